/*
 * Click handler that applies filter type 0 and tab type 1, records "usa" and redraws the list at
 * once through refreshCommonView.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.EnergyConsumptionStatisticsActivity;

public class EnergyStatisticsSortAllListener implements View.OnClickListener {
    final EnergyConsumptionStatisticsActivity activity;

    public EnergyStatisticsSortAllListener(EnergyConsumptionStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The popup is closed by message 88 100 ms later, after this click's refresh, and the
        // handler drops any dismiss failure.
        EnergyConsumptionStatisticsActivity.getHandler(this.activity).sendEmptyMessageDelayed(88, 100);
        EnergyConsumptionStatisticsActivity.setFilterType(this.activity, 0);
        EnergyConsumptionStatisticsActivity.setTabType(this.activity, 1);
        UserHabitReporter.recordHabit(this.activity, "usa");
        this.activity.refreshCommonView();
    }
}
