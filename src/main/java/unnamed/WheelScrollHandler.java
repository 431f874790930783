package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.wheelview.WheelView;

public class WheelScrollHandler
    extends Handler
{

    final WheelView wheel;

    public WheelScrollHandler(WheelView wheelview)
    {
        wheel = wheelview;
    }

    @Override
    public void handleMessage(Message msg)
    {
        WheelView.getScroller(wheel).computeScrollOffset();
        int i = WheelView.getScroller(wheel).getCurrY();
        int j = WheelView.getLastScrollY(wheel) - i;
        WheelView.setLastScrollY(wheel, i);
        if(j != 0)
            WheelView.scrollBy(wheel, j);
        if(Math.abs(i - WheelView.getScroller(wheel).getFinalY()) < 1)
        {
            WheelView.getScroller(wheel).getFinalY();
            WheelView.getScroller(wheel).forceFinished(true);
        }
        if(!WheelView.getScroller(wheel).isFinished())
            WheelView.getHandler(wheel).sendEmptyMessage(msg.what);
        else
        if(msg.what == 0)
            WheelView.notifyScrollEnded(wheel);
        else
            wheel.finishScrolling();
    }
}
