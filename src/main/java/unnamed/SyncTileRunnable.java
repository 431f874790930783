/*
 * Sets the result flag on the round view's activity when an activity exists. It then stores the
 * GPS-disable preference as true and passes the view to handleToggleClick.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.views.RoundFounctionView;

class SyncTileRunnable implements Runnable {
	final SyncTileClickListener listener;
	final View view;
	
	 SyncTileRunnable(SyncTileClickListener listener, View view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void run() {
		if (RoundFounctionView.getActivity(listener.roundView) != null) {
			RoundFounctionView.getActivity(listener.roundView).setResultOk(true);
		}
		TyuPreferenceManager.setGPSDisable(listener.roundView.getContext(), true);
		
		RoundFounctionView.handleToggleClick(listener.roundView, this.view);
	}
}
