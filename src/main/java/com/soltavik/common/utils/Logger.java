package com.soltavik.common.utils;

import android.util.Log;

/**
 * Debug logger of the common library: writes to the Android log.
 */
public class Logger {
    public static final boolean DEBUG = false;

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
