/*
 * A Handler subclass that only keeps its ScreenSaversBattery and overrides no message handling.
 */
package unnamed;

import android.os.Handler;

import com.belvatro.safe.battery.views.ScreenSaversBattery;

public class BatteryHandler extends Handler
{
    final ScreenSaversBattery battery;

    public BatteryHandler(ScreenSaversBattery parent)
    {
        battery = parent;
    }
}
