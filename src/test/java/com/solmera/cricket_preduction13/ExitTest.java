/*
 * Checks the exit flow that a back press starts on the main screen. Answering yes shows the exit
 * interstitial when one is loaded and then starts ExitActivity, and answering no only closes the
 * dialog. With ads off, or with no ad that can load, yes reaches ExitActivity without waiting.
 */
package com.solmera.cricket_preduction13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExitTest extends AppTestCase {

    /** Back on the main screen, then the given button of the "Exit!" dialog. */
    AlertDialog back(MainActivity main, int button) {
        // The back press must raise the dialog; idle then runs the work the click posted, such as
        // the ad's displayed and dismissed callbacks.
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void yesShowsTheExitAdThenExitActivityClosesTheApp() throws Exception {
        MainActivity main = startApp();

        back(main, DialogInterface.BUTTON_POSITIVE);
        // Yes showed the Facebook interstitial that was loaded at splash, which clears its loaded
        // flag.
        assertFalse("shown, and not loaded again on the way out", CustomInterstitialAds.interstitialAd.isAdLoaded());
        assertEquals(0, SplashActivity.exit_int);
        ExitActivity exit = open(nextStarted(), ExitActivity.class);
        // ExitActivity calls finishAffinity in onCreate, so it is already finishing once it has
        // been created.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noStaysOnTheMainScreen() throws Exception {
        MainActivity main = startApp();

        assertFalse(back(main, DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertNothingStarted();
        assertFalse(main.isFinishing());
    }

    @Test
    public void withAdsOffYesExitsAtOnce() throws Exception {
        serveNone();
        back(startApp(), DialogInterface.BUTTON_POSITIVE);
        // Polling without waiting shows that ExitActivity was started right away, not after an ad.
        open(started().poll(), ExitActivity.class);
    }

    @Test
    public void whenNoExitAdCanLoadYesExitsAtOnce() throws Exception {
        serve("fb_interstitial", "", "interstitial_key", "");
        back(startApp(), DialogInterface.BUTTON_POSITIVE);
        open(started().poll(), ExitActivity.class);
    }

    @Test
    public void whenTheAdTypeNamesNoNetworkYesExitsAtOnce() throws Exception {
        serve("adtype", "none");
        back(startApp(), DialogInterface.BUTTON_POSITIVE);
        open(started().poll(), ExitActivity.class);
    }
}
