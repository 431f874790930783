package unnamed;

import android.view.animation.Animation;

import com.belvatro.safe.battery.ui.QuickSwitchActivity;

/**
 * Listener for the opening animation: keeps back and outside touches from acting while it runs.
 */
public final class ShowAnimationListener implements Animation.AnimationListener {
	final QuickSwitchActivity activity;

	public ShowAnimationListener(QuickSwitchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		QuickSwitchActivity.setAnimating(activity, false);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		QuickSwitchActivity.setAnimating(activity, true);
	}
}
