/*
 * Fills the current page's native_ad_container with one native ad, chosen by the adtype in
 * SplashActivity's static adsModel. "facebook" or an empty value loads a Facebook NativeAd with
 * the fbNative placement, "admob" loads an AdMob unified native ad with the native key, and any
 * other value loads nothing. The view is added only from the network's loaded callback, so nothing
 * appears until a load succeeds.
 */
package com.solmera.cricket_preduction13.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.solmera.cricket_preduction13.R;
import com.solmera.cricket_preduction13.SplashActivity;

/**
 * Loads one native ad from the network that adtype names and shows it in the page's
 * native_ad_container. With ads off nothing is loaded.
 */
public class CustomNativeAds {
    Context context;

    public CustomNativeAds(Context context) {
        this.context = context;
    }

    /**
     * The constructor's context must be an Activity, since it is cast to look the container up.
     * With res_ads true, adsModel must already be set, because its getters are called before
     * anything else.
     */
    public void loadNativeAds() {
        if (SplashActivity.res_ads) {
            // Looked up once before loading; whichever listener runs adds its ad to this same
            // container.
            FrameLayout container = ((Activity) context).findViewById(R.id.native_ad_container);
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                NativeAd nativeAd = new NativeAd(context, SplashActivity.adsModel.getFbNative());
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    // A failed load leaves the container as it was.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        container.addView(NativeAdView.render(context, nativeAd));
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                }).build());
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                AdLoader adLoader = new AdLoader.Builder(context, SplashActivity.adsModel.getNativeKey())
                        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
                                adView.setNativeAd(unifiedNativeAd);
                                container.addView(adView);
                            }
                        })
                        .build();
                // The listener above runs only when an ad is delivered; no other outcome is
                // handled here.
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        }
    }
}
