package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through Tile4Runnable.
 */
public class Tile4ClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public Tile4ClickListener(RoundFounctionView paramRoundFounctionView) {
		this.roundView = paramRoundFounctionView;
	}

	@Override
	public void onClick(View paramView) {
		this.roundView.animateFlip(paramView, new Tile4Runnable(this, paramView));
	}
}
