package com.soltavik.common.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Text sizes that follow the user's font scale.
 */
public class FontScaleHelper {

    /**
     * @return the pixels of {@code sp} scaled pixels
     */
    public static float getOutputFontSize(Context context, int sp) {
        // Scales by density and the user's font scale. 14 sp at density 2.0 and font scale 1.15
        // gives 32.2 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
