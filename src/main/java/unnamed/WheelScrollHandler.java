/*
 * Drives the fling animation one step per message: it advances the wheel's scroller, scrolls by
 * the change since the previous step and reposts itself until the scroller finishes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.wheelview.WheelView;

public class WheelScrollHandler
    extends Handler
{

    final WheelView wheel;

    public WheelScrollHandler(WheelView wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public void handleMessage(Message msg)
    {
        WheelView.getScroller(wheel).computeScrollOffset();
        int currY = WheelView.getScroller(wheel).getCurrY();
        // Example: last 100 and current 130 give delta -30; the stored value moves to 130, so each
        // step applies only the new change.
        int delta = WheelView.getLastScrollY(wheel) - currY;
        WheelView.setLastScrollY(wheel, currY);
        if(delta != 0)
            WheelView.scrollBy(wheel, delta);
        if(Math.abs(currY - WheelView.getScroller(wheel).getFinalY()) < 1)
        {
            WheelView.getScroller(wheel).getFinalY();
            WheelView.getScroller(wheel).forceFinished(true);
        }
        // The repost keeps the same what; once finished, what 0 calls notifyScrollEnded and any
        // other value calls finishScrolling.
        if(!WheelView.getScroller(wheel).isFinished())
            WheelView.getHandler(wheel).sendEmptyMessage(msg.what);
        else
        if(msg.what == 0)
            WheelView.notifyScrollEnded(wheel);
        else
            wheel.finishScrolling();
    }
}
