/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager. A PagerSnapHelper snaps each scroll
 * to a single child, and events go to an optional PageChangeListener. Both scroll methods record
 * the latest delta, and its sign tells the detach callback which direction a released page went.
 * Attaching a child while it is the only child reports init. Going idle with one child shown
 * reports the snapped position as selected. Callbacks are dropped while no listener is set, so it
 * should be set before the first layout.
 */
package com.jaltenor.videostatusdownloader.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private PagerSnapHelper snapHelper;
    /**
     * The last delta passed to scrollHorizontallyBy or scrollVerticallyBy. Zero or positive counts as forward.
     */
    public int scrollDelta;
    public PageChangeListener pageListener;
    private RecyclerView recyclerView;

    public ViewPagerLayoutManager(Context context, int orientation) {
        // false keeps items in normal, not reversed, order.
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        this.snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Snapping and the child listener are wired only here, so a manager that never reaches a
        // window neither snaps nor reports anything.
        this.snapHelper.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.recyclerView.addOnChildAttachStateChangeListener(this.scrollListener);
    }

    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    /**
     * Created as a field initializer, so it already exists when onAttachedToWindow registers it.
     */
    private RecyclerView.OnChildAttachStateChangeListener scrollListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // For example, after scrollVerticallyBy(-40), a child that detaches is reported with
            // isForward false.
            if (ViewPagerLayoutManager.this.scrollDelta >= 0) {
                if (ViewPagerLayoutManager.this.pageListener != null) {
                    ViewPagerLayoutManager.this.pageListener.onPageRelease(true, getPosition(view));
                    return;
                }
                return;
            }
            if (ViewPagerLayoutManager.this.pageListener != null) {
                ViewPagerLayoutManager.this.pageListener.onPageRelease(false, getPosition(view));
            }
        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Init and select callbacks only fire while getChildCount() returns 1.
            if (ViewPagerLayoutManager.this.pageListener != null && getChildCount() == 1) {
                ViewPagerLayoutManager.this.pageListener.onInitComplete();
            }
        }
    };

    @Override
    public void onScrollStateChanged(int state) {
        // Only the idle state reaches the listener. Dragging and settling look up the position
        // but do not report it.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // The snap view is the child the PagerSnapHelper would settle on, and its adapter
            // position is what gets reported.
            int position = getPosition(this.snapHelper.findSnapView(this));
            if (this.pageListener != null && getChildCount() == 1) {
                // isLast is true only when position equals getItemCount() minus 1, e.g. 9 when it returns
                // 10.
                this.pageListener.onPageSelected(position, position == getItemCount() - 1);
                return;
            }
            return;
        }
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            getPosition(this.snapHelper.findSnapView(this));
            return;
        }
        if (state == RecyclerView.SCROLL_STATE_SETTLING) {
            getPosition(this.snapHelper.findSnapView(this));
            return;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, because children recycled during the super call detach inside
        // it and must already see the new direction.
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same bookkeeping as scrollHorizontallyBy.
        this.scrollDelta = dx;
        return super.scrollVerticallyBy(dx, recycler, state);
    }
}
