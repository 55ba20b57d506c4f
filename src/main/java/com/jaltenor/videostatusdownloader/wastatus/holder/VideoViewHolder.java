/*
 * Adds a play icon to the image cell, so video rows reuse the thumbnail and check-mark fields of
 * image rows.
 */
package com.jaltenor.videostatusdownloader.wastatus.holder;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltenor.videostatusdownloader.R;

public class VideoViewHolder extends ImageViewHolder {
    public ImageView playIcon;

    public VideoViewHolder(ViewGroup itemView) {
        super(itemView);
        this.playIcon = itemView.findViewById(R.id.playicon);
    }
}
