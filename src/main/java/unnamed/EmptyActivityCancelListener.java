/*
 * Finishes the EmptyActivity when the dialog this listener is attached to is cancelled, such as by
 * the back key.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.EmptyActivity;

public class EmptyActivityCancelListener implements DialogInterface.OnCancelListener {
    final EmptyActivity activity;

    public EmptyActivityCancelListener(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
