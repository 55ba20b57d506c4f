/*
 * Used as the last step of leaving the app: as soon as it is created it finishes itself and every
 * activity below it in the task.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Closes the app: every activity of the task finishes, this one included.
 */
public class FinishLastActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
