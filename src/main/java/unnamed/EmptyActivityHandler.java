/*
 * Handler for the EmptyActivity countdown: message 100 is one tick from
 * EmptyActivityCountdownThread, and message 101 ends the countdown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.ui.EmptyActivity;

public class EmptyActivityHandler extends Handler {
    final EmptyActivity activity;

    public EmptyActivityHandler(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // The decrement runs even when the dialog is null or hidden; only the label update
                // and the switch to 101 need a showing dialog.
                this.activity.countdown--;
                String label = "\u53d6\u6d88(" + this.activity.countdown + ")";
                if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
                    if (this.activity.countdown > 0) {
                        this.activity.cancelButton.setText(label);
                        return;
                    } else if (this.activity.countdown == 0) {
                        this.activity.countdownHandler.sendEmptyMessage(101);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Requests the saving mode with notification, then finishes the activity.
            case 101:
                EmptyActivity.requestSavingAndNotify(this.activity);
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
