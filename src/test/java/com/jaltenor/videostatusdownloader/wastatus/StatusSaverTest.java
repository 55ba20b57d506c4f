/*
 * Tests the status saver screen: its images, videos and saved tabs, the photo slider, saving
 * several selected items at once, and deleting a saved image. Before each test four files are
 * written into WhatsApp/Media/.Statuses in external storage. Each file holds its own name as
 * bytes, so a copy can be checked against its source by content. Saved copies are looked up under
 * VideoStatusDownloader/Image or /Video. Saved images are read back through SavedFragment's static
 * savedImages list, which the tests read after building a WhatsappStatusActivity.
 */
package com.jaltenor.videostatusdownloader.wastatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaltenor.videostatusdownloader.Host;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.wastatus.adapter.SavedImageAdapter;
import com.jaltenor.videostatusdownloader.wastatus.model.ImageItem;
import com.jaltenor.videostatusdownloader.wastatus.saved.SavedFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    private File statuses;

    @Before
    public void makeStatuses() throws Exception {
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // Two images, one video and one text file: the grids expect 2 and 1 rows, so the .txt is
        // expected in neither.
        for (String name : new String[]{"a.jpg", "b.png", "c.mp4", "notes.txt"}) {
            // The content is the name itself, which later lets a saved copy be compared with
            // name.getBytes().
            Files.write(new File(statuses, name).toPath(), name.getBytes());
        }
    }

    private static File saved(String folder, String name) {
        // folder is "Image" or "Video", matching where the app puts each kind of status.
        return new File(Environment.getExternalStorageDirectory(), "VideoStatusDownloader/" + folder + "/" + name);
    }

    private static RecyclerView grid(WhatsappStatusActivity activity, int id, int items) {
        RecyclerView grid = activity.findViewById(id);
        // The test waits for the rows to be attached, since the adapter count can be ready before
        // layout has run.
        Host.waitFor(() -> grid.getChildCount() == items);
        return grid;
    }

    /**
     * The slider's page that shows the named image.
     */
    private static View page(PhotoSliderActivity slider, String name) {
        ViewPager pager = slider.findViewById(R.id.photo_pager);
        // A ViewPager keeps neighbouring pages attached too, so the page is found by its title
        // text rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((TextView) pager.getChildAt(i).findViewById(R.id.image_title)).getText().toString().equals(name)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("No page for " + name);
    }

    private static PhotoSliderActivity openSlider(View item, Activity from) {
        item.performClick();
        // The click starts the slider with an intent, and that same intent builds the slider
        // activity.
        return Robolectric.buildActivity(PhotoSliderActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void tabsListTheStatusImagesVideosAndSavedOnes() {
        WhatsappStatusActivity activity = Robolectric.buildActivity(WhatsappStatusActivity.class).setup().get();
        // The two rows are a.jpg and b.png.
        assertEquals(2, grid(activity, R.id.rv_images, 2).getAdapter().getItemCount());
        // Only c.mp4 is listed. The count is read from the adapter because this grid is not yet on
        // screen.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_videos)).getAdapter().getItemCount());
        TabLayout tabs = activity.findViewById(R.id.status_tabs);
        assertEquals("Saved", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        // Selecting the Saved tab hides the images grid and shows the saved container in its
        // place.
        assertEquals(View.GONE, activity.findViewById(R.id.rv_images).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.saved_container).getVisibility());
        // The labels stand out on the bar: the selected one white, the others tab_color.
        ColorStateList labels = tabs.getTabTextColors();
        // The colour for the selected state alone is compared with white, and 0 is only a
        // fallback.
        assertEquals(activity.getColor(R.color.white), labels.getColorForState(new int[]{android.R.attr.state_selected}, 0));
        assertEquals(activity.getColor(R.color.tab_color), labels.getDefaultColor());
    }

    @Test
    public void theSliderSavesAndSharesAnImageAndTheSavedTabShowsIt() throws Exception {
        // FileProvider's roots are reset because this test shares a file later.
        Host.forgetFileProviderRoots();
        WhatsappStatusActivity activity = Robolectric.buildActivity(WhatsappStatusActivity.class).setup().get();
        PhotoSliderActivity slider = openSlider(grid(activity, R.id.rv_images, 2).getChildAt(0), activity);
        View page = page(slider, "a.jpg");
        page.findViewById(R.id.download_image).performClick();
        // The saved copy must be byte-identical to the status file.
        assertArrayEquals(Files.readAllBytes(new File(statuses, "a.jpg").toPath()), Files.readAllBytes(saved("Image", "a.jpg").toPath()));
        // The download button hides after saving, and a second click gives the already-downloaded
        // toast.
        assertEquals(View.GONE, page.findViewById(R.id.download_image).getVisibility());
        page.findViewById(R.id.download_image).performClick();
        assertEquals(slider.getString(R.string.already_download_image), ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.share_image).performClick();
        Intent share = shadowOf(slider).getNextStartedActivity();
        assertEquals("image/*", share.getType());
        // The image is shared as a content URI, not a file path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // A newly built activity is expected to rescan the saved folder, after which the static
        // list holds the single saved image.
        Robolectric.buildActivity(WhatsappStatusActivity.class).setup();
        assertEquals(1, SavedFragment.savedImages.size());
        assertEquals("a.jpg", SavedFragment.savedImages.get(0).getFileName());
    }

    @Test
    public void longPressSelectsAndSaveCopiesTheSelection() throws Exception {
        WhatsappStatusActivity activity = Robolectric.buildActivity(WhatsappStatusActivity.class).setup().get();
        RecyclerView images = grid(activity, R.id.rv_images, 2);
        // A long press selects the second image row.
        images.getChildAt(1).performLongClick();
        ((TabLayout) activity.findViewById(R.id.status_tabs)).getTabAt(1).select();
        // The video grid lays out only once its tab is selected, so the tab is switched before
        // waiting for its row.
        RecyclerView videos = grid(activity, R.id.rv_videos, 1);
        videos.getChildAt(0).performLongClick();
        // A selected video shows the check mark and hides its play icon.
        Host.waitFor(() -> videos.getChildAt(0).findViewById(R.id.iv_check).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, videos.getChildAt(0).findViewById(R.id.playicon).getVisibility());
        // The selected image's name is read from the adapter, so the test does not depend on
        // listing order.
        String image = activity.imageAdapter.getItem(1).getFileName();

        // A single save copies the selection from both tabs, then both selections are expected to
        // be empty.
        activity.findViewById(R.id.btn_save).performClick();
        assertArrayEquals(image.getBytes(), Files.readAllBytes(saved("Image", image).toPath()));
        assertArrayEquals("c.mp4".getBytes(), Files.readAllBytes(saved("Video", "c.mp4").toPath()));
        assertEquals(0, activity.imageAdapter.getSelectedCount() + activity.videoAdapter.getSelectedCount());
    }

    @Test
    public void aSavedImageCanBeDeletedFromTheSlider() throws Exception {
        // Creates the Image folder and two saved images for the saved tab to list.
        saved("Image", "x.jpg").getParentFile().mkdirs();
        Files.write(saved("Image", "x.jpg").toPath(), new byte[]{1});
        Files.write(saved("Image", "y.jpg").toPath(), new byte[]{2});
        WhatsappStatusActivity activity = Robolectric.buildActivity(WhatsappStatusActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.status_tabs)).getTabAt(2).select();
        // The saved grid is taken to be the container's first child.
        RecyclerView savedGrid = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.saved_container)).getChildAt(0);
        Host.waitFor(() -> savedGrid.getChildCount() == 2);
        PhotoSliderActivity slider = openSlider(savedGrid.getChildAt(0), activity);
        // The name is read from the same list the grid shows, so it matches whichever file comes
        // first.
        String name = SavedFragment.savedImages.get(0).getFileName();
        View page = page(slider, name);
        // Images already saved show no download button.
        assertEquals(View.GONE, page.findViewById(R.id.download_image).getVisibility());

        page.findViewById(R.id.delete_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the confirmation before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(saved("Image", name).exists());
        // After the deletion, both the static list and the slider's pager drop to one item.
        assertEquals(1, SavedFragment.savedImages.size());
        assertEquals(1, ((ViewPager) slider.findViewById(R.id.photo_pager)).getAdapter().getCount());

        // The saved grid takes a new list in place of its own.
        SavedImageAdapter adapter = (SavedImageAdapter) savedGrid.getAdapter();
        // updateItems swaps in the new list, which then replaces both the count and the items.
        adapter.updateItems(new ArrayList<>(List.of(new ImageItem(saved("Image", "p.jpg")), new ImageItem(saved("Image", "q.jpg")))));
        assertEquals(2, adapter.getItemCount());
        assertEquals("q.jpg", adapter.getItem(1).getFileName());
    }
}
