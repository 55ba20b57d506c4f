package com.jaltenor.videostatusdownloader.model;

import java.io.Serializable;

/**
 * Serializable, so items can be written with Java serialization.
 */
public class StatusItem implements Serializable {
    String thumb;
    private String title;
    /** The video's address, or its file for a downloaded video. */
    private String video;
    private String category;


    public StatusItem(String title, String category, String video, String thumb) {
        this.title = title;
        this.category = category;
        this.video = video;
        this.thumb = thumb;
    }

    public String getCategory() {
        return this.category;
    }

    public String getThumb() {
        return this.thumb;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideo() {
        return this.video;
    }

    /**
     * This constructor leaves category and thumb null, so their getters return null.
     */
    public StatusItem(String video, String title) {
        this.video = video;
        this.title = title;
    }
}
