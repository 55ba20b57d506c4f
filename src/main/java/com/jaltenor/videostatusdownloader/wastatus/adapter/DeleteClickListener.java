/*
 * Handles a slider page's delete button by showing a Yes/No dialog. Yes hands off to
 * ConfirmDeleteListener, which reads this listener's adapter and position; No only closes the
 * dialog.
 */
package com.jaltenor.videostatusdownloader.wastatus.adapter;

import android.content.DialogInterface;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final PhotoSliderAdapter adapter;
    /**
     * Page position captured when the page was built; the confirmation later uses it as an index
     * into the saved list.
     */
    final int position;

    DeleteClickListener(PhotoSliderAdapter photoSliderAdapter, int position) {
        this.adapter = photoSliderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this.adapter.context);
        alert.setMessage("Are you sure you want to delete image !");
        // Back presses and outside taps do not dismiss the dialog, so only its two buttons close
        // it.
        alert.setCancelable(false);
        alert.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alert.create().show();
    }
}
