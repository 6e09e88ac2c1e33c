/*
 * Shows a key label as a tinted image inside CalcButtonLayout. It accepts only image labels and
 * applies label colors as the image tint. From a text appearance style it takes only the text
 * color, again as the tint.
 */
package com.soltavik.calc.casio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.soltavik.calc.casio.R;

import app.display.mode.KeyLabelView;
import app.display.mode.label.DescriptorType;
import app.display.mode.label.KeyLabel;

public class CalcImageButton extends AppCompatImageView implements KeyLabelView {
    public CalcImageButton(Context context) {
        super(context);
    }

    public CalcImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gravity has no effect on this image label; the call is accepted and ignored.
     */
    @Override
    public void setGravity(int gravity) {

    }

    @Override
    public void setLabelColor(int color) {
        ColorStateList list = ColorStateList.valueOf(color);
        this.setImageTintList(list);
    }

    @Override
    public void setLabelColor(ColorStateList list) {
        this.setImageTintList(list);
    }

    @SuppressLint("NewApi")
    @Override
    public void setLabel(KeyLabel label) {
        // Text labels are ignored, leaving the previous image in place.
        if( label.getType() == DescriptorType.IMAGE ){
            setImageResource(label.getImageRes());
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setTextAppearance(int resId) {
        // Reads only android:textColor from the appearance style, through the MultiButton
        // styleable. A style without it leaves the tint unchanged.
        TypedArray typedArray = getContext().obtainStyledAttributes(resId, R.styleable.MultiButton);
        ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.MultiButton_android_textColor);
        if (colorStateList != null) {
            setLabelColor(colorStateList);
        }
        typedArray.recycle();
    }

    @SuppressLint("NewApi")
    @Override
    public void setTextAppearance(Context context, int resId) {
        // The two-argument form reads through the view's own context and ignores the one passed
        // in.
        setTextAppearance(resId);
    }
}
