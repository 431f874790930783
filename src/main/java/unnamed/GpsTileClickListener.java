/*
 * Click handler for the GPS tile. Unlike the other tiles, it passes no view to its runnable, which
 * reads gpsLayout from roundView instead.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then passes the GPS layout's selection state on.
 */
public class GpsTileClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public GpsTileClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		this.roundView.animateFlip(view, new GpsTileRunnable(this));
	}
}
