/*
 * Dialog button listener with an empty onClick; any effect of pressing its button comes from the
 * dialog itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SetCenterActivity;

public class DialogNoOpListener implements DialogInterface.OnClickListener {
    final SetCenterActivity activity;

    public DialogNoOpListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
