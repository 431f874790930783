/*
 * Deferred network toggle action, built on each click with the listener, for its roundView, and
 * the tapped view. It follows the same flag, preference and toggle sequence as the haptic and
 * ringer runnables.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Runs after the flip animation ends.
 */
class NetworkTileRunnable implements Runnable {
	final NetworkTileClickListener listener;
	final View view;

	NetworkTileRunnable(NetworkTileClickListener listener,
			View view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void run() {
		// The activity may be null, so the changed flag is set only when one is present.
		if (RoundFounctionView.getActivity(this.listener.roundView) != null) {
			RoundFounctionView.getActivity(this.listener.roundView).setResultOk(true);
		}
		// Writes the GPS-disable preference before the toggle click is handled.
		TyuPreferenceManager
				.setGPSDisable(this.listener.roundView.getContext(), true);
		// The view stored at click time is passed on; it is not read again here.
		RoundFounctionView.handleToggleClick(this.listener.roundView, this.view);
	}
}
