/*
 * Checks what the splash does for different server answers. The default settings pick Facebook,
 * and an empty Facebook placement falls back to AdMob. Two empty placements still reach the main
 * screen, without an ad. Missing settings or an unreachable server switch ads off, and offline the
 * splash only shows the no-internet dialog.
 */
package com.solmera.cricket_preduction13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestCase {

    @Test
    public void splashShowsTheFacebookAdThenOpensTheMainScreen() throws Exception {
        startApp();

        assertTrue(SplashActivity.res_ads);
        assertEquals("facebook", SplashActivity.addtype);
        // freshProcess reset this to 0, and a full run of the splash leaves it at 2.
        assertEquals(2, SplashActivity.splashAds);
        // closed after it was shown, and loaded again for the next page
        assertTrue(CustomInterstitialAds.interstitialAd.isAdLoaded());
    }

    @Test
    public void anEmptyPlacementFallsBackToTheOtherNetwork() throws Exception {
        serve("fb_interstitial", "");
        startApp();
        assertEquals("admob", SplashActivity.addtype);
        // The AdMob interstitial is loaded in place of the Facebook one.
        assertTrue(CustomInterstitialAds.ginterstitialAd.isLoaded());
    }

    @Test
    public void whenBothNetworksFailTheMainScreenOpensWithoutAnAd() throws Exception {
        serve("adtype", "admob", "interstitial_key", "", "fb_interstitial", "");
        startApp();
        assertFalse(CustomInterstitialAds.interstitialAd.isAdLoaded());
        assertFalse(CustomInterstitialAds.ginterstitialAd.isLoaded());
        // The main screen still opened, since startApp asserts MainActivity; only the ads flag is
        // off.
        assertFalse(CustomInterstitialAds.ads);
    }

    @Test
    public void noSettingsForThePackageTurnsAdsOff() throws Exception {
        serveNone();
        startApp();
        assertFalse(SplashActivity.res_ads);
    }

    @Test
    public void anUnreachableServerTurnsAdsOffAndToastsTheError() throws Exception {
        server.stop(0);
        startApp();
        assertFalse(SplashActivity.res_ads);
        // The toast carries the error, which names the host taken from the ads.server.url
        // property.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("localhost"));
    }

    @Test
    public void offlineTheSplashSaysSoAndStays() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes NoInternetDialog's check fail before any request is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.no_internet), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNothingStarted();
        assertFalse(splash.isFinishing());
        // adsModel stays null because the settings were never fetched.
        assertEquals(null, SplashActivity.adsModel);
    }
}
