/*
 * Switch listener that records habit code "slbp" and writes the new state to both the low-power
 * protection and the auto-change model notification preferences, so a toggle leaves the two equal.
 */
package unnamed;

import android.widget.CompoundButton;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

public class LowPowerProtectListener implements CompoundButton.OnCheckedChangeListener {
    final SetCenterActivity activity;

    public LowPowerProtectListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserHabitReporter.recordHabit(activity, "slbp");
        TyuPreferenceManager.setLowPowerProtect(activity, isChecked);
        TyuPreferenceManager.setAutoChangeModelNotifi(activity, isChecked);
    }
}
