/*
 * Shows one screen in a chain of info pages: it sets the heading and body text when
 * MainActivity.pos is 0, starts blink animations on three image buttons, and adds a banner ad when
 * a connection is present. The next button shows a loading dialog and runs checkAds two seconds
 * later. checkAds reads and updates the shared SplashActivity.increment counter to choose between
 * showing an interstitial before main_13 and moving on through chrome_Custom. The other buttons
 * open PlayGame_Activity or a fixed web page in a Chrome custom tab. All ad state sits in static
 * fields of SplashActivity and CustomInterstitialAds, so every screen that reads those fields
 * shares it.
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

public class main_12 extends AppCompatActivity {
    /**
     * All views are looked up once in onCreate. img_nxt moves forward, img_gmz opens the game
     * screen, and img_sgmz and img_qrk open the same web page.
     */
    ImageView img_sgmz, img_nxt, img_gmz, img_qrk;
    TextView txt_9, txt_3;
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;
    /**
     * Shown on each next-button tap. Every branch of checkAds dismisses it except the one-second
     * retry, which leaves it showing until a later pass settles.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_12);
        txt_9 = findViewById(R.id.txt_9);
        txt_3 = findViewById(R.id.txt_3);
        img_sgmz = findViewById(R.id.img_sgmz);
        img_nxt = findViewById(R.id.img_nxt);
        img_gmz = findViewById(R.id.img_gmz);
        img_qrk = findViewById(R.id.img_qrk);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(main_12.this);
        // The banner is requested only when checkConnection reports a connection. Offline,
        // banner_container stays empty, and this screen does not ask again.
        if (noInternetDialog.checkConnection()) {
            bannerad();

        }
        // The texts are replaced only when pos is 0. For any other value, the strings from
        // activity_main_12 stay as they are.
        if (MainActivity.pos == 0) {
            txt_3.setText("֍  Player Combinations");
            txt_9.setText("☛   Your D 11 can have different combinations of players, but has to be within the 100 credit cap and must qualify the following team selection criteria:");

        }
        // blink1 drives img_sgmz. One blink instance is shared by img_gmz and img_qrk, so those
        // two animate in step.
        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);
        img_sgmz.startAnimation(blink1);
        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);
        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog covers the fixed two-second wait. The no-argument Handler posts to
                // this thread's Looper, so checkAds runs on the main thread. Each tap posts its
                // own delayed call.
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAds();
                    }
                }, 2000);

            }
        });
        img_gmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the game screen directly, without reading or changing the ad counter.
                Intent intent = new Intent(main_12.this, PlayGame_Activity.class);
                startActivity(intent);
            }
        });
        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds a custom tab whose toolbar colour comes from the app's colour resource,
                // then launches the fixed page through CustomTab.launchUrl.
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_12.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the package limits the tab to Chrome while it is installed; otherwise
                // another browser opens it.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_12.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });
        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same page and setup as img_qrk, so both buttons lead to one
                // destination.
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_12.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_12.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

    }


    /**
     * Picks the banner network from adsModel.getAdtype(). "facebook" or an empty string gives an
     * Audience Network 50dp banner using getFbBanner(), and "admob" gives a standard AdMob banner
     * using getBannerKey(). Any other value, or res_ads being false, adds no banner. The view is
     * added to banner_container before it loads.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            // An empty ad type is handled the same way as "facebook".
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(main_12.this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                // An AdMob view needs its size and unit id before loadAd. The request is built
                // plain, with no extras.
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

            }

        }

    }


    /**
     * Decides how to leave this screen. With res_ads false it goes straight to main_13. Otherwise
     * increment counts passes against adsModel.getCounter(). For example, with a counter of 3 and
     * increment at 1, the first two passes raise increment to 2 and then 3 and go through
     * chrome_Custom. The third pass matches, tries an interstitial, and resets increment to 1.
     */
    private void checkAds() {
        if (SplashActivity.res_ads) {

            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // The interstitial network is chosen by SplashActivity.addtype, a separate field
                // from the adsModel.getAdtype() that bannerad uses.
                if (SplashActivity.addtype.equals("facebook")) {
                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        // The counter resets before the ad appears. main_13 is started first and
                        // show() is called afterwards, with no listener, so the move forward does
                        // not wait for the ad to close.
                        SplashActivity.increment = 1;
                        Intent intent = new Intent(main_12.this, main_13.class);
                        startActivity(intent);
                        CustomInterstitialAds.interstitialAd.show();
                    } else {
                        // The ad is not ready yet. While CustomInterstitialAds.ads is true, the
                        // check runs again every second with the dialog still up. Once it is
                        // false, the code falls back to chrome_Custom, and increment stays equal
                        // to the counter, so the next tap tries the interstitial again.
                        if (CustomInterstitialAds.ads) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds();
                                }
                            }, 1000);
                        } else {
                            loadingDialog.dismiss();
                            chrome_Custom();
                        }

                    }

                } else if (SplashActivity.addtype.equals("admob")) {
                    // Mirrors the Audience Network branch for the AdMob interstitial, using
                    // isLoaded() as the readiness check.
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;
                        Intent intent = new Intent(main_12.this, main_13.class);
                        startActivity(intent);
                        CustomInterstitialAds.ginterstitialAd.show();
                    } else {
                        if (CustomInterstitialAds.ads) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds();
                                }
                            }, 1000);
                        } else {
                            loadingDialog.dismiss();
                            chrome_Custom();
                        }

                    }

                } else {
                    // An addtype that is neither value also falls back without resetting
                    // increment. While it stays equal to the counter, every later pass lands here.
                    loadingDialog.dismiss();
                    chrome_Custom();
                }
            } else {
                // The counter has not matched, so this pass counts one more and moves on without
                // an interstitial.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();
            }
        } else {
            loadingDialog.dismiss();
            Intent intent = new Intent(main_12.this, main_13.class);
            startActivity(intent);
        }
    }

    /**
     * Always starts main_13 first. When adsModel.getQureka() is non-empty, it then opens that URL
     * in a Chrome-pinned custom tab on top. An empty string skips the tab, leaving only main_13.
     */
    private void chrome_Custom() {

        Intent intent = new Intent(main_12.this, main_13.class);
        startActivity(intent);
        if (!SplashActivity.adsModel.getQureka().equals("")) {

            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(main_12.this, R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, main_12.this, Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));

        }

    }
}
