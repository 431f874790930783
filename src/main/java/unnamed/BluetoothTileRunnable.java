/*
 * Deferred radio-tile action built with a BluetoothTileClickListener, whose roundView it acts on,
 * and the tapped view that it passes to handleRadioClick.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Runs after the flip ends: marks the activity changed when present, writes the GPS-disable
 * preference, then handles the radio click.
 */
class BluetoothTileRunnable implements Runnable {
	final BluetoothTileClickListener listener;
	final View view;
	
	 BluetoothTileRunnable(BluetoothTileClickListener listener, View view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void run() {
	if (RoundFounctionView.getActivity(this.listener.roundView) != null) {
		// The result flag is set before the preference write and the click, so it stays set even
		// if either later call throws.
		RoundFounctionView.getActivity(this.listener.roundView).setResultOk(true);
	}
	TyuPreferenceManager.setGPSDisable(this.listener.roundView.getContext(), true);
	RoundFounctionView.handleRadioClick(this.listener.roundView, this.view);
	}
}
