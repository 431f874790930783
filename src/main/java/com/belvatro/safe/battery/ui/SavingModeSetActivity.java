/*
 * Shows the stored battery-saving modes, previews one in a dialog with its estimated change in
 * remaining usage time and per-feature states, and applies, edits or deletes it. Modes come from
 * BatteryDbHelper as String[] rows of name and encoded settings; the adapter and dialog listeners
 * call back in through the static accessors. The row of the applied mode (modeIndex) and the last
 * computed remaining time (remainTime) are shared state. Preview estimation switches feature
 * states for a moment, then restores the mode at modeIndex. A changing flag, kept both locally and
 * in preferences, marks an open mode dialog and is cleared on apply, cancel or edit.
 */
package com.belvatro.safe.battery.ui;

import com.belvatro.safe.battery.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.AppUtils;
import unnamed.BatteryDbHelper;
import unnamed.BitmapMemoryManager;
import unnamed.FeatureToggler;
import unnamed.FormatUtils;
import unnamed.SavingModeAdapter;
import unnamed.SavingModeDeleteListener;
import unnamed.SavingModeNoOpListener;
import unnamed.SavingModeTouchListener;
import unnamed.SavingModeDismissListener;
import unnamed.SavingModeApplyListener;
import unnamed.SavingModeEditListener;
import unnamed.SavingModeDialogCancelListener;
import unnamed.UserHabitReporter;

public class SavingModeSetActivity extends Activity {
    ListView listView;
    private ImageView backImage;
    private RelativeLayout touchLayout;
    /**
     * Last dialog shown, kept so onDestroy can dismiss it.
     */
    private Dialog dialog;
    private TyuPowerInfo powerInfo;
    /**
     * Rows of String[] with the mode name at index 0 and its encoded settings at index 1; every
     * method here reads rows in that shape.
     */
    private ArrayList modeList;
    private LayoutInflater inflater;
    private String currentModeName;
    private SavingModeAdapter adapter;
    /**
     * Row of the applied mode in modeList. It starts at 0, and recordModeUsage and
     * applyModeSettings read it, so it must stay a valid index.
     */
    private int modeIndex;
    /**
     * Usable time from the last refreshRemainTime call, the baseline that estimateModeGain
     * subtracts.
     */
    private long remainTime;
    private BatteryDbHelper modeManager;
    /**
     * Set while a mode dialog is open; applyMode, onChangeCancelled and openEditMode clear it.
     */
    private boolean changing = false;
    /**
     * Lets the first onResume skip reloading the list that onCreate has just loaded.
     */
    private boolean firstResume = true;

    // Accessors used by the list adapter and the dialog listeners.

    public static int setModeIndex(SavingModeSetActivity activity, int modeIndex) {
        activity.modeIndex = modeIndex;
        return modeIndex;
    }

    public static ImageView getBackImage(SavingModeSetActivity activity) {
        return activity.backImage;
    }

    public static void applyMode(SavingModeSetActivity activity, int index, String[] modeItem, DialogInterface dialogInterface) {
        activity.applyMode(index, modeItem, dialogInterface);
    }

    public static void onChangeCancelled(SavingModeSetActivity activity, DialogInterface dialogInterface) {
        activity.onChangeCancelled(dialogInterface);
    }

    public static void openEditMode(SavingModeSetActivity activity, String[] modeItem, DialogInterface dialogInterface) {
        activity.openEditMode(modeItem, dialogInterface);
    }

    public static boolean setChanging(SavingModeSetActivity activity, boolean changing) {
        activity.changing = changing;
        return changing;
    }

    public static ArrayList getModeList(SavingModeSetActivity activity) {
        return activity.modeList;
    }

    public static void showModeDetail(SavingModeSetActivity activity, int index) {
        activity.showModeDetail(index);
    }

    public static LayoutInflater getInflater(SavingModeSetActivity activity) {
        return activity.inflater;
    }

    public static void showDeleteConfirm(SavingModeSetActivity activity, int index) {
        activity.showDeleteConfirm(index);
    }

    public static String getCurrentModeName(SavingModeSetActivity activity) {
        return activity.currentModeName;
    }

