/*
 * Two processing modes; copyValues returns a fresh array of them in declaration order.
 */
package unnamed;

public enum ProcessingMode {
	OPTIMIZATION(), REVERT();

	public static ProcessingMode[] copyValues() {
		return values().clone();
	}
}
