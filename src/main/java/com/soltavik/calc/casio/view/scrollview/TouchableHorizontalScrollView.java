/*
 * Horizontal scroll view that stops taking touch gestures from its child while zoom is enabled and
 * two or more fingers are down, so a pinch reaches the content. The zoom flag is set through
 * setEnableZoom and read on every intercept check.
 */
package com.soltavik.calc.casio.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class TouchableHorizontalScrollView extends HorizontalScrollView {

    private static final String TAG = "TouchableHorizontalScro";
    private boolean mEnableZoom = true;

    public TouchableHorizontalScrollView(Context context) {
        super(context);
    }

    public TouchableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepts only while the child's measured width reaches at least the right edge of the
        // visible area. For example, a child 800 wide in a view 300 wide scrolled to 600 gives
        // 900, so the view does not intercept.
        return (!mEnableZoom || event.getPointerCount() < 2) && getChildAt(0).getMeasuredWidth() >= getScrollX() + getWidth()
                && super.onInterceptTouchEvent(event);
    }

    public void setEnableZoom(boolean mEnableZoom) {
        this.mEnableZoom = mEnableZoom;
    }
}
