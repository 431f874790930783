package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the brightness action through ActionRunnable.
 */
public class ActionClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public ActionClickListener(RoundFounctionView paramRoundFounctionView) {
		this.roundView = paramRoundFounctionView;
	}

	@Override
	public void onClick(View paramView) {
		this.roundView.animateFlip(paramView, new ActionRunnable(this,
				paramView));
	}
}
