package com.jaltenor.videostatusdownloader.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k;

/**
 * Linear layout manager that reports page changes to a PageChangeListener. The direction comes
 * from the last scroll delta.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private k snapHelper;
    /**
     * The last dx passed to w1 or y1. Zero or positive counts as forward.
     */
    public int scrollDelta;
    public PageChangeListener pageListener;
    private RecyclerView recyclerView;

    public ViewPagerLayoutManager(Context context, int orientation) {
        // reverseLayout is false, so position 0 sits at the start.
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        this.snapHelper = new k();
    }

    @Override
    public void G0(RecyclerView recyclerView) {
        super.G0(recyclerView);
        this.snapHelper.b(recyclerView);
        this.recyclerView = recyclerView;
        this.recyclerView.j(this.scrollListener);
    }

    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void X0(RecyclerView.v recycler, RecyclerView.a0 state) {
        super.X0(recycler, state);
    }

    private RecyclerView.q scrollListener = new RecyclerView.q() {
        @Override
        public void a(View view) {
            // A delta of zero counts as forward, so a settle with no scroll reports true.
            if (ViewPagerLayoutManager.this.scrollDelta >= 0) {
                PageChangeListener pageChangeListener = ViewPagerLayoutManager.this.pageListener;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSettled(true, h0(view));
                    return;
                }
                return;
            }
            PageChangeListener pageChangeListener = ViewPagerLayoutManager.this.pageListener;
            if (pageChangeListener != null) {
                pageChangeListener.onPageSettled(false, h0(view));
            }
        }

        @Override
        public void b(View view) {
            // Drag and select callbacks only fire while J() returns 1.
            if (ViewPagerLayoutManager.this.pageListener != null && J() == 1) {
                ViewPagerLayoutManager.this.pageListener.onDragStarted();
            }
        }
    };

    @Override
    public void e1(int state) {
        // Only state 0 reaches the listener. States 1 and 2 look up the position but do not report
        // it.
        if (state == 0) {
            int position = h0(this.snapHelper.h(this));
            PageChangeListener pageChangeListener = this.pageListener;
            if (pageChangeListener != null && J() == 1) {
                // isLast is true only when position equals Y() minus 1, e.g. 9 when Y() returns
                // 10.
                pageChangeListener.onPageSelected(position, position == Y() - 1);
                return;
            }
            return;
        }
        if (state == 1) {
            h0(this.snapHelper.h(this));
            return;
        }
        if (state == 2) {
            h0(this.snapHelper.h(this));
            return;
        }
    }

    @Override
    public int w1(int dx, RecyclerView.v recycler, RecyclerView.a0 state) {
        // Recorded before delegating, so the scroll listener sees this scroll's direction.
        this.scrollDelta = dx;
        return super.w1(dx, recycler, state);
    }

    @Override
    public int y1(int dx, RecyclerView.v recycler, RecyclerView.a0 state) {
        // Same bookkeeping as w1.
        this.scrollDelta = dx;
        return super.y1(dx, recycler, state);
    }
}
