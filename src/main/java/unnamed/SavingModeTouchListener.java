/*
 * Back-button touch handling for the saving-mode screen: pressing selects the back image, and
 * releasing clears it and finishes the activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belvatro.safe.battery.ui.SavingModeSetActivity;

public class SavingModeTouchListener implements View.OnTouchListener {
    final SavingModeSetActivity activity;

    public SavingModeTouchListener(SavingModeSetActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (MotionEvent.ACTION_UP == action) {
            SavingModeSetActivity.getBackImage(activity).setSelected(false);
            activity.finish();
        }
        if (MotionEvent.ACTION_DOWN == action) {
            SavingModeSetActivity.getBackImage(activity).setSelected(true);
        }
        // Returning true for every event consumes ACTION_DOWN, which keeps the later ACTION_UP of
        // the same gesture coming to this listener.
        return true;
    }
}
