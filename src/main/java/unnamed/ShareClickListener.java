package unnamed;

import android.view.View;
import android.widget.Toast;

import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Shares the app, showing a toast when there is no way to send it, and closes the popup.
 */
public class ShareClickListener implements View.OnClickListener {
    final SetCenterActivity activity;

    public ShareClickListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any exception from sharing is caught and replaced by a toast. The popup is closed
        // whether sharing worked or not.
        try {
            activity.shareApp();
        } catch (Exception e) {
            Toast.makeText(activity, "\u6ca1\u6709\u53ef\u53d1\u9001\u7684\u9014\u5f84", Toast.LENGTH_LONG).show();
        }
        SetCenterActivity.dismissPopupStatic(activity);
    }
}
