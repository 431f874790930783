/*
 * Runnable that, when run, calls finish() on the SetLightActivity passed to its constructor.
 */
package unnamed;

import com.belvatro.safe.battery.ui.widget.SetLightActivity;

public class ActivityFinisher implements Runnable {
	final SetLightActivity activity;

	public ActivityFinisher(SetLightActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
