/*
 * Handles the manual-refresh broadcast for the one-key saving screen. It captures feature states,
 * picks the next scan state from the activity's manual item list, then asks the activity's handler
 * to redraw and refreshes the remaining time.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.ui.OnekeySavingActivity;

public final class ManualRefreshReceiver extends BroadcastReceiver {
    final OnekeySavingActivity activity;

    private ManualRefreshReceiver(OnekeySavingActivity activity) {
        this.activity = activity;
    }

    public ManualRefreshReceiver(OnekeySavingActivity activity, OnekeySavingHandler handler) {
        this(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Acts only when the action matches and the is_enabled extra is present; the extra's value
        // itself is never read.
        if ("com.belvatro.safe.battery.ACTION_ONE_KEY_MANUAL_REFRESH".equals(action) && intent.hasExtra("is_enabled")) {
            FeatureToggler.captureStates(context);
            // The checks run in order, so the revert-label case wins over the optimize-label case,
            // and the manual-process state is the fallback when neither holds.
            if (OnekeySavingActivity.getManualItems(activity).hasNoRevertLabel()) {
                OnekeySavingActivity.setScanState(activity, OnekeySavingActivity.getFinalState(activity));
                OnekeySavingActivity.setRemainingTime(activity,
                        OnekeySavingActivity.formatTime(activity, OnekeySavingActivity.getLastUsableTime(activity)));
            } else if (OnekeySavingActivity.getManualItems(activity).hasNoOptimizeLabel()) {
                OnekeySavingActivity.setScanState(activity, ScanState.SCAN_OVER_IS_BEST);
            } else {
                OnekeySavingActivity.setScanState(activity,
                        ScanState.SCAN_OVER_HAS_MANUAL_PROCESS_ITEMS);
            }
            OnekeySavingActivity.getHandler(activity).sendEmptyMessage(1);
            OnekeySavingActivity.callUpdateRemainingTime(activity);
        }
    }
}
