/*
 * Handles a pick in the lock-time list dialog. It stores the chosen label from
 * R.array.choose_lock_time on the activity, shows that label after a fixed prefix in the lock-time
 * text view, then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.ui.AddOrEditBatteryModelActivity;

public class LockTimeClickListener implements DialogInterface.OnClickListener {
	final AddOrEditBatteryModelActivity activity;

	public LockTimeClickListener(AddOrEditBatteryModelActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// which is the clicked row index and must fall within the array. The label is stored first
		// because the text built below reads it back through the getter.
		AddOrEditBatteryModelActivity.setLockTimeLabel(activity, this.activity
				.getResources().getStringArray(R.array.choose_lock_time)[which]);
		TextView lockTimeText = AddOrEditBatteryModelActivity
				.getLockTimeText(this.activity);
		StringBuilder builder = new StringBuilder();
		builder.append("锁屏时长");
		builder.append(AddOrEditBatteryModelActivity.getLockTimeLabel(this.activity));
		lockTimeText
				.setText(builder.toString());
		// cancel is used rather than dismiss, so any cancel listener on the dialog also runs.
		dialog.cancel();
	}
}
