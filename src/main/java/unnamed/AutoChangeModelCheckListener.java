/*
 * Saves a toggle's state as a preference: each check change on the attached button writes
 * isChecked through TyuPreferenceManager.setAutoChangeModelNotifi, with the EmptyActivity as
 * context.
 */
package unnamed;

import android.widget.CompoundButton;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.EmptyActivity;

public class AutoChangeModelCheckListener implements CompoundButton.OnCheckedChangeListener {
    final EmptyActivity activity;

    public AutoChangeModelCheckListener(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        TyuPreferenceManager.setAutoChangeModelNotifi(this.activity, isChecked);
    }
}
