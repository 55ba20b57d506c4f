/*
 * Keeps a message and a total-record count that are set through setters, and is Serializable so it
 * can be passed inside a Bundle or Intent.
 */
package com.jaltenor.videostatusdownloader.model;

import java.io.Serializable;
import java.util.ArrayList;

public class StatusHolder implements Serializable {
    private String message;
    private int totalRecords;

    public StatusHolder() {
        new ArrayList();
    }

    public void addItem(String item) {
    }

    public void setCount(Integer numberOfFolder) {
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
