/*
 * Callback pair signaling when a wheel starts and stops scrolling.
 */
package unnamed;

import com.belvatro.safe.battery.wheelview.WheelView;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);
    
    void onScrollingFinished(WheelView wheel);
}
