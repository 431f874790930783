/*
 * Runs the one-key optimization when launched from a widget. It positions its content over the
 * widget's bounds, plays an entry animation, applies the current power mode when the animation
 * starts, and when it ends sends message 0 to its handler and finishes. The static optimalShown
 * flag makes only the first launch in a process apply the mode; nothing in this class clears it,
 * so later launches show a toast and just animate. initData records a usable-time estimate that
 * refreshUsableTime later compares against to produce timeDelta.
 */
package com.belvatro.safe.battery.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.MainActivity;

import unnamed.AppUtils;
import unnamed.BatteryDbHelper;
import unnamed.BatteryOneKeyHandler;
import unnamed.BrightnessHelper;
import unnamed.DebugLog;
import unnamed.DisplayUtils;
import unnamed.FeatureToggler;
import unnamed.UserHabitReporter;

public class BatteryOneKeyWdigetActivity extends Activity implements Animation.AnimationListener {
	
	private static final String logTag = BatteryOneKeyWdigetActivity.class.getSimpleName();
    /**
     * Static, so the value is shared by every instance for the life of the process.
     */
    public static boolean optimalShown = false;
	private Handler handler = new BatteryOneKeyHandler(this);
	private ImageView icon;
	private Animation animation;
	private FrameLayout container;
	private TyuPowerInfo powerInfo;
	private BatteryDbHelper modeHelper;
	private long initialTime, currentTime, timeDelta;
	/**
	 * Set in onCreate; when true, both animation callbacks skip their work.
	 */
	boolean alreadyOptimal = false;
	
	public static void refresh(BatteryOneKeyWdigetActivity activity) {
		activity.refreshUsableTime();
	}
	
	public static long getTimeDelta(BatteryOneKeyWdigetActivity activity) {
		return activity.timeDelta;
	}

	public static Handler getHandler(BatteryOneKeyWdigetActivity activity) {
		return activity.handler;
	}

	private void initViews() {
		container = (FrameLayout) findViewById(R.id.onekey_activity_main);
		container.setBackgroundDrawable(null);
		icon = (ImageView) findViewById(R.id.main_icon);
		// container must be assigned first, because positionContainer reads its layout params.
		positionContainer();
	}
	
	private void initData() {
		animation = AnimationUtils.loadAnimation(this, R.anim.onekey_optimal);
		animation.setAnimationListener(this);
		powerInfo = new TyuPowerInfo(this);
		powerInfo.initialize();
		FeatureToggler.captureStates(this);
		// initialTime is the baseline that refreshUsableTime subtracts from.
		initialTime = powerInfo.calculateUsableTime(this, powerInfo);
		modeHelper = new BatteryDbHelper(this);
	}

	// Centers the container horizontally on the widget that launched this activity.
	private void positionContainer() {
		// The source bounds are the rectangle of the clicked widget; when they are null, the
		// container keeps its laid-out position. Example: left 100 and width 200 give x 200, so a
		// container 300 wide gets leftMargin 50. topMargin is the widget top minus half the
		// container height, plus 5 dp. The cast assumes a RelativeLayout parent.
		final Rect bounds = getIntent().getSourceBounds();
		if (bounds != null) {
			final int x = bounds.left + bounds.width() / 2;
			final int y = bounds.top;
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container
					.getLayoutParams();
			params.leftMargin = x - params.width / 2;
			params.topMargin = y - params.height / 2 + DisplayUtils.dpToPx(this, 5.0F);
			container.setLayoutParams(params);
		}
	}

	private void refreshUsableTime() {
		String plugged=null;
		plugged=(String) MainActivity.batteryInfoCache.get("plugged");
		if (plugged!=null&&plugged.equals("unplugged")){}

		currentTime = powerInfo.calculateUsableTime(this, powerInfo);
		DebugLog.log("jdoe", "refreshUsableTime + "+initialTime+" leftTime = "+currentTime);
		// Example: a baseline of 300 and a new estimate of 420 give timeDelta 120. The new value
		// then becomes both the baseline and the stored last save time.
		timeDelta = currentTime - initialTime;
		initialTime = currentTime;//记录这次的预估
		TyuPreferenceManager.setLastOneKeySaveTime(this, "" + initialTime);
		FeatureToggler.captureStates(this);
	}

