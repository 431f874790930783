/*
 * Handles two message codes for a SaveingMode. Code 1 reports the pending mode to the change
 * listener, if one is set, and schedules code 0 three seconds later. Code 0 re-enables the
 * options, and any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.views.SaveingMode;

public class SaveingModeHandler extends Handler {
	final SaveingMode mode;

	public SaveingModeHandler(SaveingMode mode) {
		this.mode = mode;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			return;
		case 1:
			if (SaveingMode.getChangeListener(this.mode) != null){
				SaveingMode.getChangeListener(this.mode).onResult(SaveingMode.getPendingMode(this.mode));
			}
			sendEmptyMessageDelayed(0, 3000L);
			return;
		case 0:
			SaveingMode.enableOptionsFor(this.mode);
		}
	}
}
