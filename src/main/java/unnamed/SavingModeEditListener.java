package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SavingModeSetActivity;

/**
 * Opens the editor for the mode shown in the detail dialog.
 */
public class SavingModeEditListener implements
        DialogInterface.OnClickListener {
    final SavingModeSetActivity activity;
    final String[] modeItem;

    public SavingModeEditListener(SavingModeSetActivity activity, String[] modeItem) {
        this.activity = activity;
        this.modeItem = modeItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SavingModeSetActivity.openEditMode(activity, modeItem, dialog);
    }
}
