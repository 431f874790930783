/*
 * Frame tick for the bubbles view: while the view reports running, it updates bubbles 0 through 5,
 * redraws the view, and reposts the view's tick runnable on the view's handler after 30 ms.
 */
package unnamed;

import com.belvatro.safe.battery.views.ScreenSaversBatteryBubblesView;

public class BubblesRefreshTask
    implements Runnable
{

    final ScreenSaversBatteryBubblesView view;

    public BubblesRefreshTask(ScreenSaversBatteryBubblesView bubblesView)
    {
        view = bubblesView;
    }

    @Override
    public void run()
    {
        // Once the view stops running, pending tick callbacks are removed and nothing is reposted,
        // so the cycle ends here.
        if(!ScreenSaversBatteryBubblesView.isRunning(view))
        {
            ScreenSaversBatteryBubblesView.getHandler(view).removeCallbacks(ScreenSaversBatteryBubblesView.getTickRunnable(view));
            return;
        }
        int i = 0;
        do
        {
            // Exits after exactly six updates (indices 0 to 5), so the redraw and repost happen
            // only after every bubble was updated.
            if(i >= 6)
            {
                view.invalidate();
                ScreenSaversBatteryBubblesView.getHandler(view).postDelayed(ScreenSaversBatteryBubblesView.getTickRunnable(view), 30L);
                return;
            }
            ScreenSaversBatteryBubblesView.updateBubbleFor(view, i);
            i++;
        } while(true);
    }
}
