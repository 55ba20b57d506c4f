/*
 * Gives every screen and helper shared state through static fields, so nothing has to pass it
 * around. onCreate stores the application context and starts each collection empty. Because these
 * are set only when the process starts, they outlive activity recreation.
 */
package com.jaltenor.videostatusdownloader;

import android.app.Application;
import android.content.Context;

import com.jaltenor.videostatusdownloader.model.StatusItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state the screens share for the life of the process: the online list grouped by
 * category, the list the player was opened on, and the rate and save flags.
 */
public class MyApplication extends Application {
    public static String appFolderName = "VideoStatusDownloader";
    /**
     * Tab titles in order, "ALL" first, and each category's videos, as MainActivity builds them.
     */
    public static List<String> categories;
    public static Map<String, List<StatusItem>> videosByCategory;
    /**
     * The category list whose item was tapped; VideoPlayer pages through it.
     */
    public static List<StatusItem> currentVideoList;
    public static boolean splashFinished;
    public static boolean rateDialogCancelled;
    public static int userRating;
    public static boolean videoSavePending;
    /**
     * Set in onCreate; getContext returns null if called before the application has been created.
     */
    private static Context context;

    /**
     * Returns null for a category that was never put into the map.
     */
    public static List<StatusItem> getVideoList(String category) {
        return videosByCategory.get(category);
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        categories = new ArrayList<>();
        videosByCategory = new HashMap<>();
        currentVideoList = new ArrayList<>();
    }
}
