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
        // 0 and 1 are ACTION_DOWN and ACTION_UP. Returning true consumes the down event, so the
        // matching up event, which finishes the activity, is delivered here.
        int action = event.getAction();
        if (action == 1) {
            EnergyConsumptionStatisticsActivity.getArrow(this.activity).setSelected(false);
            this.activity.finish();
        }
        if (action == 0) {
            EnergyConsumptionStatisticsActivity.getArrow(this.activity).setSelected(true);
        }
        return true;
    }
}
