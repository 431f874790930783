/*
 * Touch handler that makes a view act as a back arrow: pressing selects the arrow, and lifting
 * deselects it and finishes the activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belvatro.safe.battery.ui.EnergyConsumptionStatisticsActivity;

public class EnergyStatisticsTouchListener implements View.OnTouchListener {
    final EnergyConsumptionStatisticsActivity activity;

    public EnergyStatisticsTouchListener(EnergyConsumptionStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the down event, so the matching up event, which finishes the
        // activity, is delivered here.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            EnergyConsumptionStatisticsActivity.getArrow(this.activity).setSelected(false);
            this.activity.finish();
        }
        // Other actions, such as moves, are consumed without any change.
        if (action == MotionEvent.ACTION_DOWN) {
            EnergyConsumptionStatisticsActivity.getArrow(this.activity).setSelected(true);
        }
        return true;
    }
}
