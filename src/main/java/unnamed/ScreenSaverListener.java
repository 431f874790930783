/*
 * Switch listener that records habit "sasss" on every change and stores the new state with
 * TyuPreferenceManager.setAutoShowScreenSavers.
 */
package unnamed;

import android.widget.CompoundButton;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

public class ScreenSaverListener implements CompoundButton.OnCheckedChangeListener {
    final SetCenterActivity activity;

    public ScreenSaverListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserHabitReporter.recordHabit(activity, "sasss");
        // Only the preference is written; nothing is started or stopped here.
        TyuPreferenceManager.setAutoShowScreenSavers(activity, isChecked);
    }
}
