/*
 * Shows one tip page with animated game shortcuts, a next button and a banner ad chosen from the
 * settings SplashActivity fetched. onCreate binds the views, adds the banner when online, replaces
 * the tip text when MainActivity.pos is 0, and starts blink animations. The next button shows a
 * loading dialog. Two seconds later checkAds picks one of three outcomes: show an interstitial,
 * open the server-supplied address in a Custom Tab, or simply move on. Every path that completes
 * opens main_11. The choice reads and updates SplashActivity.increment, a static counter shared
 * with the other screens.
 */
package com.solmera.cricket_preduction13;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;
import com.solmera.cricket_preduction13.Utils.CustomNativeAds;
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

public class main_10 extends AppCompatActivity {

    ImageView img_gmz, img_qrk, img_sgmz, img_nxt;
    TextView txt_3, txt_9;
    Animation shake;
    /**
     * Shown on each next-button tap and dismissed by checkAds on every path except the one-second
     * retry, which leaves it up while polling.
     */
    LoadingDialog loadingDialog;

    NoInternetDialog noInternetDialog;
    CustomNativeAds customNativeAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_10);

        txt_9 = findViewById(R.id.txt_9);
        txt_3 = findViewById(R.id.txt_3);

        img_sgmz = findViewById(R.id.img_sgmz);
        img_nxt = findViewById(R.id.img_nxt);
        img_gmz = findViewById(R.id.img_gmz);
        img_qrk = findViewById(R.id.img_qrk);

        customNativeAds = new CustomNativeAds(this);

        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);
        // Offline, only the banner is skipped; the text, animations and click handlers below are
        // still set up.
        if (noInternetDialog.checkConnection()) {
            bannerad();
             }

        // For any pos other than 0, both TextViews keep the text from the layout.
        if (MainActivity.pos == 0) {
            txt_3.setText("\u058d  What are the chances of winning at D 11?");
            txt_9.setText(" ☛  There is a mix of skill and luck involved in playing D 11. The chance of winning can be as good as 50% when you are going head to head against one player or negligible in the mega-contests. Overall, though, players have a lower chance of winning big prize money pools in D 11 than conventional betting.");

        }

        // The blink instance is started on both img_gmz and img_qrk, while img_sgmz gets blink1.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);

        img_sgmz.startAnimation(animation1);
        img_gmz.startAnimation(animation);
        img_qrk.startAnimation(animation);

        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog goes up before the 2000 ms delay, and taking it down is left to
                // checkAds.
                loadingDialog.show();

                // A Handler built with no argument uses the calling thread's Looper, here the main
                // thread, so checkAds runs on the UI thread.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAds();
                    }
                }, 2000);
            }
        });

        img_gmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the game list screen on top of this one without touching the ad counter.
                startActivity(new Intent(main_10.this,PlayGame_Activity.class));

            }
        });

        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // img_qrk and img_sgmz open the same fixed address in a Custom Tab; only their
                // animations differ.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_10.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_10.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_10.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_10.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

    }
    /**
     * Builds a banner in code and adds it to banner_container before requesting an ad. An adtype
     * of "facebook" or the empty string picks a Facebook Audience Network banner with the fbBanner
     * placement id at 50 dp height. "admob" picks a Google Mobile Ads BANNER with bannerKey as the
     * unit id. Any other value adds nothing. It runs only when res_ads is true, and it reads
     * adsModel's own adtype rather than SplashActivity.addtype.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {

            if (SplashActivity.adsModel.getAdtype().equals("facebook") ||
                    SplashActivity.adsModel.getAdtype().equals("")) {

                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                // Find the Ad Container
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);

                // Request an ad
                adView.loadAd();

            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                // Size and unit id are set before loadAd, since a Google AdView needs both before
                // it can request an ad.
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

        }
    }

    /**
     * Decides what follows a next tap. With res_ads false it opens main_11 directly. If adsModel's
     * counter differs from increment, increment rises by one and chrome_Custom runs. If they
     * match, the interstitial named by addtype is shown when loaded, polled again after 1000 ms
     * while it is unloaded but CustomInterstitialAds.ads is true, and otherwise skipped for
     * chrome_Custom. Example with counter 3 and increment 1: taps one and two raise increment to 2
     * and then 3 and open the tab; tap three matches and shows the ad.
     */
    private void checkAds() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // The ad network here comes from SplashActivity.addtype, not adsModel; a value
                // other than "facebook" or "admob", including the initial empty string, falls to
                // the last else.
                if (SplashActivity.addtype.equals("facebook")) {
                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();

                        // Reset before showing, so the next interstitial again needs the full run
                        // of misses; a matching tap whose ad isn't shown leaves increment
                        // unchanged, so the next tap matches too.
                        SplashActivity.increment = 1;
                        startActivity(new Intent(this, main_11.class));
                        CustomInterstitialAds.interstitialAd.show();

                    } else if (CustomInterstitialAds.ads) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds();
                            }
                        }, 1000);

                    } else {
                        loadingDialog.dismiss();

                        chrome_Custom();

                    }
                } else if (SplashActivity.addtype.equals("admob")) {
                    // Same three outcomes as the "facebook" branch, checked against the Google
                    // interstitial instead.
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();

                        SplashActivity.increment = 1;
                        startActivity(new Intent(this, main_11.class));
                        CustomInterstitialAds.ginterstitialAd.show();

                    } else if (CustomInterstitialAds.ads) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds();
                            }
                        }, 1000);

                    } else {
                        loadingDialog.dismiss();

                        chrome_Custom();
                    }
                } else {
                    loadingDialog.dismiss();
                    chrome_Custom();
                }

            } else {
                // Because increment is static, a miss counted here carries into main_11 and the
                // following screens.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();
            }
        } else {
            // Without ad settings, neither an ad nor the tab is shown; the user just moves on.
            loadingDialog.dismiss();
            startActivity(new Intent(this, main_11.class));

        }

    }

    /**
     * Opens main_11, and then, only when adsModel's getQureka value is non-empty, opens that
     * address in a Custom Tab with the same toolbar setup as the buttons. Both launches come from
     * the same tap, and the tab is launched last.
     */
    private void chrome_Custom() {
        // Open Chrome Custom tab

        startActivity(new Intent(this, main_11.class));

        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(main_10.this, R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, main_10.this, Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));
        }
    }

}
