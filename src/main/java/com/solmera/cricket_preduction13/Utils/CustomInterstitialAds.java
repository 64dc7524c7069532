/*
 * Loads and shows full-screen interstitial ads from the Facebook or AdMob SDK, chosen by the
 * adtype in SplashActivity.adsModel, and sends the app to MainActivity or ExitActivity around
 * them. Static fields on SplashActivity hold the shared state: splashAds goes from 0 to 1 when the
 * splash ad shows and to 2 once MainActivity starts, exit_int asks for ExitActivity after the next
 * close, and addtype names the network in use. A failed load tries the other network once, and any
 * close that does not lead to ExitActivity loads the ad again.
 */
package com.solmera.cricket_preduction13.Utils;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solmera.cricket_preduction13.ExitActivity;
import com.solmera.cricket_preduction13.MainActivity;
import com.solmera.cricket_preduction13.SplashActivity;
import com.solmera.cricket_preduction13.Utils.Widget.LoadingDialog;

public class CustomInterstitialAds {
    /**
     * The ad fields are static, so all instances share one AdMob ad and one Facebook ad. A load
     * from another instance replaces whatever ad an earlier one set up.
     */
    public static InterstitialAd ginterstitialAd;
    public static boolean ads = true;
    Context context;
    public static com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * The first load failure of either network sets this to false and tries the other network. Any
     * failure after that stops retrying, and nothing in this class sets it back to true.
     */
    public static boolean inters_ads = true;
    LoadingDialog loadingDialog;

    public CustomInterstitialAds(Context context) {
        this.context = context;
        loadingDialog = new LoadingDialog(context);
    }

    public void loadInterstitialAds() {
        // When res_ads is false, no ad is requested and only the loading dialog is closed. When
        // adsModel is null, nothing happens at all.
        if (SplashActivity.res_ads) {
        if (SplashActivity.adsModel!=null){
            // adtype must be non-null here, because equals is called on it directly. For example,
            // an empty adtype loads Facebook first, while any value other than facebook, an empty
            // string or admob loads nothing and jumps to MainActivity.
            if (SplashActivity.adsModel.getAdtype().equals("facebook")||SplashActivity.adsModel.getAdtype().equals("")) {
                load_interstitialAd();
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                load_GinterstitialAd();
            } else {
                // No network is named, so no interstitial loads and the splash moves on without one.
                SplashActivity.splashAds = 2;
                context.startActivity(new Intent(context, MainActivity.class));
            }
        }
        } else {
            loadingDialog.dismiss();
        }
    }

    private void load_interstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(context, SplashActivity.adsModel.getFbInterstitial());

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                if (SplashActivity.splashAds == 1) {
                    SplashActivity.splashAds = 2;
                    loadingDialog.dismiss();
                    context.startActivity(new Intent(context, MainActivity.class));
                }
                // This check runs after the splash step, in the same callback. A pending exit
                // request opens ExitActivity instead of preloading another ad.
                if (SplashActivity.exit_int == 1) {
                    SplashActivity.exit_int = 0;
                    context.startActivity(new Intent(context, ExitActivity.class));
                } else {
                    interstitialAd.loadAd();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                if (!inters_ads) {
                    if (SplashActivity.splashAds == 0) {
                        SplashActivity.splashAds = 2;
                        context.startActivity(new Intent(context, MainActivity.class));
                    }
                } else {
                    if (inters_ads) {
                        inters_ads = false;
                        ads = false;
                        load_GinterstitialAd();
                    }
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                SplashActivity.addtype = "facebook";
                ads = true;
                // An ad is shown at once only if it arrives while the splash is still waiting. A
                // later load is kept but not shown here.
                if (SplashActivity.splashAds == 0) {
                    SplashActivity.splashAds = 1;
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }


        };

        interstitialAd.loadAd(
                interstitialAd
                        .buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    private void load_GinterstitialAd() {
        // Unlike the Facebook path, addtype is set before loading starts, so it reads admob even
        // if this load later fails.
        SplashActivity.addtype = "admob";

        ginterstitialAd = new InterstitialAd(context);
        ginterstitialAd.setAdUnitId(SplashActivity.adsModel.getInterstitialKey());
        ginterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ads = true;
                if (SplashActivity.splashAds == 0) {
                    SplashActivity.splashAds = 1;
                    ginterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (!inters_ads) {
                    if (SplashActivity.splashAds == 0) {
                        SplashActivity.splashAds = 2;
                        context.startActivity(new Intent(context, MainActivity.class));
                    }
                } else {
                    if (inters_ads) {
                        inters_ads = false;
                        ads = false;
                        load_interstitialAd();
                    }
                }

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                if (SplashActivity.splashAds == 1) {
                    SplashActivity.splashAds = 2;
                    loadingDialog.dismiss();
                    context.startActivity(new Intent(context, MainActivity.class));
                }
                if (SplashActivity.exit_int == 1) {
                    SplashActivity.exit_int = 0;
                    context.startActivity(new Intent(context, ExitActivity.class));
                } else {
                    ginterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
        ginterstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
