/*
 * Dialog button listener that captures the activity, an index and a string array, then forwards
 * them and the dialog to the static applyMode.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SavingModeSetActivity;

/**
 * Applies the mode shown in the detail dialog.
 */
public class SavingModeApplyListener implements
        DialogInterface.OnClickListener {
    final SavingModeSetActivity activity;
    final int index;
    final String[] modeItem;

    public SavingModeApplyListener(SavingModeSetActivity activity, int index, String[] modeItem) {
        this.activity = activity;
        this.index = index;
        this.modeItem = modeItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button wired to this listener applies the mode.
        SavingModeSetActivity.applyMode(activity, index, modeItem, dialog);
    }
}
