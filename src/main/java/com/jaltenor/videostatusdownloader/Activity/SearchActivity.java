/*
 * Runs a live title search over a video list passed in the intent. Each keystroke rebuilds matches
 * from allVideos and refreshes a two-column grid whose adapter reads matches directly. Tapping a
 * result opens VideoPlayer at that position with a copy of the matches, so the player pages only
 * through the results.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.model.StatusItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters the online videos handed in as "All_VIdeos" by title while the user types.
 */
public class SearchActivity extends CommonActivity {
    /**
     * The full list from the intent; filter reads it on every keystroke.
     */
    List<StatusItem> allVideos;
    /**
     * The list the adapter shows; filter clears and refills it in place, so the adapter always
     * holds this same reference.
     */
    ArrayList<StatusItem> matches = new ArrayList<>();
    RecyclerView.Adapter<SearchViewHolder> adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search);
        setupToolbar("Search", true);
        // The unchecked cast expects a Serializable list of StatusItem stored under this exact
        // key, spelled as shown.
        allVideos = (List<StatusItem>) getIntent().getSerializableExtra("All_VIdeos");
        RecyclerView recyclerView = findViewById(R.id.search_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecyclerView.Adapter<SearchViewHolder>() {
            @Override
            public int getItemCount() {
                return matches.size();
            }

            @Override
            public SearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return new SearchViewHolder(LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_video_list, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(SearchViewHolder holder, int position) {
                holder.title.setText(matches.get(position).getTitle());
                Glide.with(SearchActivity.this).load(matches.get(position).getThumb()).into(holder.thumbnail);
                // The position is read when the tap happens, not when the row was bound, so a tap
                // after the list was refilled still maps to the row's current index.
                holder.itemView.setOnClickListener(view -> openPlayer(holder.getAdapterPosition()));
            }
        };
        recyclerView.setAdapter(adapter);
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, deletions included, so the grid always matches the field's
                // whole text.
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // An empty query matches every title, so the grid starts with the whole list before
        // anything is typed.
        filter("");
    }

    /**
     * Keeps the videos whose title holds the query, whatever its case; an empty query keeps all.
     */
    void filter(String query) {
        // Locale.ROOT makes lowercasing the same on every device, so "LOVE" and "Love" both become
        // "love" whatever the user's language.
        String wanted = query.toLowerCase(Locale.ROOT);
        matches.clear();
        for (StatusItem item : allVideos) {
            // This is a substring match: the query "sun" keeps "Sunset Walk".
            if (item.getTitle().toLowerCase(Locale.ROOT).contains(wanted)) {
                matches.add(item);
            }
        }
        // The whole grid rebinds because the list is rebuilt wholesale.
        adapter.notifyDataSetChanged();
    }

    void openPlayer(int position) {
        Intent intent = new Intent(this, VideoPlayer.class);
        intent.putExtra("position", position);
        intent.putExtra("search_activity", true);
        // A snapshot copy is sent, so later typing can't change what the player got, and position
        // indexes into that copy rather than into allVideos.
        intent.putExtra("All_VIdeos", new ArrayList<>(matches));
        startActivity(intent);
    }

    /**
     * Caches the row's title text and thumbnail view from item_video_list.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumbnail;

        SearchViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_name_song);
            thumbnail = itemView.findViewById(R.id.thumb);
        }
    }
}
