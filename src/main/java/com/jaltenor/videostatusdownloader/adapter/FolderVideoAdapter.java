/*
 * Shows the videos of one folder as rows of title and thumbnail and passes taps to
 * VideoStatusFragment. The list is fetched once, from MyApplication.getVideoList in the
 * constructor, so changes to the folder need a new adapter. A tap publishes this list as
 * MyApplication.currentVideoList before calling openPlayer, so that shared list and the position
 * passed on refer to the same items.
 */
package com.jaltenor.videostatusdownloader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.fragment.VideoStatusFragment;
import com.jaltenor.videostatusdownloader.model.StatusItem;

import java.util.ArrayList;
import java.util.List;

public class FolderVideoAdapter extends RecyclerView.Adapter<FolderVideoAdapter.FolderViewHolder> {
    VideoStatusFragment callback;
    Context context;
    String folderPath;
    /**
     * The empty initializer is replaced in the constructor by the folder's list.
     */
    List<StatusItem> videos = new ArrayList();

    public FolderVideoAdapter(FragmentActivity context, String folderPath, VideoStatusFragment callback) {
        this.context = context;
        this.folderPath = folderPath;
        this.videos = MyApplication.getVideoList(folderPath);
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, final int position) {
        StatusItem videoItem = this.videos.get(position);
        holder.title.setText(videoItem.getTitle());
        // Loads the item's thumb value, not its video path as VideoListAdapter does.
        Glide.with(this.context).load(videoItem.getThumb()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before openPlayer so the shared list matches the position and folder passed
                // with it.
                MyApplication.currentVideoList = FolderVideoAdapter.this.videos;
                FolderVideoAdapter.this.callback.openPlayer(position, FolderVideoAdapter.this.folderPath);
            }
        });
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FolderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_video_list, viewGroup, false));
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView thumbnail;

        public FolderViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.tv_name_song);
            this.thumbnail = itemView.findViewById(R.id.thumb);
        }
    }
}
