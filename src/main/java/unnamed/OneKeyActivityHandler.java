/*
 * Handles tap messages (what 0) for the one-key widget activity, rotating toasts with two static
 * flags, bestReached and hitLimitReached. When the mode is already applied, or a refresh saves no
 * time, the first tap toasts "already at best state" and sets hitLimitReached; later taps toast
 * "stop poking". A refresh that saves time toasts the extended time and resets the flags.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.safe.battery.ui.widget.OneKeyWidgetActivity;

public class OneKeyActivityHandler extends Handler {
	final OneKeyWidgetActivity activity;
	
	public OneKeyActivityHandler(OneKeyWidgetActivity activity) {
		this.activity = activity;
	}
	
	@Override public void handleMessage(Message msg) {
		if (0 != msg.what)
			return;
		
		String message = "";
		
		if (activity.isCurrentModeApplied()) {
			// Trace with both flags false: bestReached is set, the best-state toast shows, then
			// hit becomes true and best false. The next tap skips this set and takes the "stop
			// poking" branch.
			if (!OneKeyWidgetActivity.isBestReached() && !OneKeyWidgetActivity.isHitLimitReached())
				OneKeyWidgetActivity.setBestReached(true);
			
			if (OneKeyWidgetActivity.isBestReached()) {
				message = "已达当前最佳状态。";
				OneKeyWidgetActivity.setHitLimitReached(true);
				OneKeyWidgetActivity.setBestReached(false);
			} else if (OneKeyWidgetActivity.isHitLimitReached()) {
				message = "不要再戳了，好痛的。";
			}
		} else {
			OneKeyWidgetActivity.updateLeftTime(activity);
			
			if(OneKeyWidgetActivity.getTimeSaved(activity) > 0) {
				// With bestReached true after a save, the next tap that saves nothing shows the
				// best-state text before falling back to "stop poking".
				OneKeyWidgetActivity.setBestReached(true);
				OneKeyWidgetActivity.setHitLimitReached(false);
				// The saved amount is multiplied by 1000 before formatting, so 1800 reaches the
				// formatter as 1800000.
				message = "节电成功，续航时间延长"
					+ FormatUtils.formatHourMinute(
							activity, OneKeyWidgetActivity.getTimeSaved(activity) * 1000);
			} else {
				if (!OneKeyWidgetActivity.isBestReached() && !OneKeyWidgetActivity.isHitLimitReached())
					OneKeyWidgetActivity.setBestReached(true);
				
				if (OneKeyWidgetActivity.isBestReached()) {
					message = "已达当前最佳状态。";
					OneKeyWidgetActivity.setHitLimitReached(true);
					OneKeyWidgetActivity.setBestReached(false);
				} else if (OneKeyWidgetActivity.isHitLimitReached()) {
					message = "不要再戳了，好痛的。";
				}
			}
			
			// 10秒后重置标志
			OneKeyWidgetActivity.getHandler(activity).postDelayed(new OneKeyResetTask(this), 10000L);
		}
		
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
