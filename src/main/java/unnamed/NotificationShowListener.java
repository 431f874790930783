/*
 * Switch listener that stores the notification-show preference, records habit "sns", sends service
 * message 11 when on or 12 when off, and updates the notification bar item's description.
 */
package unnamed;

import android.widget.CompoundButton;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

public class NotificationShowListener implements CompoundButton.OnCheckedChangeListener {
    final SetCenterActivity activity;

    public NotificationShowListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TyuPreferenceManager.setNotificationShow(activity, isChecked);
        UserHabitReporter.recordHabit(activity, "sns");
        // Each branch pairs a service code with its description, so the item text follows the
        // switch: wx_open when on, wx_close when off.
        if (isChecked) {
            activity.notifyService(11);
            SetCenterActivity.setItemDescStatic(activity, SetCenterActivity.getNotificationBarItem(activity),
                    R.string.wx_open);
        } else {
            activity.notifyService(12);
            SetCenterActivity.setItemDescStatic(activity, SetCenterActivity.getNotificationBarItem(activity),
                    R.string.wx_close);
        }
    }
}
