/*
 * Shows one screen in the info-page chain, with the same flow as main_12 except for its extras and
 * destination. On connection it loads native ads through CustomNativeAds as well as a banner. When
 * MainActivity.pos is 0 it sets its own heading. The next button leads to PlayGame_Activity
 * instead of another info page. checkAds shares the static SplashActivity.increment counter with
 * the other screens, so taps counted here move the whole app closer to the next interstitial.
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

public class main_13 extends AppCompatActivity {
    ImageView img_sgmz, img_nxt, img_gmz, img_qrk;
    TextView txt_9, txt_3;
    /**
     * The only one of these screens whose native-ad helper is actually asked to load, inside the
     * connection check in onCreate.
     */
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_13);
        txt_9 = findViewById(R.id.txt_9);
        txt_3 = findViewById(R.id.txt_3);
        img_sgmz = findViewById(R.id.img_sgmz);
        img_nxt = findViewById(R.id.img_nxt);
        img_gmz = findViewById(R.id.img_gmz);
        img_qrk = findViewById(R.id.img_qrk);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(main_13.this);
        // Both ad loads depend on checkConnection. Offline, neither native nor banner ads are
        // requested for this screen.
        if (noInternetDialog.checkConnection()) {
            customNativeAds.loadNativeAds();
            bannerad();

        }

        // blink1 drives img_sgmz. The shared blink instance drives img_gmz and img_qrk together.
        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);


        img_sgmz.startAnimation(blink1);
        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);

        // The texts are replaced only when pos is 0. Otherwise the strings from activity_main_13
        // remain.
        if (MainActivity.pos == 0) {
            txt_3.setText("֍  D 11");
            txt_9.setText(" ☛  Here are some commonly asked questions about D 11 before we get started:");

        }

        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a custom tab coloured from the app's resource and opens the fixed page
                // through CustomTab.launchUrl.
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_13.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // The package is fixed to Chrome; without Chrome the link opens in another browser.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_13.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays up for the two-second delay and until checkAds dismisses it.
                // The Handler runs checkAds on the main thread.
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
                // Goes to the game screen at once. This path never touches the ad counter.
                Intent intent = new Intent(main_13.this, PlayGame_Activity.class);
                startActivity(intent);
            }
        });
        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This repeats the img_sgmz action, so both buttons open the same page.
                final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_13.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_13.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });


    }


    /**
     * Adds an Audience Network 50dp banner for an ad type of "facebook" or an empty string, and an
     * AdMob banner for "admob". Any other type, or res_ads false, leaves banner_container empty.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(main_13.this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                // Size and unit id must be set before loadAd. The request is a default AdRequest.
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
     * The destination here is PlayGame_Activity. With res_ads false it goes there directly.
     * Otherwise, for example with a counter of 2 and increment at 1, the first pass raises
     * increment to 2 and goes through chrome_Custom. The next pass matches, so an interstitial is
     * tried and increment resets to 1.
     */
    private void checkAds() {
        if (SplashActivity.res_ads) {

            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                // Uses SplashActivity.addtype rather than the banner's ad type, so the two
                // networks can differ.
                if (SplashActivity.addtype.equals("facebook")) {
                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        // Reset first, then the next screen starts, and only then is show() called
                        // on the loaded ad.
                        SplashActivity.increment = 1;
                        Intent intent = new Intent(main_13.this, PlayGame_Activity.class);
                        startActivity(intent);
                        CustomInterstitialAds.interstitialAd.show();
                    } else {
                        // While CustomInterstitialAds.ads is true, an unloaded ad is polled every
                        // second. Once it is false, the code falls back and keeps increment equal
                        // to the counter, so the next tap tries again.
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
                    // This is the AdMob counterpart, checked with isLoaded().
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;
                        Intent intent = new Intent(main_13.this, PlayGame_Activity.class);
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
                    // An unrecognised addtype leads to the fallback, with the counter left
                    // matched.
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
            Intent intent = new Intent(main_13.this, PlayGame_Activity.class);
            startActivity(intent);
        }
    }

    /**
     * Starts PlayGame_Activity first. Only if adsModel.getQureka() is non-empty does it open that
     * URL in a Chrome-pinned custom tab above it.
     */
    private void chrome_Custom() {

        Intent intent = new Intent(main_13.this, PlayGame_Activity.class);
        startActivity(intent);
        if (!SplashActivity.adsModel.getQureka().equals("")) {

            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(main_13.this, R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, main_13.this, Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));

        }

    }
}
