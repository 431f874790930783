/*
 * Forwards a battery percentage, carried in each message's what field, to the receiver's activity
 * menu, which redraws its gauge and refreshes; nothing happens while that menu is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.receiver.BatteryInfoRecevier;

public class BatteryInfoHandler extends Handler {
	final BatteryInfoRecevier receiver;

	public BatteryInfoHandler(BatteryInfoRecevier receiver) {
		this.receiver = receiver;
	}

	@Override
	public void handleMessage(Message msg) {
		int what = msg.what;

		if (BatteryInfoRecevier.getActivity(this.receiver).mainMenu != null) {
			BatteryInfoRecevier.getActivity(this.receiver).mainMenu.setPercentWithGauge(what,
					false);
			BatteryInfoRecevier.getActivity(this.receiver).mainMenu
					.refresh();
		}
	}
}
