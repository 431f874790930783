/*
 * Dialog click handler whose onClick runs no code; it never reads the MainActivity reference it
 * stores.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.MainActivity;

public class MainDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public MainDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
