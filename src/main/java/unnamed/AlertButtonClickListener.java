/*
 * Routes a click on one of the alert's three buttons to the Message stored for that button, then
 * posts a what=1 message carrying the dialog interface to the controller's button handler. Button
 * views, messages and the handler are all read through static accessors on Alert_Controller, so
 * the controller's buttons must already be set up when a click arrives.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.belvatro.safe.battery.ui.Alert_Controller;

public class AlertButtonClickListener implements View.OnClickListener {
    final Alert_Controller controller;
    public AlertButtonClickListener(Alert_Controller controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        Message m = null;
        // Message.obtain copies the stored template, so the same template can be sent again on a
        // later click; a button with no stored message sends nothing here.
        if (v == Alert_Controller.getPositiveButton(this.controller) &&
                Alert_Controller.getPositiveButtonMessage(this.controller) != null) {
            m = Message.obtain(Alert_Controller.getPositiveButtonMessage(this.controller));
        } else if (v == Alert_Controller.getNegativeButton(this.controller) &&
                Alert_Controller.getNegativeButtonMessage(this.controller) != null) {
            m = Message.obtain(Alert_Controller.getNegativeButtonMessage(this.controller));
        } else if (v == Alert_Controller.getNeutralButton(this.controller) &&
                Alert_Controller.getNeutralButtonMessage(this.controller) != null) {
            m = Message.obtain(Alert_Controller.getNeutralButtonMessage(this.controller));
        }

        if (m != null) {
            m.sendToTarget();
        }

        // This runs on every click, including one that matched none of the three buttons.
        Alert_Controller.getButtonHandler(this.controller).obtainMessage(
                1, Alert_Controller.getDialogInterface(this.controller)).sendToTarget();
    }
}
