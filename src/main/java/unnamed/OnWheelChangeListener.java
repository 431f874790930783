/*
 * Callback receiving a wheel together with its old and new values.
 */
package unnamed;

import com.belvatro.safe.battery.wheelview.WheelView;

public interface OnWheelChangeListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
