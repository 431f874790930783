/*
 * Runnable that the one-key activity handler posts ten seconds after a tap; when run, it sets the
 * activity's static instanceRunning flag to false.
 */
package unnamed;

import com.belvatro.safe.battery.ui.widget.OneKeyWidgetActivity;

/**
 *	清除静态标志
 */
class OneKeyResetTask implements Runnable {
	final OneKeyActivityHandler handler;
	
	OneKeyResetTask(OneKeyActivityHandler handler) {
		this.handler = handler;
	}
	
	@Override public void run() {
		OneKeyWidgetActivity.instanceRunning = false;
	}
};
