package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Click listener for the tertiary action that opens the about dialog.
 */
public class TertiaryActionClickListener implements View.OnClickListener {
    final SetCenterActivity activity;

    public TertiaryActionClickListener(SetCenterActivity activity) {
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
