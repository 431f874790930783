package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belvatro.safe.battery.R;

import org.android.panel.Panel;

/**
 * Filters raw touches on the panel's handles before they reach the gesture detector. It ignores
 * them while the panel animates or its activity is updating. On a down event it toggles the handle
 * highlight and the battery view, and shifts later events so that dragging a hidden panel starts
 * from its closed position. It then feeds the detector and posts a slide on an unhandled release.
 */
public class PanelTouchListener implements View.OnTouchListener {

	final Panel panel;
	/**
	 * True only while handling a down event.
	 */
	boolean touchActive;
	/**
	 * Unit direction (−1, 0 or 1) set on a down event; after the first move it becomes the pixel
	 * shift applied to every later event.
	 */
	int offsetX;
	int offsetY;
	boolean pendingOffset;
	int lastTouchedId;

	public PanelTouchListener(Panel panel) {
		super();
		this.panel = panel;
		this.touchActive = false;
	}

	private void selectView(int id) {
		switch (id) {
		case R.id.flowview_previous_handle:
			Panel.getStretchImage(panel).setSelected(true);
			break;
		case R.id.panel_edge_handle:
			Panel.getShrinkImage(panel).setSelected(true);
			break;
		}
	}

	private void deselectView(int id) {
		switch (id) {
		case R.id.flowview_previous_handle:
			Panel.getStretchImage(panel).setSelected(false);
			break;
		case R.id.panel_edge_handle:
			Panel.getShrinkImage(panel).setSelected(false);
			break;
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean result;

		// The touched view and a cleared consumed flag are recorded first, because onSingleTapUp
		// reads both during this same event.
		Panel.setDragView(panel, view);
		Panel.setConsumed(panel, false);

		if (Panel.getState(panel) == PanelState.ANIMATING) {
			result = false;
		} else if (Panel.getActivity(panel) != null
				&& Panel.getActivity(panel).isUpdating()) {
			result = false;
		} else {

			Logger.debug(
					"Panel",
					"state: " + Panel.getState(panel) + " x: " + event.getX()
							+ " y: " + event.getY());
			final int action = event.getAction();

			if (action == MotionEvent.ACTION_UP) {
				Logger.debug("Panel", "MotionEvent.ACTION_UP:" + event.getX());
				deselectView(view.getId());
				panel.batteryView.enabled = true;
			}
			// The up branch above and this down branch are separate ifs. They cannot both run,
			// since the action is a single value.
			if (action == MotionEvent.ACTION_DOWN) {
				if(Panel.isInFrameLayout(panel)){
					panel.bringToFront();
				}
				Logger.debug("Panel", "MotionEvent.ACTION_DOWN:" + event.getX());
				selectView(view.getId());

				lastTouchedId = view.getId();
				panel.batteryView.enabled = false;

				this.offsetX = this.offsetY = 0;

				// Only hidden content needs an offset. maxBounces picks the side it sits on,
				// matching the clamp ranges in onScroll.
				if (Panel.getPanelContent(panel).getVisibility() == View.GONE) {
					// orientation 1 is vertical
					if (Panel.getPanelOrientation(panel) == 1) {
						offsetY = Panel.getMaxBounces(panel) != 0 ? 1 : -1;
					} else {
						offsetX = Panel.getMaxBounces(panel) != 2 ? 1 : -1;
					}
				}

				pendingOffset = true;

				touchActive = true;
			} else {
				touchActive = false;
				// On the first event after a down: horizontal, maxBounces 1, width 400 gives
				// offsetX 1 → 400, which seeds scrollX, and the event is then shifted by −400.
				if (pendingOffset) {
					offsetX *= Panel.getContentWidth(panel);
					offsetY *= Panel.getContentHeight(panel);
					Panel.getGestureListener(panel).setScroll(offsetX, offsetY);
					pendingOffset = false;

					// reverse it so the next event will
					// negate the offset
					offsetX = -offsetX;
					offsetY = -offsetY;
				}

				// Every non-down event until the next down is shifted by the same stored amount.
				event.offsetLocation(offsetX, offsetY);
			}

			// The detector runs before the visibility check below, so onDown can make hidden
			// content visible in time for this event to return true.
			if (!Panel.getGestureDetector(panel).onTouchEvent(event)
					&& !Panel.isConsumed(panel)
					&& (action == MotionEvent.ACTION_UP)) {
				Logger.info("Panel", "点击一下出现的动画");
				panel.post(panel.startAnimationTask);
			}

			// The event is claimed only while the content is visible.
			if (touchActive || (!pendingOffset)) {
				if (Panel.getPanelContent(panel).getVisibility() == View.VISIBLE) {
					result = true;
				} else {
					result = false;
				}

			} else {
				result = false;
			}
		}

		return result;
	}
}
