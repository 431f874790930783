package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through SyncTileRunnable.
 */
public class SyncTileClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public SyncTileClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		this.roundView.animateFlip(view, new SyncTileRunnable(this, view));
	}
}