    public static void deleteMode(SavingModeSetActivity activity, int index) {
        activity.deleteMode(index);
    }

    public static boolean isChanging(SavingModeSetActivity activity) {
        return activity.changing;
    }

    // Estimates how the remaining time would change if the given mode settings were applied.
    private long estimateModeGain(String modeSettings) {
        int[] settings = AppUtils.stringToIntArray(this, modeSettings);
        // Unparseable settings give a gain of 0, which fillTimeView shows as the default label.
        if (settings == null) {
            return 0L;
        }
        // Switches to the previewed states and measures them. applyModeSettings then restores the
        // applied mode's states, so the mode at modeIndex stays in effect after the preview.
        FeatureToggler.applyStates(this, settings, false);
        long newRemain = powerInfo.calculateUsableTime(this, powerInfo);
        applyModeSettings();
        // Example: remainTime 3600 and newRemain 5400 give +1800, while newRemain 3000 gives -600.
        return newRemain - remainTime;
    }

    private View createModeItemView(String[] modeItem, int[] settings) {
        View view = LayoutInflater.from(this).inflate(R.layout.show_battery_model, null);
        fillTimeView(modeItem, view);
        fillStatusViews(settings, view);
        return view;
    }

    private void showDeleteConfirm(int index) {
        // The dialog goes into the field so onDestroy can dismiss it. OK deletes the row at index
        // through SavingModeDeleteListener.
        dialog = new AlertDialogBuilder(this).setTitle(R.string.notify_title).setMessage(R.string.tips_delete_mode).setPositiveButton(android.R.string.ok, new SavingModeDeleteListener(this, index)).setNegativeButton(android.R.string.cancel, new SavingModeNoOpListener(this)).create();
        dialog.show();
    }

    private void applyMode(int index, String[] modeItem, DialogInterface dialogInterface) {
        // modeIndex is set first because recordModeUsage reads it.
        modeIndex = index;
        recordModeUsage();
        FeatureToggler.applyProfile(this, modeItem[1]);
        // The name is stored before refreshCurrentMode, which reads it back from preferences to
        // update the header.
        TyuPreferenceManager.setCurrentModeName(this, modeItem[0]);
        sendBroadcast(new Intent("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_SAVEMODE_RECEIVER"));
        dialogInterface.dismiss();
        // Clears both the stored flag and the local changing flag, as onChangeCancelled does.
        TyuPreferenceManager.setChangingModel(this, false);
        refreshCurrentMode();
        // Redraws the rows so any that depend on the current mode are updated.
        adapter.notifyDataSetChanged();
        changing = false;
    }

    private void onChangeCancelled(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        // Undoes the flag that showModeDetail set when the dialog opened.
        TyuPreferenceManager.setChangingModel(this, false);
        changing = false;
    }

    private void openEditMode(String[] modeItem, DialogInterface dialogInterface) {
        UserHabitReporter.recordHabit(this, "emo");
        TyuPreferenceManager.setChangingModel(this, false);
        Intent intent = new Intent();
        // The edit flag and the old name tell AddOrEditBatteryModelActivity which stored mode to
        // change. On return, onResume reloads the list.
        intent.putExtra("model_flag", "edit");
        String oldName = modeItem[0];
        intent.putExtra("old_name", oldName);
        intent.setClass(this, AddOrEditBatteryModelActivity.class);
        startActivity(intent);
        changing = false;
        dialogInterface.dismiss();
    }

    /**
     * Reads settings at indexes 0 through 7 and at 9, so the array needs at least ten entries.
     */
    private void fillStatusViews(int[] settings, View view) {
        fillPercentView(settings, view);
        fillMinutesView(settings, view);
        fillGpsView(settings, view);
        fillAirplaneView(settings, view);
        fillBrightnessView(settings, view);
        fillSyncView(settings, view);
        fillBluetoothView(settings, view);
        fillWifiView(settings, view);
        fillPowerSaveView(settings, view);
    }

