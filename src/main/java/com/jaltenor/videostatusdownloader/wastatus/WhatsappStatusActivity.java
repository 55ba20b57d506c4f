/*
 * Builds the status screen with one folder listing per tab. Images go into the shared ImageStore
 * list that the photo slider pages through, videos go into their own adapter, and the Saved tab is
 * a SavedFragment. All three pages sit in one layout, and choosing a tab switches their visibility
 * rather than swapping fragments. listFiles and onItems are static so that SavedFragment can reuse
 * them. saveSelected reads each adapter's selection, copies the files through MediaSaver, and then
 * clears both selections.
 */
package com.jaltenor.videostatusdownloader.wastatus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.wastatus.adapter.ImageAdapter;
import com.jaltenor.videostatusdownloader.wastatus.adapter.VideoAdapter;
import com.jaltenor.videostatusdownloader.wastatus.model.ImageItem;
import com.jaltenor.videostatusdownloader.wastatus.saved.ImageStore;
import com.jaltenor.videostatusdownloader.wastatus.saved.SavedFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * Status saver: tabs Images, Videos and Saved over the WhatsApp status folder and the app's Image
 * folder. A long-press selects an image or a video; Save copies every selected one.
 */
public class WhatsappStatusActivity extends AppCompatActivity {
    /**
     * A callback that receives an adapter position; it is used for both taps and long-presses.
     */
    public interface ItemAction {
        void on(int position);
    }

    ImageAdapter imageAdapter;
    VideoAdapter videoAdapter;

    /**
     * The folder's files with one of the given endings, newest first; none when it can't be read.
     */
    public static ArrayList<ImageItem> listFiles(File dir, String... endings) {
        ArrayList<ImageItem> items = new ArrayList<>();
        // File.listFiles returns null when the path is not a readable folder, for example when the
        // status folder doesn't exist.
        File[] files = dir.listFiles();
        if (files == null) {
            return items;
        }
        // Sorts newest modification time first, so the latest statuses lead the grid.
        Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        for (File file : files) {
            // Endings are matched case-sensitively, so "a.JPG" is not listed; a file is added once
            // for each ending it matches.
            for (String ending : endings) {
                if (file.getName().endsWith(ending)) {
                    items.add(new ImageItem(file));
                }
            }
        }
        return items;
    }

    /**
     * A tap or a long-press on an item of the list runs the action given for it, if any.
     */
    public static void onItems(final RecyclerView recyclerView, final ItemAction tap, final ItemAction longPress) {
        // Listeners are set on each row as it attaches, so recycled views always carry them, and
        // the position is looked up at click time rather than captured.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (tap != null) {
                    // getChildAdapterPosition can return NO_POSITION (-1) for a row that is being
                    // removed.
                    view.setOnClickListener(v -> tap.on(recyclerView.getChildAdapterPosition(v)));
                }
                if (longPress != null) {
                    view.setOnLongClickListener(v -> {
                        longPress.on(recyclerView.getChildAdapterPosition(v));
                        // Returning true consumes the long-press, so no tap follows it.
                        return true;
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_status);
        // The status folder under the external storage root; if it can't be read, it yields an
        // empty list.
        File statusDir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // Assigned before the adapter is built, so the adapter and the photo slider share this
        // very list.
        ImageStore.images = listFiles(statusDir, ".jpg", ".png");

        RecyclerView imageList = findViewById(R.id.rv_images);
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(this, ImageStore.images);
        imageList.setAdapter(imageAdapter);
        // A tap opens the slider at that index of ImageStore.images; a long-press toggles
        // selection instead.
        onItems(imageList, position -> startActivity(new Intent(this, PhotoSliderActivity.class).putExtra("position", position)),
                imageAdapter::toggleSelection);

        RecyclerView videoList = findViewById(R.id.rv_videos);
        videoList.setLayoutManager(new GridLayoutManager(this, 3));
        videoAdapter = new VideoAdapter(this, listFiles(statusDir, ".mp4"));
        videoList.setAdapter(videoAdapter);
        // Videos have no tap action; only a long-press selects them.
        onItems(videoList, null, videoAdapter::toggleSelection);

        // On recreation the fragment manager brings the SavedFragment back, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.saved_container, new SavedFragment()).commit();
        }
        // Array index equals tab position: 0 for Images, 1 for Videos, 2 for Saved.
        final View[] pages = {imageList, videoList, findViewById(R.id.saved_container)};
        TabLayout tabs = findViewById(R.id.status_tabs);
        // The listener is added before the tabs. Adding the first tab selects it, which runs this
        // listener and hides the other two pages from the start.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < pages.length; i++) {
                    pages[i].setVisibility(i == tab.getPosition() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String title : new String[]{"Images", "Videos", "Saved"}) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        findViewById(R.id.btn_save).setOnClickListener(v -> saveSelected());
    }

    /**
     * Copies the selected images to the Image folder and the selected videos to the Video folder,
     * then clears the selection.
     */
    void saveSelected() {
        new MediaSaver(this);
        // Starts true and is ANDed with each copy's result, so a single failed copy changes the
        // toast to "Not all saved".
        boolean saved = true;
        // The keys are the selected positions, and keyAt walks them in ascending order.
        SparseBooleanArray selected = imageAdapter.getSelectedItems();
        for (int i = 0; i < selected.size(); i++) {
            saved &= MediaSaver.saveToGallery(new File(imageAdapter.getItem(selected.keyAt(i)).getPath()));
        }
        selected = videoAdapter.getSelectedItems();
        for (int i = 0; i < selected.size(); i++) {
            // Set before each video copy and not cleared here; image copies leave it alone.
            MyApplication.videoSavePending = true;
            saved &= MediaSaver.saveToGallery(new File(videoAdapter.getItem(selected.keyAt(i)).getPath()));
        }
        // Selections are cleared even when a copy failed, so the user has to pick failed items
        // again.
        imageAdapter.clearSelection();
        videoAdapter.clearSelection();
        Toast.makeText(this, saved ? "Saved" : "Not all saved", Toast.LENGTH_SHORT).show();
    }
}
