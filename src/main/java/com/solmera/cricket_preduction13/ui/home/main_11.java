/*
 * Shows another page of fixed text with a banner, a native ad and four blinking image buttons, and
 * leads on to main_12. The side buttons open web pages in Chrome custom tabs or start
 * PlayGame_Activity. The next button waits two seconds behind a loading dialog and then runs
 * checkAds. checkAds uses the shared counter SplashActivity.increment and the static interstitial
 * objects on CustomInterstitialAds to choose between an interstitial and the fallback in
 * chrome_Custom. It ends every path by starting main_12.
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

public class main_11 extends AppCompatActivity {

    TextView txt_3, txt_9;
    LoadingDialog loadingDialog;

    Animation shake;
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;
    ImageView img_sgmz,img_nxt,img_gmz,img_qrk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_11);

        txt_9 = findViewById(R.id.txt_9);
        txt_3 = findViewById(R.id.txt_3);
        img_sgmz=findViewById(R.id.img_sgmz);
        img_nxt=findViewById(R.id.img_nxt);
        img_gmz=findViewById(R.id.img_gmz);
        img_qrk=findViewById(R.id.img_qrk);
        customNativeAds=new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(this);
        noInternetDialog=new NoInternetDialog(this);
        // Native ads and the banner are both requested only when the connection check passes; the
        // rest of the screen is built either way.
        if (noInternetDialog.checkConnection()){
            customNativeAds.loadNativeAds(); bannerad();
        }

        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);
        img_sgmz.startAnimation(blink1);

       img_gmz.startAnimation(blink);
        img_qrk.startAnimation( blink);

        // The texts are replaced only for pos 0; any other pos keeps whatever the layout declares.
        if (MainActivity.pos==0){
            txt_3.setText("֍  Rules about substitutes");
            txt_9.setText(" ☛   The MyTeam11 platform conducts various contest(s) as a part of Fun Features offered by MyTeam11. MyTeam11 offers fantasy cricket, fantasy football, fantasy kabaddi, fantasy volleyball, fantasy basketball and fantasy hockey as a part of its fun features.");

        }
        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                intentBuilder.setToolbarColor(ContextCompat.getColor(main_11.this ,R.color.qureka));
                CustomTabsIntent customTabsIntent = intentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                // Unlike img_qrk, this button opens a separate fixed address, again pinned to the
                // Chrome package.
                CustomTab.launchUrl(customTabsIntent, main_11.this, Uri.parse("https://www.gamezop.com/g/SyO94GA7p?id=ie5XAV8om"));
                intentBuilder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });
        // Delays checkAds by 2000 ms on the main thread's looper while the loading dialog is
        // shown, so the dialog is visible before any ad decision.
        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                startActivity(new Intent(main_11.this,PlayGame_Activity.class));
            }
        });
        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                intentBuilder.setToolbarColor(ContextCompat.getColor(main_11.this,R.color.qureka));
                CustomTabsIntent customTabsIntent = intentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, main_11.this, Uri.parse("https://552.win.qureka.com/intro"));
                intentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

    }
    /**
     * Active only when res_ads is true. "facebook" or an empty adtype gives a Facebook ads SDK
     * banner with getFbBanner() as placement id. "admob" gives an AdMob banner using
     * getBannerKey(), and any other adtype leaves banner_container empty.
     */
    private void bannerad(){
        if (SplashActivity.res_ads){
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")){
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this,SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){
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
     * Same decision as on the previous screen, but every exit leads to main_12. A counter match
     * tries the interstitial for SplashActivity.addtype, a mismatch increments the shared count
     * and falls back, and res_ads false goes straight on.
     */
    private void checkAds(){
        if (SplashActivity.res_ads){
            // For example, if the count reached 2 on main_10 and the counter is 2, the first tap
            // here already matches and tries to show an interstitial.
            if (SplashActivity.adsModel.getCounter()==SplashActivity.increment){
                // Chooses the network from SplashActivity.addtype, which is separate from the
                // adtype that bannerad reads.
                if (SplashActivity.addtype.equals("facebook")){
                    // increment is reset to 1 only here and in the AdMob twin below, after which
                    // main_12 is started and the ad shown.
                    if(CustomInterstitialAds.interstitialAd.isAdLoaded()){
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this,main_12.class));
                        CustomInterstitialAds.interstitialAd.show();
                    }else  if (CustomInterstitialAds.ads){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds();
                            }
                        }, 1000);
                    }else {loadingDialog.dismiss(); chrome_Custom();}
                }else if (SplashActivity.addtype.equals("admob")){
                    if(CustomInterstitialAds.ginterstitialAd.isLoaded()){
                        loadingDialog.dismiss();
                        SplashActivity.increment=1;
                        startActivity(new Intent(this,main_12.class));
                        CustomInterstitialAds.ginterstitialAd.show();
                    }else if (CustomInterstitialAds.ads){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds();
                            }
                        }, 1000);
                    }else {loadingDialog.dismiss();chrome_Custom();}
                }else {loadingDialog.dismiss(); chrome_Custom();}
            }else {SplashActivity.increment++;loadingDialog.dismiss();chrome_Custom();}
        }else {loadingDialog.dismiss();startActivity(new Intent(this,main_12.class));}
    }
    /**
     * main_12 is started before the optional link is considered, so navigation never depends on
     * getQureka(). That address opens in a Chrome custom tab only when it is non-empty.
     */
    private void chrome_Custom(){
        startActivity(new Intent(this,main_12.class));
        if (!SplashActivity.adsModel.getQureka().equals("")) {
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            intentBuilder.setToolbarColor(ContextCompat.getColor(this,R.color.qureka));
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            CustomTab.launchUrl(customTabsIntent, this, Uri.parse(SplashActivity.adsModel.getQureka()));
            intentBuilder.setToolbarColor(Color.parseColor("#5B9276"));
        }
    }
}
