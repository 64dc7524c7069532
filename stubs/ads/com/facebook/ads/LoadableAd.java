/*
 * Loads a placement through AdStandIn, then either marks it loaded and calls onAdLoaded, or calls
 * onError with a no-fill error.
 */
package com.facebook.ads;

import standin.AdStandIn;

/**
 * Stand-in: the loading that Facebook Audience Network's InterstitialAd and NativeAd share,
 * through a load config that carries the listener.
 */
public abstract class LoadableAd<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;
    boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        loadAd();
    }

    public void loadAd() {
        AdStandIn.load(placementId, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.NO_FILL_ERROR));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public class LoadAdConfig {
        public LoadAdConfig withAdListener(L adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
