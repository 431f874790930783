/*
 * Dialog button handler that dismisses the dialog first and then finishes the EmptyActivity, with
 * no preference change or habit record.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.EmptyActivity;

public class EmptyActivityCloseClickListener implements DialogInterface.OnClickListener {
    final EmptyActivity activity;

    public EmptyActivityCloseClickListener(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
