/*
 * Runs dialog button clicks and dismissals through a Handler, so they run on the thread whose
 * looper the no-argument constructor picked up.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * Delivers the dialog's button messages: a button id (what) runs the listener held in obj, and
 * message 1 dismisses the dialog held in obj.
 */
public class AlertDialogHandler extends Handler {
	private static final int MSG_DISMISS_DIALOG = 1;
	final DialogInterface dialog;

	public AlertDialogHandler(DialogInterface dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// The BUTTON_* constants are negative, so they never clash with message 1; any other code
		// is ignored.
		case DialogInterface.BUTTON_POSITIVE:
		case DialogInterface.BUTTON_NEGATIVE:
		case DialogInterface.BUTTON_NEUTRAL:
			((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
			break;
		case MSG_DISMISS_DIALOG:
			((DialogInterface) msg.obj).dismiss();
			break;
		}
	}
}
