/*
 * Single-method callback that an owner implements to react after bubble creation.
 */
package unnamed;

/**
 * Called once the bubbles view has created its bubbles.
 */
public interface BubbleListener {

	void onBubblesCreated();

}
