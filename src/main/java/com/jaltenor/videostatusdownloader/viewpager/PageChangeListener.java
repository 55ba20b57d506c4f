/*
 * Callbacks for page setup, page selection with a last-page flag, and page release with its
 * direction.
 */
package com.jaltenor.videostatusdownloader.viewpager;

public interface PageChangeListener {
    void onInitComplete();

    void onPageSelected(int position, boolean isLast);

    void onPageRelease(boolean isForward, int position);
}
