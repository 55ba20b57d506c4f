/*
 * Exercises the search screen and the downloads screen under Robolectric. search() builds a
 * SearchActivity from an intent that carries five StatusItems under "All_VIdeos", and each test
 * then drives the real views with text changes and clicks. The tests read started intents and
 * dialogs back through Robolectric shadows. The downloads tests work on real files under the
 * emulated external storage, so the list that screen shows is whatever the test writes there
 * first. Host.waitFor pumps the main looper wherever layout or callbacks must catch up before rows
 * can be read.
 */
package com.jaltenor.videostatusdownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.videostatusdownloader.Host;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.model.StatusItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchAndDownloadsTest {
    @Before
    public void playableSounds() {
        // Every MediaPlayer data source gets an empty MediaInfo, so ShadowMediaPlayer accepts any
        // source the screens prepare instead of rejecting an unknown one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private static ActivityController<SearchActivity> search() {
        ArrayList<StatusItem> videos = new ArrayList<>();
        // Two of the five titles contain "dance" in different case, which the filter test relies
        // on.
        for (String title : new String[]{"Dance Floor", "Sad Song", "Old DANCE", "Rain", "Love Letter"}) {
            videos.add(new StatusItem(title, "Mixed", "http://127.0.0.1/" + title + ".mp4", ""));
        }
        // The "All_VIdeos" key is used exactly as spelled, and the test expects the same key again
        // on the player intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("All_VIdeos", videos);
        // setup() runs the activity through create, start and resume, so its views exist when the
        // test reads them.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void searchFiltersTitlesWhateverTheCaseAndOpensTheMatch() {
        SearchActivity activity = search().get();
        RecyclerView grid = activity.findViewById(R.id.search_recycler);
        assertEquals("Search", ((TextView) activity.findViewById(R.id.tvToolbarTitle)).getText().toString());
        assertEquals(5, grid.getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.et_search)).setText("dance");
        // "dance" matches "Dance Floor" and "Old DANCE", so the test expects matching that ignores
        // case, leaving 2 of the 5 items.
        assertEquals(2, grid.getAdapter().getItemCount());
        // The adapter count changes at once, but the RecyclerView attaches children only when the
        // looper runs, so the test waits for both rows before clicking one.
        Host.waitFor(() -> grid.getChildCount() == 2);

        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
        // Position 1 is an index into the filtered list. "Old DANCE" is index 2 of the five titles
        // but index 1 of the two matches, as the next checks confirm.
        assertEquals(1, intent.getIntExtra("position", -1));
        assertTrue(intent.getBooleanExtra("search_activity", false));
        List<StatusItem> shown = (List<StatusItem>) intent.getSerializableExtra("All_VIdeos");
        assertEquals("Old DANCE", shown.get(1).getTitle());
        // The player receives only the filtered matches, not the full list.
        assertEquals(2, shown.size());

        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        // Clearing the query brings back all five items.
        assertEquals(5, grid.getAdapter().getItemCount());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheScreenWaitsBehindADialogUntilTheNetworkIsBack() {
        ConnectivityManager connectivity = connectivity();
        // Keeps the current network so it can be restored later in the test.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the activity find no connection when it is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SearchActivity activity = search().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be dismissed by back or an outside touch, so only its button leads on.
        assertFalse(shadowOf(dialog).isCancelable());

        // Retrying while still offline closes this dialog and shows a new one, which is why the
        // test follows the latest dialog rather than the first.
        dialog.findViewById(R.id.rel_main).performClick();
        Dialog current = ShadowDialog.getLatestDialog();
        assertTrue(current.isShowing());
        assertFalse(dialog.isShowing());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network back, the retry closes the dialog, finishes the activity and starts a
        // fresh SearchActivity.
        current.findViewById(R.id.rel_main).performClick();
        assertFalse(current.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadsListsVideosNewestFirstAndDeletesOne() throws Exception {
        // The files go in the same folder the Downloads screen lists, MediaHelper.videoDirPath
        // under external storage.
        File folder = new File(Environment.getExternalStorageDirectory(), MediaHelper.videoDirPath);
        folder.mkdirs();
        // Two videos and one text file: the grid later expects two rows, so the .txt must not be
        // listed.
        String[] names = {"old.mp4", "new.mkv", "notes.txt"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i]);
            Files.write(file.toPath(), new byte[]{1});
            // Modification times rise with the index, one second apart, so new.mkv is newer than
            // old.mp4. The base value only has to be the same for all three files.
            file.setLastModified(1_000_000_000_000L + i * 1000);
        }
        Downloads downloads = Robolectric.buildActivity(Downloads.class).setup().get();
        RecyclerView grid = downloads.findViewById(R.id.download_video_recycle);
        Host.waitFor(() -> grid.getChildCount() == 2);
        // Newest first puts new.mkv in row 0.
        assertEquals("new.mkv", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name_song)).getText().toString());

        // Row 1 is old.mp4, the older file, which the player then deletes.
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(downloads).getNextStartedActivity();
        // The flag marks the player as opened from the downloads list, and with it the delete
        // button is expected to be visible.
        assertTrue(intent.getBooleanExtra("download_activity", false));
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        assertEquals(View.VISIBLE, player.findViewById(R.id.delete_image).getVisibility());
        player.findViewById(R.id.delete_image).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the confirmation before the test checks the file and the
        // activity.
        ShadowLooper.idleMainLooper();
        assertFalse(new File(folder, "old.mp4").exists());
        assertTrue(player.isFinishing());
    }

    @Test
    public void noDownloadsSaysSo() {
        // Nothing is written to the downloads folder in this test, so the screen finds no videos.
        Downloads downloads = Robolectric.buildActivity(Downloads.class).setup().get();
        assertEquals(View.VISIBLE, downloads.findViewById(R.id.dnf).getVisibility());
        assertEquals("Video not Downloaded", ShadowToast.getTextOfLatestToast());
    }
}
