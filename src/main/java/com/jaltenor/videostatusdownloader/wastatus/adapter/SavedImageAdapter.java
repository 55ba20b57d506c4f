/*
 * Binds saved ImageItem entries into a list of thumbnails. The list passed in is the adapter's own
 * list, and updateItems clears and refills it in place. A SparseBooleanArray keyed by position
 * keeps only selected entries, so getSelectedCount is its size. Binding draws only the thumbnail,
 * so a selection change redraws every row without changing what they show.
 */
package com.jaltenor.videostatusdownloader.wastatus.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.wastatus.model.ImageItem;

import java.util.ArrayList;

public class SavedImageAdapter extends RecyclerView.Adapter<SavedImageAdapter.ItemViewHolder> {
    public Context context;
    private ArrayList<ImageItem> items;
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public SavedImageAdapter(Context context, ArrayList<ImageItem> it) {
        this.context = context;
        this.items = it;
    }

    public void setSelected(int pos, boolean select) {
        if (select) {
            // Only true entries are stored; deselecting removes the key.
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

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.whatsapp_data_saved, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Glide decodes a bitmap center-cropped to the thumbnail's size at bind time and fades it
        // in.
        Glide.with(this.context).asBitmap().apply(new RequestOptions().override(holder.thumbnail.getWidth(), holder.thumbnail.getHeight()).centerCrop()).load(this.items.get(position).getPath()).transition(BitmapTransitionOptions.withCrossFade()).into(holder.thumbnail);
    }

    public ImageItem getItem(int pos) {
        return this.items.get(pos);
    }

    public int getSelectedCount() {
        return this.selectedItems.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView playIcon;
        public ImageView thumbnail;

        public ItemViewHolder(View v) {
            super(v);
            // Both views are found once per holder and reused when the holder is recycled.
            this.thumbnail = v.findViewById(R.id.iv_image);
            this.playIcon = v.findViewById(R.id.playicon);
        }


    }
}
