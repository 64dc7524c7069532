package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

/** Stand-in for AdMob's UnifiedNativeAdView: shows its native ad as a placeholder. */
public class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(UnifiedNativeAd unifiedNativeAd) {
        addView(AdStandIn.placeholder(getContext(), "AdMob native ad"));
    }
}
