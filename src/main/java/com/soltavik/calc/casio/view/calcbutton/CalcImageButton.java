/*
 * An image key whose action follows the keyboard mode: mode changes, descriptor assignment and
 * clicks are all forwarded to a MultiButtonViewImpl helper, just as CalcTextButton does. When XML
 * attributes are present, the constructor reads android:textColor as a color state list.
 * refreshDrawableState then tints the image with the color for the current drawable state. Touch
 * events are handed to the parent ViewGroup first and then handled normally.
 */
package com.soltavik.calc.casio.view.calcbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.display.mode.KeyboardHandler;
import app.display.mode.item.KeyMode;
import app.display.mode.item.ModeGroup;

/**
 * This class is functionality equivalent to {@link CalcTextButton}.
 */
public class CalcImageButton extends AppCompatImageView implements KeyboardHandler {
    private MultiButtonViewImpl mHelper;
    private ColorStateList mColorStateList;

    public CalcImageButton(Context context) {
        super(context);
        setup(context, null);
    }

    public CalcImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    public CalcImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context, attrs);
    }

    private void setup(Context context, AttributeSet attrs) {
        mHelper = new MultiButtonViewImpl(this);
        if (attrs != null) {
            Resources.Theme theme = context.getTheme();
            // Only one attribute is requested, so index 0 of the typed array is the text color.
            int[] attrI = new int[]{android.R.attr.textColor};
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, attrI, -1, -1);
            mColorStateList = typedArray.getColorStateList(0);
            typedArray.recycle();
            // Applies the tint now that the color list is loaded; any refresh before this point
            // found mColorStateList null and skipped tinting.
            refreshDrawableState();
        }
    }

    @Override
    public void changeMode(KeyMode mode) {
        mHelper.changeMode(mode);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    public boolean onClick() {
        return mHelper.onClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The parent must be a ViewGroup or the cast throws; its return value is ignored, and the
        // button's own handling decides the result.
        ViewGroup parent = (ViewGroup) getParent();
        parent.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        if (mColorStateList != null) {
            // Picks the color for the current state, for example the pressed color while pressed,
            // falling back to the list's default color when no state matches.
            int color = mColorStateList.getColorForState(getDrawableState(), mColorStateList.getDefaultColor());
            clearColorFilter();
            setColorFilter(color);
        }
    }

    @Override
    public void setDescriptor(ModeGroup buttons) {
        mHelper.setDescriptor(buttons);
    }

    /**
     * An image key has no text to size.
     */
    @Override
    public void setTextSize(float size) {
    }
}
