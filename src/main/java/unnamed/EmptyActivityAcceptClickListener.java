/*
 * View click handler that requests the saving mode through EmptyActivity, records the habit code
 * "cacms" and sets the activity's countdown to 1.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.ui.EmptyActivity;

public class EmptyActivityAcceptClickListener implements View.OnClickListener {
    final EmptyActivity activity;

    public EmptyActivityAcceptClickListener(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EmptyActivity.requestSavingMode(this.activity);
        UserHabitReporter.recordHabit(this.activity, "cacms");
        this.activity.countdown = 1;
    }
}
