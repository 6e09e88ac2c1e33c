/*
 * Checked text view that applies the typeface from the app preferences in every constructor. The
 * font therefore holds whether the view is built in code or inflated from XML, with or without a
 * default style.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

import app.settings.AppPreferences;

public class CalcCheckedTextView extends AppCompatCheckedTextView {
    public CalcCheckedTextView(Context context) {
        super(context);
        setTypeface(AppPreferences.create(context).getTypeface());
    }

    public CalcCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AppPreferences.create(context).getTypeface());
    }

    public CalcCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(AppPreferences.create(context).getTypeface());
    }
}
