/*
 * Touch listener for the image from SetCenterActivity.getLogoImage: pressing marks it selected,
 * and lifting the finger clears that state and finishes the activity.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belvatro.safe.battery.ui.SetCenterActivity;

public class ActivityFinishTouchListener implements View.OnTouchListener {
    final SetCenterActivity activity;

    public ActivityFinishTouchListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            SetCenterActivity.getLogoImage(activity).setSelected(false);
            activity.finish();
        }
        if (action == MotionEvent.ACTION_DOWN) {
            SetCenterActivity.getLogoImage(activity).setSelected(true);
        }
        // Returning true consumes every event, which keeps ACTION_UP arriving and stops the view's
        // own click handling.
        return true;
    }
}
