package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SavingModeSetActivity;

/**
 * Closes the detail dialog without applying the mode and clears the changing flag.
 */
public class SavingModeDismissListener implements
        DialogInterface.OnClickListener {
    final SavingModeSetActivity activity;

    public SavingModeDismissListener(SavingModeSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SavingModeSetActivity.onChangeCancelled(activity, dialog);
    }
}
