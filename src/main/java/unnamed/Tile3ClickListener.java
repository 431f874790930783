package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through Tile3Runnable.
 */
public class Tile3ClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public Tile3ClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		this.roundView.animateFlip(view, new Tile3Runnable(this, view));
	}
}
