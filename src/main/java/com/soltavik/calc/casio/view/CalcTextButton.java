package com.soltavik.calc.casio.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import b.aa.a.a_2;

/**
 * Text key face whose size shrinks to fit the key.
 */
public class CalcTextButton extends CalcAutoFitTextView implements a_2 {
    public CalcTextButton(Context context) {
        super(context);
    }

    public CalcTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setLabel(b.aa.a.b.a_2 label) {
        // Only text labels are shown; image labels leave the text unchanged.
        if( label.c() == b.aa.a.b.b_2.TEXT ){
            setText(label.a());
        }
    }


    @Override
    public void setLabelColor(int color) {
        setTextColor(color);
    }

    @Override
    public void setLabelColor(ColorStateList list) {
        setTextColor(list);
    }
}
