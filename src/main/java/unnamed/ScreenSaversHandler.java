/*
 * Relays messages to the ScreenSaversService panel on the handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.services.ScreenSaversService;

public class ScreenSaversHandler extends Handler {

	final ScreenSaversService service;

	public ScreenSaversHandler(ScreenSaversService service) {
        super();
        this.service = service;
    }

    public void handleMessage(Message message) {
        // what 1 resumes the panel and what 2 pauses it; any other value is ignored.
        switch(message.what) {
        case 1:
            ScreenSaversService.getPanel(service).resume();
            break;
        case 2:
            ScreenSaversService.getPanel(service).pause();
            break;
        }
    }
}
