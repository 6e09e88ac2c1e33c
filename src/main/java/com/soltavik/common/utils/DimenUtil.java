package com.soltavik.common.utils;

import android.content.Context;

/**
 * Maps a size bar's progress, counted in dp, to pixels and back.
 */
public class DimenUtil {

    /**
     * @return the pixels of {@code progress} dp
     */
    public static float fromProgress(Context context, int progress) {
        // Not rounded. At density 2.0, progress 10 gives 20.0 px.
        return progress * context.getResources().getDisplayMetrics().density;
    }

    /**
     * @return the dp of {@code px} pixels
     */
    public static float toProgress(Context context, int px) {
        // At density 2.0, 25 px gives 12.5.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
