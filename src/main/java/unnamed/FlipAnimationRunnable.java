/*
 * Runs the second stage of a flip after AnimationEndListener queues it: it shows and focuses the
 * view, then rotates it over 500 ms with deceleration. When the rotation ends, AnimationEndPoster
 * posts the caller's runnable to the round view's handler.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.belvatro.safe.battery.views.RoundFounctionView;

public final class FlipAnimationRunnable implements Runnable {
	Runnable runnable;
	final RoundFounctionView roundView;
	View view;
		
	public FlipAnimationRunnable(RoundFounctionView roundView, View view, Runnable runnable) {
		this.roundView = roundView;
		this.view = view;
		this.runnable = runnable;
	}

	// second half of the flip: shows the view and rotates it from 270 to 360 degrees
	public void run() {
		// The pivot is in view-local coordinates, so a width of 300 gives 150.0.
		float centerX = this.view.getWidth() / 2.0f;
		float centerY = this.view.getHeight() / 2.0f;
		this.view.setVisibility(View.VISIBLE);
		this.view.requestFocus();
		Rotate3dAnimation animation = new Rotate3dAnimation(270.0f, 360.0f, centerX, centerY, 310.0f, false);
		animation.setDuration(500L);
		// Keeps the final 360-degree state after the animation ends.
		animation.setFillAfter(true);
		animation.setAnimationListener(new AnimationEndPoster(this.roundView, this.view, this.runnable));
		animation.setInterpolator(new DecelerateInterpolator());
		this.view.startAnimation(animation);
	}
}
