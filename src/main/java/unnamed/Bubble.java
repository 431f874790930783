/*
 * A circle with a center x, y and a radius, tied to one bubbles view; the fields are public and
 * mutable, so a bubble is changed in place rather than replaced.
 */
package unnamed;

import com.belvatro.safe.battery.views.ScreenSaversBatteryBubblesView;

public final class Bubble
{

    final ScreenSaversBatteryBubblesView view;
    public int radius;
    public int x;
    public int y;

    public Bubble(ScreenSaversBatteryBubblesView view, int x, int y, int radius)
    {
        this.view = view;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }
}
