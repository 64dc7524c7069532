/*
 * Runs one screen in a chain of guide screens. It fills the two text views only when
 * MainActivity.pos is 0, starts blink animations on three image buttons, and adds a banner when
 * the connection check passes. The next button shows a loading dialog, waits two seconds and calls
 * checkAds. checkAds reads ad settings and a tap counter kept as static fields of SplashActivity,
 * and the interstitial objects and ads flag kept in CustomInterstitialAds. It then either starts
 * main_13 and shows an interstitial, or calls chrome_Custom, which starts main_13 and may open a
 * custom tab after it.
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

public class main_12 extends AppCompatActivity {

    /**
     * Heading and body text; their layout text is replaced only when MainActivity.pos is 0.
     */
    TextView txt_9,txt_3;
    ImageView img_sgmz,img_nxt,img_gmz,img_qrk;
    /**
     * Shown on a next tap and dismissed on every branch of checkAds that stops retrying, so it
     * stays up through the one-second retries.
     */
    LoadingDialog loadingDialog;

    /**
     * Used only in onCreate, to decide whether bannerad runs.
     */
    NoInternetDialog noInternetDialog;
    CustomNativeAds customNativeAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_12);


        txt_9=findViewById(R.id.txt_9);
        txt_3=findViewById(R.id.txt_3);

        img_sgmz=findViewById(R.id.img_sgmz);
        img_nxt=findViewById(R.id.img_nxt);
        img_gmz=findViewById(R.id.img_gmz);
        img_qrk=findViewById(R.id.img_qrk);

        customNativeAds=new CustomNativeAds(main_12.this);
        loadingDialog=new LoadingDialog(main_12.this);

        noInternetDialog=new NoInternetDialog(main_12.this);

        // With no connection no ad view is added to banner_container.
        if (noInternetDialog.checkConnection()) {
            bannerad();

        }


        // For any other pos value the texts from the layout are kept.
        if (MainActivity.pos==0){
            txt_3.setText("\u058d  Player Combinations");
            txt_9.setText("☛   Your D 11 can have different combinations of players, but has to be within the 100 credit cap and must qualify the following team selection criteria:");
        }

        // img_sgmz gets blink1, while img_gmz and img_qrk share the one blink instance.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        Animation anim1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);


        img_sgmz.startAnimation(anim1);
        img_gmz.startAnimation(anim);
        img_qrk.startAnimation(anim);




        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadingDialog.show();

                // A Handler built with no Looper posts to the thread that creates it, here the UI
                // thread, so checkAds can start activities and touch the dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAds();
                    }
                },2000);


            }
        });



        // Opens PlayGame_Activity directly, without the ad checks and without changing the
        // counter.
        img_gmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(main_12.this,PlayGame_Activity.class));
            }
        });

        // img_qrk and img_sgmz run the same steps: build a custom tab with a color resource as
        // toolbar color, pin the browser package and open a fixed address through
        // CustomTab.launchUrl.
        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
                customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(main_12.this, R.color.qureka));
                final CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");


                CustomTab.launchUrl(customTabsIntent, main_12.this, Uri.parse("https://552.win.qureka.com/intro"));
                customTabsIntentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });


        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
                customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(main_12.this, R.color.qureka));
                final CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");


                CustomTab.launchUrl(customTabsIntent, main_12.this, Uri.parse("https://552.win.qureka.com/intro"));
                customTabsIntentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

    }




    /**
     * Picks the banner from adsModel.getAdtype(): a com.facebook.ads banner for "facebook" or an
     * empty value, an AdMob banner for "admob", and none for any other value or when res_ads is
     * false. Either view is added to banner_container and then loaded.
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
                // The AdMob AdView needs its size and unit id set before loadAd, so both are set
                // first.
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
     * Chooses what follows a next tap from the shared counter increment and adsModel.getCounter().
     * With a counter of 3 and increment at 1, the first tap raises increment to 2 and calls
     * chrome_Custom, the second raises it to 3, and the third matches and tries an interstitial,
     * setting increment back to 1 once one is shown.
     */
    private void checkAds() {

        if (res_ads) {

            // When the counter matches but no interstitial is shown, increment is left as it is,
            // so the next tap tries again.
            if (adsModel.getCounter() == increment) {


                // The branch depends on addtype, while bannerad depends on adsModel.getAdtype().
                // If addtype is neither value, the fallback runs without an interstitial.
                if (addtype.equals("facebook")) {

                    // main_13 is started first and the interstitial is shown right after, so both
                    // are launched from this tap.
                    if (interstitialAd.isAdLoaded()) {

                        loadingDialog.dismiss();
                        // Reset before the ad is shown, so counting restarts from 1.
                        increment = 1;
                        startActivity(new Intent(main_12.this,main_13.class));
                        interstitialAd.show();

                    } else {
                        // While ads is true, checkAds runs again after one second with the dialog
                        // still up, and keeps doing so until the ad reports loaded or ads turns
                        // false.
                        if (ads) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds();
                                }
                            }, 1000);

                        } else {
                            // No ad to show, so the user still reaches main_13 by the fallback.
                            loadingDialog.dismiss();
                            chrome_Custom();
                        }
                    }
                } else if (addtype.equals("admob")) {

                    // Same steps as the facebook branch, but with the AdMob interstitial and its
                    // isLoaded check.
                    if (ginterstitialAd.isLoaded()) {

                        loadingDialog.dismiss();
                        increment = 1;
                        startActivity(new Intent(main_12.this,main_13.class));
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

                // Counter not reached: count this tap and skip the interstitial.
                increment = increment + 1;
                loadingDialog.dismiss();
                chrome_Custom();


            }

        } else {
            // Ads disabled: move on with no custom tab and no change to the counter.
            loadingDialog.dismiss();
            startActivity(new Intent(main_12.this,main_13.class));

        }

    }

    /**
     * Starts main_13, then, only when adsModel.getQureka() returns a non-empty string, launches a
     * custom tab for that address after it.
     */
    private void chrome_Custom() {

        startActivity(new Intent(main_12.this,main_13.class));



        if (!adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
            customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(main_12.this, R.color.qureka));
            final CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
            // Pinning the Chrome package makes the tab open in Chrome. Without Chrome
            // installed, another browser opens it.
            customTabsIntent.intent.setPackage("com.android.chrome");



            // The address comes from adsModel here, unlike the image buttons, which use a fixed
            // one.
            CustomTab.launchUrl(customTabsIntent, main_12.this, Uri.parse(adsModel.getQureka()));
            customTabsIntentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
        }


    }


}
