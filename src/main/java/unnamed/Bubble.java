package unnamed;

import com.belvatro.safe.battery.views.ScreenSaversBatteryBubblesView;

public final class Bubble
{

    final ScreenSaversBatteryBubblesView view;
    public int radius;
    public int x;
    public int y;

    public Bubble(ScreenSaversBatteryBubblesView screensaversbatterybubblesview, int xCoord, int yCoord, int rad)
    {
        view = screensaversbatterybubblesview;
        x = xCoord;
        y = yCoord;
        radius = rad;
    }
}
