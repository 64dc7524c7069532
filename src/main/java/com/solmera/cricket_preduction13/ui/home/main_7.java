/*
 * Shows the next question-and-answer screen in the chain and moves on to main_8 when the next
 * button is pressed, choosing between an interstitial ad, a custom browser tab and plain
 * navigation. onCreate binds the views, requests native ads and a banner only when a connection is
 * reported, fills the text when MainActivity.pos is 0, starts blink animations and wires four
 * buttons. The next button shows the loading dialog and calls checkAds 2000 ms later. checkAds
 * reads static counters and ad objects shared through SplashActivity and CustomInterstitialAds and
 * may call itself again after a delay. Its fallback, chrome_Custom, starts main_8 and may open a
 * tab.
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
import com.solmera.cricket_preduction13.main_8;

public class main_7 extends AppCompatActivity {
    TextView txt_9,txt_3;
    Animation shake;
    ImageView img_sgmz,img_nxt,img_gmz,img_qrk;

    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_7);

        txt_9=findViewById(R.id.txt_9);
        txt_3=findViewById(R.id.txt_3);
        img_sgmz=findViewById(R.id.img_sgmz);
        img_nxt=findViewById(R.id.img_nxt);
        img_gmz=findViewById(R.id.img_gmz);
        img_qrk=findViewById(R.id.img_qrk);

        customNativeAds=new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(this);

        noInternetDialog=new NoInternetDialog(this);
        // With a connection, native ads are requested along with the banner; without one, neither
        // is set up, and neither is retried later in this class.
        if(noInternetDialog.checkConnection()){
            customNativeAds.loadNativeAds();
            bannerad();
        }

        // Only pos 0 replaces the text; any other value keeps what the layout defines.
        if(MainActivity.pos == 0){
            txt_3.setText("\u058d  What is D 11?");
            txt_9.setText("☛  D 11 has turned into India’s biggest fantasy based game and has quickly spawned a number of similar cricket betting apps to crop up as well. While the following explainer of ‘How to play D 11’ is based on the D 11 app, it is usable for most other similar fantasy sports apps as well.");
        }

        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1);

        // img_sgmz runs blink1, while img_gmz and img_qrk share the single blink animation object.
        img_sgmz.startAnimation(blink1);
        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);


        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_7.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // The launch prefers the named browser package. This button opens a fixed
                // game URL instead of the shared one used by img_qrk.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_7.this, Uri.parse("https://www.gamezop.com/g/B1H5NfCXa?id=ie5XAV8om"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));


            }
        });



        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog covers the fixed 2000 ms delay. Every terminal branch of checkAds
                // dismisses it.
                loadingDialog.show();
                // Each press posts its own delayed call, so repeated presses before the dialog
                // blocks input can run checkAds more than once.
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
                // Opens PlayGame_Activity directly, bypassing the ad counter and the loading
                // dialog.
                Intent intent=new Intent(main_7.this, PlayGame_Activity.class);
                startActivity(intent);
            }
        });

        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // img_qrk opens the fixed intro URL, the same one main_6 uses for both of its tab
                // buttons.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_7.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_7.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });


    }



    private void bannerad() {
        if(SplashActivity.res_ads){
            // An empty ad type is treated like facebook; a value other than facebook, empty or
            // admob leaves the container without a banner.
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")){
                com.facebook.ads.AdView adView=new com.facebook.ads.AdView(this,SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){
                // Size and unit id must be set on the AdMob view before loadAd; the unit id comes
                // from adsModel.getBannerKey().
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
     * Uses the same shared counter as main_6, so presses on either screen count toward one cycle.
     * For example, with a counter of 2 and increment at 1, a press here raises increment to 2 and
     * takes the fallback. The next press on any screen sharing this logic then matches, shows a
     * loaded interstitial and resets increment to 1.
     */
    private void checkAds() {

        if(SplashActivity.res_ads){
            if(SplashActivity.adsModel.getCounter()
                    == SplashActivity.increment){

                // addtype is read here, separately from the getAdtype() used for banners. Neither
                // match takes the fallback without an interstitial.
                if(SplashActivity.addtype.equals("facebook")){
                    // main_8 is started before the interstitial's show(), so the next screen is
                    // already launched underneath it.
                    if(CustomInterstitialAds.interstitialAd.isAdLoaded()){

                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;

                        startActivity(new Intent(main_7.this,main_8.class));
                        CustomInterstitialAds.interstitialAd.show();
                    }else {
                        // A true CustomInterstitialAds.ads means a load is still pending, so
                        // checkAds polls every 1000 ms with the dialog kept up and increment left
                        // unchanged.
                        if(CustomInterstitialAds.ads){
                            Handler handler=new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkAds();
                                }
                            },1000);
                        }else {
                            // When no load is pending, the user continues without an ad. Because
                            // increment is not reset, the following press hits the counter match
                            // again.
                            loadingDialog.dismiss();
                            chrome_Custom();
                        }

                    }
                }else if(SplashActivity.addtype.equals("admob")){
                    // Same sequence as the facebook branch, using the ginterstitialAd object and
                    // its isLoaded() check instead.
                    if(CustomInterstitialAds.ginterstitialAd.isLoaded()){
                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;

                        startActivity(new Intent(main_7.this,main_8.class));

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

                // Every press that does not match raises increment by one and shows the fallback;
                // the interstitial branches are reached only on the press where increment equals
                // the counter.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();

            }

        }else{

            // With ads turned off, the screen only navigates to main_8, with no tab and no counter
            // change.
            loadingDialog.dismiss();
            startActivity(new Intent(main_7.this,main_8.class));
        }

    }
    /**
     * Always starts main_8 first; the tab for adsModel.getQureka() is opened afterwards only for a
     * non-empty URL, so an empty value yields plain navigation.
     */
    private void chrome_Custom() {
        startActivity(new Intent(main_7.this,main_8.class));
        if(!SplashActivity.adsModel.getQureka().equals("")){
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(main_7.this, R.color.qureka));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, main_7.this, Uri.parse(SplashActivity.adsModel.getQureka()));
            builder.setToolbarColor(Color.parseColor("#5B9276"));
        }


    }
}
