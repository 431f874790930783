/*
 * Turns messages 11 and 12 into the service's start and stop foreground helpers. The no-argument
 * Handler constructor ties it to the creating thread's looper, so those calls run there.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.services.BatteryInfoService;

/**
 * Moves the service into or out of the foreground on request.
 */
public class BatteryServiceForegroundHandler extends Handler {

    final BatteryInfoService service;

    public BatteryServiceForegroundHandler(BatteryInfoService service) {
        super();
        this.service = service;
    }

    public void handleMessage(Message message) {
        switch(message.what) {
        case 11:
            // Message 11 starts foreground with notification id 1001; 12 stops it; other codes are
            // ignored.
            BatteryInfoService.startForegroundCompat(service, 1001, service.buildNotification());
            break;
        case 12:
            BatteryInfoService.stopForegroundCompat(service);
            break;
        }
    }
}
