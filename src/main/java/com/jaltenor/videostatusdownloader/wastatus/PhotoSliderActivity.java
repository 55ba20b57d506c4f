/*
 * Shows images full screen in a pager. onCreate uses the "saved" flag to pick either the saved
 * list or the status list, then opens it at the given index. Both lists are static and belong to
 * the screens that filled them, so the pager shows whatever those screens last listed. deleteImage
 * removes a saved file and rebuilds the pages.
 */
package com.jaltenor.videostatusdownloader.wastatus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.wastatus.adapter.PhotoSliderAdapter;
import com.jaltenor.videostatusdownloader.wastatus.model.ImageItem;
import com.jaltenor.videostatusdownloader.wastatus.saved.ImageStore;
import com.jaltenor.videostatusdownloader.wastatus.saved.SavedFragment;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the status images, or through the saved ones when "saved" is set, opened at
 * "position".
 */
public class PhotoSliderActivity extends AppCompatActivity {
    ViewPager viewPager;
    boolean saved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_slider);
        new MediaSaver(this);
        saved = getIntent().getBooleanExtra("saved", false);
        viewPager = findViewById(R.id.photo_pager);
        showPages(getIntent().getIntExtra("position", 0));
    }

    private void showPages(int position) {
        // The adapter gets the shared list itself rather than a copy.
        ArrayList<ImageItem> items = saved ? SavedFragment.savedImages : ImageStore.images;
        viewPager.setAdapter(new PhotoSliderAdapter(this, items, saved));
        // ViewPager clamps an index that is out of range to the nearest valid page.
        viewPager.setCurrentItem(position);
    }

    /**
     * Deletes the saved image, drops it from the saved list and builds the pages anew.
     */
    public void deleteImage(String path) {
        // The result of delete is ignored; the list entry is removed whether or not the file went
        // away.
        new File(path).delete();
        // Only the first entry whose path matches exactly is removed.
        for (int i = 0; i < SavedFragment.savedImages.size(); i++) {
            if (SavedFragment.savedImages.get(i).getPath().equals(path)) {
                SavedFragment.savedImages.remove(i);
                break;
            }
        }
        // A fresh adapter replaces the old one and the same index now shows the image after the
        // deleted one. For example, if the last of three images is deleted, index 2 is clamped to
        // 1.
        showPages(viewPager.getCurrentItem());
    }
}
