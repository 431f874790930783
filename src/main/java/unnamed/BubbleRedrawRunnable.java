/*
 * Invalidates the owning animation thread's view when run on the view's thread.
 */
package unnamed;

class BubbleRedrawRunnable implements Runnable {
	final BubbleAnimationThread owner;
	
	 BubbleRedrawRunnable(BubbleAnimationThread owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.view.invalidate();
	}
}
