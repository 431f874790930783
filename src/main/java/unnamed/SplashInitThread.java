package unnamed;

import android.os.Looper;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SplashActiity;

public class SplashInitThread extends Thread {
	final SplashActiity activity;
	
	public SplashInitThread(SplashActiity activity) {
		this.activity = activity;
	}
	
	@Override public void run() {
		// Give this thread its own message loop
		Looper.prepare();
		
		// On first open only, the shortcut is removed and then recreated, and the flag is cleared
		// afterwards.
		if (TyuPreferenceManager.isFirstOpen(activity)) {
			SplashActiity.callRemoveShortcut(activity);
			SplashActiity.callCreateShortcut(activity);
			// Clear the first-open flag
			TyuPreferenceManager.setFirstOpen(activity, false);
		}
		
		SplashActiity.callMigrateSettings(activity);
		
		// The looper is told to quit first, so loop returns at once and the thread ends.
		Looper.myLooper().quit();
		Looper.loop();
	}
}
