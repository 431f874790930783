/*
 * Mutable position and size of one bubble, tied to its view; BubbleAnimationThread shifts x and y
 * in place.
 */
package unnamed;

import com.belvatro.safe.battery.views.QuickSwitchBubblesView;

public final class BubbleData {
	public int x;
	public int y;
	public int size;
	final QuickSwitchBubblesView view;

	public BubbleData(QuickSwitchBubblesView view, int x, int y, int size) {
		this.view = view;
		this.x = x;
		this.y = y;
		this.size = size;
	}
}
