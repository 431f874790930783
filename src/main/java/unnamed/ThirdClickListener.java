package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through ThirdRunnable.
 */
public class ThirdClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public ThirdClickListener(RoundFounctionView paramRoundFounctionView) {
		this.roundView = paramRoundFounctionView;
	}

	@Override
	public void onClick(View paramView) {
		this.roundView.animateFlip(paramView, new ThirdRunnable(this, paramView));
	}
}
