/*
 * Runs one page in a chain of question-and-answer screens: a question and answer, a banner,
 * blinking buttons, and a next button that leads to main_6. Tapping next shows the loading dialog
 * for two seconds and then calls checkAds. checkAds reads SplashActivity.res_ads, adsModel,
 * addtype and the shared SplashActivity.increment counter. From these it either shows an
 * interstitial along with main_6, or calls chrome_Custom to open main_6 plus the adsModel link.
 * The ad settings and interstitial objects are static state in SplashActivity and
 * CustomInterstitialAds, so they must be set before this screen is created.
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

public class main_5 extends AppCompatActivity {
    TextView txt_9,txt_3;
    Animation shake;
    ImageView img_gmz,img_sgmz,img_nxt,img_qrk;
    /**
     * Shown by the next button and dismissed on every checkAds outcome except the one-second
     * retry, so it stays up while an interstitial is still loading.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    CustomNativeAds customNativeAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_5);
        txt_9 = findViewById(R.id.txt_9);
        txt_3 = findViewById(R.id.txt_3);
        img_sgmz = findViewById(R.id.img_sgmz);
        img_nxt = findViewById(R.id.img_nxt);
        img_gmz = findViewById(R.id.img_gmz);
        img_qrk = findViewById(R.id.img_qrk);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);
        // When offline, neither native ads nor the banner are requested, and nothing in this
        // screen asks for them again later.
        if (noInternetDialog.checkConnection()) {
            customNativeAds.loadNativeAds();
            bannerad();
        }
       // Only pos 0 replaces the question and answer; for any other value the texts from
       // activity_main_5 stay as laid out.
       if(MainActivity.pos ==0) {
            txt_3.setText("\u058d  Is D 11 free to play?");
            txt_9.setText(" ☛  D 11 app can be downloaded for free. " +
                    "Players can choose to play for free but they will be restricted to games without any prize money (unless there are any promotions going on).");
        }
        // The same blink animation is shared by img_gmz and img_qrk.
        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1);
        // img_sgmz runs the separate blink1 animation, while the other two buttons blink in step.
        img_sgmz.startAnimation(blink1);
        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);

        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh tab intent is built on every tap, with the toolbar colour from
                // R.color.qureka set before build().
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_5.this,R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pins the custom tab to the package named here; without that browser the link
                // opens in another one.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_5.this, Uri.parse("https://www.gamezop.com/g/SkhljT2fdgb?id=YOUR_GAMEZOP_ID&pos_key=trend"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

        img_nxt.setOnClickListener(view -> {
            // The dialog appears at once and checkAds runs 2000 ms later on the UI thread, because
            // the no-argument Handler binds to the looper of the thread that posts, here the click
            // thread.
            loadingDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAds();
                }
            },2000);


        });
        // Opens PlayGame_Activity directly, with no ad check and no change to
        // SplashActivity.increment.
        img_gmz.setOnClickListener(v->
                startActivity(new Intent(main_5.this, PlayGame_Activity.class)));

        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_5.this,R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_5.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });
    }
    /**
     * Adds at most one banner to banner_container, and only when SplashActivity.res_ads is true.
     * An adtype of "facebook" or an empty string picks the Facebook banner with getFbBanner() at
     * 50 dp; "admob" picks a Google Mobile Ads BANNER with getBannerKey(); any other adtype adds
     * nothing. Each view is attached to the layout before its load starts.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getAdtype().equals("facebook") ||
                    SplashActivity.adsModel.getAdtype().equals("")) {

                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout relativeLayout = findViewById(R.id.banner_container);
                relativeLayout.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }
    }
    // Every counter-th tap shows an interstitial; other taps open the next page and the Qureka link.
    private void checkAds() {
        // With res_ads false, all ad logic is skipped: the dialog closes and main_6 opens without
        // the link.
        if (SplashActivity.res_ads) {
            // Example with counter 3 and increment 1: the first tap makes increment 2 and falls
            // back, and the second makes it 3 and falls back. The third tap matches and tries the
            // interstitial, which resets increment to 1 once shown. increment is static on
            // SplashActivity, so taps on the other screens count toward the same cycle.
            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // The interstitial network is chosen by SplashActivity.addtype, a separate field
                // from the adsModel type that bannerad uses. If addtype is neither value, the
                // fallback runs without an interstitial.
                if (SplashActivity.addtype.equals("facebook")) {
                    // main_6 is started just before show() is called, after the dialog is gone and
                    // the cycle is reset.
                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this, main_6.class));
                        CustomInterstitialAds.interstitialAd.show();
                    } else {
                        // While CustomInterstitialAds.ads is true and the ad isn't loaded,
                        // checkAds reposts itself every 1000 ms with the dialog still up, with no
                        // cap on attempts. When ads is false it falls back without resetting
                        // increment, so the next tap meets the counter again and retries the
                        // interstitial.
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
                }
                else if (SplashActivity.addtype.equals("admob")) {
                    // Same flow as the Facebook branch, polling ginterstitialAd.isLoaded()
                    // instead.
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this,main_6.class));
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
                    loadingDialog.dismiss();
                    chrome_Custom();
                }
            } else {
                // Counts only taps that didn't reach the counter, one per tap, until increment
                // equals getCounter().
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();
            }
        }else {
    loadingDialog.dismiss();
    startActivity(new Intent(this,main_6.class));
}
    }

    /**
     * Requests main_6 first. Then, only when getQureka() is not an empty string, it opens that URL
     * in a custom tab coloured like the button tabs. An empty value leaves just the screen change.
     */
    private void chrome_Custom(){
        startActivity(new Intent(this,main_6.class));
        if(!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this,R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, this,  Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));
        }
    }
}
