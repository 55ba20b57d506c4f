/*
 * Handles the positive button of the delete confirmation. It looks up the saved image at the page
 * position held by DeleteClickListener in SavedFragment.savedImages, and passes that path to the
 * slider activity's deleteImage.
 */
package com.jaltenor.videostatusdownloader.wastatus.adapter;

import android.content.DialogInterface;

import com.jaltenor.videostatusdownloader.wastatus.saved.SavedFragment;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteClickListener;

    ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.deleteClickListener.adapter.activity.deleteImage(SavedFragment.savedImages.get(this.deleteClickListener.position).getPath());
    }
}
