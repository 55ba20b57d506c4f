package com.jaltenor.videostatusdownloader.viewpager;

public interface PageChangeListener {
    void onDragStarted();

    void onPageSelected(int position, boolean isLast);

    /**
     * isForward is true when the last scroll delta was zero or more.
     */
    void onPageSettled(boolean isForward, int position);
}
