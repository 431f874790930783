/*
 * Click handler that records "cacmc", turns settings off when the low-power check box is checked,
 * then stops the countdown and finishes the activity.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.EmptyActivity;

public class EmptyActivityConfirmClickListener implements View.OnClickListener {
    final EmptyActivity activity;

    public EmptyActivityConfirmClickListener(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserHabitReporter.recordHabit(this.activity, "cacmc");
        boolean lowPowerProtect = EmptyActivity.getLowPowerCheckBox(this.activity).isChecked();
        if (lowPowerProtect) {
            // A checked box writes three preferences, low-power protect and the auto change notice
            // off and the next low-battery prompt on; an unchecked box writes none.
            TyuPreferenceManager.setLowPowerProtect(this.activity, false);
            TyuPreferenceManager.setAutoChangeModelNotifi(this.activity, false);
            TyuPreferenceManager.setNextLowBatteryPrompt(this.activity, true);
        }
        // A negative countdown makes EmptyActivityCountdownThread stop sleeping and sending
        // messages.
        this.activity.countdown = -1;
        this.activity.finish();
    }
}
