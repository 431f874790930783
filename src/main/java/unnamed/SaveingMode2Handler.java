/*
 * Handles every message, whatever its what code, by clearing the ready flag of its SaveingMode2.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.views.SaveingMode2;

public class SaveingMode2Handler extends Handler {
	final SaveingMode2 mode;

	public SaveingMode2Handler(SaveingMode2 mode) {
		this.mode = mode;
	}

	@Override
	public void handleMessage(Message msg) {
		SaveingMode2.setReady( this.mode, false);
	}
}
