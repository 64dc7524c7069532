package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.AdStandIn;

/**
 * Stand-in for AdMob's InterstitialAd: show() reports it opened and then closed, and it is no
 * longer loaded.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdStandIn.load(adUnitId, () -> {
            loaded = true;
            adListener.onAdLoaded();
        }, () -> adListener.onAdFailedToLoad(3)); // 3: no fill
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Handler handler = new Handler(Looper.getMainLooper());
        // Posts opened and closed back to back with nothing shown; AdMob's close waits for the
        // user to dismiss the ad.
        handler.post(adListener::onAdOpened);
        handler.post(adListener::onAdClosed);
    }
}
