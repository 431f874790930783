/*
 * Handles a click on one of three SaveingMode option layouts. It records mode 1, 2 or 3, starts
 * moves of the container and of that option's layout, and disables the options. The click is
 * skipped while an animation is running.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.view.View;

import com.belvatro.safe.battery.views.SaveingMode;

public class ModeClickRunnable implements Runnable {
	final SaveingMode mode;
	final View view;

	public ModeClickRunnable(SaveingMode mode, View view) {
		this.mode = mode;
		this.view = view;
	}

	@Override
	public void run() {
		if (SaveingMode.isAnimating(this.mode)){
			return;
		}
		// while locked, only the first clicked view may switch the mode
		if (SaveingMode.getSelectListener(this.mode).getStatus().isLocked()) {
			// Requires the clicked-view list to hold at least one entry whenever the status is
			// locked.
			if (this.view != SaveingMode.getClickedViews(this.mode).get(0)){
				return;
			}
		}
		switch (this.view.getId()) {
		default:
			break;

		case R.id.battery_mode_2_option_1_layout:
			SaveingMode.setSwitchMode(this.mode, 1);
			// Each option's layout gets the negative of the container's first offset; option 2,
			// for example, shifts the container by 69 and its layout by -69.
			SaveingMode.animateView(this.mode, SaveingMode.getContainer(mode), 0.0F, 50.0F);
			SaveingMode.animateView(this.mode, SaveingMode.getOption1Layout(mode), -0.0F, -68.0F);
			// SaveingModeHandler re-enables the options when it handles a what-0 message.
			SaveingMode.disableOptionsFor(this.mode);
			break;

		case R.id.battery_mode_2_option_2_layout:
			SaveingMode.setSwitchMode(this.mode, 2);
			SaveingMode.animateView(this.mode, SaveingMode.getContainer(mode), 69.0F, 50.0F);
			SaveingMode.animateView(this.mode, SaveingMode.getOption2Layout(mode), -69.0F, -68.0F);
			SaveingMode.disableOptionsFor(this.mode);
			break;

		case R.id.battery_mode_2_option_3_layout:
			SaveingMode.setSwitchMode(this.mode, 3);
			SaveingMode.animateView(this.mode, SaveingMode.getContainer(mode), 0.0F, 120.0F);
			SaveingMode.animateView(this.mode, SaveingMode.getOption3Layout(mode), -0.0F, -130.0F);
			SaveingMode.disableOptionsFor(this.mode);
			break;
		
		}
	}
}
