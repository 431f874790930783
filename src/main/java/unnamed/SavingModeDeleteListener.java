/*
 * Confirmation listener for removing a saved mode. Unlike the apply listener, it passes only the
 * activity and its fixed position on, not the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SavingModeSetActivity;

public class SavingModeDeleteListener implements
        DialogInterface.OnClickListener {
    /**
     * Held for the static deleteMode call, which takes the activity explicitly.
     */
    final SavingModeSetActivity activity;
    final int position;

    /**
     * The position to delete is fixed here.
     */
    public SavingModeDeleteListener(SavingModeSetActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button deletes the stored position.
        SavingModeSetActivity.deleteMode(activity, position);
    }
}
