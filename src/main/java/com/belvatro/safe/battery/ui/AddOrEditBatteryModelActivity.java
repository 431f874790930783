/*
 * Creates or edits a named battery mode, a ten-entry int array stored as text in BatteryDbHelper
 * under the mode's name. onCreate calls loadSettings, which reads the model_flag and old_name
 * extras and either loads the array from the database when editing or falls back to a default.
 * initViews then binds each screen row to one array index. Row clicks toggle checkboxes or open
 * the brightness and lock-time dialogs, whose listener classes reach private fields through the
 * static accessors at the end. Saving rebuilds the array from the views and writes it, applying it
 * immediately when the edited mode is the current one, then broadcasts a refresh and finishes.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogImpl;
import unnamed.AppUtils;
import unnamed.BatteryDbHelper;
import unnamed.BatteryModelTouchListener;
import unnamed.BitmapMemoryManager;
import unnamed.BrightnessSeekBarListener;
import unnamed.DismissClickListener;
import unnamed.FeatureToggler;
import unnamed.FilterTextWatcher;
import unnamed.LockTimeClickListener;
import unnamed.ProgressConfirmListener;
import unnamed.UserHabitReporter;

public class AddOrEditBatteryModelActivity extends Activity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * "edit" selects editing and any other value creates a new mode; it must be non-null, since
	 * loadSettings and bindTitle call equals on it.
	 */
	private String modelFlag;
	/**
	 * Index 0 is brightness (1 means automatic, otherwise a percent), 1 is lock time in seconds
	 * (-1 for none), and 2-7 and 9 are checkbox flags where 1 means checked. Index 8 has no row
	 * and is written as 0 on save.
	 */
	private int[] modelSettings;
	private TextView brightnessText;
	private TextView lockTimeText;
	/**
	 * Text of the chosen lock-time entry, e.g. "30秒" or "2分钟"; buildSettingsArray parses it back
	 * into seconds, and the lock-time dialog uses it to preselect an entry.
	 */
	private String lockTimeLabel = null;
	private RelativeLayout brightnessRow;
	private RelativeLayout lockTimeRow;
	private CheckBox option2Checkbox;
	private CheckBox option3Checkbox;
	private CheckBox option4Checkbox;
	private CheckBox option5Checkbox;
	private CheckBox option6Checkbox;
	private CheckBox option7Checkbox;
	private CheckBox option9Checkbox;
	private RelativeLayout option2Row;
	private RelativeLayout option3Row;
	private RelativeLayout option4Row;
	private RelativeLayout option5Row;
	private RelativeLayout option6Row;
	private RelativeLayout option7Row;
	private RelativeLayout option9Row;
	private EditText modelNameInput;
	private RelativeLayout modeTouchLayout;
	private ImageView modeIcon;
	private TextView titleView;
	private Button saveButton;
	private Button cancelButton;
	private AlertDialogImpl brightnessDialog;
	/**
	 * Name the mode had when the screen opened; it is the key for the database update and is
	 * compared with the current mode name on save.
	 */
	private String oldName;
	private BatteryDbHelper modelDatabase;
	/**
	 * Set on the first accepted save and never cleared, so repeated taps before finish() cannot
	 * write twice.
	 */
	private boolean saving = false;

	/**
	 * readIntentExtras must run first because modelFlag and oldName are read here. A null from
	 * stringToIntArray, or any flag other than "edit", leaves the default array.
	 */
	private void loadSettings() {
		readIntentExtras();
		modelDatabase = new BatteryDbHelper(this);
		if (modelFlag.equals("edit")) {
			String modelSetting = modelDatabase.queryModelContent(oldName);
			modelSettings = AppUtils.stringToIntArray(this, modelSetting);
		}
		if (modelSettings == null) {
			// Default: automatic brightness, a 30 s lock, and flags 2, 3 and 5 checked; the -2
			// entries at 7 and 8 leave option 7 unchecked.
			modelSettings = new int[] { 1, 30, 1, 1, 0, 1, 0, -2, -2, 0 };
		}
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		modelFlag = intent.getStringExtra("model_flag");
		oldName = intent.getStringExtra("old_name");
	}

	private void initViews() {
		bindTitle();
		bindModelName();
		bindOptions();
		bindButtons();
	}

	private void bindTitle() {
		titleView = (TextView) findViewById(R.id.title);
		// Any flag other than "edit" shows the custom-mode title.
		if (!modelFlag.equals("edit")) {
			titleView.setText("自定义模式");
		} else {
			titleView.setText("模式设置");
		}
		modeIcon = (ImageView) findViewById(R.id.modeicon);
		modeTouchLayout = (RelativeLayout) findViewById(R.id.mode_name_panel);
		modeTouchLayout
				.setOnTouchListener(new BatteryModelTouchListener(this));
	}

	private void bindButtons() {
		saveButton = (Button) findViewById(R.id.save_button);
		saveButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(this);
	}

	private void bindModelName() {
		modelNameInput = (EditText) findViewById(R.id.edit_name);
		modelNameInput.addTextChangedListener(new FilterTextWatcher(this,
				modelNameInput));
		// Prefills the field only when a non-empty old_name was passed.
		if (oldName != null && oldName.length() > 0) {
			modelNameInput.setText(oldName);
		}
		// The mode named by mode_default_transfer keeps its name: while it is being edited, the
		// field is disabled, unfocusable and drawn without a background.
		if (modelFlag.equals("edit")
				&& getString(R.string.mode_default_transfer).equals(oldName)) {
			modelNameInput.setEnabled(false);
			modelNameInput.setClickable(false);
			modelNameInput.setFocusable(false);
			modelNameInput.setBackgroundDrawable(null);
		}
	}

	/**
	 * bindOption9 must come after options 3-5. If the stored flag is 1, its setChecked fires
	 * onCheckedChanged, and the disableOptions call there uses the option 3-5 rows and checkboxes,
	 * which must already be bound.
	 */
	private void bindOptions() {
		bindBrightness();
		bindLockTime();
		bindOption2();
		bindOption3();
		bindOption4();
		bindOption5();
		bindOption6();
		bindOption7();
		bindOption9();
	}

	/**
	 * A stored 1 shows "自动" and any other value shows as a percent; buildSettingsArray turns both
	 * forms back into numbers.
	 */
	private void bindBrightness() {
		brightnessText = (TextView) findViewById(R.id.option0value);
		if (modelSettings[0] == 1) {
			brightnessText.setText("自动");
		} else {
			brightnessText.setText(modelSettings[0] + "%");
		}
		brightnessRow = (RelativeLayout) findViewById(R.id.option0);
		brightnessRow.setOnClickListener(this);
	}

	/**
	 * Each option binder attaches the change listener before setChecked, so restoring a checked
	 * state already goes through onCheckedChanged; a click on the row toggles the same checkbox.
	 */
	private void bindOption2() {
		option2Checkbox = (CheckBox) findViewById(R.id.option2value);
		option2Checkbox.setOnCheckedChangeListener(this);
		option2Checkbox.setChecked(modelSettings[2] == 1);
		option2Row = (RelativeLayout) findViewById(R.id.option2);
		option2Row.setOnClickListener(this);
	}

	private void bindOption3() {
		option3Checkbox = (CheckBox) findViewById(R.id.option3value);
		option3Checkbox.setOnCheckedChangeListener(this);
		option3Checkbox.setChecked(modelSettings[3] == 1);
		option3Row = (RelativeLayout) findViewById(R.id.option3);
		option3Row.setOnClickListener(this);
	}

	private void bindOption4() {
		option4Checkbox = (CheckBox) findViewById(R.id.option4value);
		option4Checkbox.setOnCheckedChangeListener(this);
		option4Checkbox.setChecked(modelSettings[4] == 1);
		option4Row = (RelativeLayout) findViewById(R.id.option4);
		option4Row.setOnClickListener(this);
	}

	private void bindOption5() {
		option5Checkbox = (CheckBox) findViewById(R.id.option5value);
		option5Checkbox.setOnCheckedChangeListener(this);
		option5Checkbox.setChecked(modelSettings[5] == 1);
		option5Row = (RelativeLayout) findViewById(R.id.option5);
		option5Row.setOnClickListener(this);
	}

	private void bindOption6() {
		option6Checkbox = (CheckBox) findViewById(R.id.option6value);
		option6Checkbox.setOnCheckedChangeListener(this);
		option6Checkbox.setChecked(modelSettings[6] == 1);
		option6Row = (RelativeLayout) findViewById(R.id.option6);
		option6Row.setOnClickListener(this);
	}

	private void bindOption7() {
		option7Checkbox = (CheckBox) findViewById(R.id.option7value);
		option7Checkbox.setOnCheckedChangeListener(this);
		option7Checkbox.setChecked(modelSettings[7] == 1);
		option7Row = (RelativeLayout) findViewById(R.id.option7);
		option7Row.setOnClickListener(this);
	}

	private void bindOption9() {
		option9Checkbox = (CheckBox) findViewById(R.id.option9value);
		option9Checkbox.setOnCheckedChangeListener(this);
		option9Checkbox.setChecked(modelSettings[9] == 1);
		option9Row = (RelativeLayout) findViewById(R.id.option9);
		option9Row.setOnClickListener(this);
	}

	/**
	 * Label and stored value convert both ways. 120 shows "2分钟", 45 shows "45秒", and -1 shows the
	 * no-lock-screen string. lockTimeLabel must match an entry of
	 * choose_lock_time for the dialog to preselect it.
	 */
	private void bindLockTime() {
		lockTimeText = (TextView) findViewById(R.id.option1value);
		int lockTime = modelSettings[1];
		// Minutes use integer division: 90 shows "1分钟", which buildSettingsArray turns back into
		// 60.
		if (lockTime >= 60) {
			lockTimeText.setText("锁屏时长" + lockTime / 60 + "分钟");
			this.lockTimeLabel = (lockTime / 60) + "分钟";
		} else if (lockTime == -1) {
			lockTimeText.setText("锁屏时长"
					+ this.getResources().getString(R.string.no_lockscreen));
			this.lockTimeLabel = this.getResources().getString(
					R.string.no_lockscreen);
		} else {
			lockTimeText.setText("锁屏时长" + lockTime + "秒");
			this.lockTimeLabel = lockTime + "秒";
		}
		lockTimeRow = (RelativeLayout) findViewById(R.id.option1);
		lockTimeRow.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BitmapMemoryManager.registerActivity(this);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		this.setContentView(R.layout.add_battery_model);
		loadSettings();
		this.initViews();

	}

	@Override
	protected void onDestroy() {
		BitmapMemoryManager.unregisterActivity(this);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reapplies the disabled state of options 3-5 whenever the screen resumes with option 9
		// checked.
		if (option9Checkbox.isChecked()) {
			disableOptions();
		}
	}

	/**
	 * Preselects the entry equal to lockTimeLabel; with no match or a null label, entry 0 is
	 * preselected. LockTimeClickListener handles the choice.
	 */
	private void showScreenOffDialog() {
		String[] screenOffOptions = getResources().getStringArray(
				R.array.choose_lock_time);
		int selectedOption = 0;
		if (lockTimeLabel != null) {
			for (int i = 0; i < screenOffOptions.length; i++) {
				if (screenOffOptions[i].equals(lockTimeLabel)) {
					selectedOption = i;
				}
			}
		}
		AlertDialogImpl screenOffDialog = new AlertDialogBuilder(this)
				.setTitle("屏幕待机")
				.setSingleChoiceItems(R.array.choose_lock_time,
						selectedOption, new LockTimeClickListener(this))
				.setNegativeButton(android.R.string.cancel,
						new DismissClickListener(this)).create();
		screenOffDialog.show();
	}

	/**
	 * A name that is empty or only whitespace is refused with a toast. Apostrophes are removed
	 * before the duplicate check and the save, so "Bob's" is checked and stored as "Bobs".
	 */
	private void onSaveClicked() {
		String modelName = modelNameInput.getText().toString();
		if (modelName == null || modelName.trim().length() <= 0) {
			Toast.makeText(this,
					this.getString(R.string.batterymodel_alert_message_noname),
					Toast.LENGTH_LONG).show();
		} else {
			if (modelName.contains("'")) {
				modelName = modelName.replace("'", "");
			}
			// A name already in use is refused when creating, and when editing unless it equals
			// the mode's old name, so saving an edited mode without renaming passes. Renaming "A"
			// to "B" while "B" exists is refused.
			if (modelDatabase.hasModel(modelName)) {
				if (!"edit".equals(modelFlag)) {
					Toast.makeText(this, getString(R.string.repeat_model_name),
							Toast.LENGTH_LONG).show();
					return;
				} else if (oldName != null && !oldName.equals(modelName)) {
					Toast.makeText(this, getString(R.string.repeat_model_name),
							Toast.LENGTH_LONG).show();
					return;
				}
			}

			if (!saving) {
				saving = true;
				int[] modelSettings = buildSettingsArray();
				saveModel(modelName, modelSettings);

				// When the edited mode is the active one, the new name becomes the current mode
				// name and the settings are applied at once through FeatureToggler, with the
				// GPS-disable and edited-current-mode preferences both set to true.
				if (null != oldName
						&& oldName.equals(TyuPreferenceManager
								.getCurrentModeName(AddOrEditBatteryModelActivity.this))) {
					if (modelName != null && modelName.length() > 0) {
						TyuPreferenceManager.setCurrentModeName(
								this, modelName);
					}
					FeatureToggler.applyStates(this, modelSettings, true);
					TyuPreferenceManager.setGPSDisable(this, true);
					TyuPreferenceManager.setEditCurrentModeFlag(this, true);

				}

				// The habit is recorded only for edits.
				if(!TextUtils.isEmpty(modelFlag)) {
					if(modelFlag.equals("edit")) {
						UserHabitReporter.recordHabit(this, "emos");
					}
				}

				this.sendBroadcast(new Intent("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_SAVEMODE_RECEIVER"));
				this.finish();
			}
		}
	}

	/**
	 * Reverses the display formats: "自动" gives 1 and "40%" gives 40; "30秒" gives 30, "2分钟" gives
	 * 120, and any other label, such as the no-lock-screen string, gives -1. Index 8 keeps its 0
	 * default.
	 */
	private int[] buildSettingsArray() {
		int[] data = new int[10];
		String brightnessStr = (String) brightnessText.getText();
		if (brightnessStr.equals("自动")) {
			data[0] = 1;
		} else {
			String replacedText = brightnessStr.replaceAll("%", "");
			data[0] = Integer.parseInt(replacedText);
		}
		if (lockTimeLabel.contains("秒")) {
			String replacedText = lockTimeLabel.replaceAll("秒", "");
			data[1] = Integer.parseInt(replacedText);
		} else if (lockTimeLabel.contains("分钟")) {
			String replacedText = lockTimeLabel.replaceAll("分钟", "");
			data[1] = Integer.parseInt(replacedText) * 60;
		} else {
			data[1] = -1;
		}
		data[2] = option2Checkbox.isChecked() ? 1 : 0;
		data[3] = option3Checkbox.isChecked() ? 1 : 0;
		data[4] = option4Checkbox.isChecked() ? 1 : 0;
		data[5] = option5Checkbox.isChecked() ? 1 : 0;
		data[6] = option6Checkbox.isChecked() ? 1 : 0;
		data[7] = option7Checkbox.isChecked() ? 1 : 0;
		data[9] = option9Checkbox.isChecked() ? 1 : 0;
		return data;
	}

	/**
	 * Editing updates the row keyed by oldName, renaming it if the name changed; otherwise a new
	 * row is inserted.
	 */
	private void saveModel(String modelName, int[] modelSettings) {
		if ("edit".equals(modelFlag)) {
			modelDatabase.updateModelContent(oldName, modelName,
					AppUtils.intArrayToString(modelSettings));
		} else {
			modelDatabase.insertModel(modelName,
					AppUtils.intArrayToString(modelSettings));
		}
	}

	/**
	 * Checking option 9 turns options 3-5 off: each is unchecked and grayed, and both its row and
	 * its checkbox are made unclickable, so onClick can no longer toggle it.
	 */
	private void disableOptions() {
		option3Row.setClickable(false);
		this.setRowEnabled(option3Row, false);
		if (option3Checkbox != null) {
			option3Checkbox.setChecked(false);
			option3Checkbox.setClickable(false);
		}
		option4Row.setClickable(false);
		this.setRowEnabled(option4Row, false);
		if (option4Checkbox != null) {
			option4Checkbox.setChecked(false);
			option4Checkbox.setClickable(false);
		}
		option5Row.setClickable(false);
		this.setRowEnabled(option5Row, false);
		if (option5Checkbox != null) {
			option5Checkbox.setChecked(false);
			option5Checkbox.setClickable(false);
		}
	}

	/**
	 * Restores clickability and white text but leaves options 3-5 unchecked; they stay off until
	 * the user checks them again.
	 */
	private void enableOptions() {
		option3Row.setClickable(true);
		this.setRowEnabled(option3Row, true);
		if (option3Checkbox != null) {
			option3Checkbox.setClickable(true);
		}
		option4Row.setClickable(true);
		this.setRowEnabled(option4Row, true);
		if (option4Checkbox != null) {
			option4Checkbox.setClickable(true);
		}
		option5Row.setClickable(true);
		this.setRowEnabled(option5Row, true);
		if (option5Checkbox != null) {
			option5Checkbox.setClickable(true);
		}
	}

	/**
	 * The row must contain both the batterymodel_optiontext and trojanview_item_desc text views;
	 * enabled rows use white and disabled rows gray.
	 */
	public void setRowEnabled(View view, boolean enabled) {
		TextView valueView;
		TextView textView = (TextView) view
				.findViewById(R.id.batterymodel_optiontext);
		valueView = (TextView) view.findViewById(R.id.trojanview_item_desc);
		if (enabled) {
			textView.setTextColor(getResources().getColor(
					R.color.white));
			valueView.setTextColor(getResources().getColor(
					R.color.white));
		} else {
			textView.setTextColor(getResources().getColor(
					R.color.gray));
			valueView.setTextColor(getResources().getColor(
					R.color.gray));
		}

	}

	/**
	 * The slider starts at the current percent, e.g. 45 for "45%", or at 50 when brightness is
	 * automatic or the text does not parse. The dialog is kept in brightnessDialog, which
	 * getBrightnessDialog returns.
	 */
	public void showBrightnessDialog() {
		LayoutInflater inflater;
		View contentView;
		TextView numberView;
		SeekBar seekBar;
		String progressStr;
		String replacedText;
		inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(
				R.layout.batterymodel_screen_brightness_dialog, null);
		numberView = (TextView) contentView
				.findViewById(R.id.brightness_number);
		numberView.setVisibility(View.GONE);
		seekBar = (SeekBar) contentView.findViewById(R.id.brightness_seekbar);
		progressStr = brightnessText.getText().toString();
		if (progressStr == null
				|| "自动".equals(progressStr)) {
			seekBar.setProgress(50);
		} else {
			try {
			replacedText = progressStr.replaceAll("%", "");
			seekBar.setProgress(Integer.parseInt(replacedText));
			} catch (Exception ex) {
				numberView.setText("50");
				seekBar.setProgress(50);
			}
		}
		seekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
		// 对话框
		AlertDialogBuilder seekbarDialog = new AlertDialogBuilder(this);
		seekbarDialog.setTitle("屏幕亮度");
		seekbarDialog.setView(contentView);
		seekbarDialog.setPositiveButton(android.R.string.ok,
				new ProgressConfirmListener(this, seekBar));
		brightnessDialog = seekbarDialog.create();
		brightnessDialog.show();
	}

	/**
	 * A row click flips its checkbox, which runs onCheckedChanged, so tapping the option 9 row
	 * also disables or enables options 3-5.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.save_button:
			onSaveClicked();
			break;
		case R.id.cancel_button:
			this.finish();
			break;
		case R.id.option0:
			showBrightnessDialog();
			break;
		case R.id.option1:
			showScreenOffDialog();
			break;
		case R.id.option2:
			option2Checkbox.setChecked(!option2Checkbox.isChecked());
			break;
		case R.id.option3:
			option3Checkbox.setChecked(!option3Checkbox.isChecked());
			break;
		case R.id.option4:
			option4Checkbox.setChecked(!option4Checkbox.isChecked());
			break;
		case R.id.option5:
			option5Checkbox.setChecked(!option5Checkbox.isChecked());
			break;
		case R.id.option6:
			option6Checkbox.setChecked(!option6Checkbox.isChecked());
			break;
		case R.id.option7:
			option7Checkbox.setChecked(!option7Checkbox.isChecked());
			break;
		case R.id.option9:
			option9Checkbox.setChecked(!option9Checkbox.isChecked());
			break;
		default:
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.option9value:
			if (isChecked) {
				disableOptions();
			} else {
				enableOptions();
			}
			break;
		default:
		}
	}

	/**
	 * These static accessors give helper classes outside this class access to private fields of
	 * the given activity instance.
	 */
	public static AlertDialogImpl getBrightnessDialog(
			AddOrEditBatteryModelActivity instance) {
		return instance.brightnessDialog;
	}

	public static TextView getBrightnessText(
			AddOrEditBatteryModelActivity instance) {
		return instance.brightnessText;
	}

	public static String getLockTimeLabel(
			AddOrEditBatteryModelActivity instance) {
		return instance.lockTimeLabel;
	}

	/**
	 * Stores the new lock-time label, which buildSettingsArray parses later, and returns it.
	 */
	public static String setLockTimeLabel(
			AddOrEditBatteryModelActivity instance, String label) {
		instance.lockTimeLabel = label;

		return instance.lockTimeLabel;
	}

	public static TextView getLockTimeText(AddOrEditBatteryModelActivity instance) {
		return instance.lockTimeText;
	}

	/**
	 * Removes every listed ASCII and full-width punctuation mark and trims the ends; letters,
	 * digits, inner spaces, '-' and '_' remain, so "my*mode!" becomes "mymode".
	 */
	public static String sanitizeModelName(String modelName) {
		String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(modelName);
		return m.replaceAll("").trim();
	}

	public static ImageView getModeIcon(AddOrEditBatteryModelActivity instance) {
		return instance.modeIcon;
	}

}
