package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through SecondRunnable.
 */
public class SecondClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public SecondClickListener(RoundFounctionView paramRoundFounctionView) {
		this.roundView = paramRoundFounctionView;
	}

	@Override
	public void onClick(View paramView) {
		this.roundView.animateFlip(paramView, new SecondRunnable(this, paramView));
	}
}
