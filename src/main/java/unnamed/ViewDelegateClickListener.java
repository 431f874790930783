/*
 * Click listener that forwards the clicked view to SetCenterActivity.showPopupStatic, so one
 * instance can serve several views, each passing itself.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Shows the popup for the clicked view.
 */
public class ViewDelegateClickListener implements View.OnClickListener {
    final SetCenterActivity activity;

    public ViewDelegateClickListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SetCenterActivity.showPopupStatic(activity, view);
    }
}
