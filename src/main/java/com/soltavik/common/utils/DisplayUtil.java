package com.soltavik.common.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen unit conversions.
 */
public class DisplayUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
