package com.soltavik.calc.casio.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.display.mode.KeyboardHandler;
import app.display.mode.item.KeyMode;
import app.display.mode.item.ModeGroup;

/**
 * Text button whose action follows the current keyboard mode.
 */
public class CalcTextButton extends CalcTextView implements KeyboardHandler {
    /**
     * Holds the key item for the current mode; click handling goes through it.
     */
    private MultiButtonViewImpl mHelper;

    public CalcTextButton(Context context) {
        super(context);
        setup(context);
    }

    public CalcTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CalcTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Initialization
     *
     * @param context - Activity Context
     */
    private void setup(Context context) {
        mHelper = new MultiButtonViewImpl(this);
    }

    /**
     * Change the mode for the control button
     *
     * @param mode - The new mode
     */
    @Override
    public void changeMode(KeyMode mode) {
        mHelper.changeMode(mode);
    }


    /**
     * @return - Execute click action
     */
    @Override
    public boolean onClick() {
        return mHelper.onClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Forwards each touch to the parent as well; a parent that is not a ViewGroup throws
        // ClassCastException.
        ViewGroup parent = (ViewGroup) getParent();
        parent.onTouchEvent(event);
        // The result from the parent is ignored, so this button's own handling decides the return
        // value.
        return super.onTouchEvent(event);
    }

    /**
     * Set the descriptor for control button
     *
     * @param buttons - The button
     */
    @Override
    public void setDescriptor(ModeGroup buttons) {
        mHelper.setDescriptor(buttons);
    }
}
