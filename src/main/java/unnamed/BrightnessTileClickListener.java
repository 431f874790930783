/*
 * Click handler for the brightness tile. Each click builds a fresh runnable holding this listener
 * and the tapped view, so the flip callback can reach roundView.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the brightness action through BrightnessTileRunnable.
 */
public class BrightnessTileClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public BrightnessTileClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		this.roundView.animateFlip(view, new BrightnessTileRunnable(this,
				view));
	}
}
