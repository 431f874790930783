/*
 * Static wrappers over android.util.Log at the debug, info, verbose and error levels, plus a
 * debug-mode switch.
 */
package unnamed;

import android.util.Log;

/**
 * Debug logging. Debug mode is off in every build: it also guards the launch check.
 */
public class DebugLog {

    /**
     * Hard-coded false; no field or setting can change it.
     */
    public static boolean isDebugMode() {
        return false;
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void print(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
