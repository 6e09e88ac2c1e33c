/*
 * Scrolls by posting one runnable on the view's own queue, which re-posts itself every interval
 * until removed; start and stop add and remove that same runnable.
 */
package com.soltavik.common.views.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A pager that turns to its next page on its own every few seconds, back to the first after the last.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final int INTERVAL = 4000;

    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            if (count > 1) {
                // Wraps with the modulo: with 3 pages, page 2 goes to page 0.
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            // Re-posts even with one page or no adapter, so pages added later start turning
            // without another start call.
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        removeCallbacks(mScroll);
        postDelayed(mScroll, INTERVAL);
    }

    public void stopAutoScroll() {
        removeCallbacks(mScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
