package com.soltavik.calc.casio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import b.aa.a.a_2;

import com.soltavik.calc.casio.R;

/**
 * Image key face; the label color becomes the image tint.
 */
public class CalcImageButton extends AppCompatImageView implements a_2 {
    public CalcImageButton(Context context) {
        super(context);
    }

    public CalcImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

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
    public void setLabel(b.aa.a.b.a_2 label) {
        // Only image labels are shown; text labels are ignored.
        if( label.c() == b.aa.a.b.b_2.IMAGE ){
            setImageResource(label.b());
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setTextAppearance(int resId) {
        // Takes just the first color of the appearance as the tint; a missing color leaves the
        // tint unchanged.
        TypedArray typedArray = getContext().obtainStyledAttributes(resId, R.styleable.MultiButton);
        ColorStateList colorStateList = typedArray.getColorStateList(0);
        if (colorStateList != null) {
            setLabelColor(colorStateList);
        }
        typedArray.recycle();
    }

    @SuppressLint("NewApi")
    @Override
    public void setTextAppearance(Context context, int resId) {
        setTextAppearance(resId);
    }
}
