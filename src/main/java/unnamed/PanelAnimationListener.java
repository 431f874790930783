/*
 * Keeps the panel's state and handles in step with its slide animation. Start marks the panel
 * ANIMATING and disables the battery view. End returns the panel to READY, hides the content after
 * a closing run, shows either the shrink image or the stretch handle, and then notifies the
 * listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.android.panel.Panel;

/**
 * 动画结束后根据内容视图是否可见切换把手的显示，并通知监听器。
 * 
 */
public class PanelAnimationListener implements Animation.AnimationListener {
	final Panel panel;

	public PanelAnimationListener(Panel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		if (Panel.isFrozen(panel)) {
			animation.cancel();
		}

		Panel.setState(panel, PanelState.ANIMATING);
		panel.batteryView.enabled = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// empty
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Panel.setState(panel, PanelState.READY);
		// The open flag records that the content was shown when the gesture began, so a finished
		// run with the flag set has just slid the content away.
		if (Panel.isOpenFlag(panel)) {
			Panel.getPanelContent(panel).setVisibility(View.GONE);
			Panel.getShrinkImage(panel).setVisibility(View.GONE);
		}

		if (Panel.getPanelContent(panel).getVisibility() == View.VISIBLE) {
			panel.batteryView.enabled = true;
			Logger.debug("Panel", "onAnimationEnd hideHandle");
			Panel.getPanelHandle(panel).setVisibility(View.GONE);
			Panel.getShrinkImage(panel).setVisibility(View.VISIBLE);
			panel.updateShrinkHandle();
		} else {
			panel.batteryView.enabled = false;
			// The stretch handle reappears only on an active panel; otherwise the handle stays as
			// it was.
			if (panel.active) {
				Panel.getPanelHandle(panel).setVisibility(View.VISIBLE);
				Panel.refreshStretchHandle(panel);
			}
		}

		// Notification comes last, so listeners see the final visibility.
		Panel.notifyListener(panel);
	}

}
