/*
 * Touch handler that shows the activity's mode icon as selected while the finger is down and
 * finishes the activity when the finger lifts. Returning true consumes every event, so the view's
 * own touch and click handling does not run.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belvatro.safe.battery.ui.AddOrEditBatteryModelActivity;

public class BatteryModelTouchListener implements View.OnTouchListener {
	final AddOrEditBatteryModelActivity activity;
	public BatteryModelTouchListener(AddOrEditBatteryModelActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();

		// The icon is deselected before finish is called.
		if (action == MotionEvent.ACTION_UP) {
			AddOrEditBatteryModelActivity.getModeIcon(this.activity)
					.setSelected(false);
			this.activity.finish();
		}
		if (action == MotionEvent.ACTION_DOWN) {
			AddOrEditBatteryModelActivity.getModeIcon(this.activity)
					.setSelected(true);
		}
		return true;
	}

}
