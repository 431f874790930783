package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Listener for the first flip half. When it ends, it posts the second half and passes the final
 * action along.
 */
public final  class AnimationEndListener implements Animation.AnimationListener {
	final RoundFounctionView roundView;
	View view;
	Runnable runnable;

	 public AnimationEndListener(RoundFounctionView paramRoundFounctionView, View paramView1, Runnable paramRunnable) {
		this.roundView = paramRoundFounctionView;
		this.view = paramView1;
		this.runnable = paramRunnable;
	}

	@Override
	public void onAnimationEnd(Animation paramAnimation) {
		// Posting lets the second-half animation start after this animation callback has finished.
		RoundFounctionView.getHandler(this.roundView).post(new FlipAnimationRunnable(this.roundView, this.view, this.runnable));
	}

	@Override
	public void onAnimationRepeat(Animation paramAnimation) {}

	@Override
	public void onAnimationStart(Animation paramAnimation) {}
}
