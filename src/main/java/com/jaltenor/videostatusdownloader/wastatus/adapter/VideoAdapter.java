/*
 * Binds video entries into a grid of thumbnails, each with a play icon, and tracks which positions
 * are selected. Selection lives in a SparseBooleanArray keyed by adapter position that holds only
 * selected entries; every change calls notifyDataSetChanged. A selected row shows a check mark in
 * place of the play icon. updateItems refills the adapter's own list in place.
 */
package com.jaltenor.videostatusdownloader.wastatus.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.wastatus.holder.VideoViewHolder;
import com.jaltenor.videostatusdownloader.wastatus.model.ImageItem;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    private Context context;
    private ArrayList<ImageItem> items;
    /**
     * Only true entries are kept, so size() equals the number of selected rows.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public VideoAdapter(Context context, ArrayList<ImageItem> it) {
        this.context = context;
        this.items = it;
    }

    public void clearSelection() {
        // The array is replaced rather than emptied, so an array obtained earlier from
        // getSelectedItems still holds the old selection.
        this.selectedItems = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    public void setSelected(int pos, boolean select) {
        if (select) {
            this.selectedItems.put(pos, select);
        } else {
            this.selectedItems.delete(pos);
        }
        notifyDataSetChanged();
    }

    public void toggleSelection(int pos) {
        // A position that was never set reads as false, so the first toggle selects it.
        setSelected(pos, !this.selectedItems.get(pos));
    }

    public void updateItems(ArrayList<ImageItem> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    public ImageItem getItem(int pos) {
        return this.items.get(pos);
    }

    public int getSelectedCount() {
        return this.selectedItems.size();
    }

    public SparseBooleanArray getSelectedItems() {
        // Returns the live array, not a copy; its keys are adapter positions.
        return this.selectedItems;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_whatsapp_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // Glide loads a frame from the item's path as a bitmap, center-cropped to the thumbnail's
        // size at bind time, and fades it in.
        Glide.with(this.context).asBitmap().apply(new RequestOptions().override(holder.thumbnail.getWidth(), holder.thumbnail.getHeight()).centerCrop()).load(this.items.get(position).getPath()).transition(BitmapTransitionOptions.withCrossFade()).into(holder.thumbnail);
        // Selected rows show the check and hide play; other rows do the reverse. Both icons are
        // set each time because recycled holders keep the previous row's state.
        if (this.selectedItems.get(position)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.GONE);
            return;
        }
        holder.checkIcon.setVisibility(View.GONE);
        holder.playIcon.setVisibility(View.VISIBLE);
    }
}
