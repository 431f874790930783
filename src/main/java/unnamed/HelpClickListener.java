/*
 * Listener bound to one SetCenterActivity. Help opens through an instance method and the popup
 * closes through the static helper, in that order.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Popup entry that opens help, then closes the popup.
 */
public class HelpClickListener implements View.OnClickListener {
    final SetCenterActivity activity;

    public HelpClickListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openHelp();
        SetCenterActivity.dismissPopupStatic(activity);
    }
}
