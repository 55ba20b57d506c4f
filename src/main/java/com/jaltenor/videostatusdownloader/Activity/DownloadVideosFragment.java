/*
 * Lists the downloaded videos in a two-column grid and rebuilds that list every time the fragment
 * resumes. onCreateView only inflates and binds the views. onResume clears the shared static
 * videoList, refills it from the app's video folder through loadVideos, then builds a new
 * VideoListAdapter over that same list and shows or hides the empty-state text. Because videoList
 * and adapter are static, every instance of this fragment shares them.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.adapter.VideoListAdapter;
import com.jaltenor.videostatusdownloader.model.StatusItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class DownloadVideosFragment extends Fragment {
    public static VideoListAdapter adapter;
    /**
     * The adapter holds this list by reference, and loadVideos only appends to it, so it must be
     * cleared before each reload or entries would repeat.
     */
    public static List<StatusItem> videoList = new ArrayList();
    public RecyclerView recyclerView;
    TextView emptyView;

    private void bindViews(View view) {
        this.emptyView = view.findViewById(R.id.dnf);
        this.recyclerView = view.findViewById(R.id.download_video_recycle);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    private void setupAdapter() {
        // This runs after loadVideos, so an empty or unreadable folder still reaches here with the
        // list cleared, and the empty view is shown.
        if (videoList.size() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        adapter = new VideoListAdapter(getActivity(), videoList);
        this.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void loadVideos() {
        File videoDir = new File(Environment.getExternalStorageDirectory(), MediaHelper.videoDirPath);
        // Creates the folder on first run so that listing it has a directory to read.
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
        File[] listFile = new File(videoDir + "").listFiles();
        // listFiles() returns null when the folder cannot be read
        if (listFile == null || listFile.length == 0) {
            Toast.makeText(getActivity(), "Video not Downloaded", Toast.LENGTH_SHORT).show();
            return;
        }
        // Newest first: the reverse comparator orders files by last-modified time, descending.
        Arrays.sort(listFile, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        for (int i = 0; i < listFile.length; i++) {
            String title = listFile[i].getName();
            String video = listFile[i].getAbsolutePath();
            // The suffix test is case-sensitive, so a name ending in .MP4 is skipped, and files
            // that do not match are silently ignored.
            if (video.endsWith(".mp4") || video.endsWith(".avi") || video.endsWith(".mkv") || video.endsWith(".gif")) {
                videoList.add(new StatusItem(video, title));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_download_videos, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        videoList.clear();
        loadVideos();
        setupAdapter();
    }
}
