/*
 * Background loop that moves one bubble of a QuickSwitchBubblesView, chosen by step 0 to 4, by one
 * pixel per axis every 100 ms. After each move it posts an invalidate to the view's thread. It
 * reads and writes the view's bubble array, location and size through the view's static accessors.
 * It stops once the view reports it is no longer running or the thread is interrupted. A step
 * outside 0 to 4 still loops and redraws but moves nothing.
 */
package unnamed;

import com.belvatro.safe.battery.views.QuickSwitchBubblesView;

public final class BubbleAnimationThread extends Thread {
	final QuickSwitchBubblesView view;
	private int step;

	public BubbleAnimationThread(QuickSwitchBubblesView view, int step) {
		this.view = view;
		this.step = step;
	}

	private void postRedraw() {
		this.view.post(new BubbleRedrawRunnable(this));
	}

	private void decrementBubbleX(int i) {
		QuickSwitchBubblesView.getBubbles(view)[i].x -= 1;
	}

	private void incrementBubbleX(int i) {
		QuickSwitchBubblesView.getBubbles(view)[i].x += 1;
	}

	private void incrementBubbleY(int i) {
		QuickSwitchBubblesView.getBubbles(view)[i].y += 1;
	}

	private void decrementBubbleY(int i) {
		QuickSwitchBubblesView.getBubbles(view)[i].y -= 1;
	}

	// moves one bubble a step and wraps it back once it leaves the view
	private void updateBubbles() {
		switch (this.step) {
		default:
			break;
		// Bubble 0 drifts up and to the right; once above the top edge it restarts 6 px inside the
		// bottom-left corner.
		case 0:
			decrementBubbleY(0);
			incrementBubbleX(0);
			if (QuickSwitchBubblesView.getBubbles(this.view)[0].y < QuickSwitchBubblesView
					.getLocation(this.view)[1]) {
				QuickSwitchBubblesView.getBubbles(this.view)[0].y = (QuickSwitchBubblesView
						.getLocation(this.view)[1]
						+ QuickSwitchBubblesView.getViewHeight(this.view)
						- 6);
				QuickSwitchBubblesView.getBubbles(this.view)[0].x = (QuickSwitchBubblesView
						.getLocation(this.view)[0] + 6);
			}
			break;
		// Bubble 1 drifts up and to the left. Once above the top edge, it restarts 6 px inside the
		// bottom-right corner.
		case 1:
			decrementBubbleY(1);
			decrementBubbleX(1);
			if (QuickSwitchBubblesView.getBubbles(this.view)[1].y < QuickSwitchBubblesView
					.getLocation(this.view)[1]) {
				QuickSwitchBubblesView.getBubbles(this.view)[1].y = (QuickSwitchBubblesView
						.getLocation(this.view)[1]
						+ QuickSwitchBubblesView.getViewHeight(this.view) - 6);
				QuickSwitchBubblesView.getBubbles(this.view)[1].x = (QuickSwitchBubblesView
						.getLocation(this.view)[0]
						+ QuickSwitchBubblesView.getViewWidth(this.view) - 6);
			}
			break;
		// Bubble 2 rises straight up; once above the top it restarts at the bottom edge with x
		// unchanged.
		case 2:
			decrementBubbleY(2);
			if (QuickSwitchBubblesView.getBubbles(this.view)[2].y < QuickSwitchBubblesView
					.getLocation(this.view)[1]) {
				QuickSwitchBubblesView.getBubbles(this.view)[2].y = (QuickSwitchBubblesView
						.getLocation(this.view)[1] + QuickSwitchBubblesView
						.getViewHeight(this.view));
			}
			break;
		// Bubble 3 drifts down and right; below the bottom it restarts 6 px under the top at a
		// quarter of the width minus 3, so with integer division a width of 203 gives left + 50 -
		// 3 = left + 47.
		case 3:
			incrementBubbleY(3);
			incrementBubbleX(3);
			if (QuickSwitchBubblesView.getBubbles(this.view)[3].y > QuickSwitchBubblesView
					.getLocation(this.view)[1]
					+ QuickSwitchBubblesView.getViewHeight(this.view)) {
				QuickSwitchBubblesView.getBubbles(this.view)[3].x = (QuickSwitchBubblesView
						.getLocation(this.view)[0]
						+ (QuickSwitchBubblesView.getViewWidth(this.view) / 2 / 2)
						- 3);
				QuickSwitchBubblesView.getBubbles(this.view)[3].y = (QuickSwitchBubblesView
						.getLocation(this.view)[1] + 6);
			}
			break;
		// Bubble 4 drifts down and left; below the bottom it restarts 3 px under the top at the
		// right edge.
		case 4:
			incrementBubbleY(4);
			decrementBubbleX(4);
			if (QuickSwitchBubblesView.getBubbles(this.view)[4].y > QuickSwitchBubblesView
					.getLocation(this.view)[1]
					+ QuickSwitchBubblesView.getViewHeight(this.view)) {
				QuickSwitchBubblesView.getBubbles(this.view)[4].y = (QuickSwitchBubblesView
						.getLocation(this.view)[1] + 3);
				QuickSwitchBubblesView.getBubbles(this.view)[4].x = (QuickSwitchBubblesView
						.getLocation(this.view)[0] + QuickSwitchBubblesView
						.getViewWidth(this.view));
			}
			break;
		}
	}

	@Override
	public void run() {
		while (true) {
			// Checked before each step, so clearing the view's running flag ends the thread within
			// about 100 ms.
			if (!QuickSwitchBubblesView.isRunning(this.view)) {
				return;
			}
			updateBubbles();
			// Invalidation is handed to the view's thread through post; this thread only changes
			// coordinates.
			postRedraw();
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				// An interrupt during the sleep also ends the loop.
				break;
			}
		}
	}
}
