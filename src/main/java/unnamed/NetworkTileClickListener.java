/*
 * Click handler for the network tile. It gates the flip on the same airplane-mode and SIM checks
 * that QuickSwitchWidgetHandler applies for code 300.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Starts the flip and the network toggle action when airplane mode state is not 1 and the device is
 * ready.
 */
public class NetworkTileClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public NetworkTileClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		// A click that fails either check is ignored, with no flip and no feedback.
		if (FeatureToggler.isAirplaneModeOn(this.roundView.getContext()) != 1
				&& DeviceStateUtil.hasSimCard(roundView.getContext())) {
			this.roundView.animateFlip(view, new NetworkTileRunnable(
					this, view));
		}
	}
}
