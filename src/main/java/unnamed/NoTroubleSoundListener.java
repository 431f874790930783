/*
 * Switch listener that logs habit code "ssmo" when turned on or "ssmc" when turned off, then
 * stores the new state with setNotificationSoundNoTrouble.
 */
package unnamed;

import android.widget.CompoundButton;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Toggles the "do not disturb" (no sound) mode for the notification sound.
 */
public class NoTroubleSoundListener implements CompoundButton.OnCheckedChangeListener {
    final SetCenterActivity activity;

    public NoTroubleSoundListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Separate codes let the recorded habits tell enabling apart from disabling, unlike the
        // listeners here that log one code for both.
        if (isChecked) {
            UserHabitReporter.recordHabit(activity, "ssmo");
        } else {
            UserHabitReporter.recordHabit(activity, "ssmc");
        }
        TyuPreferenceManager.setNotificationSoundNoTrouble(activity, isChecked);
    }
}
