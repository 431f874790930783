/*
 * When run, sets the VM heap target utilization to 75% and the minimum heap to 6 MB (6 * 1024 *
 * 1024 bytes), then initializes ErrorReporter.
 */
package unnamed;

import com.belvatro.safe.battery.SafeUsageInfoApplication;

import dalvik.system.VMRuntime;

public class HeapConfigTask implements Runnable {
	final SafeUsageInfoApplication application;

	public HeapConfigTask(SafeUsageInfoApplication application) {
		this.application = application;
	}

	public void run() {
		VMRuntime.getRuntime().setTargetHeapUtilization(0.75f);
		VMRuntime.getRuntime().setMinimumHeapSize(6 * 1024 * 1024);
		ErrorReporter.initialize();
	}
}
