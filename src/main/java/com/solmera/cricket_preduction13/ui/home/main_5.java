/*
 * Shows the next FAQ screen in the series, with a native ad, a banner, blinking shortcut images
 * and a next button that leads to main_6. onCreate wires the views and starts both ad loads only
 * when NoInternetDialog reports a connection. It fills the question and answer text only when
 * MainActivity.pos is 0. The next button waits two seconds behind a loading dialog, then checkAds
 * uses the static counter and ad objects on SplashActivity and CustomInterstitialAds to pick
 * between an interstitial and chrome_Custom. Each non-waiting outcome dismisses the dialog and
 * starts main_6.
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
import com.solmera.cricket_preduction13.Utils.CustomNativeAds;
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

public class main_5 extends AppCompatActivity {
    TextView txt_9, txt_3;
    ImageView img_qrk, img_gmz, img_sgmz, img_nxt;
    LoadingDialog loadingDialog;
    Animation shake;
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_5);
       txt_9 = findViewById(R.id.txt_9);
       txt_3 = findViewById(R.id.txt_3);
       img_sgmz=findViewById(R.id.img_sgmz);
        img_nxt=findViewById(R.id.img_nxt);
        img_gmz=findViewById(R.id.img_gmz);

        img_qrk=findViewById(R.id.img_qrk);
        // The native-ad helper is created on every launch, but loadNativeAds runs only in the
        // connected branch below.
        customNativeAds=new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(main_5.this);

        noInternetDialog=new NoInternetDialog(this);
        if (noInternetDialog.checkConnection()){
            customNativeAds.loadNativeAds();
            bannerad();
        }


        // Other pos values leave the layout's own text in place.
        if (pos==0){
            txt_3.setText("\u058D  "+"Is D"+" 11 free to play?");
            txt_9.setText(" \u261B "+" D"+" 11 app can be downloaded for free. Players can choose to play for free but they will be restricted to games without any prize money (unless there are any promotions going on).");
        }

        Animation animation1= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        // img_sgmz uses the blink1 resource, while the other two images share one blink Animation
        // and so stay in step.
        img_sgmz.startAnimation(animation1);
        img_gmz.startAnimation(animation);
        img_qrk.startAnimation(animation);



        // img_sgmz opens a fixed URL different from the one img_qrk uses; both force the Chrome
        // package on the tab intent.
        img_sgmz.setOnClickListener(view -> {



            CustomTabsIntent.Builder b = new  CustomTabsIntent.Builder();
            b.setToolbarColor(ContextCompat.getColor(main_5.this, R.color.qureka));
            CustomTabsIntent ci = b.build();
            ci.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(ci, main_5.this, Uri.parse("https://www.gamezop.com/g/SkhljT2fdgb?id=ie5XAV8om&pos_key=trend"));
            b.setToolbarColor(Color.parseColor("#5B9276"));

        });
        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Shown here and dismissed only inside checkAds, which may keep polling once a
                // second before it closes the dialog.
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        checkAds();

                    }
                }, 2000);

            }
        });







        // Goes straight to the game screen without counting toward the interstitial.
        img_gmz.setOnClickListener(view -> {

            startActivity(new Intent(main_5.this, PlayGame_Activity.class));

        });


        img_qrk.setOnClickListener(view -> {

            CustomTabsIntent.Builder b = new  CustomTabsIntent.Builder();
            b.setToolbarColor(ContextCompat.getColor(main_5.this, R.color.qureka));
            CustomTabsIntent ci = b.build();
            ci.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(ci, main_5.this, Uri.parse("https://552.win.qureka.com/intro"));
            b.setToolbarColor(Color.parseColor("#5B9276"));

        });



    }
    /**
     * Adds a banner of the type named by adsModel.getAdtype() to banner_container; an empty type
     * uses the Facebook path, and unknown types add nothing. Skipped entirely when res_ads is
     * false.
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
     * Same gate as the previous screen, now leading to main_6. A match between
     * adsModel.getCounter() and SplashActivity.increment tries an interstitial; a mismatch adds
     * one to increment. Example: counter 2 with increment 2 carried over from the previous screen
     * means the first tap here already matches and, with a loaded ad, resets increment to 1.
     */
    private void checkAds() {


        if (SplashActivity.res_ads) {

            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {



                // The SDK here follows SplashActivity.addtype, which can differ from the banner's
                // adsModel.getAdtype().
                if (SplashActivity.addtype.equals("facebook")) {

                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {

                        loadingDialog.dismiss();

                        SplashActivity.increment = 1;

                        // main_6 is launched first and the interstitial shown right after, so
                        // navigation happens even if the ad is closed at once.
                        Intent intent = new Intent(main_5.this, main_6.class);
                        startActivity(intent);
                        CustomInterstitialAds.interstitialAd.show();
                    } else if (CustomInterstitialAds.ads) {


                        // Polls every second with no upper bound while CustomInterstitialAds.ads
                        // stays true and the ad is not yet loaded.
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

                    // Mirrors the facebook branch with the Google interstitial object.
                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {

                        loadingDialog.dismiss();

                        SplashActivity.increment = 1;

                        Intent intent = new Intent(this, main_6.class);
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
                    // No known SDK name: the interstitial is skipped and increment keeps its
                    // matching value.
                    loadingDialog.dismiss();
                    chrome_Custom();
                }


            } else {


                // increment is static and shared by all screens, so this count carries into main_6
                // and beyond.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();




            }


        } else {


            // With res_ads false no counter is touched and no custom tab opens.
            loadingDialog.dismiss();

            Intent intent = new Intent(this, main_6.class);
            startActivity(intent);


        }


    }


    /**
     * Starts main_6, then opens the configured getQureka() URL in a Chrome-bound custom tab only
     * when it is non-empty.
     */
    private void chrome_Custom(){

        Intent intent = new Intent(main_5.this, main_6.class);
        startActivity(intent);

        if (!SplashActivity.adsModel.getQureka().equals("")) {

            CustomTabsIntent.Builder b = new CustomTabsIntent.Builder();
            b.setToolbarColor(ContextCompat.getColor(main_5.this, R.color.qureka));
            CustomTabsIntent ci = b.build();
            ci.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(ci, main_5.this, Uri.parse(SplashActivity.adsModel.getQureka()));
            b.setToolbarColor(Color.parseColor("#5B9276"));

        }


    }


}
