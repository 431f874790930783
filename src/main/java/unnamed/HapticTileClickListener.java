/*
 * Click handler for the haptic tile. A new runnable holding this listener and the tapped view is
 * built on each click and passed to the round view's flip.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through HapticTileRunnable.
 */
public class HapticTileClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public HapticTileClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		this.roundView.animateFlip(view, new HapticTileRunnable(this, view));
	}
}
