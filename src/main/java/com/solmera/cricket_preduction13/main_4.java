/*
 * Shows one screen in the chain of info pages that leads on to main_5. When a connection is
 * present it adds a banner ad. When MainActivity.pos is 0 it sets an FAQ heading, and it blinks
 * the three image buttons. The next button waits two seconds under a loading dialog and then runs
 * checkAds. checkAds uses the static SplashActivity.increment and adsModel.getCounter() to decide
 * whether an interstitial is shown before main_5. The other buttons open PlayGame_Activity or a
 * fixed page in a Chrome custom tab.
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
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

public class main_4 extends AppCompatActivity {
    ImageView img_sgmz, img_nxt, img_gmz, img_qrk;
    TextView txt_9, txt_3;
    /**
     * Unlike main_12 and main_13, this screen holds no native-ad helper, only the connectivity and
     * loading dialogs.
     */
    NoInternetDialog noInternetDialog;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_4);
        txt_9 = findViewById(R.id.txt_9);
        txt_3 = findViewById(R.id.txt_3);
        img_sgmz = findViewById(R.id.img_sgmz);
        img_nxt = findViewById(R.id.img_nxt);
        img_gmz = findViewById(R.id.img_gmz);
        img_qrk = findViewById(R.id.img_qrk);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(main_4.this);
        // The banner is requested only when a connection is present at creation. This screen does
        // not request it again later.
        if (noInternetDialog.checkConnection()) {
            bannerad();

        }
        // The load order does not matter here. blink1 is used only by img_sgmz, and blink is
        // shared by img_gmz and img_qrk.
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);
        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);
        img_sgmz.startAnimation(blink1);

        // The texts change only when pos is 0. Other values keep the strings from activity_main_4.
        if (MainActivity.pos == 0) {
            txt_3.setText("֍  D 11 FAQ");
            txt_9.setText("☛  Here are some commonly asked questions about D 11 before we get started:");

        }
        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap shows the dialog and schedules its own checkAds two seconds later on
                // the main thread.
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
                // Goes to the game screen without involving the ad counter.
                Intent intent = new Intent(main_4.this, PlayGame_Activity.class);
                startActivity(intent);
            }
        });
        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a custom tab with the app's toolbar colour and opens the fixed page
                // through CustomTab.launchUrl.
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_4.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // The intent is restricted to Chrome; without Chrome another browser opens it.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_4.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));


            }
        });
        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same action as img_qrk, so these two buttons share one destination.
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_4.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_4.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });

    }


    /**
     * Chooses the banner from adsModel.getAdtype(). "facebook" or an empty string gives an
     * Audience Network 50dp view keyed by getFbBanner(), and "admob" gives an AdMob banner keyed
     * by getBannerKey(). Anything else adds nothing.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(main_4.this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                // The size and unit id are set before the view is attached and loaded with a
                // default request.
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
     * Moves on to main_5. With res_ads false it goes straight there. With a counter of 1 and
     * increment at 1, the first pass already matches, so the interstitial is tried and increment
     * resets to 1. Every tap then aims for an ad.
     */
    private void checkAds() {
        if (SplashActivity.res_ads) {

            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // The interstitial network is read from SplashActivity.addtype, not from the
                // banner's ad type.
                if (SplashActivity.addtype.equals("facebook")) {
                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        // The counter resets and main_5 starts before show() is called on the
                        // loaded ad.
                        SplashActivity.increment = 1;
                        Intent intent = new Intent(main_4.this, main_5.class);
                        startActivity(intent);
                        CustomInterstitialAds.interstitialAd.show();
                    } else {
                        // If the ad is not loaded, it retries every second while
                        // CustomInterstitialAds.ads is true. Otherwise it falls back with
                        // increment still matching, so the following tap tries again.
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
                    // The AdMob branch does the same, with isLoaded() as the readiness test.
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;
                        Intent intent = new Intent(main_4.this, main_5.class);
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
                    // An unknown addtype falls back without changing increment.
                    loadingDialog.dismiss();
                    chrome_Custom();
                }
            } else {
                // The counter has not matched, so this pass counts one more and goes on without an
                // interstitial.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();
            }
        } else {
            loadingDialog.dismiss();
            Intent intent = new Intent(main_4.this, main_5.class);
            startActivity(intent);
        }
    }

    /**
     * Starts main_5 first. When adsModel.getQureka() is non-empty, it then opens that URL in a
     * Chrome-pinned custom tab. An empty value shows main_5 alone.
     */
    private void chrome_Custom() {

        Intent intent = new Intent(main_4.this, main_5.class);
        startActivity(intent);
        if (!SplashActivity.adsModel.getQureka().equals("")) {

            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(main_4.this, R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, main_4.this, Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));

        }

    }

}
