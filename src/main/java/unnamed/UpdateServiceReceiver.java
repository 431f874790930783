/*
 * On each broadcast, captures feature states, stores the level and status extras in UpdateService
 * (each 0 when missing), then refreshes the widgets after both are stored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.services.UpdateService;

public class UpdateServiceReceiver extends BroadcastReceiver {

    final UpdateService service;

    public UpdateServiceReceiver(UpdateService service) {
        super();
        this.service = service;
    }

    public void onReceive(Context context, Intent intent) {
        FeatureToggler.captureStates(service);
        UpdateService.setBatteryLevel(intent.getIntExtra("level", 0));
        UpdateService.setBatteryStatus(intent.getIntExtra("status", 0));
        UpdateService.refreshWidgets(service);
    }
}
