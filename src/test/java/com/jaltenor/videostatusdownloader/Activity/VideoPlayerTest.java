/*
 * Tests the vertical video pager: playback, swiping, downloading, sharing and the ad slot. Each
 * test serves a fresh sample folder through ListServer on the loopback host. It fills
 * MyApplication.currentVideoList with the Love category's two items, which the player reads
 * instead of an intent extra. open() starts the player at a position and waits until the
 * RecyclerView shows one page, so tests can read that page's VideoView through its shadow.
 * Downloads land in VideoStatusDownloader/Video in external storage, named by title, which is
 * where saved() looks for them.
 */
package com.jaltenor.videostatusdownloader.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.videostatusdownloader.Host;
import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.model.StatusItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import listserver.ListServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * The port must match the one the server is started on below, or every URL misses.
     */
    private static final String BASE = "http://127.0.0.1:" + ListServer.DEFAULT_PORT + "/";
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private ListServer server;
    private File served;

    @Before
    public void serve() throws Exception {
        // A new temporary folder per test, so served files never carry over from an earlier test.
        served = Host.sampleFolder(temp.newFolder());
        server = new ListServer(served, ListServer.DEFAULT_PORT);
        // The Love category as its grid hands it to the player.
        MyApplication.currentVideoList = new ArrayList<>(List.of(
                new StatusItem("First Rain", "Love", BASE + "Love/First%20Rain.mp4", ""),
                new StatusItem("Sunset Walk", "Love", BASE + "Love/Sunset%20Walk.mp4", "")));
    }

    @After
    public void stop() {
        // Frees the port, since every test reuses ListServer.DEFAULT_PORT.
        server.stop();
    }

    private VideoPlayer open(int position) {
        // "cat_name" carries the category name, while the items themselves come from
        // MyApplication.currentVideoList.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class).putExtra("position", position).putExtra("cat_name", "Love");
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        RecyclerView pager = player.findViewById(R.id.recycler);
        // One child means the pager has laid out exactly one full page, the one at position.
        Host.waitFor(() -> pager.getChildCount() == 1);
        return player;
    }

    private static ShadowVideoView video(View page) {
        return shadowOf((VideoView) page.findViewById(R.id.video_view));
    }

    private static File saved(String title) {
        // The file name is the title plus ".mp4" with its space kept, unlike the percent-encoded
        // URL.
        return new File(Environment.getExternalStorageDirectory(), "VideoStatusDownloader/Video/" + title + ".mp4");
    }

    @Test
    public void playsTheTappedVideoAndTheNextOneAfterASwipe() {
        // Position 1 is Sunset Walk.
        VideoPlayer player = open(1);
        RecyclerView pager = player.findViewById(R.id.recycler);
        View page = pager.getChildAt(0);
        assertEquals("Sunset Walk", ((TextView) page.findViewById(R.id.song_title)).getText().toString());
        // The video is expected to start by itself once its page is shown.
        assertEquals(ShadowVideoView.START, video(page).getCurrentVideoState());
        // img_play toggles playback, so a click on a playing video pauses it.
        page.findViewById(R.id.img_play).performClick();
        assertEquals(ShadowVideoView.PAUSE, video(page).getCurrentVideoState());

        player = open(0);
        RecyclerView first = player.findViewById(R.id.recycler);
        // Scrolling by one full page height moves to the next page.
        first.smoothScrollBy(0, first.getHeight());
        // An idle scroll, a single child, and that child at adapter position 1 together mean the
        // pager snapped onto the second page instead of stopping between two.
        Host.waitFor(() -> first.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && first.getChildCount() == 1
                && first.getChildAdapterPosition(first.getChildAt(0)) == 1);
        View second = first.getChildAt(0);
        assertEquals(ShadowVideoView.START, video(second).getCurrentVideoState());
        // The last video pauses when it ends.
        video(second).getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.PAUSE, video(second).getCurrentVideoState());
    }

    @Test
    public void eachPageKeepsItsOwnVideoAfterSwipes() {
        // Six items, so four swipes never reach the end of the list, and each URL differs by index
        // so pages can be told apart.
        List<StatusItem> videos = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            videos.add(new StatusItem("Video " + i, "Love", BASE + "Love/" + i + ".mp4", ""));
        }
        MyApplication.currentVideoList = videos;
        RecyclerView pager = open(0).findViewById(R.id.recycler);
        for (int swipe = 1; swipe <= 4; swipe++) {
            pager.smoothScrollBy(0, pager.getHeight());
            // A local copy is needed because the lambda below can only capture an effectively
            // final variable.
            int page = swipe;
            Host.waitFor(() -> pager.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && pager.getChildAdapterPosition(pager.getChildAt(0)) == page);
            View child = pager.getChildAt(0);
            // After every swipe the page's VideoView must hold its own item's URL, so a reused
            // view may not keep the previous video.
            assertEquals(videos.get(page).getVideo(), video(child).getVideoURIString());
        }
    }

    @Test
    public void downloadsTheServedFileOnce() throws Exception {
        VideoPlayer player = open(1);
        View download = player.findViewById(R.id.download_video);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        // The button hides once the file is saved, which marks the end of the download.
        Host.waitFor(() -> download.getVisibility() == View.GONE);
        // A byte-for-byte comparison with the served file checks the whole download. On disk the
        // name has a space where the URL has %20.
        assertArrayEquals(Files.readAllBytes(new File(served, "Love/Sunset Walk.mp4").toPath()), Files.readAllBytes(saved("Sunset Walk").toPath()));
        assertTrue(ShadowToast.showedToast(player.getString(R.string.song_download)));

        // Reopening the same item finds the saved file and hides the button, and a click still
        // gives the already-downloaded toast.
        VideoPlayer again = open(1);
        assertEquals(View.GONE, again.findViewById(R.id.download_video).getVisibility());
        again.findViewById(R.id.download_video).performClick();
        assertEquals("Already Download the Song.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesAVideoThroughTheFileProviderAfterDownloadingIt() throws Exception {
        // Clears FileProvider's cached roots so the content URI is built against this test's
        // storage folder.
        Host.forgetFileProviderRoots();
        VideoPlayer player = open(0);
        player.findViewById(R.id.share_video).performClick();
        Host.waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // The share intent travels inside the chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is the app package plus ".provider", so the URI resolves through the app's
        // FileProvider.
        assertEquals("com.jaltenor.videostatusdownloader.provider", stream.getAuthority());
        // Sharing downloads the video first, so the file exists afterwards.
        assertTrue(saved("First Rain").exists());
    }

    @Test
    public void aVideoTheServerLacksFailsToDownload() {
        // Replaces the first item with a path that the served folder does not have.
        MyApplication.currentVideoList.set(0, new StatusItem("Lost", "Love", BASE + "Love/Lost.mp4", ""));
        open(0).findViewById(R.id.download_video).performClick();
        // Polls until the latest toast reads "onFailure", since the failure arrives from the
        // download callback.
        Host.waitFor(() -> "onFailure".equals(ShadowToast.getTextOfLatestToast()));
        // No file is left behind for the failed download.
        assertFalse(saved("Lost").exists());
    }

    @Test
    public void theAdSlotFallsBackToThePlaceholderWhenNoAdFills() {
        VideoPlayer player = open(0);
        // With no ad loaded in the test, the ad frame is expected to hide.
        Host.waitFor(() -> player.findViewById(R.id.fl_adplaceholder).getVisibility() == View.GONE);
        assertEquals(View.GONE, player.findViewById(R.id.native_ad_container).getVisibility());
        // The lytTemp layout stays visible in place of the ad.
        assertEquals(View.VISIBLE, player.findViewById(R.id.lytTemp).getVisibility());
    }
}
