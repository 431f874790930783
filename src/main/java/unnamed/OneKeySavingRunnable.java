/*
 * Runs the one-key saving scan on whatever thread executes it, strictly in this order: base scan,
 * all items, power protection, then the finishing step.
 */
package unnamed;

import com.belvatro.safe.battery.ui.OnekeySavingActivity;

public class OneKeySavingRunnable implements Runnable {
    final OnekeySavingActivity activity;

    public OneKeySavingRunnable(OnekeySavingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OnekeySavingActivity.callScanBase(activity);
        OnekeySavingActivity.callScanAllItems(activity);
        OnekeySavingActivity.callScanPowerProtect(activity);

        OnekeySavingActivity.callFinishScan(activity);
    }
}
