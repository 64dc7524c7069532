/*
 * Opens the games list from the main screen and checks that it shows ten tiles, and that a tile
 * and both buttons each open the expected Custom Tab link.
 */
package com.solmera.cricket_preduction13;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class GamesListTest extends AppTestCase {

    @Test
    public void aTileAndEachButtonOpenTheirLinks() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.btn_play_game).performClick();
        PlayGame_Activity games = open(nextStarted(), PlayGame_Activity.class);
        RecyclerView list = games.findViewById(R.id.recyclerview);
        // Lets the RecyclerView lay out, so view holders exist for
        // findViewHolderForAdapterPosition.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, list.getAdapter().getItemCount());

        // Position 1 is the second tile; its play image opens that game's link, and the URLs are
        // compared as exact strings.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.play_img).performClick();
        assertTab("https://www.gamezop.com/g/SkhljT2fdgb?id=YOUR_GAMEZOP_ID&pos_key=trend");
        games.findViewById(R.id.btn_All_game).performClick();
        assertTab("https://www.gamezop.com//?id=YOUR_GAMEZOP_ID");
        games.findViewById(R.id.btn_qvis_game).performClick();
        assertTab(QUREKA);
    }
}
