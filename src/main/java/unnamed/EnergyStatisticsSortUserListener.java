/*
 * Click handler that applies filter type 2 and tab type 1, records "usu" and redraws the list at
 * once through refreshCommonView.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.EnergyConsumptionStatisticsActivity;

public class EnergyStatisticsSortUserListener implements View.OnClickListener {
    final EnergyConsumptionStatisticsActivity activity;

    public EnergyStatisticsSortUserListener(EnergyConsumptionStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Message 88 closes the popup 100 ms from now, after the refresh below, and the handler
        // drops any dismiss failure.
        EnergyConsumptionStatisticsActivity.getHandler(this.activity).sendEmptyMessageDelayed(88, 100);
        EnergyConsumptionStatisticsActivity.setFilterType(this.activity, 2);
        EnergyConsumptionStatisticsActivity.setTabType(this.activity, 1);
        UserHabitReporter.recordHabit(this.activity, "usu");
        this.activity.refreshCommonView();
    }
}
