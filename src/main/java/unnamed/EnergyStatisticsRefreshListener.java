/*
 * Click handler that switches the activity to tab type 2, records "uhw" and triggers a reload
 * through message 1, then closes the popup at once.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.EnergyConsumptionStatisticsActivity;

public class EnergyStatisticsRefreshListener implements View.OnClickListener {
    final EnergyConsumptionStatisticsActivity activity;

    public EnergyStatisticsRefreshListener(EnergyConsumptionStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EnergyConsumptionStatisticsActivity.setTabType(this.activity, 2);
        UserHabitReporter.recordHabit(this.activity, "uhw");
        // Removing any queued message 1 first means repeated clicks leave a single pending reload.
        EnergyConsumptionStatisticsActivity.getHandler(this.activity).removeMessages(1);
        EnergyConsumptionStatisticsActivity.getHandler(this.activity).sendEmptyMessage(1);
        EnergyConsumptionStatisticsActivity.getPopupWindow(this.activity).dismiss();
    }
}
