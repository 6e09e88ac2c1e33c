package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the TeX view library: it shows the TeX source as its text.
 */
public class MathView extends TextView {

    /**
     * A plain TextView, unlike the library's WebView that renders TeX.
     */
    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
