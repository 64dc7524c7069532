package com.google.android.gms.ads.formats;

/** Stand-in for AdMob's UnifiedNativeAd: a loaded native ad. */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
