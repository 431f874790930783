/*
 * Keeps only the activity passed in, so one instance can serve several views. The click hands both
 * of its steps to that activity.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Popup entry that opens the about dialog, then closes the popup.
 */
public class AboutClickListener implements View.OnClickListener {
    final SetCenterActivity activity;

    public AboutClickListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * The about dialog is opened before the popup is dismissed.
     */
    @Override
    public void onClick(View view) {
        activity.showAboutDialog();
        SetCenterActivity.dismissPopupStatic(activity);
    }
}
