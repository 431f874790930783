/*
 * Handles messages for the one-key quick switch widget, using the widget's active field as a
 * one-second guard. A tap (what 0) while inactive refreshes the widget. It then toasts either the
 * extended battery time or a text picked by the current mode name, sets active, and queues what 1,
 * which clears active a second later. Taps while active only toast the "already at best state"
 * text.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.widget.BatteryOnKeyQuickSwitchWidget;

public class BatteryKeyWidgetHandler extends Handler {
	final BatteryOnKeyQuickSwitchWidget widget;
	
	public BatteryKeyWidgetHandler(BatteryOnKeyQuickSwitchWidget widget) {
		this.widget = widget;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any what other than 0 and 1 is ignored.
		if(0 != msg.what) {
			if(1 == msg.what) {
				widget.active = false;
			}
			return;
		}
		
		String message;
		
		if(!widget.active) {
			widget.refresh();
		
			if(BatteryOnKeyQuickSwitchWidget.getSavedTimeDelta(widget) > 0) {
				// The formatter receives the saved delta multiplied by 1000, so a delta of 5400 is
				// passed as 5400000.
				message = "节电成功，续航时间延长"
					+ FormatUtils.formatHourMinute(
					BatteryOnKeyQuickSwitchWidget.getContext(widget), BatteryOnKeyQuickSwitchWidget.getSavedTimeDelta(widget) * 1000);
				// Only a successful save triggers this further widget update.
				BatteryOnKeyQuickSwitchWidget.refreshWidget(widget);
			} else {
				String current = TyuPreferenceManager.getCurrentModeName(BatteryOnKeyQuickSwitchWidget.getContext(widget));
				// Only the sleep-saving mode yields "already at best state". Every other name,
				// including a null one, gives the "stop poking, it hurts" text, because equals on
				// a resource string returns false for null.
				if(BatteryOnKeyQuickSwitchWidget.getContext(widget).getString(R.string.battery_conserting).equals(current)) {
					message = "不要再戳了，好痛的。";
				} else if(BatteryOnKeyQuickSwitchWidget.getContext(widget).getString(R.string.powerless_saving).equals(current)) {
					message = "不要再戳了，好痛的。";
				} else if(BatteryOnKeyQuickSwitchWidget.getContext(widget).getString(R.string.sleep_saving).equals(current)) {
					message = "已达当前最佳状态。";
				} else {
					message = "不要再戳了，好痛的。";
				}
			}
		
			// Active is set before message 1 is queued, so taps within the next second take the
			// else branch.
			widget.active = true;
			sendEmptyMessageDelayed(1, 1000);
		} else {
			message = "已达当前最佳状态。";
		}
		
		Toast.makeText(BatteryOnKeyQuickSwitchWidget.getContext(widget), message, Toast.LENGTH_SHORT).show();
	}	
}
