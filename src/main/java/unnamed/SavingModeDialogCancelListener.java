/*
 * Cancel listener that passes its activity and the cancelled dialog to the static
 * onChangeCancelled, in the same static entry-point style as the apply and delete listeners.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SavingModeSetActivity;

/**
 * Cancelling the detail dialog, for example with back, clears the changing flag like the dismiss
 * button.
 */
public class SavingModeDialogCancelListener implements
        DialogInterface.OnCancelListener {
    final SavingModeSetActivity activity;

    public SavingModeDialogCancelListener(SavingModeSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        SavingModeSetActivity.onChangeCancelled(activity, dialog);
    }
}
