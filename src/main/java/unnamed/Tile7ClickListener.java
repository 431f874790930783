package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through Tile7Runnable.
 */
public class Tile7ClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public Tile7ClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		this.roundView.animateFlip(view, new Tile7Runnable(this, view));
	}
}
