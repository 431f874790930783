package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.belvatro.safe.battery.wheelview.WheelView;

public class WheelGestureListener
    extends android.view.GestureDetector.SimpleOnGestureListener
{

    final WheelView wheel;

    public WheelGestureListener(WheelView wheelview)
    {
        wheel = wheelview;
    }

    @Override
    public boolean onDown(MotionEvent motionevent)
    {
        boolean flag;
        if(WheelView.isScrolling(wheel))
        {
            WheelView.getScroller(wheel).forceFinished(true);
            WheelView.stopScrolling(wheel);
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        WheelView.setLastScrollY(wheel, WheelView.getCurrentItem(wheel) * WheelView.getItemHeight(wheel) + WheelView.getScrollOffset(wheel));
        int j;
        if(wheel.isCyclic)
            j = 0x7fffffff;
        else
            j = WheelView.getAdapter(wheel).getItemsCount() * WheelView.getItemHeight(wheel);
        int k;
        if(wheel.isCyclic)
            k = -j;
        else
            k = 0;
        WheelView.getScroller(wheel).fling(0, WheelView.getLastScrollY(wheel), 0, (int)(-f1) / 2, 0, 0, k, j);
        WheelView.setScrollState(wheel, 0);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        WheelView.cancelPendingScroll(wheel);
        WheelView.scrollBy(wheel, (int)(-f1));
        return true;
    }
}
