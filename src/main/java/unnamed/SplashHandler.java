/*
 * Handler for the splash screen: message 101 makes the splash activity enter the main activity,
 * and every other message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.ui.SplashActiity;

public class SplashHandler extends Handler {
	final SplashActiity splash;
	
	public SplashHandler(SplashActiity activity) {
		splash = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		case 101:
			SplashActiity.callEnterMainActivity(splash);
			break;
		}
	}
}
