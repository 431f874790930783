/*
 * Maps a seek bar position to a window brightness value and switches the brightness mode to manual
 * whenever the position passes a small threshold.
 */
package unnamed;

import android.os.Build;
import android.provider.Settings;
import android.widget.SeekBar;

import com.belvatro.safe.battery.ui.AddOrEditBatteryModelActivity;

public class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final AddOrEditBatteryModelActivity activity;

	public BrightnessSeekBarListener(AddOrEditBatteryModelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// newProgress scales 0..100 to about 0..255 and serves only as a gate: progress 1 gives 3
		// and is ignored, while progress 2 gives 5 and passes.
		int newProgress = (int) (0.50D + 2.55D * (double) progress);
		if (newProgress >= 5) {
			int brightness;
			// Two device model strings use an offset curve. For example, progress 50 gives
			// (int)(0.3+58.5)+138 = 196 on the first, while the default curve gives
			// (int)(0.5+112.5) = 113.
			if (Build.MODEL.equals("M030")) {
				brightness = (int) (0.30D + 1.17D * (double) progress) + 138;
			} else if (Build.MODEL.startsWith("MEIZU")) {
				brightness = (int) (0.30D + 1.25D * (double) progress) + 120;
			} else {
				brightness = (int) (0.50D + 2.25D * (double) progress);
			}
			// Both calls run on every change that passes the gate, including changes not made by
			// the user.
			BrightnessHelper.setBrightnessMode(this.activity, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			BrightnessHelper.setWindowBrightness(this.activity, brightness);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		//no-op
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		//no-op
	}
}
