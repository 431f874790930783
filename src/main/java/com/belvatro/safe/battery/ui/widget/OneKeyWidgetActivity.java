/*
 * Runs a short animated overlay when a battery widget is tapped: it places a small frame over the
 * tapped widget, plays an indicator animation, applies the current saved mode when the animation
 * starts, and on its end posts message 0 to OneKeyActivityHandler and finishes. The static
 * instanceRunning, bestReached and hitLimitReached flags tell a first launch from a repeat tap;
 * repeat taps only toast a message and skip applying state. onCreate stores a usable-time estimate
 * in previousTime, and refreshUsableTime later recomputes it, keeps the difference in timeSaved
 * and persists the new value. The static accessors expose timeSaved, the handler and the flags to
 * other code.
 */
package com.belvatro.safe.battery.ui.widget;

import android.app.Activity;
import android.content.Intent;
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
import unnamed.BrightnessHelper;
import unnamed.DebugLog;
import unnamed.DisplayUtils;
import unnamed.FeatureToggler;
import unnamed.OneKeyActivityHandler;
import unnamed.UserHabitReporter;

public class OneKeyWidgetActivity extends Activity implements
		Animation.AnimationListener {

	private static final String TAG = OneKeyWidgetActivity.class
			.getSimpleName();

	private FrameLayout widgetLayout;
	private ImageView indicatorView;
	private Animation indicatorAnimation;
	private TyuPowerInfo powerInfo;

	private BatteryDbHelper modeHelper;

	/**
	 * Static, so it outlives each activity instance; onCreate sets it on first launch, and while
	 * it stays true every later launch takes the repeat-tap branch.
	 */
	public static boolean instanceRunning = false;

	/**
	 * previousTime is the estimate from the last measurement and timeSaved is the gain since then,
	 * e.g. 300 before and 345 now gives timeSaved 45.
	 */
	private long currentLeftTime;
	private long previousTime;
	private long timeSaved;

	/**
	 * Together these pick the repeat-tap toast; see onCreate for how they advance.
	 */
	private static boolean bestReached = false;
	private static boolean hitLimitReached = false;

	boolean skipAnimation = false;

	/**
	 * Must run after setContentView, since the frame is looked up in the inflated layout.
	 */
	private void initViews() {
		widgetLayout = (FrameLayout) findViewById(R.id.widget_frame);
		if (getIntent().hasExtra("battery_widget_one_key")) {
			widgetLayout.setBackgroundDrawable(null);
		}
		indicatorView = (ImageView) findViewById(R.id.indicator_one_key);

		positionWidget();
	}

	private void initAnimation() {
		indicatorAnimation = AnimationUtils.loadAnimation(this,
				R.anim.key_indicator_anim);
		indicatorAnimation.setAnimationListener(this);
		powerInfo = new TyuPowerInfo(OneKeyWidgetActivity.this);
        modeHelper = new BatteryDbHelper(this);
	}

	/**
	 * Centres the frame horizontally over the tapped widget and vertically on its top edge,
	 * shifted down 4dp; e.g. bounds left 100 and width 200 give x 200, so a 120px-wide frame gets
	 * leftMargin 140. With no source bounds the layout is left as inflated.
	 */
	private void positionWidget() {
		Intent it = getIntent();
		Rect r = it.getSourceBounds();

		if (r != null) {
			int x = r.left + r.width() / 2;
			int y = r.top;

			// The cast requires the frame's parent to be a RelativeLayout.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) widgetLayout
					.getLayoutParams();

			params.leftMargin = x - params.width / 2;
			params.topMargin = y - params.height / 2
					+ DisplayUtils.dpToPx(this, 4.0F);

			widgetLayout.setLayoutParams(params);
		}

	}

	public static void updateLeftTime(OneKeyWidgetActivity activity) {
		activity.refreshUsableTime();
	}

	private void refreshUsableTime() {
		String plugged = (String)MainActivity.batteryInfoCache.get("plugged");
        if(plugged!= null && plugged.equals("unplugged")){
        }
		// powerInfo is created in initAnimation, so this needs onCreate to have run.
		currentLeftTime = powerInfo.calculateUsableTime(this, powerInfo);
		timeSaved = currentLeftTime - previousTime;

		
		DebugLog.debug("tester",
				"refreshUsableTimefsafdsfa + " + previousTime  + " leftTime = " + currentLeftTime);
		// Moving the baseline forward makes the next call measure only the gain since this one.
		previousTime = currentLeftTime;
		TyuPreferenceManager.setLastOneKeySaveTime(this, previousTime + "");
		FeatureToggler.captureStates(this);
	}

	private void showIndicator() {
		indicatorView.setVisibility(View.VISIBLE);
		indicatorView.startAnimation(indicatorAnimation);
	}

	/**
	 * Created at field initialisation with this activity; onAnimationEnd sends it message 0 unless
	 * the launch was a repeat tap.
	 */
	private Handler handler = new OneKeyActivityHandler(this);

	private void sendFinishMessage() {
		handler.sendEmptyMessage(0);
	}


	/**
	 * Returns its argument so a call can be used inline as a condition.
	 */
	public static boolean setBestReached(boolean condition) {
		bestReached = condition;
		return condition;
	}

	public static boolean setHitLimitReached(boolean condition) {
		hitLimitReached = condition;
		return condition;
	}

	public static long getTimeSaved(OneKeyWidgetActivity activity) {
		return activity.timeSaved;
	}

	public static Handler getHandler(OneKeyWidgetActivity activity) {
		return activity.handler;
	}

	public static boolean isBestReached() {
		return bestReached;
	}

	public static boolean isHitLimitReached() {
		return hitLimitReached;
	}

	/**
	 * Looks up the stored mode by name, parses model[1] into ints and checks each against live
	 * device state; returns false for an empty name or when any lookup, parse or index step
	 * throws.
	 */
	public boolean isCurrentModeApplied() {
		boolean brightnessMatches = true;
		boolean result = false;
		String currentModeName = TyuPreferenceManager
				.getCurrentModeName(OneKeyWidgetActivity.this);
		if (!TextUtils.isEmpty(currentModeName)) {
            String[] model = modeHelper.findModel(currentModeName);
			int[] savedSettings;
            try {
            	savedSettings = AppUtils.stringToIntArray(OneKeyWidgetActivity.this,model[1]);
				int[] settingOrder = {2, -1, 4, 0, 6, 1, 7, 3, 5, 8};
				// in automatic brightness mode the saved value only needs to be 1
				if (BrightnessHelper.getBrightnessMode(OneKeyWidgetActivity.this) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
					if (savedSettings[0] != 1) {
						brightnessMatches = false;
					}
				} else if (savedSettings[0] != BrightnessHelper.getBrightness(OneKeyWidgetActivity.this)) {
					brightnessMatches = false;
				}
				// -2 as ringer value means the ringer mode is not part of the saved mode
				if (savedSettings[1] == FeatureToggler.getScreenOffTimeout(OneKeyWidgetActivity.this) / 1000
						&& savedSettings[2] == FeatureToggler.getVibrateOn(OneKeyWidgetActivity.this)
						&& savedSettings[3] == FeatureToggler.isWifiEnabled(OneKeyWidgetActivity.this)
						&& savedSettings[4] == FeatureToggler.isBluetoothEnabled()
						&& savedSettings[5] == FeatureToggler.isMobileDataEnabled(OneKeyWidgetActivity.this)
						&& savedSettings[6] == FeatureToggler.isAutoSyncEnabled()
						&& (savedSettings[7] == FeatureToggler.getRingerModeState(OneKeyWidgetActivity.this)
								|| -2 == savedSettings[7])
						&& savedSettings[8] == FeatureToggler.isAirplaneModeOn(OneKeyWidgetActivity.this)
						&& savedSettings[9] == FeatureToggler.isGpsEnabled(OneKeyWidgetActivity.this)) {
					// True only when every setting and the brightness check agree.
					result = brightnessMatches;
				}
            } catch (Exception e) {
                result = false;
			}
		} 
		
			return result;
	}

	public void applyWidgetState() {
		FeatureToggler.applyCurrentMode(OneKeyWidgetActivity.this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Repeat taps: with both flags false, bestReached is set, so the first message shows and
		// the state flips to hitLimitReached; every later tap then shows the second message, since
		// nothing here clears hitLimitReached.
		if (instanceRunning) {
			String description = "";
			if (!bestReached && !hitLimitReached) {
				bestReached = true;
			}
			if (bestReached) {
					description = "已达当前最佳状态。";
					hitLimitReached = true;
					bestReached = false;
			} else if (hitLimitReached) {
				
					description = "不要再戳了，好痛的。";
				

			}
			Toast.makeText(OneKeyWidgetActivity.this, description,
					Toast.LENGTH_SHORT).show();
			// The indicator still plays, but its start and end callbacks then skip applying the
			// mode and sending the finish message.
			skipAnimation = true;
		} else {
			instanceRunning = true;
			skipAnimation = false;
		}
		setContentView(R.layout.one_key_widget_show);
		initViews();

		initAnimation();
		showIndicator();

		// Snapshot taken before the mode is applied; refreshUsableTime captures again afterwards.
		FeatureToggler.captureStates(OneKeyWidgetActivity.this);

		
		// Must follow initAnimation, which creates powerInfo.
		previousTime =  powerInfo.calculateUsableTime(this, powerInfo);
		DebugLog.debug("tester", "oldtime=" + previousTime);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (!skipAnimation){
			sendFinishMessage();
		}
		// Runs on every launch, repeat taps included.
		finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Applying at animation start lets the change happen while the indicator plays.
		if (!skipAnimation) {
			applyWidgetState();
			UserHabitReporter.recordHabit(this, "oks");
		}
	}

}
