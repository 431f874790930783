/*
 * Posts a FlipAnimationRunnable to the round view's handler when an animation ends, passing on the
 * same round view, view and follow-up runnable. The next flip stage therefore starts in a later
 * handler pass rather than inside the callback. Start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.belvatro.safe.battery.views.RoundFounctionView;

public final  class AnimationEndListener implements Animation.AnimationListener {
	final RoundFounctionView roundView;
	View view;
	Runnable runnable;

	 public AnimationEndListener(RoundFounctionView roundView, View view, Runnable runnable) {
		this.roundView = roundView;
		this.view = view;
		this.runnable = runnable;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		RoundFounctionView.getHandler(this.roundView).post(new FlipAnimationRunnable(this.roundView, this.view, this.runnable));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
}
