/*
 * Dialog button handler that records "clbcms", requests the saving mode through EmptyActivity and
 * then finishes the activity; here the habit is recorded before the request.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.EmptyActivity;

public class EmptyActivityAgreeClickListener implements DialogInterface.OnClickListener {
    final EmptyActivity activity;

    public EmptyActivityAgreeClickListener(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserHabitReporter.recordHabit(this.activity, "clbcms");
        EmptyActivity.requestSavingMode(this.activity);
        this.activity.finish();
    }
}
