/*
 * Layout that watches finger drags over its children and turns each stretch of mStep pixels into a
 * cursor move on a CursorNavigator. It leaves the intercept decision to LinearLayout, so children
 * still receive the events. Gestures are read only when enabled and when a listener is set.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import app.display.cursor.CursorNavigator;

public class CalcPadLayout extends LinearLayout {
    private static final int STATE_STARTED = 0;
    private static final int STATE_STOPPED = 1;
    private static final int STATE_DRAGGING = 2;
    private CursorNavigator mOnScrollListener;
    private float mLastX;
    private float mLastY;


    /**
     * Pixel distance one cursor step needs; setup replaces this value with 30dp converted to
     * pixels.
     */
    private float mStep = 20;
    private boolean mGestureEnable = false;
    /**
     * STARTED means drags emit moves. After ACTION_UP the state is STOPPED, and because
     * ACTION_DOWN does not reset it, the next drag must first travel mStep from the down point
     * before moves resume.
     */
    @State
    private int mState = STATE_STARTED;

    public CalcPadLayout(Context context) {
        super(context);
        setup(context);
    }

    public CalcPadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CalcPadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        mStep = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mGestureEnable || mOnScrollListener == null) return super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal is tested first, and its break skips the vertical test, so one event
                // yields at most one move. Example: with mStep 60px, dx 70 gives moveRight and
                // re-anchors at this point; dx 40 with dy -65 gives moveUp.
                if (mState == STATE_STARTED) {
                    float dx = ev.getX() - mLastX;
                    if (Math.abs(dx) > mStep) {
                        if (dx > 0) {
                            mOnScrollListener.moveRight();
                        } else {
                            mOnScrollListener.moveLeft();
                        }
                        // Both anchors move together, so the next step is measured from where this
                        // one fired.
                        mLastX = ev.getX();
                        mLastY = ev.getY();
                        break;
                    }
                    float dy = ev.getY() - mLastY;
                    if (Math.abs(dy) > mStep) {
                        if (dy > 0) {
                            mOnScrollListener.moveDown();
                        } else {
                            mOnScrollListener.moveUp();
                        }
                        mLastY = ev.getY();
                        mLastX = ev.getX();
                    }
                } else {
                    float absDx = Math.abs(ev.getX() - mLastX);
                    float absDy = Math.abs(ev.getY() - mLastY);
                    if (absDx >= mStep || absDy >= mStep) {
                        mState = STATE_STARTED;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                mState = STATE_STOPPED;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setGestureEnable(boolean canGesture) {
        this.mGestureEnable = canGesture;
    }

    public void setOnScrollListener(CursorNavigator onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    // step is given in sp
    public void setStep(float step) {
        // Converts using the system display metrics rather than this view's resources; for
        // example, 20sp at scale 3 becomes 60px.
        this.mStep = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, step,
                Resources.getSystem().getDisplayMetrics());
    }

    @IntDef({STATE_STARTED, STATE_STOPPED, STATE_DRAGGING})
    @interface State {
    }
}
