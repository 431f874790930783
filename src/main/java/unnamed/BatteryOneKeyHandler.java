/*
 * Handles tap messages (what 0) for the one-key saving window activity; every other what is
 * ignored. If the activity reports its mode as optimal, it only toasts. Otherwise it refreshes,
 * toasts the extended time or a text chosen by the mode name, and posts a reset task on the
 * activity's handler to run ten seconds later.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.widget.BatteryOneKeyWdigetActivity;

/**
 * 
 *	处理一键节电窗口相关事件
 */
public class BatteryOneKeyHandler extends Handler {
	final BatteryOneKeyWdigetActivity activity;
	
	public BatteryOneKeyHandler(BatteryOneKeyWdigetActivity activity) {
		this.activity = activity;
	}
	
	@Override public void handleMessage(Message msg) {
		if (0 != msg.what)
			return;
		
		String message;
		
		if (activity.isCurrentModeOptimal()) {
			message = "不要再戳了，好痛的。";
		} else {
			BatteryOneKeyWdigetActivity.refresh(activity);
	
			if(BatteryOneKeyWdigetActivity.getTimeDelta(activity) > 0) {
				// The delta is multiplied by 1000 before formatting as hours and minutes, so a
				// delta of 3600 is passed as 3600000.
				message = "节电成功，续航时间延长"
					+ FormatUtils.formatHourMinute(
					activity, BatteryOneKeyWdigetActivity.getTimeDelta(activity) * 1000);
			} else {
				String current = TyuPreferenceManager.getCurrentModeName(activity);
				if (activity.getString(R.string.battery_conserting).equals(current)) {
					message = "不要再戳了，好痛的。";
				} else if ("省电模式".equals(current)) {
					message = "不要再戳了，好痛的。";
				} else if (activity.getString(R.string.sleep_saving).equals(current)) {
					message = "已达当前最佳状态。";
				} else {
					message = "不要再戳了，好痛的。";
				}
			}

			// 10秒后重置标志
			BatteryOneKeyWdigetActivity.getHandler(activity).postDelayed(new BatteryOneKeyResetTask(this), 10000L);
		}
		
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
