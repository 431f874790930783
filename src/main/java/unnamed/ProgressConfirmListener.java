/*
 * Confirm handler for the brightness dialog: it writes the chosen seek bar value into the
 * activity's brightness label and then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.SeekBar;

import com.belvatro.safe.battery.ui.AddOrEditBatteryModelActivity;

public class ProgressConfirmListener implements DialogInterface.OnClickListener {

	final AddOrEditBatteryModelActivity activity;
	final SeekBar seekBar;

	public ProgressConfirmListener(AddOrEditBatteryModelActivity activity, SeekBar seekBar) {
		this.activity = activity;
		this.seekBar = seekBar;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Progress of 5 or below shows a fixed text instead of a percentage; for example, 5 shows
		// that text and 6 shows "6%".
		if (this.seekBar.getProgress() <= 5) {
			AddOrEditBatteryModelActivity.getBrightnessText(this.activity)
					.setText("自动");
		} else {
			AddOrEditBatteryModelActivity.getBrightnessText(this.activity)
					.setText(this.seekBar.getProgress() + "%");
		}
		// This acts on the dialog stored on the activity, not on the dialog passed in; cancel runs
		// any cancel listener, and dismiss follows.
		AddOrEditBatteryModelActivity.getBrightnessDialog(this.activity)
				.cancel();
		AddOrEditBatteryModelActivity.getBrightnessDialog(this.activity)
				.dismiss();
	}

}
