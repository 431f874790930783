package unnamed;

import com.belvatro.safe.battery.views.QuickSwitchBubblesView;

/**
 * Mutable bubble position and size. BubbleAnimationThread changes x and y in place and never
 * changes size.
 */
public final class BubbleData {
	public int x;
	public int y;
	public int size;
	final QuickSwitchBubblesView view;

	public BubbleData(QuickSwitchBubblesView view, int i, int j, int k) {
		this.view = view;
		this.x = i;
		this.y = j;
		this.size = k;
	}
}
