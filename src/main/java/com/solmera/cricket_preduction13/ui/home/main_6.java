/*
 * Shows one question-and-answer screen in a chain of screens and moves on to main_7 when the next
 * button is pressed, deciding on the way whether to show an interstitial ad, open a custom browser
 * tab, or just navigate. onCreate binds the views, sets up a banner only when a connection is
 * reported, fills the text when MainActivity.pos is 0, starts blink animations and wires four
 * buttons. The next button shows the loading dialog and calls checkAds 2000 ms later. checkAds
 * reads static state shared through SplashActivity and CustomInterstitialAds and may reschedule
 * itself. It either starts main_7 and shows an interstitial, or hands off to chrome_Custom, which
 * also starts main_7.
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
import com.solmera.cricket_preduction13.SplashActivity;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;
import com.solmera.cricket_preduction13.Utils.CustomNativeAds;
import com.solmera.cricket_preduction13.Utils.CustomTab;
import com.solmera.cricket_preduction13.Utils.NoInternetDialog;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

public class main_6 extends AppCompatActivity {
    TextView txt_9,txt_3;
    Animation shake;
    ImageView img_sgmz,img_nxt,img_gmz,img_qrk;
    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_6);

        txt_9=findViewById(R.id.txt_9);
        txt_3=findViewById(R.id.txt_3);
        img_sgmz=findViewById(R.id.img_sgmz);
        img_nxt=findViewById(R.id.img_nxt);
        img_gmz=findViewById(R.id.img_gmz);
        img_qrk=findViewById(R.id.img_qrk);

        customNativeAds=new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(this);

        noInternetDialog=new NoInternetDialog(this);
        // The banner is set up only when checkConnection reports a connection; offline, the banner
        // container stays empty and nothing in this class tries again later.
        if(noInternetDialog.checkConnection()){
            bannerad();
        }

        // Only pos 0 replaces the text; any other value keeps whatever the layout itself defines.
        if(MainActivity.pos == 0){
            txt_3.setText("\u058d  Is D 11 fixed?");
            txt_9.setText("☛  No. There is no evidence to suggest that D 11 is fixed or that there is anything underhanded going on in the manner in which the contests are being run. The entire process, as you will learn, is pretty transparent.");
        }

        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1);

        // blink1 drives only img_sgmz, while img_gmz and img_qrk share the blink animation object.
        img_sgmz.startAnimation(blink1);
        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);


        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays up through the wait and is dismissed inside checkAds; each
                // press posts its own delayed call, so two quick presses run checkAds twice.
                loadingDialog.show();

                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkAds();
                    }
                },2000);
            }
        });



        img_gmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button opens PlayGame_Activity directly, with no ad check and no change to
                // the shared counter.
                Intent intent=new Intent(main_6.this, PlayGame_Activity.class);
                startActivity(intent);
            }
        });

        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_6.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // Setting the package prefers that browser package for the launch. The URL here
                // is fixed and does not come from adsModel.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_6.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same fixed URL and toolbar color as img_qrk, so both buttons lead to the same
                // page.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_6.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_6.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
                
            }
        });



    }



    private void bannerad() {
        if(SplashActivity.res_ads){
            // An empty ad type takes the facebook path; any value other than facebook, empty or
            // admob adds no banner at all.
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")){
                com.facebook.ads.AdView adView=new com.facebook.ads.AdView(this,SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){
                // The AdMob view needs its size and unit id set before loadAd, and both come from
                // the shared adsModel.
                AdView adView=new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            }
        }

    }

    /**
     * Chooses between an interstitial and the fallback on each next press by comparing
     * adsModel.getCounter() with the shared SplashActivity.increment. With a counter of 3 and
     * increment at 1, the first press finds 1 ≠ 3, raises increment to 2 and falls back. The
     * second press raises it to 3. The third press matches, and if the ad is loaded it is shown
     * and increment is reset to 1, so the cycle starts again.
     */
    private void checkAds() {

        if(SplashActivity.res_ads){

            if(SplashActivity.adsModel.getCounter()
                    == SplashActivity.increment){

                // This reads SplashActivity.addtype, while bannerad reads adsModel.getAdtype(). An
                // addtype that is neither string takes the fallback without an interstitial.
                if(SplashActivity.addtype.equals("facebook")){
                    // main_7 is started before show() is called, so the next screen is already
                    // launched when the interstitial appears.
                    if(CustomInterstitialAds.interstitialAd.isAdLoaded()){

                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;

                        startActivity(new Intent(main_6.this,main_7.class));
                        CustomInterstitialAds.interstitialAd.show();
                    }else {
                        // While CustomInterstitialAds.ads is true the ad counts as still loading.
                        // checkAds polls again every 1000 ms with the dialog left showing, and
                        // increment stays as it is until a load completes.
                        if(CustomInterstitialAds.ads){
                            Handler handler=new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds();
                                }
                            },1000);
                        }else {
                            // With no load pending, the user goes on without an ad and increment
                            // is not reset, so the next press meets the same counter match again.
                            loadingDialog.dismiss();
                            chrome_Custom();
                        }
                    }

                }else if(SplashActivity.addtype.equals("admob")){
                    if(CustomInterstitialAds.ginterstitialAd.isLoaded()){

                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;

                        startActivity(new Intent(main_6.this,main_7.class));

                        CustomInterstitialAds.ginterstitialAd.show();
                    }else {
                        if(CustomInterstitialAds.ads){
                            Handler handler=new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds();
                                }
                            },1000);
                        }else {
                            loadingDialog.dismiss();
                            chrome_Custom();
                        }
                    }
                } else {
                    loadingDialog.dismiss();
                    chrome_Custom();
                }

            }else{

                // Every press that does not match raises increment by one and takes the fallback.
                SplashActivity.increment++;
                loadingDialog.dismiss();

                chrome_Custom();

            }

        }else{
            // With ads turned off, the screen only navigates; no custom tab opens and increment is
            // left alone.
            loadingDialog.dismiss();

            startActivity(new Intent(main_6.this,main_7.class));
        }

    }

    /**
     * Always starts main_7 first; the tab for adsModel.getQureka() opens afterwards only when that
     * URL is non-empty, so an empty value means plain navigation.
     */
    private void chrome_Custom() {
        startActivity(new Intent(main_6.this,main_7.class));
        if(!SplashActivity.adsModel.getQureka().equals("")){
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(main_6.this, R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, main_6.this, Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));
        }

    }
}
