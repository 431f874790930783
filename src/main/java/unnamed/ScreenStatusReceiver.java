/*
 * Pauses the screen-saver panel when the screen turns off and resumes it when the screen turns on,
 * each only if the service's panel exists and is showing. Other actions are only logged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.services.ScreenSaversService;

public final class ScreenStatusReceiver extends BroadcastReceiver {

    final ScreenSaversService service;

    private ScreenStatusReceiver(ScreenSaversService service) {
        super();
        this.service = service;
    }

    public ScreenStatusReceiver(ScreenSaversService service, ScreenSaversHandler handler) {
        this(service);
    }

    /**
     * Null is tested before isShown in each branch, so broadcasts arriving before the panel exists
     * do nothing.
     */
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.debug(ScreenSaversService.getTag(), "ScreenStatusReceiver onReceive" + action);
        if("android.intent.action.SCREEN_OFF".equals(action)) {
            // Acts only when the panel exists and is showing; screen-off also restores the screen timeout.
            if(ScreenSaversService.getPanel(service) != null && ScreenSaversService.getPanel(service).isShown()) {
                ScreenSaversService.getPanel(service).pause();
                ScreenSaversService.getPanel(service).restoreScreenTimeout();
            }
        } else
        if("android.intent.action.SCREEN_ON".equals(action) && ScreenSaversService.getPanel(service) != null && ScreenSaversService.getPanel(service).isShown())
            ScreenSaversService.getPanel(service).resume();
    }
}
