/*
 * On dialog cancel it finishes the EmptyActivity and sets countdown to -1, so the countdown thread
 * sends no more messages and a pending message 100 only lowers it further, never to 0.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.EmptyActivity;

public class EmptyActivityDismissListener implements DialogInterface.OnCancelListener {
    final EmptyActivity activity;

    public EmptyActivityDismissListener(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.finish();
        this.activity.countdown = -1;
    }
}
