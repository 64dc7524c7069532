/*
 * Walks the guide pages, each one opened by the previous page's next button, and checks their
 * text, animation, banner, native ad and links, plus opening links when Chrome is missing. Next
 * shows a loading dialog, and the following page starts only after two seconds, which nextPage
 * waits out before taking the next started activity.
 */
package com.solmera.cricket_preduction13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class GuidePagesTest extends AppTestCase {

    @Test
    public void nextLeadsThroughEveryGuidePageToTheGamesList() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.main_btn_3).performClick();
        // The pages in order from main_4 through main_13, ending at the games list that main_13's
        // next button opens.
        Class<?>[] pages = {main_4.class, main_5.class, main_6.class, main_7.class, main_8.class, main_9.class,
                main_10.class, main_11.class, main_12.class, main_13.class, PlayGame_Activity.class};

        for (int i = 0; i < 10; i++) {
            Activity page = open(nextPage(), pages[i].asSubclass(Activity.class));
            assertFalse(((TextView) page.findViewById(R.id.txt_3)).getText().toString().isEmpty());
            assertNotNull(page.findViewById(R.id.img_gmz).getAnimation());
            assertEquals(1, ((ViewGroup) ((ViewGroup) page.findViewById(R.id.banner_container)).getChildAt(0)).getChildCount());
            ViewGroup nativeAd = page.findViewById(R.id.native_ad_container);
            // Only the odd indexes show a native ad: main_5, main_7, main_9, main_11 and main_13.
            // A page whose layout lacks the container counts as zero.
            assertEquals(i % 2 == 1 ? 1 : 0, nativeAd == null ? 0 : nativeAd.getChildCount());

            started().clear(); // a tab opened over the page
            // Clearing first means the peek after next sees only what next itself starts.
            page.findViewById(R.id.img_nxt).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull("the page waits two seconds", started().peek());
        }
        open(nextPage(), PlayGame_Activity.class);
    }

    @Test
    public void aPageOpensTheGamesListAndItsLinks() throws Exception {
        startApp();
        // Opened straight from an intent, without going through the earlier pages.
        main_5 page = open(new Intent(app, main_5.class), main_5.class);

        page.findViewById(R.id.img_gmz).performClick();
        open(nextStarted(), PlayGame_Activity.class);
        page.findViewById(R.id.img_qrk).performClick();
        assertTab(QUREKA);
        page.findViewById(R.id.img_sgmz).performClick();
        assertTab("https://www.gamezop.com/g/SkhljT2fdgb?id=YOUR_GAMEZOP_ID&pos_key=trend");
    }

    @Test
    public void withoutChromeAPageOpensItsLinksInAnotherBrowser() throws Exception {
        startApp();
        // With activity checks on, an intent that nothing resolves throws
        // ActivityNotFoundException, as it would with Chrome absent. Only the added browser
        // answers https views, so CustomTab's retry without a package reaches it.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, https);
        main_10 page = open(new Intent(app, main_10.class), main_10.class);

        page.findViewById(R.id.img_qrk).performClick();
        assertTab(QUREKA);
        page.findViewById(R.id.img_sgmz).performClick();
        // On this page the second image also opens the Qureka link.
        assertTab(QUREKA);
        page.findViewById(R.id.img_nxt).performClick();
        open(nextPage(), main_11.class);
        // Arriving on main_11 opens a Qureka tab of its own as well.
        assertTab(QUREKA);
    }

    @Test
    public void whenTheAdTypeNamesNoNetworkNextStillMovesOn() throws Exception {
        // The adtype names no network, and counter 1 makes an ad due on every open.
        serve("adtype", "none", "counter", 1);
        startApp();
        main_9 page = open(new Intent(app, main_9.class), main_9.class);

        page.findViewById(R.id.img_nxt).performClick();
        open(nextPage(), main_10.class);
        assertTab(QUREKA);
        // The loading dialog does not stay up when no network can show the ad.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    Intent nextPage() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return nextStarted();
    }
}
