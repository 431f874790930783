package unnamed;

import android.view.View;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Runs after the flip ends: marks the activity changed when present, writes the GPS-disable
 * preference, then handles the toggle click.
 */
class ThirdRunnable implements Runnable {
	final ThirdClickListener listener;
	final View view;
	
	 ThirdRunnable(ThirdClickListener paramThirdClickListener, View paramView) {
		this.listener = paramThirdClickListener;
		this.view = paramView;
	}

	@Override
	public void run() {
		if (RoundFounctionView.getActivity(this.listener.roundView) != null) {
			RoundFounctionView.getActivity(this.listener.roundView).setResultOk(true);
		}
		TyuPreferenceManager.setGPSDisable(this.listener.roundView.getContext(), true);
		RoundFounctionView.handleToggleClick(this.listener.roundView, this.view);
	}
}
