package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

/** Stand-in for AdMob's banner AdView: shows a placeholder once loaded. */
public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignores the size; AdMob requires one set before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        AdStandIn.load(adUnitId, () -> addView(AdStandIn.placeholder(getContext(), "AdMob banner")), () -> { });
    }
}
