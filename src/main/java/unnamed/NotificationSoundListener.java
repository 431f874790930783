/*
 * Switch listener that records habit "ssn", stores the notification-sound preference, sets the
 * sound item's description, and enables the sound picker item only while sound is on.
 */
package unnamed;

import android.widget.CompoundButton;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

public class NotificationSoundListener implements CompoundButton.OnCheckedChangeListener {
    final SetCenterActivity activity;

    public NotificationSoundListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserHabitReporter.recordHabit(activity, "ssn");
        TyuPreferenceManager.setNotificationSound(activity, isChecked);
        if (isChecked) {
            SetCenterActivity.setItemDescStatic(activity, SetCenterActivity.getSoundItem(activity),
                    R.string.wx_notification_sound);
        } else {
            SetCenterActivity.setItemDescStatic(activity, SetCenterActivity.getSoundItem(activity),
                    R.string.wx_close);
        }
        // Passing isChecked directly keeps the picker item enabled exactly when sound is on, and
        // turning sound off disables it.
        activity.setItemEnabled(SetCenterActivity.getSoundPickItem(activity), isChecked);
    }
}
