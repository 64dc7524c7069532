/*
 * Shows two parallel lists in a RecyclerView of item_play rows. Each row shows the drawable at its
 * position in play_img. Tapping it opens the URL at the same position in url in a custom tab
 * through CustomTab.launchUrl. The row count comes from play_img alone, so url must hold at least
 * as many entries, or a tap on a later row throws IndexOutOfBoundsException.
 */
package com.solmera.cricket_preduction13;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solmera.cricket_preduction13.Utils.CustomTab;

import java.util.ArrayList;

public class PlayGameAdapter extends RecyclerView.Adapter<PlayGameAdapter.holder>{

    ArrayList<Integer> play_img;
    ArrayList<String> url;
    Context context;

    /**
     * Both lists are stored by reference without copying. Later changes made by the caller appear
     * only after the adapter is notified and rows are rebound.
     */
    public PlayGameAdapter(Context context,ArrayList<String> url, ArrayList<Integer> play_img) {
        this.play_img = play_img;
        this.url=url;
        this.context = context;
    }

    @NonNull
    @Override
    public holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_play, parent,false);
        return new holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull holder holder, final int position) {
        // The listener keeps the position from this bind. If rows move without being rebound, a
        // tap opens the URL for that older position.
        holder.play_img.setImageResource(play_img.get(position));
        holder.play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new builder is made on each tap, so every tap opens a fresh tab with the
                // R.color.qureka toolbar color.
                CustomTabsIntent.Builder builder= new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context,R.color.qureka));
                CustomTabsIntent customTabsIntent= builder.build();

                // The intent is pinned to the com.android.chrome package; without that browser
                // the link opens in another one.
                customTabsIntent.intent.setPackage("com.android.chrome");
                CustomTab.launchUrl(customTabsIntent, context, Uri.parse(url.get(position)));
                builder.setToolbarColor(Color.parseColor("#5B9276"));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Driven only by play_img. An empty list shows no rows, and url is then never read.
        return play_img.size();
    }

    public class holder extends RecyclerView.ViewHolder
    {

        ImageView play_img;

        public holder(@NonNull View itemView) {
            super(itemView);
            play_img = itemView.findViewById(R.id.play_img);
        }
    }
}
