/*
 * Click handler for the ringer tile. Each click builds a new runnable with this listener and the
 * tapped view, and the round view runs it after flipping.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through RingerTileRunnable.
 */
public class RingerTileClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public RingerTileClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		this.roundView.animateFlip(view, new RingerTileRunnable(this, view));
	}
}