    private void fillTimeView(String[] modeItem, View view) {
        // est is in the same unit as remainTime and is scaled by 1000 before formatting.
        long est = estimateModeGain(modeItem[1]);
        TextView timeLabel = (TextView) view.findViewById(R.id.show_battery_model_info);
        String timeText = getString(R.string.label_default_model_optimize_time);
        // Zero keeps the default label. A negative value is negated first, e.g. -900 is passed as
        // 900 * 1000 to the decrease label.
        if (est > 0) {
            timeText = String.format(getString(R.string.label_model_optimize_increase_time), FormatUtils.formatHourMinute(this, est * 1000));
        } else if (est < 0) {
            timeText = String.format(getString(R.string.label_model_optimize_decrease_time), FormatUtils.formatHourMinute(this, (-est) * 1000));
        }
        timeLabel.setText(getResources().getString(R.string.battery_model_info_title1) + timeText);
    }

    private void deleteMode(int index) {
        // Rows are deleted by name, not by index.
        String name = ((String[]) modeList.get(index))[0];
        int result = modeManager.deleteModel(name);
        // Only a positive row count from the delete counts as success; otherwise there is no
        // toast, reload or broadcast.
        if (result > 0) {
            // The rows below the deleted one move up, the applied mode's row among them.
            if (index < modeIndex) {
                // Example: deleting row 1 while modeIndex is 3 makes it 2; deleting row 4 leaves
                // it at 3.
                modeIndex--;
            }
            Toast.makeText(this, R.string.tips_delete_success, Toast.LENGTH_LONG).show();
            // Reloads from the database before notifying the adapter, then tells receivers that
            // the stored modes changed.
            refreshAdapter();
            sendBroadcast(new Intent("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_SAVEMODE_RECEIVER"));
        }
    }

    private void fillPowerSaveView(int[] settings, View view) {
        TextView tv = (TextView) view.findViewById(R.id.text10_open);
        // Only 0 means off here; any other value shows on.
        if (settings[9] == 0) {
            tv.setText(getResources().getString(R.string.wx_close));
            tv.setTextColor(getResources().getColor(R.color.ur_red));
        } else {
            tv.setText(getResources().getString(R.string.wx_open));
            tv.setTextColor(getResources().getColor(R.color.ur_green));
        }
    }

    private void refreshList() {
        reloadModes();
        // The adapter is attached after the reload, so the list binds to the freshly queried
        // modes.
        listView.setAdapter(adapter);
    }

    private void showModeDetail(int index) {
        // Marks a mode change in progress before the dialog opens; the apply, cancel and edit
        // listeners clear it.
        TyuPreferenceManager.setChangingModel(this, true);
        String[] modeItem = (String[]) modeList.get(index);
        String modeName = modeItem[0];
        int[] settings = AppUtils.stringToIntArray(this, modeItem[1]);
        // Unparseable settings show no dialog.
        if (settings != null) {
            View detailView = createModeItemView(modeItem, settings);
            AlertDialogBuilder builder = new AlertDialogBuilder(this).setTitle(modeName).setView(detailView).setPositiveButton(R.string.ok, new SavingModeApplyListener(this, index, modeItem)).setNegativeButton(R.string.cancel, new SavingModeDismissListener(this));
            // The two built-in modes, matched by their localized names, get no edit button.
            if (!modeItem[0].equals(getString(R.string.saving_model_name)) && !modeItem[0].equals(getString(R.string.sleeping_model_name))) {
                builder.setNeutralButton(R.string.edit, new SavingModeEditListener(this, modeItem));
            }
            dialog = builder.create();
            // Handles closing the dialog without a button, such as a back press.
            dialog.setOnCancelListener(new SavingModeDialogCancelListener(this));
            dialog.show();
        }
    }

    private void fillWifiView(int[] settings, View view) {
        TextView wifiView = (TextView) view.findViewById(R.id.text8_open);
        // Wi-Fi uses -2 for the automatic state, while GPS uses -1.
        if (settings[7] == 1) {
            wifiView.setText(getResources().getString(R.string.wx_open));
            wifiView.setTextColor(getResources().getColor(R.color.ur_green));
        } else if (settings[7] == -2) {
            wifiView.setText(getResources().getString(R.string.wx_auto));
            wifiView.setTextColor(getResources().getColor(R.color.ur_yellow));
        } else {
            wifiView.setText(getResources().getString(R.string.wx_close));
            wifiView.setTextColor(getResources().getColor(R.color.ur_red));
        }
    }

