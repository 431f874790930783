/*
 * Keeps the quick-switch round menu in step with Bluetooth, connectivity and airplane-mode
 * broadcasts, resuming or refreshing it through the activity's accessors.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.ui.QuickSwitchActivity;

public final class QuickSwitchReceiver extends BroadcastReceiver {
    final QuickSwitchActivity activity;

    private QuickSwitchReceiver(QuickSwitchActivity activity) {
        this.activity = activity;
    }

    public QuickSwitchReceiver(QuickSwitchActivity activity, QuickSwitchHandler handler) {
        this(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.bluetooth.adapter.action.STATE_CHANGED"
                .equals(action)) {
            // Refreshes when the Bluetooth check returns 1 or the adapter has reached off.
            if (FeatureToggler.isBluetoothEnabled() == 1
                    || intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_OFF) {
                Logger.log(QuickSwitchActivity.getTag(), "BluetoothAndNetStatusReceiver onResume");
                // The menu is not resumed while the panel is open; the same guard applies to
                // connectivity changes below.
                if (!QuickSwitchActivity.isPanelOpen(activity)) {
                    QuickSwitchActivity.getRoundMenu(activity).onResume();
                }
            }

        } else if ("android.net.conn.CONNECTIVITY_CHANGE"
                .equals(action)) {
            Logger.log(QuickSwitchActivity.getTag(), "BluetoothAndNetStatusReceiver onResume");
            if (!QuickSwitchActivity.isPanelOpen(activity)) {
                QuickSwitchActivity.getRoundMenu(activity).onResume();
            }
        } else if (Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(action)){
            Logger.log(QuickSwitchActivity.getTag(), "ACTION_AIRPLANE_MODE_CHANGED");
            // Refreshes network items when airplane mode reads 1 or no network is available;
            // unlike the other branches, this one does not check whether the panel is open.
            if(FeatureToggler.isAirplaneModeOn(activity) == 1
                    || !DeviceStateUtil.isNetworkAvailable(activity)) {
                QuickSwitchActivity.getRoundMenu(activity).refreshNetwork();
            }
        }
    }
}
