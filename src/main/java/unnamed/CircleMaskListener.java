/*
 * Implementers receive one notification, with no arguments, when the mask completes.
 */
package unnamed;

/**
 * Told once the circle mask has turned through its full 360 degrees.
 */
public interface CircleMaskListener {
	void onMaskFinished();
}
