/*
 * Checks how pages open from the drawer and from the main screen's third button. Each opening
 * raises SplashActivity.increment, and on the counter-th opening the interstitial is shown instead
 * of a Qureka tab and the count goes back to 1. With ads off, pages open at once. While the ad is
 * still loading, a loading dialog holds the page back.
 */
package com.solmera.cricket_preduction13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.solmera.cricket_preduction13.Utils.CustomInterstitialAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class PageTest extends AppTestCase {

    /**
     * Fires the drawer item's action through the menu, without opening the drawer.
     */
    void tap(MainActivity main, int drawerItem) {
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        menu.performIdentifierAction(drawerItem, 0);
    }

    @Test
    public void aDrawerItemOpensItsPage() throws Exception {
        MainActivity main = startApp();

        tap(main, R.id.Cookies);

        open(nextStarted(), main_7.class);
        assertTab(QUREKA);
    }

    @Test
    public void everyCounterthOpenShowsTheAdAndResetsTheCount() throws Exception {
        // Counter 3: the first two opens raise increment to 2 and then 3, and each page comes with
        // a Qureka tab. The third open reaches the counter, resets increment to 1 and shows the
        // ad.
        serve("counter", 3);
        MainActivity main = startApp();

        for (int open = 1; open <= 2; open++) {
            main.findViewById(R.id.main_btn_3).performClick();
            assertEquals(open + 1, SplashActivity.increment);
            open(nextStarted(), main_4.class);
            assertTab(QUREKA);
        }
        main.findViewById(R.id.main_btn_3).performClick();
        assertEquals(1, SplashActivity.increment);
        // Showing the Facebook interstitial clears its loaded flag.
        assertFalse("the ad is showing", CustomInterstitialAds.interstitialAd.isAdLoaded());
        open(nextStarted(), main_4.class);
        assertNull("no tab over the ad", started().peek());
    }

    @Test
    public void withAdsOffEveryPageOpensAtOnce() throws Exception {
        serveNone();
        MainActivity main = startApp();
        int[] items = {R.id.Winzo_Gold, R.id.informaion, R.id.Log_Data, R.id.Cookies, R.id.Service_Providers,
                R.id.Security, R.id.Childrens, R.id.Links, R.id.Changes, R.id.Contact_Us, R.id.play_game};
        Class<?>[] pages = {main_4.class, main_5.class, main_6.class, main_7.class, main_8.class, main_9.class,
                main_10.class, main_11.class, main_12.class, main_13.class, PlayGame_Activity.class};

        for (int i = 0; i < items.length; i++) {
            tap(main, items[i]);
            // Polling without waiting: with ads off, each item starts its page at once, with
            // exactly one activity and no tab.
            assertEquals(pages[i].getName(), started().poll().getComponent().getClassName());
            assertNull(started().peek());
        }
        main.findViewById(R.id.main_btn_3).performClick();
        open(started().poll(), main_4.class);
        // The count does not advance while ads are off.
        assertEquals(1, SplashActivity.increment);
    }

    @Test
    public void whileTheAdIsStillLoadingTheOpenWaitsForIt() throws Exception {
        // Counter 1 makes every open show the ad, so the second open finds the ad not yet loaded
        // again.
        serve("counter", 1);
        MainActivity main = startApp();
        tap(main, R.id.Links);
        assertEquals(main_11.class.getName(), started().poll().getComponent().getClassName());

        tap(main, R.id.Changes); // the ad just shown is not loaded again yet
        assertNull(started().peek());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Within a second the ad is loaded again, the dialog closes and the page opens under the
        // ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        open(started().poll(), main_12.class);
        assertNull("the ad, not a tab, is over it", started().peek());
        assertEquals(1, SplashActivity.increment);
    }

    @Test
    public void whenTheAdTypeNamesNoNetworkTheCountersOpenStillOpensThePage() throws Exception {
        serve("adtype", "none", "counter", 1);
        MainActivity main = startApp();

        main.findViewById(R.id.main_btn_3).performClick();
        open(nextStarted(), main_4.class);
        assertTab(QUREKA);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
