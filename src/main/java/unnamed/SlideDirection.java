/*
 * Direction of the last center-view rotation: LEFT, RIGHT, or NORMAL once rotated back to zero.
 */
package unnamed;

public enum SlideDirection {
	LEFT,
	RIGHT,
	NORMAL
}
