package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through Tile4Runnable.
 */
public class Tile4ClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public Tile4ClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		this.roundView.animateFlip(view, new Tile4Runnable(this, view));
	}
}
