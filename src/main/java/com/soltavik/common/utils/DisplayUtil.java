package com.soltavik.common.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen unit conversions.
 */
public class DisplayUtil {

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel. 3 dp at density 1.5 is 4.5, which gives 5 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The theme's accent colour, used for the cursor and the selection outline.
     */
    public static int getThemeColor(Context context) {
        TypedValue value = new TypedValue();
        // true follows references, so data holds the final colour, not a reference to it.
        context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorAccent, value, true);
        return value.data;
    }
}
