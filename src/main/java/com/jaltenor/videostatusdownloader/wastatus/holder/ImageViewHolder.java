/*
 * Holds a grid cell's image and its selection check mark, looked up once per row. The row root
 * passed in must be a ViewGroup that contains both ids.
 */
package com.jaltenor.videostatusdownloader.wastatus.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.videostatusdownloader.R;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView checkIcon;

    public ImageViewHolder(ViewGroup itemView) {
        super(itemView);
        this.thumbnail = itemView.findViewById(R.id.iv_image);
        this.checkIcon = itemView.findViewById(R.id.iv_check);
    }
}
