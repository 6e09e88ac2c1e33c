/*
 * Text label for one slot of CalcButtonLayout, inheriting size fitting and the app typeface from
 * its superclasses. It shows only text labels; an image label is ignored, so the earlier text
 * stays. Both forms of label color map straight to the text color, so a color state list keeps its
 * per-state colors.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.display.mode.KeyLabelView;
import app.display.mode.label.DescriptorType;
import app.display.mode.label.KeyLabel;

public class CalcTextButton extends CalcAutoFitTextView implements KeyLabelView {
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
    public void setLabel(KeyLabel label) {
        if( label.getType() == DescriptorType.TEXT ){
            setText(label.getText());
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
