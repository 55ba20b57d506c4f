package com.jaltenor.videostatusdownloader.model;

import java.io.Serializable;

/**
 * Serializable, so items can be written with Java serialization.
 */
public class StatusItem implements Serializable {
    String fileName;
    private String path;
    private String thumb;
    private String url;


    public StatusItem(String path, String url, String thumb, String fileName) {
        this.path = path;
        this.url = url;
        this.thumb = thumb;
        this.fileName = fileName;
    }

    public String getCategory() {
        return this.url;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getPath() {
        return this.path;
    }

    public String getThumb() {
        return this.thumb;
    }

    /**
     * This constructor leaves url and fileName null, so their getters return null.
     */
    public StatusItem(String thumb, String path) {
        this.thumb = thumb;
        this.path = path;
    }
}
