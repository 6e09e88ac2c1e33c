package com.rating.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the rating-prompt library. It counts launches in its preferences as the library does; there is
 * no store to rate the app in, so the rating prompt itself never shows.
 */
public final class RateDialogManager {
    private static final String PREFS = "RateDialogManager";
    private static final String KEY_LAUNCH_TIMES = "launch_times";

    private RateDialogManager() {
    }

    /** Counts one launch. */
    public static void onStart(Context context) {
        prefs(context).edit().putInt(KEY_LAUNCH_TIMES, getLaunchTimes(context) + 1).apply();
    }

    public static int getLaunchTimes(Context context) {
        return prefs(context).getInt(KEY_LAUNCH_TIMES, 0);
    }

    /** Nothing to prepare without a store. */
    public static void prepare(Context context) {
    }

    /** Returns whether the prompt was shown: never, without a store. */
    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        return false;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
