/*
 * Shows the next step of the guide and leads on to main_10, using the same static ad state in
 * SplashActivity as the step before it. When there is a connection, onCreate loads native ads and
 * a banner, sets the text for MainActivity.pos 0 and makes three images blink. The next image
 * waits two seconds behind a loading dialog and then calls checkAds. checkAds uses the shared
 * increment counter to decide whether an interstitial is shown before main_10 or whether
 * chrome_Custom opens a link on top of it.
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

public class main_9 extends AppCompatActivity {

    TextView txt_9;
    TextView txt_3;
    ImageView img_sgmz,img_nxt,img_qrk,img_gmz;
    Animation  shake;
    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_9);

        txt_9=findViewById(R.id.txt_9);
        txt_3=findViewById(R.id.txt_3);
        img_sgmz=findViewById(R.id.img_sgmz);
        img_nxt=findViewById(R.id.img_nxt);
        img_gmz=findViewById(R.id.img_gmz);
        img_qrk=findViewById(R.id.img_qrk);
        customNativeAds=new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(this);
        noInternetDialog=new NoInternetDialog(this);

        // Both native ads and the banner are skipped when checkConnection finds no connection.
        if (noInternetDialog.checkConnection()) {
            customNativeAds.loadNativeAds();
            bannerad();
        }
        // Only pos 0 replaces the title and body; for every other value the layout's own texts
        // remain.
        if (MainActivity.pos==0){
            txt_3.setText("֍  Is D 11 free to play?");
            txt_9.setText("☛  D 11 app can be downloaded for free. Players can choose to play for free but they will be restricted to games without any prize money (unless there are any promotions going on).");
        }

        Animation blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        Animation blink1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);

        img_sgmz.startAnimation(blink1);

        img_gmz.startAnimation(blink);
        img_qrk.startAnimation(blink);

        // Unlike the step before, img_sgmz opens a fixed game URL here, while img_qrk still opens
        // the intro URL.
        img_sgmz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_9.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");

                CustomTab.launchUrl(customTabsIntent, main_9.this, Uri.parse("https://www.gamezop.com/g/rkmJ2aXcCS?id=ie5XAV8om"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });
        img_nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingDialog.show();

                // Posted from the UI thread, so checkAds runs there after two seconds while the
                // dialog keeps the user waiting.
                new Handler().postDelayed(new Runnable() {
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

                startActivity(new Intent(main_9.this, PlayGame_Activity.class));

            }
        });

        img_qrk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(main_9.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");

                CustomTab.launchUrl(customTabsIntent, main_9.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

    }
    /**
     * "facebook" or an empty adtype gives a 50dp Audience Network banner using getFbBanner(), and
     * "admob" gives a standard Google banner using getBannerKey(). Any other value leaves the
     * container empty.
     */
    private void bannerad() {
        if (SplashActivity.res_ads){

            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")){
                //create banner view object
                com.facebook.ads.AdView adView;

                adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                //find ad container and add banner to it
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                // Added in code on each onCreate, so the container holds one banner per screen
                // instance.
                adContainer.addView(adView);

                // Request an ad
                adView.loadAd();
            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){
                //Create Banner Ads
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                //Find banner container
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                //add banner to container
                adContainer.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                //Load Banner ads
                mAdView.loadAd(adRequest);
            }
        }

    }

    /**
     * The interstitial is considered only when adsModel.getCounter() equals
     * SplashActivity.increment. With a counter of 2 and increment at 1, this tap raises increment
     * to 2 and goes through chrome_Custom, and the next tap may show the ad and reset increment to
     * 1.
     */
    private void checkAds() {

        if (SplashActivity.res_ads){

            if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {

                // The network is taken from SplashActivity.addtype; a value that is neither
                // "facebook" nor "admob" falls to the final else and moves on with no
                // interstitial.
                if (SplashActivity.addtype.equals("facebook")) {

                    if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                        loadingDialog.dismiss();
                        // Resetting to 1 makes the counting start again from the first tap after
                        // the ad.
                        SplashActivity.increment = 1;
                        // main_10 is launched before the interstitial is shown, so it is already
                        // there behind the ad.
                        startActivity(new Intent(this,main_10.class));
                        CustomInterstitialAds.interstitialAd.show();

                    } else if (CustomInterstitialAds.ads) {
                        // ad still loading: retry shortly
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkAds();
                            }
                        }, 1000);
                    } else {

                        // No ad is on its way, so the user is sent on at once instead of waiting.
                        loadingDialog.dismiss();
                        chrome_Custom();

                    }
                } else if (SplashActivity.addtype.equals("admob")) {

                    if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                        loadingDialog.dismiss();
                        SplashActivity.increment = 1;
                        startActivity(new Intent(this,main_10.class));
                        CustomInterstitialAds.ginterstitialAd.show();

                    } else if (CustomInterstitialAds.ads) {
                        // Checks again once a second for as long as the ads flag stays true and
                        // the Google interstitial is not yet loaded.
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
                    loadingDialog.dismiss();
                    chrome_Custom();
                }
            } else {
                // Taps short of the counter only bump the shared count and still take the
                // custom-tab path.
                SplashActivity.increment++;
                loadingDialog.dismiss();
                chrome_Custom();

            }
        }
        else {

            // With ads turned off, the user goes straight on to main_10 with no link opened.
            loadingDialog.dismiss();
            startActivity(new Intent(this,main_10.class));
        }

    }

    /**
     * main_10 is started before the tab opens, so closing the custom tab returns the user to
     * main_10, not to this screen.
     */
    private void chrome_Custom() {
        startActivity(new Intent(this,main_10.class));

        // Only a non-empty link from adsModel opens a tab; otherwise the screen change is all that
        // happens.
        if (!SplashActivity.adsModel.getQureka().equals("")) {

            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.qureka));
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");

            CustomTab.launchUrl(customTabsIntent, this, Uri.parse(SplashActivity.adsModel.getQureka()));
            intentBuilder.setToolbarColor(Color.parseColor("#5B9276"));

        }
    }
}