    private void reloadModes() {
        if (modeList != null) {
            // Clearing the old list also empties it for anything still holding that reference,
            // before the field is replaced by a fresh query result.
            modeList.clear();
        }
        modeList = modeManager.queryAllModels();
    }

    private void fillBluetoothView(int[] settings, View view) {
        TextView btView = (TextView) view.findViewById(R.id.text7_open);
        if (settings[6] == 1) {
            btView.setText(getResources().getString(R.string.wx_open));
            btView.setTextColor(getResources().getColor(R.color.ur_green));
        } else {
            btView.setText(getResources().getString(R.string.wx_close));
            btView.setTextColor(getResources().getColor(R.color.ur_red));
        }
    }

    private void bindTouchListener() {
        touchLayout.setOnTouchListener(new SavingModeTouchListener(this));
    }

    private void fillSyncView(int[] settings, View view) {
        TextView syncView = (TextView) view.findViewById(R.id.text6_open);
        if (settings[5] == 1) {
            syncView.setText(getResources().getString(R.string.wx_open));
            syncView.setTextColor(getResources().getColor(R.color.ur_green));
        } else {
            syncView.setText(getResources().getString(R.string.wx_close));
            syncView.setTextColor(getResources().getColor(R.color.ur_red));
        }
    }

    private void bindViews() {
        listView = (ListView) findViewById(R.id.ur_mode_list);
        backImage = (ImageView) findViewById(R.id.img_title_back);
        touchLayout = (RelativeLayout) findViewById(R.id.lay_title_back);
    }

    private void fillBrightnessView(int[] settings, View view) {
        TextView brightView = (TextView) view.findViewById(R.id.text5_open);
        if (settings[4] == 1) {
            brightView.setText(getResources().getString(R.string.wx_open));
            brightView.setTextColor(getResources().getColor(R.color.ur_green));
        } else {
            brightView.setText(getResources().getString(R.string.wx_close));
            brightView.setTextColor(getResources().getColor(R.color.ur_red));
        }
    }

    private void initFields() {
        powerInfo = new TyuPowerInfo(this);
        inflater = LayoutInflater.from(this);
        // The adapter is created here, before refreshList attaches it to the list view.
        adapter = new SavingModeAdapter(this, null);
        modeManager = new BatteryDbHelper(this);
    }

    private void fillAirplaneView(int[] settings, View view) {
        TextView airplaneView = (TextView) view.findViewById(R.id.text4_open);
        if (settings[3] == 1) {
            airplaneView.setText(getResources().getString(R.string.wx_open));
            airplaneView.setTextColor(getResources().getColor(R.color.ur_green));
        } else {
            airplaneView.setText(getResources().getString(R.string.wx_close));
            airplaneView.setTextColor(getResources().getColor(R.color.ur_red));
        }
    }

    private void refreshAdapter() {
        reloadModes();
        adapter.notifyDataSetChanged();
    }

    private void fillGpsView(int[] settings, View view) {
        TextView gpsView = (TextView) view.findViewById(R.id.text3_open);
        // 1 shows on, -1 shows automatic, and any other value shows off.
        if (settings[2] == 1) {
            gpsView.setText(getResources().getString(R.string.wx_open));
            gpsView.setTextColor(getResources().getColor(R.color.ur_green));
        } else if (settings[2] == -1) {
            gpsView.setText(getResources().getString(R.string.wx_auto));
            gpsView.setTextColor(getResources().getColor(R.color.ur_yellow));
        } else {
            gpsView.setText(getResources().getString(R.string.wx_close));
            gpsView.setTextColor(getResources().getColor(R.color.ur_red));
        }
    }

    private void checkEditFlag() {
        // Runs once per set flag: it applies the saved brightness state from featureStates[2] and
        // then clears the flag.
        if (TyuPreferenceManager.isEditCurrentModeFlag(this)) {
            FeatureToggler.setBrightness(this, FeatureToggler.featureStates[2]);
            TyuPreferenceManager.setEditCurrentModeFlag(this, false);
        }
    }

