/*
 * Dialog button handler that records "clbcmc", dismisses the dialog and finishes the
 * EmptyActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.EmptyActivity;

public class EmptyActivityDenyClickListener implements DialogInterface.OnClickListener {
    final EmptyActivity activity;

    public EmptyActivityDenyClickListener(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserHabitReporter.recordHabit(this.activity, "clbcmc");
        dialog.dismiss();
        this.activity.finish();
    }
}
