/*
 * Shows a scrolling list of ten tappable game images plus two buttons, each opening a fixed web
 * page in a custom tab. onCreate fills two parallel lists, image ids and URLs, in matching order
 * and hands both to PlayGameAdapter, which pairs them by index.
 */
package com.solmera.cricket_preduction13.ui.home;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmera.cricket_preduction13.R;
import com.solmera.cricket_preduction13.Utils.CustomTab;

import java.util.ArrayList;

public class PlayGame_Activity extends AppCompatActivity {
    /**
     * Parallel to play_img: entry n is the page opened by image n. Both lists are filled once in
     * onCreate.
     */
    ArrayList<String> url = new ArrayList<>();
    ArrayList<Integer> play_img = new ArrayList<>();
    RecyclerView recyclerview;
    ImageView btn_All_game,btn_qvis_game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game_);

        // Images are added in pairs that line up with the URL pairs below; change both orders
        // together when adding or removing an entry.
        play_img.add(R.drawable.q_img);
        play_img.add(R.drawable.play2);

        play_img.add(R.drawable.q_img1);
        play_img.add(R.drawable.play4);


        play_img.add(R.drawable.q_img3);
        play_img.add(R.drawable.play6);


        play_img.add(R.drawable.q_img4);
        play_img.add(R.drawable.play8);


        play_img.add(R.drawable.q_img5);
        play_img.add(R.drawable.play10);

        // Each even index opens the same intro page, and each odd index opens its own game page.
        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/SkhljT2fdgb?id=GAMEZOP_PARTNER_ID&pos_key=trend");

        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/B1H5NfCXa?id=GAMEZOP_PARTNER_ID");

        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/rkmJ2aXcCS?id=GAMEZOP_PARTNER_ID");

        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/SyO94GA7p?id=GAMEZOP_PARTNER_ID");

        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/B1fSpMkP51m");

        btn_All_game = findViewById(R.id.btn_All_game);
        btn_qvis_game = findViewById(R.id.btn_qvis_game);
        recyclerview = findViewById(R.id.recyclerview);
        PlayGameAdapter adapter = new PlayGameAdapter(PlayGame_Activity.this, url, play_img);
        // Tells RecyclerView its own size does not depend on adapter content, so item changes need
        // not relayout it.
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(PlayGame_Activity.this));
        recyclerview.setAdapter(adapter);

        // Both buttons open a fixed page that is not in the lists, with the same builder settings
        // as the adapter.
        btn_All_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(PlayGame_Activity.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pins the tab to the com.android.chrome package.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, PlayGame_Activity.this, Uri.parse("https://www.gamezop.com//?id=GAMEZOP_PARTNER_ID"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });


        btn_qvis_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(PlayGame_Activity.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, PlayGame_Activity.this, Uri.parse("https://552.win.qureka.com/intro"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });
    }
}
