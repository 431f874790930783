/*
 * Dialog button listener that calls SetCenterActivity.toggleBatteryServiceStatic on the captured
 * activity for whichever button index it receives, and does not dismiss the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SetCenterActivity;

public class ResetDialogListener implements DialogInterface.OnClickListener {
    final SetCenterActivity activity;

    public ResetDialogListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SetCenterActivity.toggleBatteryServiceStatic(activity);
    }
}
