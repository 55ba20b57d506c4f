/*
 * Reads a file's path and name once when built, so later renaming or deleting the file doesn't
 * change the item.
 */
package com.jaltenor.videostatusdownloader.wastatus.model;

import java.io.File;

/**
 * A status or saved file: its full path and its name.
 */
public class ImageItem {
    private final String path;
    private final String fileName;

    public ImageItem(File file) {
        this.path = file.getAbsolutePath();
        this.fileName = file.getName();
    }

    public String getPath() {
        return this.path;
    }

    public String getFileName() {
        return this.fileName;
    }
}
