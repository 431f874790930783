package unnamed;

import android.view.View;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Flips the tapped view, then runs the brightness action through ActionRunnable.
 */
public class ActionClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public ActionClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		this.roundView.animateFlip(view, new ActionRunnable(this,
				view));
	}
}
