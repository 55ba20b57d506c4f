/*
 * Shows the downloaded videos by putting a DownloadVideosFragment into the layout's download
 * container, once per fresh start.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltenor.videostatusdownloader.R;

/**
 * Hosts DownloadVideosFragment, the downloaded videos.
 */
public class Downloads extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.download_container, new DownloadVideosFragment()).commit();
        }
    }
}
