/*
 * Each run redraws the battery view, then posts the runnable from
 * ScreenSaversBattery.getScrollRunnable to the view's handler with a 60 ms delay.
 */
package unnamed;

import com.belvatro.safe.battery.views.ScreenSaversBattery;

public class BatteryRefreshTask
    implements Runnable
{

    final ScreenSaversBattery battery;

    public BatteryRefreshTask(ScreenSaversBattery battery)
    {
        this.battery = battery;
    }

    @Override
    public void run()
    {
        battery.invalidate();
        battery.handler.postDelayed(ScreenSaversBattery.getScrollRunnable(battery), 60L);
    }
}
