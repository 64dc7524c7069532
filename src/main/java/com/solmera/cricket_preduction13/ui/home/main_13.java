/*
 * Runs the guide screen that main_12 leads to, with the same text, animation and banner steps and
 * the same ad-gated next button. It differs in two ways. When the connection check passes it also
 * asks CustomNativeAds to load native ads. Every exit of checkAds and chrome_Custom starts
 * PlayGame_Activity instead of another guide screen. The tap counter increment is the same static
 * field main_12 updates, so taps on both screens add to one count.
 */
package com.solmera.cricket_preduction13.ui.home;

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
import com.solmera.cricket_preduction13.MainActivity;
import com.solmera.cricket_preduction13.R;
import com.solmera.cricket_preduction13.Utils.CustomNativeAds;
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

import static com.solmera.cricket_preduction13.SplashActivity.addtype;
import static com.solmera.cricket_preduction13.SplashActivity.adsModel;
import static com.solmera.cricket_preduction13.SplashActivity.increment;
import static com.solmera.cricket_preduction13.SplashActivity.res_ads;
import static com.solmera.cricket_preduction13.Utils.CustomInterstitialAds.ads;
import static com.solmera.cricket_preduction13.Utils.CustomInterstitialAds.ginterstitialAd;
import static com.solmera.cricket_preduction13.Utils.CustomInterstitialAds.interstitialAd;

public class main_13 extends AppCompatActivity {

    /**
     * Heading and body text; the code changes them only when MainActivity.pos is 0.
     */
    TextView txt_9,txt_3;
    ImageView img_sgmz,img_nxt,img_gmz,img_qrk;
    /**
     * Stays visible while checkAds retries and is dismissed when it stops retrying.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    CustomNativeAds customNativeAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_13);


        txt_9=findViewById(R.id.txt_9);
        txt_3=findViewById(R.id.txt_3);

        img_sgmz=findViewById(R.id.img_sgmz);
        img_nxt=findViewById(R.id.img_nxt);
        img_gmz=findViewById(R.id.img_gmz);
        img_qrk=findViewById(R.id.img_qrk);

        customNativeAds=new CustomNativeAds(main_13.this);
        loadingDialog=new LoadingDialog(main_13.this);

        noInternetDialog=new NoInternetDialog(main_13.this);

        // Native ads and the banner are both requested only after a successful connection check.
        if (noInternetDialog.checkConnection()) {
            customNativeAds.loadNativeAds();
            bannerad();

        }


        // Any other pos keeps the layout's own text.
        if (MainActivity.pos==0){
            txt_3.setText("\u058d  D 11");
            txt_9.setText(" ☛  Here are some commonly asked questions about D 11 before we get started:");
        }



        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);


        // img_sgmz uses blink1, while img_gmz and img_qrk share one blink Animation.
        img_sgmz.startAnimation(anim1);
        img_gmz.startAnimation(anim);
        img_qrk.startAnimation(anim);


        // Same custom tab steps as img_qrk: a color resource for the toolbar, a pinned browser
        // package and a fixed address.
        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
                customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(main_13.this, R.color.qureka));
                final CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");


                CustomTab.launchUrl(customTabsIntent, main_13.this, Uri.parse("https://552.win.qureka.com/intro"));
                customTabsIntentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });


        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog covers the two-second wait before checkAds and any retries it
                // schedules.
                loadingDialog.show();

                // The no-argument Handler posts to the UI thread that creates it, so checkAds runs
                // there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAds();
                    }
                },2000);


            }
        });



        // A direct path to PlayGame_Activity that skips the ad logic and the counter.
        img_gmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(main_13.this,PlayGame_Activity.class));
            }
        });

        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
                customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(main_13.this, R.color.qureka));
                final CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");


                CustomTab.launchUrl(customTabsIntent, main_13.this, Uri.parse("https://552.win.qureka.com/intro"));
                customTabsIntentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

    }


    /**
     * Banner choice follows adsModel.getAdtype(): "facebook" or empty gives a com.facebook.ads
     * banner, "admob" gives an AdMob banner set up with size and unit id before loading, and any
     * other value or res_ads false gives none.
     */
    private void bannerad() {

        if (res_ads) {


            if (adsModel.getAdtype().equals("facebook") || adsModel.getAdtype().equals("")) {

                com.facebook.ads.AdView mAdView = new com.facebook.ads.AdView(this, adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                // Find the Ad Container
                RelativeLayout adContainer = findViewById(R.id.banner_container);

                // Add the ad view to your activity layout
                adContainer.addView(mAdView);

                // Request an ad
                mAdView.loadAd();
            } else if (adsModel.getAdtype().equals("admob")) {


                final AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(mAdView);
                AdRequest request = new AdRequest.Builder()
                        .build();
                mAdView.loadAd(request);


            }

        }
    }


    /**
     * Works like main_12's checkAds on the same shared increment. For example, with a counter of
     * 2, a tap with increment at 2 tries an interstitial, and a tap with increment at 1 only
     * raises it to 2 and calls chrome_Custom.
     */
    private void checkAds() {

        if (res_ads) {

            // If no interstitial ends up shown, increment keeps its value and the next tap checks
            // again.
            if (adsModel.getCounter() == increment) {


                // If addtype matches neither value, the fallback runs without an interstitial.
                if (addtype.equals("facebook")) {

                    // PlayGame_Activity is started before show(), so both launch from this tap.
                    if (interstitialAd.isAdLoaded()) {

                        loadingDialog.dismiss();
                        // Set back to 1 before the ad shows, so counting starts over.
                        increment = 1;
                        startActivity(new Intent(main_13.this,PlayGame_Activity.class));
                        interstitialAd.show();

                    } else {
                        // ads true means the interstitial may still arrive: check again in one
                        // second, leaving the dialog up.
                        if (ads) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds();
                                }
                            }, 1000);

                        } else {
                            // Nothing to show, so fall back and still reach PlayGame_Activity.
                            loadingDialog.dismiss();
                            chrome_Custom();
                        }
                    }
                } else if (addtype.equals("admob")) {

                    // Mirrors the facebook branch with the AdMob interstitial.
                    if (ginterstitialAd.isLoaded()) {

                        loadingDialog.dismiss();
                        increment = 1;
                        startActivity(new Intent(main_13.this,PlayGame_Activity.class));
                        ginterstitialAd.show();
                    } else {
                        if (ads) {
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

                // Below the counter: record the tap and go on without an interstitial.
                increment = increment + 1;
                loadingDialog.dismiss();
                chrome_Custom();


            }

        } else {
            // res_ads false: no counter change and no custom tab.
            loadingDialog.dismiss();
            startActivity(new Intent(main_13.this,PlayGame_Activity.class));

        }

    }

    /**
     * Always starts PlayGame_Activity, then launches a custom tab for adsModel.getQureka() only
     * when that string is not empty.
     */
    private void chrome_Custom() {

        startActivity(new Intent(main_13.this,PlayGame_Activity.class));



        if (!adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
            customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(main_13.this, R.color.qureka));
            final CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");



            CustomTab.launchUrl(customTabsIntent, main_13.this, Uri.parse(adsModel.getQureka()));
            customTabsIntentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
        }


    }


}
