/*
 * Tracks a SaveingMode option animation. On start it marks the mode as animating, which makes
 * ModeClickRunnable ignore clicks, and logs which option layout moved. On end, for the three
 * option layouts, it switches the mode using that option's displayed text, then clears the
 * animating flag and the clicked-view list.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.view.View;
import android.view.animation.Animation;

import com.belvatro.safe.battery.views.SaveingMode;

public final class ModeAnimationListener implements Animation.AnimationListener {
	private View view;
	final SaveingMode mode;

	public ModeAnimationListener(SaveingMode mode, View view) {
		this.mode = mode;
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		switch (this.view.getId()) {
		default:
			break;
		case R.id.battery_mode_2_option_1_layout:
			Logger.d(SaveingMode.getLogTag(), "lay_mode_1 isAnimationStart=false");
			// The option's current label text is what switchToMode receives.
			SaveingMode.switchToMode(this.mode, SaveingMode.getOption1Text(this.mode).getText().toString());
			break;
		case R.id.battery_mode_2_option_2_layout:
			Logger.d(SaveingMode.getLogTag(), "lay_mode_2 isAnimationStart=false");
			SaveingMode.switchToMode(this.mode,  SaveingMode.getOption2Text(this.mode).getText().toString());
			break;
		case R.id.battery_mode_2_option_3_layout:
			Logger.d(SaveingMode.getLogTag(), "lay_mode_3 isAnimationStart=false");
			SaveingMode.switchToMode(this.mode, SaveingMode.getOption3Text(this.mode).getText().toString());
			break;

		}
		// Runs for every view id, so the flag and the clicked list reset even when no option
		// matched.
		SaveingMode.setAnimating(this.mode, false);
		SaveingMode.getClickedViews(this.mode).clear();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Set before the id check, so views other than the three layouts also mark the mode as
		// animating.
		SaveingMode.setAnimating(this.mode, true);
		switch (this.view.getId()) {
		default:
			return;
		case R.id.battery_mode_2_option_1_layout:
			Logger.d(SaveingMode.getLogTag(), "lay_saving_mode isAnimationStart=true");
			break;
		case R.id.battery_mode_2_option_2_layout:
			Logger.d(SaveingMode.getLogTag(), "lay_sleep_mode isAnimationStart=true");
			break;
		case R.id.battery_mode_2_option_3_layout:
			Logger.d(SaveingMode.getLogTag(), "lay_user_mode isAnimationStart=true");
			break;
		}
	}
}
