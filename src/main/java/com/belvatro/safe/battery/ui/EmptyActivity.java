/*
 * Acts on its intent's extras without a layout of its own. A plugged-in flag shows a confirm
 * dialog; otherwise a positive flag shows a low-battery prompt with a countdown, a negative flag
 * opens location settings, and zero applies a screen brightness and finishes. The dialogs'
 * buttons, checkbox and cancel handling go to listener classes built with this activity, and the
 * static accessors expose the saving-mode steps and the checkbox to them.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogImpl;
import unnamed.AutoChangeModelCheckListener;
import unnamed.BatteryDbHelper;
import unnamed.BitmapMemoryManager;
import unnamed.BrightnessHelper;
import unnamed.EmptyActivityAcceptClickListener;
import unnamed.EmptyActivityAgreeClickListener;
import unnamed.EmptyActivityCancelListener;
import unnamed.EmptyActivityCloseClickListener;
import unnamed.EmptyActivityConfirmClickListener;
import unnamed.EmptyActivityCountdownThread;
import unnamed.EmptyActivityDenyClickListener;
import unnamed.EmptyActivityDismissListener;
import unnamed.EmptyActivityHandler;
import unnamed.FeatureToggler;
import unnamed.LocationSettingsClickListener;
import unnamed.Logger;
import unnamed.NotificationHelper;

public class EmptyActivity extends Activity {

	/**
	 * Handler built with this activity; the countdown thread started in onCreate is also given the
	 * activity.
	 */
	public Handler countdownHandler = new EmptyActivityHandler(this);

	/**
	 * Remaining count for the cancel button, starting at 10 like the number in its label;
	 * onDestroy sets it to -1.
	 */
	public int countdown = 10;

	public AlertDialogImpl dialog;
	private boolean batteryPlugged;
	private BatteryDbHelper modeHelper;
	private CheckBox lowPowerCheckBox;
	private static final String TAG = EmptyActivity.class.getSimpleName();
	public Button cancelButton;

	// Accessors used by the dialog listeners.
	public static void requestSavingMode(EmptyActivity activity) {
		activity.switchToSavingMode();
	}

	public static CheckBox getLowPowerCheckBox(EmptyActivity activity) {
		return activity.lowPowerCheckBox;
	}

	public static void requestSavingAndNotify(EmptyActivity activity) {
		activity.applySavingAndNotify();
	}

	/**
	 * Stores the mode name, applies element 1 of the array that findModel returns for the same
	 * name, and broadcasts the saving-mode action.
	 */
	private void switchToSavingMode() {
		TyuPreferenceManager.setCurrentModeName(this, "\u7701\u7535\u6a21\u5f0f");
		FeatureToggler.applyProfile(this, modeHelper.findModel("\u7701\u7535\u6a21\u5f0f")[1]);
		sendBroadcast(new Intent(
				"com.belvatro.safe.battery.intent.action.ACTION_SWITCH_SAVING_MODE"));
	}

	/**
	 * Low-power protection is only ever turned on here, and only when the checkbox is ticked; the
	 * checkbox exists only after the positive-flag dialog was built.
	 */
	private void applySavingAndNotify() {
		switchToSavingMode();
		if (!TyuPreferenceManager.isLowPowerProtect(this)
				&& lowPowerCheckBox.isChecked()) {
			TyuPreferenceManager.setLowPowerProtect(this, true);
		}
		if (TyuPreferenceManager.isNotificationShow(this)) {
			NotificationHelper.showNotification(this, "\u5b89\u7ba1\u7701\u7535\u63d0\u793a\u60a8",
					"\u7535\u91cf\u4f4e\u4e8e20%,\u81ea\u52a8\u5207\u6362\u4e3a\u7701\u7535\u6a21\u5f0f", true,
					3);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.d(TAG, "onCreate");
		// The no-title feature has to be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		BitmapMemoryManager.registerActivity(this);
		modeHelper = new BatteryDbHelper(this);
		int flag = getIntent().getIntExtra("flag", 0);
		batteryPlugged = getIntent().getBooleanExtra("is_battery_plugged", false);
		// The plugged-in extra takes precedence, so flag is not read in that case.
		if (batteryPlugged) {
			showConfirmDialog();
			return;
		}
		if (flag > 0) {
			Logger.d(TAG, "show dialog");
			LayoutInflater inflater = LayoutInflater.from(this);
			View dialogView = inflater.inflate(
					R.layout.two_button, null);
			((TextView) dialogView.findViewById(R.id.text))
					.setText(R.string.un_plugged_tips_low_battery);
			((Button) dialogView.findViewById(R.id.button_1))
					.setOnClickListener(new EmptyActivityAcceptClickListener(this));
			cancelButton = (Button) dialogView
					.findViewById(R.id.button_2);
			cancelButton.setText("取消(10)");
			cancelButton.setOnClickListener(new EmptyActivityConfirmClickListener(this));
			lowPowerCheckBox = (CheckBox) dialogView
					.findViewById(R.id.checkbox);
			lowPowerCheckBox
					.setOnCheckedChangeListener(new AutoChangeModelCheckListener(this));
			dialog = new AlertDialogBuilder(EmptyActivity.this)
					.setTitle(R.string.prompt_safe)
					.setView(dialogView).create();
			dialog.setOnCancelListener(new EmptyActivityDismissListener(this));
			dialog.show();

			// Started only after the dialog is shown and cancelButton is assigned.
			new EmptyActivityCountdownThread(this).start();
		} else if (flag < 0) {
			// Opens the location source settings in a new task and finishes at once.
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
			startActivity(intent);
			finish();
		} else {
			// Brightness defaults to 125 without an extra; manual mode is set first so automatic
			// brightness does not replace the value, and errors setting the window brightness are
			// ignored.
			int light = getIntent().getIntExtra("light", 125);
			BrightnessHelper.setBrightnessMode(this, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
			BrightnessHelper.setBrightness(this, light);
			try {
				BrightnessHelper.setWindowBrightness(this, light);
			} catch (Exception e) {
			}
			finish();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Id 1 builds a two-button prompt with its own cancel listener; any other id falls back to
		// the Activity default.
		switch (id) {
		case 1:
			AlertDialogImpl autoGps = new AlertDialogBuilder(this)
					.setTitle("\u5b89\u7ba1\u7701\u7535\u63d0\u793a\u60a8")
					.setMessage("\u65e0\u6cd5\u81ea\u52a8\u8bbe\u7f6eGPS\uff0c\u8bf7\u8fdb\u5165\u7cfb\u7edf\u8bbe\u7f6e\u624b\u52a8\u8bbe\u7f6e")
					.setPositiveButton(android.R.string.ok,
							new LocationSettingsClickListener(this))
					.setNegativeButton(android.R.string.cancel,
							new EmptyActivityCloseClickListener(this)).create();
			autoGps.setOnCancelListener(new EmptyActivityCancelListener(this));
			return autoGps;
		}
		return super.onCreateDialog(id);
	}

	@Override
	protected void onDestroy() {

		// Dismissing a showing dialog before the activity is destroyed keeps its window from
		// outliving the activity.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
		BitmapMemoryManager.unregisterActivity(this);
		super.onDestroy();
		countdown = -1;
	}

	private void showConfirmDialog() {
		// Kept in the dialog field so onDestroy can dismiss it.
		dialog = new AlertDialogBuilder(EmptyActivity.this)
				.setTitle(R.string.prompt_safe)
				.setMessage(R.string.plugged_tips_low_battery)
				.setTheme(1)
				.setPositiveButton(R.string.ok,
						new EmptyActivityAgreeClickListener(this))
				.setNegativeButton(R.string.cancel,
						new EmptyActivityDenyClickListener(this)).create();
		dialog.show();
	}

}
