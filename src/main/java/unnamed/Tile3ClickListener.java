package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through Tile3Runnable.
 */
public class Tile3ClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public Tile3ClickListener(RoundFounctionView paramRoundFounctionView) {
		this.roundView = paramRoundFounctionView;
	}

	@Override
	public void onClick(View paramView) {
		this.roundView.animateFlip(paramView, new Tile3Runnable(this, paramView));
	}
}
