/*
 * Enumerates consumption sources and offers a copy of the constant list.
 */
package unnamed;

public enum ConsumptionSource {
	IDLE, CELL, PHONE, WIFI, BLUETOOTH, SCREEN, APP;

	/**
	 * Returns a separate array, so a caller may reorder or overwrite it without affecting other
	 * callers.
	 */
	public static ConsumptionSource[] copyValues() {
		return values().clone();
	}
}
