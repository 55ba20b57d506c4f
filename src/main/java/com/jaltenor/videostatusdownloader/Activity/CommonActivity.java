/*
 * Gives activities a shared base: a tap sound gated by the "TapSound" preference, a toolbar with
 * an optional back arrow, a random integer helper and a blocking offline dialog. onCreate runs
 * recheckConnection, which feeds NetworkUtils.isConnected() into updateNoInternetDialog. Taps on
 * that dialog repeat the check, and a later success closes it and restarts the activity from its
 * own intent. tapSound is created in onCreate and released in onDestroy, so playTapSound relies on
 * onCreate having run.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.utils.NetworkUtils;

import java.util.Random;

public class CommonActivity extends AppCompatActivity {
    public Dialog dialog;

    Handler handler = new Handler();
    ImageView iv_back;
    public MediaPlayer tapSound;
    TextView tvToolbarTitle;

    public void playTapSound() {
        // The "TAP" value defaults to 1, so the sound plays until something stores another value.
        if (getSharedPreferences("TapSound", Context.MODE_PRIVATE).getInt("TAP", 1) == 1) {
            this.tapSound.start();
        }
    }

    public void recheckConnection() {
        updateNoInternetDialog(NetworkUtils.isConnected());
    }

    /**
     * Both ends are inclusive: for 2 and 5, nextInt(4) gives 0 to 3, shifted to 2 to 5. A maxVal
     * below minVal makes the bound non-positive, and nextInt then throws.
     */
    public int randomInt(int minVal, int maxVal) {
        return new Random().nextInt((maxVal - minVal) + 1) + minVal;
    }

    /**
     * Looks up tvToolbarTitle and iv_back, so it must run after a layout holding both has been
     * set.
     */
    public void setupToolbar(String title, boolean showBack) {
        this.tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        this.iv_back = findViewById(R.id.iv_back);
        this.tvToolbarTitle.setText(title);
        if (showBack) {
            this.iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonActivity.this.playTapSound();
                    CommonActivity.this.onBackPressed();
                    // Applied after onBackPressed so the back animation replaces the default
                    // transition.
                    CommonActivity.this.overridePendingTransition(R.anim.anim_back_enter, R.anim.anim_back_exit);
                }
            });
        } else {
            this.iv_back.setVisibility(View.GONE);
        }
    }

    /**
     * False shows a blocking offline dialog, in place of any earlier one, that only a successful
     * recheck can close. True closes that dialog and restarts this activity only if the dialog was
     * showing.
     */
    public void updateNoInternetDialog(boolean isConnected) {
        if (!isConnected) {
            // Any earlier dialog is dismissed so repeated offline checks leave a single one on
            // screen.
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            this.dialog = new Dialog(this);
            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.dialog.setCancelable(false);
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dialog.setContentView(R.layout.dialog_nointernet_connection);
            this.dialog.findViewById(R.id.rel_main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonActivity.this.recheckConnection();
                }
            });
            if (!isFinishing()) {
                this.dialog.show();
            }
        } else if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
            // Cleared so that another true call finds no dialog and does not restart the activity
            // again.
            this.dialog = null;
            // Reloads this screen with its own intent; the zero transitions and the no-animation
            // flag hide the restart.
            Intent intent = getIntent();
            overridePendingTransition(0, 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Checks at once, so an activity created while offline shows the dialog straight away.
        recheckConnection();
        AnimationUtils.loadAnimation(this, R.anim.anim_scale_up);
        AnimationUtils.loadAnimation(this, R.anim.anim_scale_down);
        this.tapSound = MediaPlayer.create(this, R.raw.button_tap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // create() gives null when the sound can't be played.
        if (this.tapSound != null) {
            this.tapSound.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops any callbacks or messages still queued on handler so none run after the activity
        // stops.
        this.handler.removeCallbacksAndMessages(null);
    }
}
