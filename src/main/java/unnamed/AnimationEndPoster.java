/*
 * Posts the stored end action to the round view's handler once an animation ends; the view passed
 * to the constructor is not kept, and start and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.belvatro.safe.battery.views.RoundFounctionView;

public final class AnimationEndPoster implements Animation.AnimationListener {
	Runnable endAction;
	final RoundFounctionView roundView;
	
	public AnimationEndPoster(RoundFounctionView roundView, View view, Runnable endAction) {
		this.roundView = roundView;
		this.endAction = endAction;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		RoundFounctionView.getHandler(this.roundView).post(this.endAction);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
