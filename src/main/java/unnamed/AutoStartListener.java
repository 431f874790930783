/*
 * Switch listener that records habit code "sas" and then stores the switch's new state through
 * TyuPreferenceManager.setAutoStert.
 */
package unnamed;

import android.widget.CompoundButton;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

public class AutoStartListener implements CompoundButton.OnCheckedChangeListener {
    final SetCenterActivity activity;

    public AutoStartListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The habit is recorded on every change, whether the switch was turned on or off.
        UserHabitReporter.recordHabit(activity, "sas");
        TyuPreferenceManager.setAutoStert(activity, isChecked);
    }
}
