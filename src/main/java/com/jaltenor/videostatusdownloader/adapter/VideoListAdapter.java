/*
 * Grid adapter for the downloaded videos. It shows the caller's list by reference and draws each
 * thumbnail from the video file with Glide. On a tap it starts VideoPlayer with the tapped
 * position, a download_activity flag set to true, and the whole list as a Serializable extra.
 * Because the list is shared, changes its owner makes appear after notifyDataSetChanged.
 */
package com.jaltenor.videostatusdownloader.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltenor.videostatusdownloader.Activity.VideoPlayer;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.model.StatusItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    Context context;
    List<StatusItem> videos = new ArrayList();

    public VideoListAdapter(Context context, List<StatusItem> list) {
        // No copy is taken: DownloadVideosFragment passes its static videoList, which it clears
        // and refills on resume.
        this.videos = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        final StatusItem videoItem = this.videos.get(position);
        holder.title.setText(videoItem.getTitle());
        // The video path itself is loaded, so Glide decodes a frame from the file as the preview.
        Glide.with(this.context).load(videoItem.getVideo()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideoListAdapter.this.context, VideoPlayer.class);
                intent.putExtra("position", position);
                intent.putExtra("download_activity", true);
                // The cast compiles for any List but fails at runtime unless the list object is
                // Serializable, as the ArrayList the fragment supplies is.
                intent.putExtra("All_VIdeos", (Serializable) VideoListAdapter.this.videos);
                VideoListAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_video_list, viewGroup, false));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumbnail;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tv_name_song);
            this.thumbnail = itemView.findViewById(R.id.thumb);
        }
    }
}
