/*
 * Popup-menu entry listener bound to one SetCenterActivity. Both actions go through the activity's
 * static helpers, with the activity passed in.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Sends the app info for a manual update check and closes the popup.
 */
public class CheckUpdateClickListener implements View.OnClickListener {
    final SetCenterActivity activity;

    public CheckUpdateClickListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Reports the app info first, then closes the popup menu.
     */
    @Override
    public void onClick(View view) {
        // Dismissing comes second, so the check starts while the popup is still shown.
        SetCenterActivity.checkUpdateStatic(activity);
        SetCenterActivity.dismissPopupStatic(activity);
    }
}
