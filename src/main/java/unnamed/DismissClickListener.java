/*
 * Dialog click handler that dismisses the dialog, whichever button or item index is passed to it.
 */
package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.AddOrEditBatteryModelActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
	final AddOrEditBatteryModelActivity activity;
	public DismissClickListener(AddOrEditBatteryModelActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
