/*
 * Binds a list of image resources to item_play rows and, on tap, opens the URL at the same
 * position in a custom tab. The two lists are paired by index and only play_img sets the row
 * count, so url needs at least as many entries.
 */
package com.solmera.cricket_preduction13.ui.home;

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

import com.solmera.cricket_preduction13.R;
import com.solmera.cricket_preduction13.Utils.CustomTab;

import java.util.ArrayList;

public class PlayGameAdapter extends RecyclerView.Adapter<PlayGameAdapter.holder> {
    ArrayList<Integer> play_img;
    ArrayList<String> url;
    Context context;

    public PlayGameAdapter(Context context, ArrayList<String> url, ArrayList<Integer> play_img) {
        this.play_img = play_img;
        this.url = url;
        this.context = context;
    }

    @NonNull
    @Override
    public holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play, parent, false);
        return new holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull holder holder, int position) {
        // The listener captures this bind-time position and reads url.get(position), the same
        // index as the image; a shorter url list throws IndexOutOfBoundsException on tap.
        holder.play_img.setImageResource(play_img.get(position));
        holder.play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(ContextCompat.getColor(context, R.color.qureka));
                    CustomTabsIntent customTabsIntent = builder.build();
                    // Pinned to the com.android.chrome package, as the other custom-tab launches
                    // in these files are.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    CustomTab.launchUrl(customTabsIntent, context, Uri.parse(url.get(position)));
                    builder.setToolbarColor(Color.parseColor("#5B9276"));
            }
        });
    }
    @Override
    public int getItemCount() {
        // Row count comes from the images alone.
        return play_img.size();
    }

    /**
     * Looks up play_img once per inflated row, so rebinding does no view lookup.
     */
    public class holder extends RecyclerView.ViewHolder {
        ImageView play_img;
        public holder(@NonNull View itemView) {
            super(itemView);
            play_img = itemView.findViewById(R.id.play_img);

        }
    }
}
