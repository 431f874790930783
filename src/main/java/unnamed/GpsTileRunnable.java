/*
 * Deferred GPS action built by GpsTileClickListener. It sets the activity result flag when an
 * activity exists, then hands setGpsState the current selection of roundView's gpsLayout.
 */
package unnamed;

import com.belvatro.safe.battery.views.RoundFounctionView;

class GpsTileRunnable implements Runnable {
	final GpsTileClickListener listener;

	GpsTileRunnable(GpsTileClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// Unlike the sibling runnables, this one writes no preference.
		if (RoundFounctionView.getActivity(this.listener.roundView) != null) {
			RoundFounctionView.getActivity(this.listener.roundView).setResultOk(true);
		}
		// The selection state is read when the flip ends, not at click time.
		RoundFounctionView
				.setGpsState(this.listener.roundView,
						this.listener.roundView.gpsLayout.isSelected());
	}
}
