/*
 * Robolectric tests of the main screen. Each test runs against a local list server that serves a
 * sample folder from a temporary directory and is stopped afterwards. The tests drive the real
 * activity and wait with Host.waitFor wherever loading happens in the background. They check tabs,
 * grids, started intents, dialogs, toasts and ad slots. Started activities are only recorded by
 * the shadow, so tests read them with getNextStartedActivity rather than running them.
 */
package com.jaltenor.videostatusdownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaltenor.videostatusdownloader.Host;
import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.fragment.VideoStatusFragment;
import com.jaltenor.videostatusdownloader.wastatus.WhatsappStatusActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so tests can't see each
     * other's files.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private ListServer server;

    @Before
    public void serve() throws Exception {
        // Every test starts its own server on the same default port, which stop frees before the
        // next test binds it.
        server = new ListServer(Host.sampleFolder(temp.newFolder()), ListServer.DEFAULT_PORT);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Finds the grid of the page whose "param1" argument names the category. Only fragments the
     * manager currently holds are searched, so a page that hasn't been created yet ends in the
     * AssertionError.
     */
    private RecyclerView categoryGrid(MainActivity activity, String category) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoStatusFragment && category.equals(fragment.getArguments().getString("param1"))) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("No page for " + category);
    }

    @Test
    public void listsEveryCategoryInItsTabAndOpensTheTappedVideo() {
        // Runs the full lifecycle; loading continues in the background after setup returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tabs appear only after the list has loaded, so the test polls until all three exist.
        Host.waitFor(() -> tabs.getTabCount() == 3);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // findViewById returns the view itself when its id matches, so this works whether the
            // title is the custom view or a child of it.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.custom_tab_name)).getText().toString());
        }
        assertEquals(List.of("ALL", "Funny", "Love"), titles);
        // The loading spinner must be hidden once the list is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // ALL holds every video in the sample, three in all.
        assertEquals(3, categoryGrid(activity, "ALL").getAdapter().getItemCount());

        tabs.getTabAt(2).select();
        // Selecting the tab creates the Love page; the test waits until both of its rows are laid
        // out so one can be clicked.
        Host.waitFor(() -> categoryGrid(activity, "Love").getChildCount() == 2);
        int white = activity.getResources().getColor(R.color.white);
        // The selected tab's title turns white while the other tabs take tab_color.
        assertEquals(white, ((TextView) tabs.getTabAt(2).getCustomView()).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.tab_color), ((TextView) tabs.getTabAt(0).getCustomView()).getCurrentTextColor());

        // Clicks the second Love row, at index 1.
        categoryGrid(activity, "Love").getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
        // The player gets only the index, so the tap must also have set
        // MyApplication.currentVideoList to the Love list, where index 1 is "Sunset Walk".
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("Sunset Walk", MyApplication.currentVideoList.get(1).getTitle());
    }

    @Test
    public void aRecreatedMainScreenListsEachVideoOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.waitFor(() -> controller.get().findViewById(R.id.progress).getVisibility() == View.GONE);
        // recreate destroys and rebuilds the activity in the same process, so MyApplication's
        // statics still hold the first load.
        controller.recreate();
        Host.waitFor(() -> controller.get().findViewById(R.id.progress).getVisibility() == View.GONE);
        // Three tabs and two Love videos, not doubled.
        assertEquals(3, ((TabLayout) controller.get().findViewById(R.id.tabs)).getTabCount());
        assertEquals(List.of("ALL", "Funny", "Love"), MyApplication.categories);
        assertEquals(2, MyApplication.getVideoList("Love").size());
    }

    @Test
    public void saysSoWhenTheListCannotBeFetched() {
        // With the server stopped before the activity starts, the fetch fails and the screen has
        // to say so.
        server.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The toast follows the background failure, so the test polls for it.
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check your Internet Connection !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerAndMenuItemsOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Maps each options-menu or drawer id to the screen it must start.
        Map<Integer, Class<?>> screens = Map.of(R.id.nav_download, Downloads.class, R.id.nav_whats_app, WhatsappStatusActivity.class,
                R.id.act_download, Downloads.class, R.id.act_whats_app, WhatsappStatusActivity.class, R.id.act_search, SearchActivity.class);
        for (Map.Entry<Integer, Class<?>> item : screens.entrySet()) {
            // clickMenuItem returns false for ids that aren't in the options menu, so drawer ids
            // go through the navigation callback instead.
            if (!shadowOf(activity).clickMenuItem(item.getKey())) {
                activity.onNavigationItemSelected(new RoboMenuItem(item.getKey()));
            }
            // getNextStartedActivity also removes the intent it returns, so each check sees only
            // the one its own click started.
            assertEquals(item.getValue().getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Rate must open the app's store page.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_rate));
        assertEquals("https://play.google.com/store/apps/details?id=com.jaltenor.videostatusdownloader",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_share));
        // Share starts a chooser, and the actual share intent is wrapped in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.jaltenor.videostatusdownloader"));

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        // Choosing Online must close the open drawer.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_online));
        // Nothing draws here, so the test runs the frames of the closing slide itself.
        Host.waitFor(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void backWithNoInterstitialLoadedClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no interstitial loaded, back must exit straight away.
        activity.onBackPressed();
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinishLastActivity.class.getName(), exit.getComponent().getClassName());
        // Building the exit intent's target shows that it finishes itself as soon as it is
        // created.
        assertTrue(Robolectric.buildActivity(FinishLastActivity.class, exit).setup().get().isFinishing());
    }

    @Test
    public void refusedPermissionsLeadToTheSettingsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // Request code 290 with all three permissions denied (-1 is PERMISSION_DENIED) must bring
        // up the "Permission Denied!" dialog.
        activity.onRequestPermissionsResult(290, permissions, new int[]{-1, -1, -1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission Denied!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the posted work so that isShowing reflects the click.
        ShadowLooper.idleMainLooper();
        // No closes the dialog and opens no other.
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
        // Each call pops one recorded start-for-result, so the loop empties the queue before the
        // settings intent is looked for.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // Drops the permission request that onCreate made.
        }
        // A second denial brings the dialog back; this time the positive button is pressed.
        activity.onRequestPermissionsResult(290, permissions, new int[]{-1, -1, -1});
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button must open the system app-details page for this package, started for
        // a result.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.jaltenor.videostatusdownloader", settings.getDataString());
    }

    @Test
    public void adSlotsFallBackToThePlaceholderWhenNoAdFills() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the native ad attempt to end, then expects its container hidden and lytTemp
        // shown in its place.
        Host.waitFor(() -> activity.findViewById(R.id.fl_adplaceholder).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lytTemp).getVisibility());
        // emptyAdsView is set later, so the test waits until it exists and is visible; the banner
        // view must be hidden by then.
        Host.waitFor(() -> activity.emptyAdsView != null && activity.emptyAdsView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.googleAdView.getVisibility());
    }

    @Test
    public void offlineTheAdFrameIsCollapsed() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtils.isConnected reports offline, as on a device with no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The whole ad frame must already be collapsed right after setup, without any waiting.
        assertEquals(View.GONE, activity.findViewById(R.id.frame_ad_layout).getVisibility());
    }
}
