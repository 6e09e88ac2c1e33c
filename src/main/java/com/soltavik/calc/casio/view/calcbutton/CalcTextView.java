/*
 * Text view base for calculator keys that sets its typeface and renders HTML markup in its text.
 * In the layout editor it loads a bundled asset font; at runtime it takes the typeface from
 * AppPreferences.
 */
package com.soltavik.calc.casio.view.calcbutton;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import app.settings.AppPreferences;
import app.util2.HtmlUtil;

public class CalcTextView extends AppCompatTextView {
    public CalcTextView(Context context) {
        super(context);
        init(context);
    }

    public CalcTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalcTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this after the superclass has applied the XML attributes, so
     * getText() here returns the text from the layout.
     */
    void init(Context context) {
        if (isInEditMode()) {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/RobotoSlab-Regular.ttf");
            setTypeface(typeface);
        } else {
            AppPreferences setting = AppPreferences.create(context);
            Typeface typeface = setting.getTypeface();
            setTypeface(typeface);
        }
        //handle html tag
        setText(HtmlUtil.toSpanned(getText()));
    }
}
