package com.soltavik.common.debug;

import android.util.Log;

/**
 * The debug logger of the common library; callers test one of the flags before logging.
 */
public class DebugLog {
	public static boolean ENABLED = false;
	/**
	 * Both copies take ENABLED's value when the class loads and don't follow later assignments to
	 * it.
	 */
	public static boolean DEBUG = ENABLED;
	public static boolean enabled = ENABLED;

	public static void log(String tag, Object message) {
		// String.valueOf turns a null message into the text "null".
		Log.d(tag, String.valueOf(message));
	}

	public static void log(Object message) {
		log("DebugLog", message);
	}

	public static void log(String tag, String message, Throwable error) {
		Log.d(tag, message, error);
	}

	public static void d(String tag, Object message) {
		log(tag, message);
	}
}
