/*
 * Click listener for SetCenterActivity that records the habit code before the preference check, so
 * every click is counted even when no dialog follows.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Records the click and shows dialog 600 when the battery service is on.
 */
public class BatteryServiceClickListener implements View.OnClickListener {
    final SetCenterActivity activity;

    public BatteryServiceClickListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserHabitReporter.recordHabit(activity, "se");
        if (TyuPreferenceManager.isOpenBatteryService(activity)) {
            // showDialog is the Activity managed-dialog call, so the dialog itself comes from the
            // activity's onCreateDialog for id 600.
            activity.showDialog(600);
        }
    }
}
