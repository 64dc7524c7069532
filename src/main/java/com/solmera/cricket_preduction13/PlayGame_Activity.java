/*
 * Shows a list of game tiles and two buttons that each open a web address in a Custom Tab.
 * onCreate fills two lists, ten drawable ids and ten URL strings, and passes both to
 * PlayGameAdapter on a RecyclerView with a vertical linear layout. Each button builds its own
 * CustomTabsIntent with the toolbar colour resource, pins it to one browser package and hands it
 * to CustomTab.launchUrl together with a fixed address. The lists are filled only in onCreate and
 * are not changed afterwards.
 */
package com.solmera.cricket_preduction13;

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

import com.solmera.cricket_preduction13.Utils.CustomTab;

import java.util.ArrayList;

public class PlayGame_Activity extends AppCompatActivity  {
        RecyclerView recyclerview;
    /**
     * Ten URL strings; every even position repeats the same intro address and every odd position
     * holds a separate game address.
     */
    ArrayList<String>url = new ArrayList<>();
    /**
     * Ten drawable ids, added in the same order as url, so entry n of each list is filled at the
     * same step of onCreate.
     */
    ArrayList<Integer>play_img = new ArrayList<>();
    ImageView btn_All_game,btn_qvis_game;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game_);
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

        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/SkhljT2fdgb?id=YOUR_GAMEZOP_ID&pos_key=trend");

        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/B1H5NfCXa?id=YOUR_GAMEZOP_ID");

        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/rkmJ2aXcCS?id=YOUR_GAMEZOP_ID");

        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/SyO94GA7p?id=YOUR_GAMEZOP_ID");

        url.add("https://552.win.qureka.com/intro");
        url.add("https://www.gamezop.com/g/B1fSpMkP51m");





        btn_All_game= findViewById(R.id.btn_All_game);
        btn_qvis_game= findViewById(R.id.btn_qvis_game);

        recyclerview=findViewById(R.id.recyclerview);
        // The adapter receives the activity as context and both lists; both already hold all ten
        // entries here, so the first layout already sees the full set.
        PlayGameAdapter adapter=new PlayGameAdapter(PlayGame_Activity.this,url,play_img );

        // Declares that adapter content changes won't change the RecyclerView's own size, which
        // lets it skip relaying out its parent when items change.
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(PlayGame_Activity.this));
        recyclerview.setAdapter(adapter);

        btn_All_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new builder and intent are made on every tap, so no intent state is shared
                // between clicks or between the two buttons.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(PlayGame_Activity.this, R.color.qureka));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pins the tab to one browser package, while it is there, rather than letting the
                // system choose.
                customTabsIntent.intent.setPackage("com.android.chrome");
                // Opens the site root with an id query parameter, rather than any one game address
                // from url.
                CustomTab.launchUrl(customTabsIntent, PlayGame_Activity.this, Uri.parse("https://www.gamezop.com//?id=YOUR_GAMEZOP_ID"));
                builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });

        btn_qvis_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the other button; only the address differs, and it is the same
                // intro address found at the even positions of url.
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
