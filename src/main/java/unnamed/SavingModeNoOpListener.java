/*
 * Dialog button listener whose click does nothing, so pressing the button adds no action beyond
 * the dialog's own handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SavingModeSetActivity;

public class SavingModeNoOpListener implements
        DialogInterface.OnClickListener {
    final SavingModeSetActivity activity;

    public SavingModeNoOpListener(SavingModeSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