    private void fillMinutesView(int[] settings, View view) {
        TextView minutesView = (TextView) view.findViewById(R.id.text2_open);
        // Values of 60 or more are divided by 60 with integer division and get the first suffix;
        // smaller values keep the second. For example, 90 shows 1 with the first suffix and 45
        // shows 45 with the second. Zero or less shows the never text.
        if (settings[1] > 0) {
            int val = settings[1];
            String displayVal = val >= 60 ? (val / 60) + "\u5206\u949f" : val + "\u79d2";
            minutesView.setText(displayVal);
            minutesView.setTextColor(getResources().getColor(R.color.ur_green));
            return;
        }
        minutesView.setText(getResources().getString(R.string.wx_never));
        minutesView.setTextColor(getResources().getColor(R.color.ur_yellow));
    }

    private void recordModeUsage() {
        // Reports its own code for rows 0, 1 and 2, and one shared code for every later row, based
        // on modeIndex.
        if (modeIndex == 0) {
            UserHabitReporter.recordHabit(this, "mu");
        } else if (modeIndex == 1) {
            UserHabitReporter.recordHabit(this, "ms");
        } else if (modeIndex == 2) {
            UserHabitReporter.recordHabit(this, "mos");
        } else {
            UserHabitReporter.recordHabit(this, "mo");
        }
    }

    private void fillPercentView(int[] settings, View view) {
        TextView percentView = (TextView) view.findViewById(R.id.text1_open);
        // A value of 1 means automatic; any other value is shown as a percentage, e.g. 40 becomes
        // 40%.
        if (settings[0] != 1) {
            percentView.setText(settings[0] + "%");
            percentView.setTextColor(getResources().getColor(R.color.ur_green));
        } else {
            percentView.setText(getResources().getString(R.string.wx_auto));
            percentView.setTextColor(getResources().getColor(R.color.ur_yellow));
        }
    }

    // Re-applies the settings of the mode at modeIndex after an estimation run.
    private void applyModeSettings() {
        // Assumes modeIndex lies within modeList. captureStates follows so the restored states are
        // recorded.
        String modeSettings = ((String[]) modeList.get(modeIndex))[1];
        int[] settings = AppUtils.stringToIntArray(this, modeSettings);
        FeatureToggler.applyStates(this, settings, false);
        FeatureToggler.captureStates(this);
    }

    public void refreshCurrentMode() {
        currentModeName = TyuPreferenceManager.getCurrentModeName(this);
        // Both header rows use the same child id, textView2, so each lookup is scoped to its own
        // row.
        ViewGroup modeRow = (ViewGroup) findViewById(R.id.ur_mode_RelativeLayout1);
        ((TextView) modeRow.findViewById(R.id.textView2)).setText(currentModeName);
        refreshRemainTime();
    }

    public void refreshRemainTime() {
        // Also updates the baseline that estimateModeGain compares against.
        remainTime = powerInfo.calculateUsableTime(this, powerInfo);
        ViewGroup timeRow = (ViewGroup) findViewById(R.id.ur_mode_RelativeLayout2);
        ((TextView) timeRow.findViewById(R.id.textView2)).setText(FormatUtils.formatHourMinute(this, remainTime * 1000));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterActivity in onDestroy.
        BitmapMemoryManager.registerActivity(this);
        setContentView(R.layout.ur_mode_config);
        // initFields must run first because refreshList uses modeManager and adapter. bindViews
        // must come before refreshList and bindTouchListener, which use listView and touchLayout.
        initFields();
        bindViews();
        refreshList();
        bindTouchListener();
    }

    @Override
    protected void onDestroy() {
        BitmapMemoryManager.unregisterActivity(this);
        // Dismissing the open dialog keeps it from outliving the activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs before refreshCurrentMode, so the remaining time is computed after any brightness
        // change.
        checkEditFlag();
        // Later resumes, such as returning from the edit screen, reload the modes from the
        // database.
        if (!firstResume) {
            refreshAdapter();
        }
        firstResume = false;
        refreshCurrentMode();
    }
}
