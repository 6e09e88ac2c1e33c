/*
 * Base text view for the calculator that applies the app's chosen typeface from AppPreferences in
 * every constructor. In the layout editor, where preferences are not read, it loads a bundled font
 * from the assets instead.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import app.settings.AppPreferences;

public class CalcTextView extends AppCompatTextView {
    public CalcTextView(Context context) {
        super(context);
        init(context);
    }

    public CalcTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalcTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Runs from each constructor after the superclass has applied XML attributes, so any typeface
     * set there is replaced.
     */
    void init(Context context) {
        if (!isInEditMode()) {
            Typeface robotoFont = AppPreferences.create(context).getTypeface();
            setTypeface(robotoFont);
        } else {
            //for edit mode
            setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/RobotoSlab-Regular.ttf"));
        }
    }
}
