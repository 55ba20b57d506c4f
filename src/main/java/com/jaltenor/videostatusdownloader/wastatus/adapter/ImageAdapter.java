/*
 * Binds ImageItem entries into a grid of thumbnails and tracks which positions are selected.
 * Selection lives in a SparseBooleanArray keyed by adapter position that stores only selected
 * entries, so its size is the selected count, and every change redraws all rows. The list passed
 * in is the adapter's own list, and updateItems refills it in place.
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
import com.jaltenor.videostatusdownloader.wastatus.holder.ImageViewHolder;
import com.jaltenor.videostatusdownloader.wastatus.model.ImageItem;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    private Context context;
    private ArrayList<ImageItem> items;
    /**
     * Only true entries are kept; deselected positions are removed, and get() on a missing key
     * returns false.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public ImageAdapter(Context context, ArrayList<ImageItem> it) {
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
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_whatsapp_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Glide decodes a bitmap center-cropped to the thumbnail's size at bind time and fades it
        // in.
        Glide.with(this.context).asBitmap().apply(new RequestOptions().override(holder.thumbnail.getWidth(), holder.thumbnail.getHeight()).centerCrop()).load(this.items.get(position).getPath()).transition(BitmapTransitionOptions.withCrossFade()).into(holder.thumbnail);
        // Visibility is set in both branches because recycled holders keep the previous row's
        // state.
        if (this.selectedItems.get(position)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
    }
}
