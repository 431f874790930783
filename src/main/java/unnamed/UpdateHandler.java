/*
 * Handles update-check results by setting the stored update flag: codes 101 and 104 clear it, 103
 * inspects a list of UpdateInfo, and 1000 cancels notification 102. Other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.BatteryInfoService;

import java.util.Iterator;
import java.util.List;

public class UpdateHandler extends Handler {
	final BatteryInfoService service;

	public UpdateHandler(BatteryInfoService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:
			TyuPreferenceManager.setUpdateFlag(service, false);
			break;
		case 103:
				try {
					new UpdateDownloader(service);
					List list = (List) msg.obj;
					Iterator iter = list.iterator();
					// The flag ends true only when an entry matches this package and has a
					// download path; each non-matching entry clears it, an empty list leaves it as
					// it was, and a null or wrongly typed obj is caught and clears it.
					while (iter.hasNext()) {
						UpdateInfo info = (UpdateInfo) iter.next();
						if (info.packageName.equals(service.getPackageName())) {
							if (info.downloadPath != null) {
								TyuPreferenceManager.setUpdateFlag(service, true);
								TyuPreferenceManager.setUpdatePath(service, info);
								break;
							}
							TyuPreferenceManager.setUpdateFlag(service, false);
							break;
						}
						TyuPreferenceManager.setUpdateFlag(service, false);
					}
				} catch (Exception e) {
					TyuPreferenceManager.setUpdateFlag(service, false);
					e.printStackTrace();
				}
			break;
		case 104:
			TyuPreferenceManager.setUpdateFlag(service, false);
			break;
		case 1000:
			NotificationHelper.cancelNotification(this.service, 102);
			break;
		}
	}
}
