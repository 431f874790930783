/*
 * Works out where the panel's slide starts and ends, and for how long, then starts it. The open
 * flag, the drag position and the fling velocity come from the gesture and touch listeners through
 * Panel's accessors. A fling or a drag decides whether the run shows or hides the content. A
 * zero-length run is settled at once; any other run is handed to a TranslateAnimation whose
 * listener completes it.
 */
package unnamed;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import org.android.panel.Panel;

/**
 * Runnable that computes and starts the open/close animation of the panel.
 * 
 */
public class PanelAnimator implements Runnable {
	final Panel panel;

	public PanelAnimator(Panel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		boolean stopping = false;

		// The sign of the fling velocity chooses the direction. With maxBounces 0 and a positive
		// velocity, true XOR true gives false, so the content is shown; with maxBounces 1 the same
		// velocity gives true, so the content is hidden.
		if (Panel.getState(panel) == PanelState.FLYING) {
			// While flying, the drag distance holds the fling velocity;
			// its sign decides whether the panel ends up opened or closed.
			stopping = (Panel.getMaxBounces(panel) == 0 || Panel
					.getMaxBounces(panel) == 2) ^ (Panel.getDragDistance(panel) > 0);
			Panel.setOpenFlag(panel, stopping);
		}
		// 首先针对当前方向计算panel的各个X轴Y轴坐标位置以及持续时间.
		int initVal, endVal;
		int duration = 0;

		// orientation 1 is vertical
		if (Panel.getPanelOrientation(panel) == 1) {
			int childHeight = Panel.getContentHeight(panel);

			// When the flag is clear, the content slides from a full height away to 0 (into view).
			// When it is set, the content slides from 0 out to that distance. maxBounces 0 flips
			// which side it travels on.
			if (!Panel.isOpenFlag(panel)) {
				if (Panel.getMaxBounces(panel) == 0)
					childHeight = -childHeight;
				initVal = childHeight;
				endVal = 0;
			} else {
				if (Panel.getMaxBounces(panel) == 0)
					childHeight = -childHeight;
				initVal = 0;
				endVal = childHeight;
			}

			// After a drag, the run starts from the finger position and ends at the nearer end.
			// With height 300, flag set and dragY 100: 100 < 200, so the flag clears and the panel
			// returns from 100 to 0 and stays open.
			if (Panel.getState(panel) == PanelState.TRACKING) {
				if (Math.abs(Panel.getDragY(panel) - initVal) < Math
						.abs(Panel.getDragY(panel) - endVal)) {
					Panel.setOpenFlag(panel, !Panel.isOpenFlag(panel));
				} else {
					initVal = endVal;
				}
				endVal = initVal;
				initVal = (int) Panel.getDragY(panel);
			} else if (Panel.getState(panel) == PanelState.FLYING) {
				initVal = (int) Panel.getDragY(panel);
			}

			if (Panel.getState(panel) == PanelState.FLYING && Panel.isShadowEnabled(panel)) {
				// A fling with shadow enabled takes the distance divided by the fling velocity,
				// scaled to milliseconds, with a floor of 20.
				final float calculatedDuration = Math.abs(((initVal - endVal) / Panel.getDragDistance(panel)) * 1000);
					duration = Math.max((int) calculatedDuration, 20);
			} else {
				// Otherwise the configured duration is scaled by the share of the height still to
				// travel: 400 ms × 150 / 300 gives 200 ms.
				duration = Panel.getAnimationDuration(panel)
						* Math.abs(initVal - endVal)
						/ Panel.getContentHeight(panel);
			}
		} else {
			int childWidth = Panel.getContentWidth(panel);

			if (!Panel.isOpenFlag(panel)) {
				Logger.debug("Panel", "我在这里计算起始位置");
				if (Panel.getMaxBounces(panel) == 2)
					childWidth = -childWidth;
				initVal = childWidth;
				endVal = 0;
			} else {
				Logger.debug("Panel", "我在这里计算结束位置");
				if (Panel.getMaxBounces(panel) == 2)
					childWidth = -childWidth;
				initVal = 0;
				endVal = childWidth;
			}

			if (Panel.getState(panel) == PanelState.TRACKING) {
				if (Math.abs(Panel.getDragX(panel) - initVal) < Math.abs(Panel
						.getDragX(panel) - endVal)) {
					Panel.setOpenFlag(panel, !Panel.isOpenFlag(panel));
					Logger.debug("Panel", "起始位置和结束位置交换");
				} else {
					initVal = endVal;
				}

				endVal = initVal;
				initVal = (int) Panel.getDragX(panel);
			} else if (Panel.getState(panel) == PanelState.FLYING) {
				Logger.debug("Panel", "起始位置等于啥了mTrackX" + Panel.getDragX(panel));
				initVal = (int) Panel.getDragX(panel);
			}

			if (Panel.getState(panel) == PanelState.FLYING && Panel.isShadowEnabled(panel)) {
				final float calculatedDuration = Math.abs(((initVal - endVal) / Panel.getDragDistance(panel)) * 1000);
				duration = Math.max((int) calculatedDuration, 20);
			} else {
				// A zero horizontal distance still gets 500 ms, so the horizontal branch never
				// reaches the immediate-finish path below.
				if (Math.abs(initVal - endVal) != 0)
					duration = Panel.getAnimationDuration(panel)
							* Math.abs(initVal - endVal)
							/ Panel.getContentWidth(panel);
				else
					duration = 500;
				// Clears the scroll counter that the gesture listener raises in onScroll and
				// checks in onFling.
				panel.displayMode = 0;
			}
		}

		// Chains the two setters to clear the drag position before the next gesture.
		Panel.setDragX(panel, Panel.setDragY(panel, 0));

		// Nothing to animate, so this does directly what the animation listener's end callback
		// would do.
		if (duration == 0) {
			Panel.setState(panel, PanelState.READY);

			if (Panel.isOpenFlag(panel)) {
				Panel.getPanelContent(panel).setVisibility(View.GONE);
			} else {
				Panel.getPanelContent(panel).setVisibility(View.VISIBLE);
			}

			Panel.notifyListener(panel);
		} else {
			TranslateAnimation animation;
			if (Panel.getPanelOrientation(panel) == 1) {
				// no horizontal movement here, so the handle is always hidden
				Logger.debug("Panel", "startAnimation hideHandle");
				Panel.getPanelHandle(this.panel).setVisibility(View.GONE);
				animation = new TranslateAnimation(0, 0, initVal, endVal);
				Logger.debug("Panel", "Animation fromXDelta:0;toXDelta:0;calculatedDuration:"
						+ duration);
			} else {
				// The handle is hidden only when the horizontal run moves toward smaller offsets,
				// or does not move at all.
				if (initVal >= endVal) {
					Logger.debug("Panel", "startAnimation hideHandle");
					Panel.getPanelHandle(this.panel).setVisibility(View.GONE);
				}
				animation = new TranslateAnimation(initVal, endVal, 0, 0);
				Logger.debug("Panel", "Animation fromXDelta:" + initVal
						+ ";toXDelta:" + endVal + ";calculatedDuration:"
						+ duration);
			}
			animation.setDuration(duration);
			animation.setAnimationListener(Panel.getAnimationListener(panel));

			// A fling uses a linear interpolator so that its speed matches the computed duration;
			// other runs use the panel's interpolator when one is set.
			if (Panel.getState(panel) == PanelState.FLYING && Panel.isShadowEnabled(panel)) {
				animation.setInterpolator(new LinearInterpolator());
			} else if (Panel.getInterpolator(panel) != null) {
				animation.setInterpolator(Panel.getInterpolator(panel));
			}

			// The animation is started only when the panel's animation cache is enabled.
			if (panel.isAnimationCacheEnabled())
				panel.startAnimation(animation);
		}
	}
}
