package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's NativeAd. */
public class NativeAd extends LoadableAd<NativeAdListener> {

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }
}
