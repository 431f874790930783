package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the toggle action through ModeRunnable.
 */
public class ModeClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public ModeClickListener(RoundFounctionView paramRoundFounctionView) {
		this.roundView = paramRoundFounctionView;
	}

	@Override
	public void onClick(View paramView) {
		this.roundView.animateFlip(paramView, new ModeRunnable(this, paramView));
	}
}
