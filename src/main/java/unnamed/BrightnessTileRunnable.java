/*
 * Deferred brightness action holding the listener, for its roundView, and the view tapped at click
 * time, which handleBrightnessClick receives.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Runs after the flip ends: marks the activity changed when present, writes the GPS-disable
 * preference, then handles brightness.
 */
class BrightnessTileRunnable implements Runnable {
	final BrightnessTileClickListener listener;
	final View view;
	
	 BrightnessTileRunnable(BrightnessTileClickListener listener, View view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void run() {
		if (RoundFounctionView.getActivity(listener.roundView) != null) {
			RoundFounctionView.getActivity(listener.roundView).setResultOk(true);
		}
		// The preference is written before the brightness handler runs, the same order that the
		// radio, ringer, haptic and network runnables keep.
		TyuPreferenceManager.setGPSDisable(listener.roundView.getContext(), true);
		RoundFounctionView.handleBrightnessClick(listener.roundView, this.view);
	}
}