	private void startEntryAnimation() {
		icon.setVisibility(View.VISIBLE);
		icon.startAnimation(animation);	
	}

	private void applyOptimalMode() {
		applyPowerSettings();
		UserHabitReporter.recordHabit(this, "oks");
	}

	/**
	 * Reads the saved mode's settings and compares them field by field with the device; the
	 * do-while(false) lets each mismatch break out with result still false, and an empty mode name
	 * returns false. In automatic brightness mode, index 0 must be 1; otherwise it must equal the
	 * raw brightness. Index 1 is the screen-off timeout in seconds, so 30000 ms must match 30. A
	 * value of -2 at index 7 accepts any ringer state.
	 */
	public boolean isCurrentModeOptimal() {
		boolean result = false;
		String mode = TyuPreferenceManager.getCurrentModeName(this);
		do {
			if (!TextUtils.isEmpty(mode)) {
				String[] optimalSettings = modeHelper.findModel(mode);
				int[] settings = AppUtils.stringToIntArray(this, optimalSettings[1]);
				boolean brightnessMatches;
				if (BrightnessHelper.getBrightnessMode(this) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                    brightnessMatches = (settings[0] == 1); 
				} else {
					brightnessMatches = (settings[0] == BrightnessHelper.getBrightness(this));					
				}
				if (brightnessMatches) {
					// check screen off timeout
					if (settings[1] != (FeatureToggler.getScreenOffTimeout(this) / 1000)) {
						break;
					}
					if (settings[2] != FeatureToggler.getVibrateOn(this)) {
						break;
					}
					if (settings[3] != FeatureToggler.isWifiEnabled(this)) {
						break;
					}
					if (settings[4] != FeatureToggler.isBluetoothEnabled()) {
						break;
					}
					if (settings[5] != FeatureToggler.isMobileDataEnabled(this)) {
						break;
					}
					if (settings[6] != FeatureToggler.isAutoSyncEnabled()) {
						break;
					}
                    if (settings[7] != FeatureToggler.getRingerModeState(this) && settings[7] != -2) {
						break;
					}
					if (settings[8] != FeatureToggler.isAirplaneModeOn(this)) {
						break;
					}
					if (settings[9] != FeatureToggler.isGpsEnabled(this)) {
						break;
					}	
					result = true;
				}
			}
		} while(false);
		return result;
	}

	//////////////////////////    power settings    //////////////////////////////////
	
	public void applyPowerSettings() {
		FeatureToggler.applyCurrentMode(this);
	}
	
	//////////////////////////   Life circle and Animation related   /////////////////
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// The handler message is sent only on the run that applied the mode at animation start.
		if (!alreadyOptimal) {	
		    handler.sendEmptyMessage(0);
		}
		finish();
	}	
	@Override
	public void onAnimationRepeat(Animation animation) {
		// NO-OP
	}	
	@Override
	public void onAnimationStart(Animation animation) {
		if (!alreadyOptimal) {
		   applyOptimalMode();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (optimalShown) {
        	// Shown when an earlier launch already applied the mode; this run then only animates.
        	Toast.makeText(this, "已达当前最佳状态。", Toast.LENGTH_SHORT).show();
        	alreadyOptimal = true;
        } else {
        	alreadyOptimal = false;
        	optimalShown = true;
        }
		setContentView(R.layout.onekey_activity);
		// Order matters: startEntryAnimation uses icon and animation, and the animation listener
		// is attached in initData, so both init calls must come first.
		initViews();
		initData();
		startEntryAnimation();
	}
}
