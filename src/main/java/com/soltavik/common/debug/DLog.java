/*
 * Routes debug messages to DebugLog and errors straight to Log.e, so error output does not depend
 * on any debug flag.
 */
package com.soltavik.common.debug;

import android.util.Log;

/**
 * Short form of DebugLog with error logging.
 */
public class DLog {
	/**
	 * Copied once when the class loads; later changes to DebugLog.ENABLED do not reach it.
	 */
	public static boolean DEBUG = DebugLog.ENABLED;

	public static void d(String tag, Object message) {
		DebugLog.log(tag, message);
	}

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}

	public static void e(String tag, String message, Throwable error) {
		Log.e(tag, message, error);
	}

	public static void logException(Throwable error) {
		Log.e("DLog", String.valueOf(error), error);
	}
}
