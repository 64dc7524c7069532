/*
 * Loads a full-screen interstitial from Facebook or AdMob, choosing the network from the adtype in
 * SplashActivity.adsModel, and uses it to hand off from the splash to the main screen. State is
 * shared through static fields. SplashActivity.splashAds goes from 0 (waiting) to 1 (splash ad
 * showing) to 2 (main screen started). exit_int asks for ExitActivity once an ad closes, and
 * inters_ads lets the first failure fall back to the other network. A load callback shows the ad
 * only while splashAds is 0. A close callback either starts the next screen or reloads. adsModel
 * must be set before loadInterstitialAds runs, because both loaders read their keys from it.
 */
package com.solmera.cricket_preduction13.ui.home.Utils;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solmera.cricket_preduction13.SplashActivity;
import com.solmera.cricket_preduction13.ExitActivity;
import com.solmera.cricket_preduction13.ui.home.MainActivity;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

public class CustomInterstitialAds {
    Context context;
    LoadingDialog loadingDialog;
    public static InterstitialAd ginterstitialAd;
    public static com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Set true on each successful load and false when a fallback to the other network begins.
     */
    public static boolean  ads=true;
    /**
     * Static, so it is shared by every instance. After one fallback has started it is false, and a
     * later failure sends the user on instead of trying the other network again.
     */
    public static boolean  inters_ads=true;

    public CustomInterstitialAds(Context context) {
        this.context = context;
        loadingDialog=new LoadingDialog(context);
    }


    public void loadInterstitialAds(){

        // When res_ads is false no ad is requested and only the loading dialog is closed.
        if(SplashActivity.res_ads){
            if(SplashActivity.adsModel!=null){
                // An empty adtype is handled the same as "facebook".
                if (SplashActivity.adsModel.getAdtype().equals("facebook")||SplashActivity.adsModel.getAdtype().equals("")){
                    load_interstitialAd();
                }else if(SplashActivity.adsModel.getAdtype().equals("admob")){
                    load_GinterstitialAd();
                }else {
                    // No network is named, so no interstitial loads and the splash moves on.
                    SplashActivity.splashAds=2;
                    context.startActivity(new Intent(context, MainActivity.class));
                }
            }
        }else {
            loadingDialog.dismiss();
        }

    }

    private void load_interstitialAd() {

        interstitialAd=new com.facebook.ads.InterstitialAd(context, SplashActivity.adsModel.getFbInterstitial());

        InterstitialAdListener interstitialListener=new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Only the splash ad, marked by splashAds 1, leads to the main screen. Ads closed
                // later skip this step.
                if(SplashActivity.splashAds==1){
                    SplashActivity.splashAds=2;
                    loadingDialog.dismiss();
                    context.startActivity(new Intent(context, MainActivity.class));
                }
                // Checked on its own after the splash step. If an exit is pending, ExitActivity
                // opens and no reload happens; otherwise a new ad is loaded so one is ready next
                // time.
                if(SplashActivity.exit_int==1){
                    SplashActivity.exit_int=0;
                    context.startActivity(new Intent(context, ExitActivity.class));
                }else {
                    interstitialAd.loadAd();
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // On the first failure fall back to AdMob; after that go on to the main screen
                if(!inters_ads){
                    // Navigate only if the splash is still waiting. A value of 1 or 2 means the
                    // user has already moved on.
                    if(SplashActivity.splashAds==0){
                        SplashActivity.splashAds=2;
                        context.startActivity(new Intent(context, MainActivity.class));
                    }
                }else if(inters_ads){
                    inters_ads=false;
                    ads=false;
                    load_GinterstitialAd();
                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                SplashActivity.addtype="facebook";
                ads=true;
                // Shows the ad only while the splash waits. Later loads just keep the ad ready for
                // a later show.
                if(SplashActivity.splashAds==0){
                    SplashActivity.splashAds=1;
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }


        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());

    }

    private void load_GinterstitialAd() {
        // Unlike the Facebook path, the network name is recorded before loading rather than when
        // the load succeeds.
        SplashActivity.addtype="admob";
        ginterstitialAd = new InterstitialAd(context);
        ginterstitialAd.setAdUnitId(SplashActivity.adsModel.getInterstitialKey());
        AdRequest adRequest = new AdRequest.Builder().build();
        ginterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                    ads=true;
                    if(SplashActivity.splashAds==0){
                        SplashActivity.splashAds=1;
                        ginterstitialAd.show();
                    }
            }

            @Override
            public void onAdFailedToLoad(int i) {

                // On the first failure fall back to Facebook; after that go on to the main screen
                if(!inters_ads){
                    // Same rule as the Facebook failure path: start the main screen only while
                    // splashAds is still 0.
                    if(SplashActivity.splashAds==0){
                        SplashActivity.splashAds=2;
                        context.startActivity(new Intent(context, MainActivity.class));
                    }
                }else if(inters_ads){
                    inters_ads=false;
                    ads=false;
                    load_interstitialAd();
                }

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                if(SplashActivity.splashAds==1){
                    SplashActivity.splashAds=2;
                    loadingDialog.dismiss();
                    context.startActivity(new Intent(context, MainActivity.class));
                }
                if(SplashActivity.exit_int==1){
                    SplashActivity.exit_int=0;
                    context.startActivity(new Intent(context, ExitActivity.class));
                }else {
                    // Reloads after close so the next show has an ad ready. This is skipped when
                    // the close leads to ExitActivity.
                    ginterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
        ginterstitialAd.loadAd(adRequest);
    }

}
