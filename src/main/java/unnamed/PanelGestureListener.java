package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.android.panel.Panel;

/**
 * Turns gestures detected on the panel into drag positions and fling requests. onDown arms a READY
 * panel and reveals hidden content. onScroll accumulates and clamps the drag offset. onFling
 * records the velocity and posts the animator. The touch listener seeds scrollX and scrollY
 * through setScroll, so a drag on a hidden panel starts from its off-screen position.
 */
public class PanelGestureListener implements GestureDetector.OnGestureListener {
	final Panel panel;

	/**
	 * Total finger displacement since the last down event, before clamping.
	 */
	float scrollX, scrollY;

	public PanelGestureListener(Panel panel) {
		this.panel = panel;
	}

	public void setScroll(int x, int y) {
		Logger.debug("Panel", "~~~~~~~~~~~~~~~~~~~~~~setScroll");
		scrollX = x;
		scrollY = y;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onDown(MotionEvent e) {
		Logger.debug("Panel", "~~~~~~~~~~~~~~~~~~~~~~onDown");
		boolean result = false;
		// Resets the scroll totals so that each gesture starts from zero.
		scrollX = scrollY = 0;
		// Only a READY panel accepts a new gesture; returning false otherwise leaves the down
		// event unhandled.
		if (Panel.getState(panel) == PanelState.READY) {
			Panel.setState(panel, PanelState.ABOUT_TO_ANIMATE);
			Panel.setOpenFlag(panel,
					Panel.getPanelContent(panel).getVisibility() == View.VISIBLE);
			// 对于关闭状态,setVisible动画坐标显示到屏幕上
			if (!Panel.isOpenFlag(panel))
				Panel.getPanelContent(panel).setVisibility(View.VISIBLE);
			result = true;
		}

		return result;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// 根据滑动速度变化，变动画时间
		if (panel.displayMode >= 3) {
			// Half of the height divided by the horizontal speed in px/ms: with height 600 and 300
			// px in 200 ms, 0.5 × 400 gives 200.
			Panel.setAnimationDuration(panel,
					(int) (0.5 * ((int) (Panel.getContentHeight(panel) / (Math
							.abs(e1.getX() - e2.getX()) / Math.abs(e1
							.getEventTime() - e2.getEventTime()))))));
			// Values above 1300 become 950, and values below 280 become 500, so the 200 above ends
			// up as 500.
			if (Panel.getAnimationDuration(panel) > 1300)
				Panel.setAnimationDuration(panel, 950);
			else if (Panel.getAnimationDuration(panel) < 280)
				Panel.setAnimationDuration(panel, 500);
			panel.displayMode = 0;
		}
		Logger.debug("Panel",
				"onFling = " + Panel.getAnimationDuration(panel));
		Panel.setState(panel, PanelState.FLYING);
		// orientation 1 is vertical
		Panel.setDragDistance(panel,
				Panel.getPanelOrientation(panel) == 1 ? velocityY
						: velocityX);
		// Posting defers the animator until the touch handling has finished.
		panel.post(panel.startAnimationTask);

		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		Logger.debug("Panel", "~~~~~~~~~~~~~~~~~onScroll");
		// Each scroll step raises displayMode; onFling and the animator reset it.
		panel.displayMode++;
		Panel.setState(panel, PanelState.TRACKING);
		float newX = 0;
		float newY = 0;
		if (Panel.getPanelOrientation(panel) == 1) {
			// y方向滚动坐标点
			scrollY -= distanceY;
			// The clamp range depends on orientation and maxBounces: vertical with 0 allows
			// −height to 0, otherwise −handle width to height. Horizontal with 2 allows −width to
			// 0, otherwise 0 to width.
			if (Panel.getMaxBounces(panel) == 0)
				newY = Panel.clampValue(panel, scrollY,
						-Panel.getContentHeight(panel), 0);
			else
				newY = Panel.clampValue(panel, scrollY,
						-Panel.getHandleWidth(panel),
						Panel.getContentHeight(panel));
		} else {
			// x方向滚动坐标点
			scrollX -= distanceX;
			if (Panel.getMaxBounces(panel) == 2)
				newX = Panel.clampValue(panel, scrollX,
						-Panel.getContentWidth(panel), 0);
			else
				newX = Panel.clampValue(panel, scrollX, 0,
						Panel.getContentWidth(panel));
		}
		// Redraws only when the clamped position actually moved.
		if (newX != Panel.getDragX(panel) || newY != Panel.getDragY(panel)) {
			Panel.setDragX(panel, newX);
			Panel.setDragY(panel, newY);
			panel.invalidate();
		}

		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		Logger.debug("Panel", "~~~~~~~~~~~~~~~~~onSingleTapUp");
		// A tap on the edge handle marks the event as consumed, which stops the touch listener
		// from posting a slide on release.
		if (Panel.getDragView(panel) == Panel.getEdgeHandle(panel)) {
			Panel.setConsumed(panel, true);
		}
		return false;
	}
}
