/*
 * Turns any broadcast into message 1 on the activity's handler, so the statistics reload runs
 * through EnergyStatisticsHandler instead of inside onReceive; the intent's contents are not read.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.ui.EnergyConsumptionStatisticsActivity;

public final class EnergyStatisticsReceiver extends BroadcastReceiver {
    final EnergyConsumptionStatisticsActivity activity;

    private EnergyStatisticsReceiver(EnergyConsumptionStatisticsActivity activity) {
        this.activity = activity;
    }

    /**
     * The marker argument is ignored.
     */
    public EnergyStatisticsReceiver(EnergyConsumptionStatisticsActivity activity, EnergyStatisticsHandler marker) {
        this(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EnergyConsumptionStatisticsActivity.getHandler(this.activity).sendEmptyMessage(1);
    }
}
