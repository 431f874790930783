package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Reports app info and closes the popup.
 */
public class RefreshClickListener implements View.OnClickListener {
    final SetCenterActivity activity;

    public RefreshClickListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Reports the app info first, then closes the popup menu.
     */
    @Override
    public void onClick(View view) {
        SetCenterActivity.reportAppInfoStatic(activity);
        SetCenterActivity.dismissPopupStatic(activity);
    }
}
