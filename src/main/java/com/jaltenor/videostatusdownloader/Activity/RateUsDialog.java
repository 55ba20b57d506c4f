/*
 * A rating dialog that reports its result through a Message rather than a listener. The rating bar
 * writes the rounded star count into MyApplication.userRating as it changes. Either button puts
 * its view id in the caller's Message, sends it, and closes the dialog.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;

public class RateUsDialog extends Dialog {
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RateUsDialog.this.sendResult(R.id.button_cancel);
        }
    };
    private Message callbackMessage;
    RatingBar ratingBar;
    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RateUsDialog.this.sendResult(R.id.button_submit);
        }
    };

    public RateUsDialog(Context context, Message callbackMessage) {
        super(context, R.style.NewDialog);
        setContentView(R.layout.layout_rate_us);
        this.ratingBar = findViewById(R.id.ratingBar);
        this.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Rounded to whole stars, so 3.5 becomes 4 and 3.4 becomes 3; the value only
                // updates when the rating changes.
                MyApplication.userRating = Math.round(ratingBar.getRating());
            }
        });
        findViewById(R.id.button_submit).setOnClickListener(this.submitListener);
        findViewById(R.id.button_cancel).setOnClickListener(this.cancelListener);
        this.callbackMessage = callbackMessage;
    }

    // Passes the clicked button id back to the caller's handler
    private void sendResult(int which) {
        this.callbackMessage.arg1 = which;
        // Each button path sends the Message once and then dismisses, because a Message must not
        // be sent twice.
        this.callbackMessage.sendToTarget();
        dismiss();
    }
}
