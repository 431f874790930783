/*
 * Lookup table that turns ConsumptionSource constants into stable switch case numbers. It is
 * filled once, when the class loads.
 */
package unnamed;

/**
 * The array length comes from copyValues(), so there is one slot for each constant known at load
 * time.
 */
public class ConsumptionSourceSwitchMap {
    /**
     * Maps each ConsumptionSource ordinal to a switch case number from 1 to 4. Ordinals not listed
     * stay 0.
     */
    public static final int[] caseNumbers = new int[ConsumptionSource.copyValues().length];

    static {
        // NoSuchFieldError is ignored, so a constant missing at run time leaves its slot at 0.
        try {
            // Example: if APP has ordinal 0, caseNumbers[0] becomes 1, and a switch on
            // caseNumbers[source.ordinal()] then takes case 1.
            caseNumbers[ConsumptionSource.APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[ConsumptionSource.CELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[ConsumptionSource.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[ConsumptionSource.BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
