package unnamed;

public class UsageTypeSwitchMap2 {
    /**
     * Maps each UsageType ordinal to a switch case number from 1 to 4. Ordinals not listed stay 0.
     */
    public static final int[] $SwitchMap$unnamed$UsageType = new int[UsageType.allTypes().length];

    static {
        // NoSuchFieldError is ignored, so a constant missing at run time leaves its slot at 0.
        try {
            $SwitchMap$unnamed$UsageType[UsageType.APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$UsageType[UsageType.CELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$UsageType[UsageType.WIFI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$UsageType[UsageType.BLUETOOTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
