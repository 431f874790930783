/*
 * Process-wide crash collector. A static list holds throwables from both explicit report calls and
 * the installed default handler, and access is guarded by locking on the list itself.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Keeps reported errors in memory until sendPendingReports hands them on. initialize() makes
 * uncaught exceptions pass through report before the previous handler sees them.
 */
public class ErrorReporter implements Thread.UncaughtExceptionHandler {
	private static final String TAG = ErrorReporter.class.getSimpleName();
	private static final ArrayList pendingReports = new ArrayList();
	/**
	 * This is the handler found at install time; it may be null when none was set.
	 */
	private final Thread.UncaughtExceptionHandler previousHandler;

	private ErrorReporter(Thread.UncaughtExceptionHandler previousHandler) {
		this.previousHandler = previousHandler;
	}

	public static void initialize() {
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// The instanceof check keeps repeated initialize calls from wrapping one reporter in
		// another and reporting each crash twice.
		if (!(current instanceof ErrorReporter)) {
			Thread.setDefaultUncaughtExceptionHandler(new ErrorReporter(current));
		}
	}

	public static void report(Throwable e) {
		// Logging happens outside the lock; only the add is synchronized.
		Logger.logError(TAG, e.getMessage(), e);
		synchronized (pendingReports) {
			pendingReports.add(e);
		}
	}

	/**
	 * There is no report server, so pending reports go to the log once and are then dropped.
	 */
	public static void sendPendingReports(Context context) {
		synchronized (pendingReports) {
			for (int i = 0; i < pendingReports.size(); i++) {
				Throwable e = (Throwable) pendingReports.get(i);
				Logger.logError(TAG, "pending report from " + context.getPackageName(), e);
			}
			// Because report also locks the list, no throwable can be added between the loop and
			// the clear and then be dropped unlogged.
			pendingReports.clear();
		}
	}

	public void uncaughtException(Thread thread, Throwable e) {
		report(e);
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, e);
		}
	}
}
