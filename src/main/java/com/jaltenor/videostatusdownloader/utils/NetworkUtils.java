/*
 * Checks connectivity through the stored application context, so any class can call it without a
 * Context argument.
 */
package com.jaltenor.videostatusdownloader.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jaltenor.videostatusdownloader.MyApplication;

public class NetworkUtils {
    /**
     * True while the device has an active, connected network.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection at all, as in airplane mode, and counts as
        // offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
