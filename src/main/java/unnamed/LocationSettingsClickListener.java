/*
 * Dialog button handler that opens the system location source settings, then dismisses the dialog
 * and finishes the EmptyActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.belvatro.safe.battery.ui.EmptyActivity;

public class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final EmptyActivity activity;

    public LocationSettingsClickListener(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        // The settings screen opens in its own task, apart from the activity that finishes just
        // after.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        this.activity.startActivity(intent);
        dialog.dismiss();
        this.activity.finish();
    }
}
