/*
 * Popup-menu entry listener holding its SetCenterActivity. The dialog opens through an instance
 * call, and the popup closes through the activity's static helper.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Opens the feedback dialog and closes the popup.
 */
public class FeedbackClickListener implements View.OnClickListener {
    final SetCenterActivity activity;

    public FeedbackClickListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the feedback dialog first, then closes the popup menu.
     */
    @Override
    public void onClick(View view) {
        activity.showFeedbackDialog();
        SetCenterActivity.dismissPopupStatic(activity);
    }
}
