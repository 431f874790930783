/*
 * Touch handler for the usage detail screen's back control. Pressing down marks the back image
 * selected; lifting clears it and closes the activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belvatro.safe.battery.ui.UsageItemDetailActivity;

public class ActivityTouchListener implements View.OnTouchListener {
	final UsageItemDetailActivity activity;
	public ActivityTouchListener(UsageItemDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		
		if (action == MotionEvent.ACTION_UP) {
			UsageItemDetailActivity.getBackImage(activity).setSelected(false);
			activity.finish();
		}
		
		if (action == MotionEvent.ACTION_DOWN) {
			UsageItemDetailActivity.getBackImage(activity).setSelected(true);
		}
		
		// Returning true for every action consumes the gesture, so the ACTION_UP that follows this
		// listener's ACTION_DOWN is delivered here too.
		return true;
	}
}
