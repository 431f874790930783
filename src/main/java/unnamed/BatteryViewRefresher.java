/*
 * Keeps a BatteryView redrawing about every 100 ms: each run invalidates the view, then reposts
 * the view's animation runnable on the view's handler.
 */
package unnamed;

import com.belvatro.safe.battery.views.BatteryView;

public class BatteryViewRefresher implements Runnable {
    final BatteryView batteryView;

    public BatteryViewRefresher(BatteryView view) {
        this.batteryView = view;
    }

    @Override
    public void run() {
        this.batteryView.invalidate();
        BatteryView.getHandler(this.batteryView).postDelayed(BatteryView.getAnimRunnable(this.batteryView), 100);
    }
}
