/*
 * Handler that runs screen updates for EnergyConsumptionStatisticsActivity: message 1, sent by the
 * receiver and the refresh listener, ends loading and redraws; message 88, sent 100 ms after a
 * sort click, closes the popup.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.ui.EnergyConsumptionStatisticsActivity;

public class EnergyStatisticsHandler extends Handler {
    final EnergyConsumptionStatisticsActivity activity;

    public EnergyStatisticsHandler(EnergyConsumptionStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Loading is cleared before refreshCommonView, because the adapter reports 0 rows while
            // loading.
            case 1:
                this.activity.setVisibility(false);
                this.activity.refreshCommonView();
                return;
            case 88:
                // Any exception from dismissing the popup is caught and dropped, so message 88
                // never throws out of the handler.
                try {
                    EnergyConsumptionStatisticsActivity.getPopupWindow(this.activity).dismiss();
                    return;
                } catch (Exception ex) {
                    return;
                }
            default:
                return;
        }
    }
}
