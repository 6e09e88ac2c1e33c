/*
 * Vertical scroll view that lets multi-finger gestures pass to its child instead of scrolling, as
 * long as zoom is enabled through setEnableZoom.
 */
package com.soltavik.calc.casio.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TouchableVerticalScrollView extends ScrollView {

    private boolean mEnableZoom = true;

    public TouchableVerticalScrollView(Context context) {
        super(context);
    }

    public TouchableVerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableVerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With zoom disabled the pointer count is ignored and the base ScrollView decides alone.
        // With zoom on, two or more pointers always give false.
        return (!mEnableZoom || event.getPointerCount() < 2)
                && super.onInterceptTouchEvent(event);
    }

    public void setEnableZoom(boolean mEnableZoom) {
        this.mEnableZoom = mEnableZoom;
    }
}
