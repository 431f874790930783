/*
 * Shows the current power mode as a name and large icon above up to three option rows for the
 * other modes, and locks and animates those rows while a switch runs. onFinishInflate binds the
 * child views and makes this view each row's click listener; a click is recorded in clickedViews
 * and passed to a ModeClickRunnable after a per-row delay. The first selectMode call, while
 * initialized is false, fills the rows from modeNames; later calls only copy the displayed mode
 * into the row chosen by switchMode. The static methods at the end expose private state and
 * behaviour to outside code.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BatteryDbHelper;
import unnamed.BatteryMainController;
import unnamed.Logger;
import unnamed.ModeAnimationListener;
import unnamed.ModeClickRunnable;
import unnamed.PowerModes;
import unnamed.SaveingModeHandler;
import unnamed.StringCallback;

public class SaveingMode extends RelativeLayout implements View.OnClickListener {

	/**
	 * Used as the log tag in selectMode and updateSelectModeIcon, and returned by getLogTag.
	 */
	private static final String TAG = SaveingMode.class.getSimpleName();

	private BatteryDbHelper modeManager;

	private TextView modeText;

	private LinearLayout container;

	/**
	 * Display density factor read in the two-argument constructor; animateView multiplies its
	 * offsets by it to turn dp into pixels.
	 */
	private float density;

	private TextView option1Text;

	private TextView option2Text;

	private TextView option3Text;

	/**
	 * Row that selectMode overwrites once initialized, set through setSwitchMode: 0 and 1 mean the
	 * first row, 2 the second, 3 the third, and any other value updates no row.
	 */
	private int switchMode;

	private BatteryMainController selectListener;

	private StringCallback changeListener;

	/**
	 * Mode most recently passed to setPendingMode; enableOptions shows it as the mode text and
	 * getPendingMode returns it.
	 */
	private String pendingMode;

	/**
	 * While false, the next selectMode rebuilds all option rows; loadCurrentMode, applyMode,
	 * startModeSwitch and switchToMode all set it true, and setInitialized can clear it to force a
	 * rebuild.
	 */
	private boolean initialized = false;

	private ImageView option1Icon;

	private ImageView option2Icon;

	private ImageView option3Icon;

	private ImageView modeIcon;

	/**
	 * Only read and written through isAnimating and setAnimating; nothing inside the class changes
	 * it.
	 */
	private boolean animating = false;

	private LinearLayout option1Layout;

	private LinearLayout option2Layout;

	private LinearLayout option3Layout;

	private Handler handler = new SaveingModeHandler(this);

	private String[] modeNames;

	/**
	 * Every clicked row in click order; nothing in this class removes entries, and getClickedViews
	 * hands out the live list.
	 */
	private List clickedViews = new ArrayList();

	/**
	 * Delay in ms before a click is handled, indexed by getViewIndex: 100 for the first row, 200
	 * for the second, 300 for the third.
	 */
	private int[] clickDelays = { 100, 200, 300 };

	/**
	 * Parallel to modeNames: index i holds the option icon for modeNames[i], and the last entry is
	 * also the fallback in getIconResForText.
	 */
	private int[] iconResIds = { R.drawable.icon_saving_mode,
			R.drawable.icon_user_mode, R.drawable.icon_sleep_mode,
			R.drawable.icon_custom_mode };

	public SaveingMode(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Only this constructor fills modeNames, modeManager and density, so selectMode,
		// getIconResForText and animateView rely on the view being built with attributes, as in
		// XML inflation.
		modeNames = new String[] {
                context.getString(R.string.saving_model_name),
                context.getString(R.string.user_model_name),
                context.getString(R.string.sleeping_model_name),
                context.getString(R.string.custom_model_name)
        };
		
		modeManager = new BatteryDbHelper(getContext());
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		density = metrics.density;
	}

	public SaveingMode(Context context) {
		super(context);
	}

	/**
	 * Same steps as startModeSwitch except that the rows stay enabled; reached through
	 * switchToMode.
	 */
	private void applySwitchMode(String mode) {
		selectMode(mode);
		setModeText("模式切换中...");
		updateSelectModeIcon(mode);
		setPendingMode(mode);
		initialized = true;
	}
	
	/**
	 * 初始化
	 */
	public void loadCurrentMode() {
		migrateLegacyModeNames();
		String currentModeName = TyuPreferenceManager.getCurrentModeName(getContext());
		setModeText(currentModeName);
		updateSelectModeIcon(currentModeName);
		selectMode(currentModeName);
		initialized = true;
	}

	public void applyMode(String mode) {
		// selectMode runs before setModeText so that, once initialized, the row named by
		// switchMode receives the previous mode's name and icon; for example with "A" shown and
		// switchMode 2, applyMode("B") writes "A" into the second row and then shows "B".
		selectMode(mode);
		setModeText(mode);
		updateSelectModeIcon(mode);
		// setPendingMode also restarts the one-second message 1 on the handler.
		setPendingMode(mode);
		initialized = true;
	}

	public void startModeSwitch(String pendingMode) {
		// Rows are disabled first so their click listener does not fire again until enableOptions
		// runs.
		disableOptions();
		selectMode(pendingMode);
		// This fixed status text stays until enableOptions replaces it with pendingMode.
		setModeText("模式切换中...");
		updateSelectModeIcon(pendingMode);
		setPendingMode(pendingMode);
		initialized = true;
	}

	private void disableOptions() {
		option1Layout.setEnabled(false);
		option2Layout.setEnabled(false);
		option3Layout.setEnabled(false);
	}

	/**
	 * Besides re-enabling the rows it replaces the mode text with pendingMode, so it should run
	 * after setPendingMode has stored the target mode.
	 */
	private void enableOptions() {
		option1Layout.setEnabled(true);
		option2Layout.setEnabled(true);
		option3Layout.setEnabled(true);
		setModeText(pendingMode);
	}
	
	/**
	 * 切换当前模式，会触发模式切换并改变当前view的状态
	 * @param parent
	 */
	public void onClick(View parent) {
		clickedViews.add(parent);
		int index = getViewIndex(parent);
		// The view is recorded at once but handled later; a click on the third row is handled 300
		// ms later, and any unknown id maps to index 0 and 100 ms.
		handler.postDelayed(new ModeClickRunnable(this, parent), clickDelays[index]);
	}

	/**
	 * Acts only when the stored version code is at least 22: each of the two literal stored names
	 * is rewritten to the matching string resource, so later matching against modeNames and
	 * PowerModes.modeIcons sees the resource values.
	 */
	private void migrateLegacyModeNames() {
		if (TyuPreferenceManager.getCurrentVersionCode(getContext()) >= 22) {
			if ("用户模式".equals(TyuPreferenceManager.getCurrentModeName(getContext()))) {
				TyuPreferenceManager.setCurrentModeName(getContext(), getContext().getString(R.string.user_model_name));
			}
			if ("睡眠模式".equals(TyuPreferenceManager.getCurrentModeName(getContext()))) {
				TyuPreferenceManager.setCurrentModeName(getContext(), getContext().getString(R.string.sleeping_model_name));
			}
		}
	}

	/**
	 * Moves v by (x, y) dp while fading it from opaque to transparent over 500 ms; fillAfter keeps
	 * it at the end position and invisible. For example x = -40 on a density of 2.0 moves it 80 px
	 * left.
	 */
	private void animateView(View v, float x, float y) {
		AnimationSet animationSet = new AnimationSet(false);
		float dx = density * x;
		float dy = density * y;
		Animation translate = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, dx, Animation.ABSOLUTE, 0,
				Animation.ABSOLUTE, dy);
		translate.setDuration(v == container ? 500 : 500);
		translate.setFillEnabled(true);
		translate.setFillAfter(true);
		animationSet.addAnimation(translate);
		Animation fade = new AlphaAnimation(1, 0);
		fade.setDuration(v == container ? 500 : 500);
		fade.setFillEnabled(true);
		fade.setFillAfter(true);
		animationSet.addAnimation(fade);
		v.startAnimation(animationSet);

		// Only option rows get a ModeAnimationListener; the container animates without one.
		if (v != container) {
			animationSet.setAnimationListener(new ModeAnimationListener(this, v));
		}
	}

	private void selectMode(String modeName) {
		Logger.d(
				TAG,
				new StringBuilder("onSelectMode:").append(modeName)
						.append(":isInit:").append(initialized)
						.append(";currentSwitchMode").append(switchMode)
						.toString());

		if (!initialized) {
			hideOptions();
			List uncheckedModes = new ArrayList();
			List uncheckedIcons = new ArrayList();
			// Three modes are offered unless modeManager reports an unlisted one, which replaces
			// modeNames[3] and raises the count to four.
			int modeCount = 3;
			String[] newModes = modeManager.findUnlistedModel();
			if (newModes != null) {
				modeNames[3] = newModes[0];
				modeCount = 4;
			}
			// Every name except modeName is kept with its icon. With modeName equal to
			// modeNames[1] and three modes, the rows get modeNames[0] and modeNames[2]; a modeName
			// matching none keeps all modeCount entries.
			for (int i = 0; i < modeCount; i++) {
				if (!modeName.equals(modeNames[i])) {
					uncheckedModes.add(modeNames[i]);
					uncheckedIcons.add(iconResIds[i]);
					continue;
				}
			}
			showOptions(uncheckedModes, uncheckedIcons);
		} else {
			// Copies the currently displayed text and its icon into the row chosen by switchMode;
			// callers run this before changing modeText, which turns it into a swap.
			switch (switchMode) {
			case 0:
			case 1:
				option1Text.setText(modeText.getText());
				option1Icon.setImageResource(getIconResForText());
				break;
			case 2:
				option2Text.setText(modeText.getText());
				option2Icon.setImageResource(getIconResForText());
				break;
			case 3:
				option3Text.setText(modeText.getText());
				option3Icon.setImageResource(getIconResForText());
				break;
			}
		}
	}

	private void showOptions(List uncheckedModes, List uncheckedIcons) {
		// Only lists of 2 or 3 entries are shown.
		switch (uncheckedModes.size()) {
		case 2:
			option1Layout.setVisibility(View.VISIBLE);
			option1Text.setText((String) uncheckedModes.get(0));
			option1Icon.setImageResource(((Integer) uncheckedIcons.get(0))
					.intValue());
			option2Layout.setVisibility(View.VISIBLE);
			option2Text.setText((String) uncheckedModes.get(1));
			option2Icon.setImageResource(((Integer) uncheckedIcons.get(1))
					.intValue());
			break;
		case 3:
			option1Layout.setVisibility(View.VISIBLE);
			option1Text.setText((String) uncheckedModes.get(0));
			option1Icon.setImageResource(((Integer) uncheckedIcons.get(0))
					.intValue());
			option2Layout.setVisibility(View.VISIBLE);
			option2Text.setText((String) uncheckedModes.get(1));
			option2Icon.setImageResource(((Integer) uncheckedIcons.get(1))
					.intValue());
			option3Layout.setVisibility(View.VISIBLE);
			option3Text.setText((String) uncheckedModes.get(2));
			option3Icon.setImageResource(((Integer) uncheckedIcons.get(2))
					.intValue());
			break;
		}
	}

	private void hideOptions() {
		// INVISIBLE keeps the rows' space in the layout.
		option1Layout.setVisibility(View.INVISIBLE);
		option2Layout.setVisibility(View.INVISIBLE);
		option3Layout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Maps a row view to an index into clickDelays: second row 1, third row 2, anything else 0.
	 */
	private int getViewIndex(View v) {
		int index = 0;
		switch (v.getId()) {
		case R.id.battery_mode_2_option_2_layout:
			index = 1;
			break;
		case R.id.battery_mode_2_option_3_layout:
			index = 2;
			break;
		}
		return index;
	}

	/**
	 * Picks an option icon from the displayed text: a match with modeNames[0], [1] or [2] gives
	 * that index's icon, while empty or unmatched text gives iconResIds[3].
	 */
	private int getIconResForText() {
		String modeName = modeText.getText().toString();
		int iconRes = iconResIds[3];
		if (!TextUtils.isEmpty(modeName)) {
			if (modeName.equals(modeNames[0])) {
				iconRes = iconResIds[0];
			} else if (modeName.equals(modeNames[1])) {
				iconRes = iconResIds[1];
			} else if (modeName.equals(modeNames[2])) {
				iconRes = iconResIds[2];
			} else {
				iconRes = iconResIds[3];
			}
		}
		return iconRes;
	}
	
	/**
	 * 更新模式的显示名称
	 * @param newModelName
	 */
	public void setModeText(String newModelName) {
		modeText.setText(newModelName);
	}

	/**
	 * Any queued message 1 is removed before a new one is queued, so after several quick calls
	 * only the last fires, one second after it.
	 */
	private void setPendingMode(String mode) {
		pendingMode = mode;
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 1000L);
	}

	/**
	 * 根据当前模式，生成logo
	 * @param modeName
	 */
	public void updateSelectModeIcon(String modeName) {
		Logger.log(TAG, "updateSelectModeIcon()");
		// Names missing from PowerModes.modeIcons, such as a custom mode, get
		// icon_custom_mode_select.
		if(PowerModes.modeIcons.containsKey(modeName)){
			setModeIcon((Integer) PowerModes.modeIcons.get(modeName));
		}else{
			setModeIcon(Integer.valueOf(R.drawable.icon_custom_mode_select));
		}
	}
	
	
	
	/**
	 * 设置图标
	 * @param iconId
	 */
	public void setModeIcon(Integer iconId) {
		// Negative ids are ignored and leave the current icon in place.
		if(iconId >= 0)
		modeIcon.setImageResource(iconId);
	}

	public void setSelectListener(BatteryMainController selectListener) {
		this.selectListener = selectListener;
	}

	public void setChangeListener(StringCallback l) {
		this.changeListener = l;
	}

	/**
	 * Passing false makes the next selectMode rebuild the rows from modeNames.
	 */
	public void setInitialized(boolean inited) {
		initialized = inited;
	}

	private void setOptionClickListeners() {
		option1Layout.setOnClickListener(this);
		option2Layout.setOnClickListener(this);
		option3Layout.setOnClickListener(this);
	}

	/**
	 * Child lookups must happen here, after inflation; until then every view field is null and the
	 * row methods cannot be used.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		container = (LinearLayout) findViewById(R.id.battery_mode_2_main_layout);
		option1Layout = (LinearLayout) findViewById(R.id.battery_mode_2_option_1_layout);
		option2Layout = (LinearLayout) findViewById(R.id.battery_mode_2_option_2_layout);
		option3Layout = (LinearLayout) findViewById(R.id.battery_mode_2_option_3_layout);

		option1Text = (TextView) findViewById(R.id.battery_mode_2_option_1_text);
		option2Text = (TextView) findViewById(R.id.battery_mode_2_option_2_text);
		option3Text = (TextView) findViewById(R.id.battery_mode_2_option_3_text);

		option1Icon = (ImageView) findViewById(R.id.battery_mode_2_option_1_icon);
		option2Icon = (ImageView) findViewById(R.id.battery_mode_2_option_2_icon);
		option3Icon = (ImageView) findViewById(R.id.battery_mode_2_option_3_icon);
		modeIcon = (ImageView) findViewById(R.id.battery_mode_2_icon);

		modeText = (TextView) findViewById(R.id.battery_mode_2_text);
		setOptionClickListeners();
	}

	/**
	 * These static methods let code holding a SaveingMode reach its private fields and methods;
	 * the setters return the value they store.
	 */
	public static boolean isAnimating(SaveingMode savemode){
		return savemode.animating;
	}

	public static boolean setAnimating(SaveingMode savemode, boolean b) {
		savemode.animating = b;
		return b;
	}

	public static void animateView(SaveingMode savemode, View v, float x, float y) {
		savemode.animateView(v, x, y);
	}

	public static void enableOptionsFor(SaveingMode savemode) {
		savemode.enableOptions();
	}

	public static void disableOptionsFor(SaveingMode savemode) {
		savemode.disableOptions();
	}

	public static BatteryMainController getSelectListener(SaveingMode savemode){
		return savemode.selectListener;
	}

	public static StringCallback getChangeListener(SaveingMode savemode){
		return savemode.changeListener;
	}
	
	public static String getPendingMode(SaveingMode savemode){
		return savemode.pendingMode;
	}
	
	public static String getLogTag(){
		return TAG;
	}

	public static LinearLayout getOption1Layout(SaveingMode savemode){
		return savemode.option1Layout;
	}
	
	public static LinearLayout getOption2Layout(SaveingMode savemode){
		return savemode.option2Layout;
	}
	
	public static LinearLayout getOption3Layout(SaveingMode savemode){
		return savemode.option3Layout;
	}

	public static LinearLayout getContainer(SaveingMode savemode){
		return savemode.container;
	}
	
	public static void switchToMode(SaveingMode savemode, String s){
		savemode.applySwitchMode(s);
	}
	
	public static int setSwitchMode(SaveingMode savemode, int switchMode){
		savemode.switchMode = switchMode;
		return switchMode;
	}

	public static List getClickedViews(SaveingMode savemode){
		return savemode.clickedViews;
	}
	
	public static TextView getOption1Text(SaveingMode savemode){
		return savemode.option1Text;
	}
	
	public static TextView getOption2Text(SaveingMode savemode){
		return savemode.option2Text;
	}
	
	public static TextView getOption3Text(SaveingMode savemode){
		return savemode.option3Text;
	}
	
}
