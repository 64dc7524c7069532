/*
 * Checks the main screen: its AdMob banner, its toolbar menu, its navigation drawer, and the
 * buttons that open the games list or a Qureka tab. It also checks that loadFragment places a
 * fragment in the fab container.
 */
package com.solmera.cricket_preduction13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import org.junit.Test;

import java.time.Duration;

public class MainScreenTest extends AppTestCase {

    @Test
    public void mainScreenShowsItsBannerMenuAndDrawerAndItsButtonsOpenTheirScreens() throws Exception {
        serve("adtype", "admob");
        MainActivity main = startApp();
        // Runs the posted banner load, so the placeholder is added before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        RelativeLayout banner = main.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // The banner view holds exactly one child, the placeholder added once the load succeeds.
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(main.getString(R.string.settings), toolbar.getMenu().findItem(R.id.action_settings).getTitle().toString());

        main.findViewById(R.id.btn_play_game).performClick();
        open(nextStarted(), PlayGame_Activity.class);
        main.findViewById(R.id.main_btn_2).performClick();
        assertTab(QUREKA);

        // The up button is expected to start opening the drawer; it counts as open only after the
        // animation runs below.
        assertTrue(main.onSupportNavigateUp());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the frame that a screen would draw moves the drawer in
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void anEmptyQurekaLinkOpensNoTab() throws Exception {
        // With an empty qureka value neither button may open a tab. Counter 5 keeps the first open
        // free of ads, so main_4 starts without an interstitial.
        serve("qureka", "", "counter", 5);
        MainActivity main = startApp();

        main.findViewById(R.id.main_btn_2).performClick();
        main.findViewById(R.id.main_btn_3).performClick();
        open(nextStarted(), main_4.class);
        // Covers both clicks: no tab arrives within the three seconds that it idles.
        assertNothingStarted();
    }

    @Test
    public void loadFragmentPutsTheFragmentIntoFab() throws Exception {
        MainActivity main = startApp();
        Fragment fragment = new Fragment();

        main.loadFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(fragment, main.getSupportFragmentManager().findFragmentById(R.id.fab));
    }
}
