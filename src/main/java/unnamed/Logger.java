/*
 * Pass-through logger. Each method forwards the tag and message to the matching android.util.Log
 * call, and several method names share one level.
 */
package unnamed;

import android.util.Log;

/**
 * Static logging over android.util.Log, one method per level the callers name.
 */
public class Logger {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void verbose(String tag, String msg) {
		Log.v(tag, msg);
	}

	public static void error(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}

	/**
	 * Same as error; ErrorReporter calls this name.
	 */
	public static void logError(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
