/*
 * Switch listener that writes the new state with setUserHabitOpen and, unlike the other setting
 * listeners here, records no habit code for its own change.
 */
package unnamed;

import android.widget.CompoundButton;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Toggles user habit collection.
 */
public class UserHabitListener implements CompoundButton.OnCheckedChangeListener {
    final SetCenterActivity activity;

    public UserHabitListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TyuPreferenceManager.setUserHabitOpen(activity, isChecked);
    }
}
