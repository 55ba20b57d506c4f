/*
 * Gates ad loading on connectivity and leaves the whole decision to NetworkUtils.
 */
package com.jaltenor.videostatusdownloader.utils;

public class AppUtils {
    /**
     * Ads can load only while the device is online.
     */
    public static boolean canLoadAds() {
        return NetworkUtils.isConnected();
    }
}
