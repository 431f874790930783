/*
 * When run, calls FeatureToggler.captureStates with the context of the given ManualProcessingItems
 * view.
 */
package unnamed;

import com.belvatro.safe.battery.views.ManualProcessingItems;

public class ManualItemsRunnable implements Runnable {
	final ManualProcessingItems items;

	public ManualItemsRunnable(ManualProcessingItems items) {
		this.items = items;
	}

	public void run() {
		FeatureToggler.captureStates(this.items.getContext());
	}
}
