package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

/** Stand-in for Facebook Audience Network's NativeAdView: renders a loaded ad as a placeholder. */
public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        return AdStandIn.placeholder(context, "Facebook native ad");
    }
}
