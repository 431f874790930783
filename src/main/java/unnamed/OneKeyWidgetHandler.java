/*
 * Handles messages for the one-key widget. What 0 is a tap and what 1 ends the one-second window
 * during which the widget's active field stays true. An inactive tap refreshes the widget and
 * toasts either the extended time or a mode-dependent text, then arms the window. Taps inside the
 * window only toast "already at best state".
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.widget.OneKeyWidget;

public class OneKeyWidgetHandler extends Handler {
	final OneKeyWidget widget;
	
	public OneKeyWidgetHandler(OneKeyWidget widget) {
		this.widget = widget;
	}

	@Override
	public void handleMessage(Message msg) {
		if(0 != msg.what) {
			if(1 == msg.what) {
				widget.active = false;
			}
			return;
		}
		
		String message;
		
		if(!widget.active) {
			widget.refresh();
		
			// The formatter receives the delta times 1000; a delta of 90 becomes 90000.
			if(OneKeyWidget.getSavedTimeDelta(widget) > 0) {
				message = "节电成功，续航时间延长"
					+ FormatUtils.formatHourMinute(
					OneKeyWidget.getContext(widget), OneKeyWidget.getSavedTimeDelta(widget) * 1000);
				OneKeyWidget.refreshWidget(widget);
			} else {
				String current = TyuPreferenceManager.getCurrentModeName(OneKeyWidget.getContext(widget));
				// Sleep saving is the only mode name that yields the best-state text; all others,
				// and null, give "stop poking".
				if(OneKeyWidget.getContext(widget).getString(R.string.battery_conserting).equals(current)) {
					message = "不要再戳了，好痛的。";
				} else if(OneKeyWidget.getContext(widget).getString(R.string.powerless_saving).equals(current)) {
					message = "不要再戳了，好痛的。";
				} else if(OneKeyWidget.getContext(widget).getString(R.string.sleep_saving).equals(current)) {
					message = "已达当前最佳状态。";
				} else {
					message = "不要再戳了，好痛的。";
				}
			}
		
			// Setting active before queuing what 1 makes repeat taps in the next second hit the
			// else branch.
			widget.active = true;
			sendEmptyMessageDelayed(1, 1000);
		} else {
			message = "已达当前最佳状态。";
		}
		
		Toast.makeText(OneKeyWidget.getContext(widget), message, Toast.LENGTH_SHORT).show();
	}	
}
