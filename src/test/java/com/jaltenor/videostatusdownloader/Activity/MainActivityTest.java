package com.jaltenor.videostatusdownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jaltenor.videostatusdownloader.Host;
import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.fragment.VideoStatusFragment;

import java.io.File;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private ListServer server;

    @Before
    public void serve() throws Exception {
        server = new ListServer(Host.sampleFolder(temp.newFolder()), ListServer.DEFAULT_PORT);
    }

    @After
    public void stop() {
        server.stop();
    }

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        Host.waitFor(() -> tabs.getTabCount() == 3);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.custom_tab_name)).getText().toString());
        }
        assertEquals(List.of("ALL", "Funny", "Love"), titles);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(3, categoryGrid(activity, "ALL").getAdapter().getItemCount());

        tabs.getTabAt(2).select();
        Host.waitFor(() -> categoryGrid(activity, "Love").getChildCount() == 2);
        int white = activity.getResources().getColor(R.color.white);
        assertEquals(white, ((TextView) tabs.getTabAt(2).getCustomView()).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.tab_color), ((TextView) tabs.getTabAt(0).getCustomView()).getCurrentTextColor());

        categoryGrid(activity, "Love").getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("Sunset Walk", MyApplication.currentVideoList.get(1).getPath());
    }

    @Test
    public void saysSoWhenTheListCannotBeFetched() {
        server.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check your Internet Connection !", ShadowToast.getTextOfLatestToast());
    }
}
