/*
 * Shows one FAQ screen in a step-by-step series, with a banner ad, blinking shortcut images and a
 * next button that leads to main_5. onCreate wires the views and loads the banner only when
 * NoInternetDialog reports a connection. It sets the question text only when the shared
 * MainActivity.pos is 0. A tap on next shows the loading dialog, waits two seconds and calls
 * checkAds, which reads and updates static ad state held on SplashActivity to decide whether an
 * interstitial is shown. Every path out of checkAds that does not keep waiting dismisses the
 * dialog and starts main_5, either directly or through chrome_Custom.
 */
package com.solmera.cricket_preduction13.ui.home;

import static com.solmera.cricket_preduction13.MainActivity.pos;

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
import com.solmera.cricket_preduction13.R;
import com.solmera.cricket_preduction13.SplashActivity;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

public class main_4 extends AppCompatActivity {
    TextView txt_9, txt_3;
    ImageView img_qrk, img_gmz, img_sgmz, img_nxt;
    LoadingDialog loadingDialog;

    NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_4);

       txt_9 = findViewById(R.id.txt_9);
       txt_3 = findViewById(R.id.txt_3);
       img_sgmz=findViewById(R.id.img_sgmz);
        img_nxt=findViewById(R.id.img_nxt);
        img_gmz=findViewById(R.id.img_gmz);

        img_qrk=findViewById(R.id.img_qrk);
        loadingDialog=new LoadingDialog(main_4.this);

        noInternetDialog=new NoInternetDialog(this);
        // Without a connection bannerad is skipped and no ad view is added to the layout.
        if (noInternetDialog.checkConnection()){
            bannerad();
        }

        // img_sgmz blinks with its own resource, while img_gmz and img_qrk share one Animation
        // object and so run in step.
        Animation animation1= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        img_gmz.startAnimation(animation);
        img_qrk.startAnimation(animation);
        img_sgmz.startAnimation(animation1);
        // For any pos other than 0 both text views keep whatever the layout defines.
        if (pos==0){
            txt_3.setText("\u058D  D"+" 11 FAQ");
            txt_9.setText("\u261B  Here are some commonly asked questions about D"+" 11 before we get started:");

        }




        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog stays up until checkAds dismisses it; checkAds may reschedule itself
                // every second, so the wait can run past the first two seconds.
                loadingDialog.show();
                // The no-argument Handler binds to the current thread's looper, here the main
                // thread, so checkAds runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        checkAds();

                    }
                }, 2000);

            }
        });







        // Opens the local game screen directly; this path never touches the shared ad counter.
        img_gmz.setOnClickListener(view -> {

            startActivity(new Intent(main_4.this, PlayGame_Activity.class));

        });

        img_qrk.setOnClickListener(view -> {

            // setPackage ties the tab to the Chrome package; without Chrome the link opens in
            // another browser.
            CustomTabsIntent.Builder b = new  CustomTabsIntent.Builder();
            b.setToolbarColor(ContextCompat.getColor(main_4.this, R.color.qureka));
            CustomTabsIntent ci = b.build();
            ci.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(ci, main_4.this, Uri.parse("https://552.win.qureka.com/intro"));
            b.setToolbarColor(Color.parseColor("#5B9276"));

        });

        // Same custom-tab launch and fixed URL as img_qrk.
        img_sgmz.setOnClickListener(view -> {

            CustomTabsIntent.Builder b = new  CustomTabsIntent.Builder();
            b.setToolbarColor(ContextCompat.getColor(main_4.this, R.color.qureka));
            CustomTabsIntent ci = b.build();
            ci.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(ci, main_4.this, Uri.parse("https://552.win.qureka.com/intro"));
            b.setToolbarColor(Color.parseColor("#5B9276"));


        });



    }
    /**
     * Builds a banner in code and adds it to banner_container, choosing the SDK by
     * adsModel.getAdtype(). Nothing is added when res_ads is false, or when the type is neither
     * facebook, empty nor admob.
     */
    private void bannerad(){



        if (SplashActivity.res_ads) {


            // An empty ad type falls back to the Facebook banner
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {

                com.facebook.ads.AdView facebookad = new com.facebook.ads.AdView
                        (this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adcontainer = findViewById(R.id.banner_container);
                adcontainer.addView(facebookad);

                facebookad.loadAd();

            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                // Size and unit id are both set before loadAd, which the AdMob AdView requires.
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adcontainer = findViewById(R.id.banner_container);
                adcontainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

            }


        }




    }

    /**
     * Decides between an interstitial and a plain move on. When adsModel.getCounter() equals
     * SplashActivity.increment an interstitial is tried; otherwise increment goes up by one.
     * Example with counter 3 and increment 1: the first two taps raise increment to 2, then 3, and
     * go through chrome_Custom. The third tap matches, and once the ad is loaded increment is
     * reset to 1.
     */
    private void checkAds() {


        if (SplashActivity.res_ads) {

            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {



                // The interstitial SDK is chosen from SplashActivity.addtype, a separate field
                // from the adsModel.getAdtype() value bannerad reads.
                if (SplashActivity.addtype.equals("facebook")) {

                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {

                        loadingDialog.dismiss();

                        SplashActivity.increment = 1;

                        // The next screen is started before show(), so the move to main_5 does not
                        // wait on the ad.
                        Intent intent = new Intent(main_4.this, main_5.class);
                        startActivity(intent);
                        CustomInterstitialAds.interstitialAd.show();
                    } else if (CustomInterstitialAds.ads) {


                        // While CustomInterstitialAds.ads is true and no ad is loaded, the check
                        // repeats every second with the dialog still shown. There is no retry
                        // limit, so this ends only when the ad reports loaded or ads becomes
                        // false.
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

                } else if (SplashActivity.addtype.equals("admob")) {

                    // Same three outcomes as the facebook branch, using the Google interstitial
                    // object instead.
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {

                        loadingDialog.dismiss();

                        SplashActivity.increment = 1;

                        Intent intent = new Intent(this, main_5.class);
                        startActivity(intent);
                        CustomInterstitialAds.ginterstitialAd.show();
                    } else if (CustomInterstitialAds.ads) {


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

                } else {
                    // An addtype matching neither SDK skips the interstitial and leaves increment
                    // unchanged here, so it still equals the counter and later taps from this
                    // screen land in this branch again.
                    loadingDialog.dismiss();
                    chrome_Custom();
                }


            } else {


                // Counts this tap toward the next interstitial; increment is static on
                // SplashActivity, so taps on other screens share the same count.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();




            }


        } else {


            // With ads off, only the plain transition happens; the extra custom tab from
            // chrome_Custom is skipped as well.
            loadingDialog.dismiss();

            Intent intent = new Intent(this, main_5.class);
            startActivity(intent);


        }


    }


    /**
     * Always starts main_5 first, then opens the URL from adsModel.getQureka() in a custom tab
     * only when that value is non-empty. An empty value therefore gives a plain transition.
     */
    private void chrome_Custom(){

        Intent intent = new Intent(main_4.this, main_5.class);
        startActivity(intent);

        if (!SplashActivity.adsModel.getQureka().equals("")) {


            CustomTabsIntent.Builder b = new CustomTabsIntent.Builder();
            b.setToolbarColor(ContextCompat.getColor(main_4.this, R.color.qureka));
            CustomTabsIntent ci = b.build();
            ci.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(ci, main_4.this, Uri.parse(SplashActivity.adsModel.getQureka()));
            b.setToolbarColor(Color.parseColor("#5B9276"));

        }


    }


}
