/*
 * Runnable that the one-key window handler posts after a tap; when it runs, it sets the activity's
 * static optimalShown flag to false.
 */
package unnamed;

import com.belvatro.safe.battery.ui.widget.BatteryOneKeyWdigetActivity;

/**
 *	清除静态标志
 */
class BatteryOneKeyResetTask implements Runnable {
	final BatteryOneKeyHandler handler;
	
	BatteryOneKeyResetTask(BatteryOneKeyHandler handler) {
		this.handler = handler;
	}
	
	@Override public void run() {
		BatteryOneKeyWdigetActivity.optimalShown = false;
	}
};
