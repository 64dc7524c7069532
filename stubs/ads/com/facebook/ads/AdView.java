package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

/** Stand-in for Facebook Audience Network's banner AdView: shows a placeholder once loaded. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    /**
     * adSize is ignored here.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        AdStandIn.load(placementId, () -> addView(AdStandIn.placeholder(getContext(), "Facebook banner")), () -> { });
    }
}
