/*
 * Scan phases and outcomes; copyValues returns a cloned array of every constant.
 */
package unnamed;

public enum ScanState {
    SCANNING,
    SOLVING,
    SCAN_OVER_HAS_MANUAL_PROCESS_ITEMS,
    SCAN_OVER_OK,
    SCAN_OVER_IS_BEST;

    public static ScanState[] copyValues() {
        return values().clone();
    }
}
