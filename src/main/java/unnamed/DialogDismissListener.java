/*
 * Dialog button listener that closes the dialog whose button was pressed, whichever button it is
 * attached to; the which argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SetCenterActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    final SetCenterActivity activity;

    public DialogDismissListener(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
