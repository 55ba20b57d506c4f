/*
 * Replaced rather than refilled each time the status screen is created, so readers should read the
 * field again instead of keeping an older reference.
 */
package com.jaltenor.videostatusdownloader.wastatus.saved;

import com.jaltenor.videostatusdownloader.wastatus.model.ImageItem;

import java.util.ArrayList;

/**
 * The status images listed on the Images tab, which the photo slider pages through.
 */
public class ImageStore {
    public static ArrayList<ImageItem> images = new ArrayList<>();
}
