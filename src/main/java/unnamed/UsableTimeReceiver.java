/*
 * Replaces the notification's time-left text with a usable-time string sent by broadcast, only
 * while the device is unplugged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.services.BatteryInfoService;

public final class UsableTimeReceiver extends BroadcastReceiver {

    final BatteryInfoService service;

    private UsableTimeReceiver(BatteryInfoService service) {
        super();
        this.service = service;
    }

    public UsableTimeReceiver(BatteryInfoService service, UpdateHandler handler) {
        this(service);
    }

    public void onReceive(Context context, Intent intent) {
        // tickCount is the plugged extra stored by BatteryStatusReceiver, so 0 means unplugged.
        // The usable_time extra is used as the text as is, with no prefix added, unlike
        // BatteryStatusReceiver's own time-left text.
        if("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_NOTIFICATION_USABLE_TIME".equals(intent.getAction()) && service.tickCount == 0 && intent != null && intent.hasExtra("usable_time")) {
            String usableTime = intent.getStringExtra("usable_time");
            BatteryInfoService.setStatusText(service, "电池使用中");
            BatteryInfoService.setTimeleft(service, usableTime);
            service.refreshNotification();
        }
    }

}
