/*
 * Turns touch gestures into wheel motion: a press during scrolling stops it, a drag scrolls
 * directly, and a fling starts the wheel's scroller from the current absolute offset.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.belvatro.safe.battery.wheelview.WheelView;

public class WheelGestureListener
    extends GestureDetector.SimpleOnGestureListener
{

    final WheelView wheel;

    public WheelGestureListener(WheelView wheel)
    {
        this.wheel = wheel;
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        boolean handled;
        if(WheelView.isScrolling(wheel))
        {
            WheelView.getScroller(wheel).forceFinished(true);
            WheelView.stopScrolling(wheel);
            handled = true;
        } else
        {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        // Absolute offset is item index times item height plus the partial offset, e.g. item 3,
        // height 40 and offset 10 give 130.
        WheelView.setLastScrollY(wheel, WheelView.getCurrentItem(wheel) * WheelView.getItemHeight(wheel) + WheelView.getScrollOffset(wheel));
        int maxY;
        if(wheel.isCyclic)
            maxY = Integer.MAX_VALUE;
        else
            maxY = WheelView.getAdapter(wheel).getItemsCount() * WheelView.getItemHeight(wheel);
        int minY;
        if(wheel.isCyclic)
            minY = -maxY;
        else
            minY = 0;
        // The cast to int comes before the halving, so velocity 1001.7 becomes -500; the scroller
        // moves against the finger, and WheelScrollHandler's last-minus-current delta turns that
        // back into scrolling with it.
        WheelView.getScroller(wheel).fling(0, WheelView.getLastScrollY(wheel), 0, (int)(-velocityY) / 2, 0, 0, minY, maxY);
        WheelView.setScrollState(wheel, 0);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        WheelView.cancelPendingScroll(wheel);
        // distanceY is previous minus current, so a 20 px drag downward gives -20 and
        // scrollBy(20).
        WheelView.scrollBy(wheel, (int)(-distanceY));
        return true;
    }
}
