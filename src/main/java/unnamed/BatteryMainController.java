/*
 * Drives MainActivity's battery screen. The constructor runs its steps in order: it finds the
 * views, builds the models and sensor manager, wires the click and mode-selection listeners,
 * schedules the once-a-day tip, registers the accelerometer on the gauge and applies the stored
 * charge skin. The activity pushes battery state in through setPercentWithGauge, updateUsableTime
 * and refresh, which get usable seconds from TyuPowerInfo, show them as hours and minutes, and
 * broadcast them. Label updates and delayed work are posted to the shared handler. A mode chosen
 * in the selector goes through onResult and applyMode, which persist a changing flag that isLocked
 * reports; ModeChangeDoneTask clears it three seconds later.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.BatteryInfoService;
import com.belvatro.safe.battery.ui.ChangeSkinActivity;
import com.belvatro.safe.battery.ui.MainActivity;
import com.belvatro.safe.battery.ui.MaintenanceTipsActivity;
import com.belvatro.safe.battery.ui.OnekeySavingActivity;
import com.belvatro.safe.battery.ui.QuickSwitchActivity;
import com.belvatro.safe.battery.ui.SetCenterActivity;
import com.belvatro.safe.battery.views.SaveingMode;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.android.panel.Panel;

public class BatteryMainController implements View.OnClickListener, ViewSwitcher.ViewFactory, StringCallback
{
	private static final String logTag = BatteryMainController.class.getSimpleName();
	// string resources for the daily maintenance tip
	static final int[] tipTextIds = { R.string.txt_maintanance_tips_title1, R.string.txt_maintanance_tips_title2, R.string.txt_maintanance_tips_title3, R.string.txt_maintanance_tips_title4, R.string.txt_maintanance_tips_title5, R.string.txt_maintanance_tips_title6 };
	private ImageView menuButton;
	private ImageView settingsButton;
	private ImageView chargingIcon;
	private ImageView skinButton;
	public TextView percentText;
	private TextView titleText;
	private TextView tipText;
	TextView maintenanceLink;
	TextView hoursText;
	TextView minutesText;
	private Panel slidePanel;
	public LinearLayout percentLayout;
	private LinearLayout timeLayout;
	LinearLayout tipLayout;
	private Button oneKeyButton;
	/**
	 * Receives accelerometer events once registerSensor runs and draws the level; setLevel takes a
	 * fraction, not a percent.
	 */
	private BatterySensorListener gaugeView;
	private SaveingMode savingModeView;
	private ImageView tipCloseButton;
	private ProgressBar progressBar;
	private Animation exitAnimation;
	private String currentScreenName;
	Random rand;
	private Animation iconAnimation;
	/**
	 * While true, onResume skips the delayed roll and refresh skips refreshUsableTime.
	 */
	boolean refreshLocked;
	boolean initialized;
	Animation enterAnimation;
	int refreshIntervalMs = 10000;
	private BatteryDbHelper modeResolver;
	private long lastLeftTime;
	private long lastClickTime;
	boolean modeChanging = false;
	/**
	 * Gates the delayed UsableTimeRollTask in onResume; onResult sets it true and onDestroy sets
	 * it false.
	 */
	private boolean rollEnabled = true;
	/**
	 * Last percent passed to setPercentWithGauge, returned by getPercentValue.
	 */
	private int percentValue;
	private float gaugeValue = 0.0F;
	/**
	 * Passed unchanged with every setLevel call.
	 */
	private float[] gaugeParams = new float[]
	{ 10.0F, 0.1F };
	private SensorManager sensorManager;
	private TyuPowerInfo powerInfo;
	/**
	 * Usable time in seconds; it is multiplied by 1000 before formatting.
	 */
	private long usableTime;
	Handler handler = new Handler();
	MainActivity activity;

	public BatteryMainController(MainActivity activity)
	{
		this.activity = activity;
		findViews();
		initModels();
		bindClickListeners();
		showDailyTip();
		registerSensor();
		refreshChargeSkin();
	}

	/**
	 * Clicks within 500 ms of the last one are ignored. lastClickTime is shared with
	 * openSkinPicker, so a tap on either blocks both. Nothing opens while slidePanel.isAnimating() is true.
	 */
	private void openQuickSwitch()
	{
		long now = System.currentTimeMillis();
		if (now - this.lastClickTime > 500L)
		{
			this.lastClickTime = now;
			if (this.slidePanel == null || !this.slidePanel.isAnimating())
			{
				// Request code 10 identifies this result when it returns to the activity's
				// onActivityResult.
				Intent intent = new Intent(this.activity,
						QuickSwitchActivity.class);
				this.activity.startActivityForResult(intent, 10);
			}
		}
	}

	private void openOneKeySaving()
	{
		Intent intent = new Intent(this.activity,
				OnekeySavingActivity.class);
		this.activity.startActivity(intent);
		UserHabitReporter.recordHabit(this.activity, "oks");
	}

	private void openSetCenter()
	{
		Intent intent = new Intent();
		intent.setClass(this.activity, SetCenterActivity.class);
		this.activity.startActivityForResult(intent, 11);
	}

	/**
	 * Records one habit tag for each of three known mode names and a catch-all tag for any other
	 * name. It then applies the profile in modeConfig[1] and persists modeConfig[0] as the current
	 * mode, so modeConfig must have at least two entries. After 3 s, ModeChangeDoneTask clears the
	 * changing flag that onResult set and recomputes usable time.
	 */
	private void applyMode(String modeName, String[] modeConfig)
	{
		if (modeName.equals("初始模式"))
			UserHabitReporter.recordHabit(this.activity, "mu");
		else if (modeName.equals("省电模式"))
			UserHabitReporter.recordHabit(this.activity, "ms");
		else if (modeName.equals("超长待机"))
			UserHabitReporter.recordHabit(this.activity, "mos");
		else
			UserHabitReporter.recordHabit(this.activity, "mo");
		FeatureToggler.applyProfile(this.activity, modeConfig[1]);
		TyuPreferenceManager.setCurrentModeName(this.activity, modeConfig[0]);
		this.handler.postDelayed(new ModeChangeDoneTask(this), 3000L);
	}

	String getResourceString(int resId)
	{
		return this.activity.getResources().getString(resId);
	}

	private void initModels()
	{
		this.initialized = true;
		this.powerInfo = new TyuPowerInfo(this.activity);
		FeatureToggler.captureStates(this.activity);
		this.modeResolver = new BatteryDbHelper(this.activity);
		this.rand = new Random();
		this.enterAnimation = AnimationUtils.loadAnimation(this.activity,
				R.anim.tip_show_anim);
		this.exitAnimation = AnimationUtils.loadAnimation(this.activity,
				R.anim.tip_close_anim);
		this.iconAnimation = AnimationUtils.loadAnimation(this.activity,
				R.anim.tip_close_icon_anim);
		// "sensor" is the value of Context.SENSOR_SERVICE.
		this.sensorManager = (SensorManager) this.activity.getSystemService("sensor");
	}

	private void bindClickListeners()
	{
		this.menuButton.setOnClickListener(this);
		this.settingsButton.setOnClickListener(this);
		this.oneKeyButton.setOnClickListener(this);
		this.skinButton.setOnClickListener(this);
		this.savingModeView.setChangeListener(this);
		this.tipCloseButton.setOnClickListener(this);
		this.maintenanceLink.setOnClickListener(this);
	}

	private void findViews()
	{
		this.menuButton = ((ImageView) this.activity.findViewById(R.id.menu_button));
		this.settingsButton = ((ImageView) this.activity.findViewById(R.id.setting_button));
		this.chargingIcon = ((ImageView) this.activity.findViewById(R.id.iv_charging));
		this.skinButton = ((ImageView) this.activity.findViewById(R.id.skin_button));
		this.progressBar = ((ProgressBar) this.activity.findViewById(R.id.my_progress_bar));
		this.percentText = ((TextView) this.activity.findViewById(R.id.tv_percent));
		this.percentLayout = ((LinearLayout) this.activity.findViewById(R.id.ll_percent));
		// Hidden until setPercent or showPercentView reveals it.
		this.percentLayout.setVisibility(View.GONE);
		this.titleText = ((TextView) this.activity.findViewById(R.id.tv_title));
		this.hoursText = ((TextView) this.activity.findViewById(R.id.tv_predict_hours));
		this.minutesText = ((TextView) this.activity.findViewById(R.id.tv_predict_min));
		this.timeLayout = ((LinearLayout) this.activity.findViewById(R.id.ll_predict));
		this.tipText = ((TextView) this.activity.findViewById(R.id.tv_tip));
		// Shown only by updateUsableTime when charging reports zero hours and zero minutes.
		this.tipText.setVisibility(View.GONE);
		this.oneKeyButton = ((Button) this.activity.findViewById(R.id.btn_one_key));
		this.savingModeView = ((SaveingMode) this.activity.findViewById(R.id.option_view));
		this.savingModeView.setSelectListener(this);
		this.savingModeView.setInitialized(false);
		this.savingModeView.loadCurrentMode();
		this.tipLayout = ((LinearLayout) this.activity.findViewById(R.id.ll_tip));
		// DailyTipTask makes this visible on the first entry of a day.
		this.tipLayout.setVisibility(View.GONE);
		this.maintenanceLink = ((TextView) this.activity.findViewById(R.id.tv_maintenance));
		// underline the link text
		this.maintenanceLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		this.tipCloseButton = ((ImageView) this.activity.findViewById(R.id.close_icon));
		View gaugeContainer = this.activity.findViewById(R.id.gauge_view);
		this.gaugeView = new BatterySensorListener(gaugeContainer);
		// The gauge starts at gaugeValue (0, empty) until setPercentWithGauge supplies a real
		// level.
		this.gaugeView.setLevel(this.gaugeValue, this.gaugeParams);
	}

	private void registerSensor()
	{
		try
		{
			// Any failure is swallowed, leaving the gauge without sensor updates.
			this.sensorManager.registerListener(this.gaugeView,
					this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Reloads skin resources only when the stored charge-screen name differs from the one applied
	 * last, so repeated onResume calls do no work. For a name such as "blue" it looks up
	 * R.drawable.btn_one_key_blue, R.drawable.my_progress_bar_blue and R.color.battery_color_blue
	 * by reflection. If a lookup throws, the error is logged, but currentScreenName already holds
	 * the new name, so that name is not retried.
	 */
	private void refreshChargeSkin()
	{
		String screenName = TyuPreferenceManager.getCurrentChargeScreenName(this.activity);
		if ((screenName != null)
				&& ((TextUtils.isEmpty(this.currentScreenName)) || (!this.currentScreenName.equals(screenName))))
		{
			this.currentScreenName = screenName;
			try
			{
				// skin resources are looked up by name in the generated R classes
				String drawableClass = this.activity.getPackageName() + ".R$drawable";
				String colorClass = this.activity.getPackageName() + ".R$color";
				Field buttonField = Class.forName(drawableClass).getField("btn_one_key_"
						+ screenName);
				this.oneKeyButton.setBackgroundResource(buttonField.getInt(null));
				Field progressField = Class.forName(drawableClass).getField(
						"my_progress_bar_" + screenName);
				Drawable drawable = this.activity.getResources().getDrawable(
						progressField.getInt(null));
				// The replacement takes the old drawable's bounds so it draws in the same area.
				drawable.setBounds(this.progressBar.getProgressDrawable().getBounds());
				this.progressBar.setProgressDrawable(drawable);
				this.progressBar.setProgress(0);
				Field colorField = Class.forName(colorClass).getField("battery_color_"
						+ screenName);
				this.gaugeView.setColor(colorField.getInt(null));
			}
			catch (Exception e)
			{
				Logger.logError(logTag, e.getMessage(), e);
			}
		}
	}

	/**
	 * Compares today's yyyyMMdd string with the stored last-entry date; a null stored date also
	 * counts as a new day. On a new day, DailyTipTask shows the tip after 1 s and stores today, so
	 * later entries that day keep the tip hidden.
	 */
	private void showDailyTip()
	{
		SimpleDateFormat format = new SimpleDateFormat(
				"yyyyMMdd");
		String lastDate = TyuPreferenceManager.getLastEnterMainDate(this.activity);
		String today = format.format(new Date(System.currentTimeMillis()));
		if (!today.equals(lastDate))
			this.handler.postDelayed(new DailyTipTask(this, today), 1000L);
		else
			this.tipLayout.setVisibility(View.GONE);
	}

	private void openSkinPicker()
	{
		long now = System.currentTimeMillis();
		if (now - this.lastClickTime > 500L)
		{
			this.lastClickTime = now;
			if (this.slidePanel == null || !this.slidePanel.isAnimating())
			{
				Intent intent = new Intent(this.activity,
						ChangeSkinActivity.class);
				this.activity.startActivity(intent);
			}
		}
	}

	private void openMaintenanceTips()
	{
		Intent intent = new Intent(this.activity,
				MaintenanceTipsActivity.class);
		this.activity.startActivity(intent);
	}

	private void hideTip()
	{
		this.tipCloseButton.startAnimation(this.iconAnimation);
		this.tipLayout.startAnimation(this.exitAnimation);
		// GONE is set right after the exit animation starts; the animation still plays on the
		// view.
		this.tipLayout.setVisibility(View.GONE);
	}

	public TyuPowerInfo getPowerInfo()
	{
		return this.powerInfo;
	}

	public void setPercent(int percent)
	{
		if (this.chargingIcon != null)
		{
			this.chargingIcon.setVisibility(View.GONE);
			this.percentLayout.setVisibility(View.VISIBLE);
			this.percentText.setText("" + percent);
		}
	}

	@Override
	public void onClick(View view)
	{
		// setSlidePanel must have been called before any click arrives. While slidePanel.isOpen() is
		// true, every click is dropped.
		if (this.slidePanel.isOpen())
			return;
		switch (view.getId())
		{
		case R.id.menu_button:
			openQuickSwitch();
			break;
		case R.id.setting_button:
			openSetCenter();
			break;
		case R.id.skin_button:
			openSkinPicker();
			break;
		case R.id.btn_one_key:
			openOneKeySaving();
			break;
		case R.id.tv_maintenance:
			openMaintenanceTips();
			break;
		case R.id.close_icon:
			hideTip();
			break;
		}
	}

	/**
	 * Recreates the gauge if it is missing, then converts the percent to a fraction; for example,
	 * 75 becomes 0.75F.
	 */
	public void setPercentWithGauge(int percent, boolean charging)
	{
		this.percentValue = percent;
		if (this.gaugeView == null)
		{
			View gaugeContainer = this.activity.findViewById(R.id.gauge_view);
			this.gaugeView = new BatterySensorListener(gaugeContainer);
			this.gaugeView.setLevel(this.gaugeValue, this.gaugeParams);
		}
		Logger.d(logTag, "percent:" + percent);
		this.gaugeView.setLevel(percent / 100.0F, this.gaugeParams);
	}

	/**
	 * Seconds become milliseconds for formatting; for example, 5400 s is passed as 5,400,000 ms
	 * and prefixed with the fixed label.
	 */
	public void showUsableTime(long seconds)
	{
		broadcastUsableTime("续航时间:"
				+ FormatUtils.formatHourMinute(this.activity, 1000L * seconds));
	}

	public void broadcastUsableTime(String usableTimeText)
	{
		// Sends the formatted text under the "usable_time" extra to any receiver of this action.
		Intent intent = new Intent(
				"com.belvatro.safe.battery.intent.action.ACTION_REFRESH_NOTIFICATION_USABLE_TIME");
		intent.putExtra("usable_time", usableTimeText);
		this.activity.sendBroadcast(intent);
	}

	/**
	 * Does nothing while the title holds the tip text that updateUsableTime sets for a 0-hour,
	 * 0-minute charge estimate. The label text is set by tasks posted to the handler, so it
	 * changes after the current message finishes; an empty hours or minutes string leaves that
	 * label unchanged.
	 */
	public void setHoursMinutes(String hours, String minutes)
	{
		if ((this.hoursText != null) && (this.minutesText != null)
				&& (!"温馨提示".equals(this.titleText.getText().toString())))
		{
			this.timeLayout.setVisibility(View.VISIBLE);
			this.tipText.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(hours))
				this.handler.post(new HoursTextTask(this, hours));
			if (!TextUtils.isEmpty(minutes))
				this.handler.post(new MinutesTextTask(this, minutes));
		}
	}

	public void setSlidePanel(Panel panel)
	{
		this.slidePanel = panel;
	}

	public void setRollEnabled(boolean enabled)
	{
		this.rollEnabled = enabled;
	}

	/**
	 * When charging, "0" hours and "0" minutes switch the screen to the tip text; any other values
	 * are shown as a charge estimate. When not charging, hours and minutes are ignored: usable
	 * time is recomputed from powerInfo, broadcast and displayed.
	 */
	public void updateUsableTime(boolean charging, String hours,
			String minutes)
	{
		Logger.d(logTag, "setUsableTime:" + "isCharging"
				+ charging + "; hours=" + hours + ";minutes"
				+ minutes);
		if (charging)
		{
			if ((!TextUtils.isEmpty(hours)) && ("0".equals(hours)) && ("0".equals(minutes)))
			{
				this.titleText.setText("温馨提示");
				if (this.timeLayout != null)
				{
					this.timeLayout.setVisibility(View.GONE);
					this.tipText.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				this.titleText.setText("充电预估");
				setHoursMinutes(hours, minutes);
			}
		}
		else
		{
			this.titleText.setText("续航时间");
			this.usableTime = this.powerInfo.calculateUsableTime(this.activity, this.powerInfo);
			FeatureToggler.captureStates(this.activity);
			String[] parts = FormatUtils.splitHoursMinutes(this.activity, 1000L * this.usableTime);
			showUsableTime(this.usableTime);
			setHoursMinutes(parts[0], parts[1]);
		}
	}

	public int getPercentValue()
	{
		return this.percentValue;
	}

	/**
	 * A name that findModel does not resolve (null) is ignored, and any exception is only logged.
	 * The changing flag is persisted before applyMode, so isLocked reports true until
	 * ModeChangeDoneTask runs.
	 */
	@Override
	public void onResult(String modeName)
	{
		Logger.log(logTag, "onSavingModeClick()");
		setRollEnabled(true);
		try
		{
			String[] modeConfig = this.modeResolver.findModel(modeName);
			if (modeConfig != null)
			{
				TyuPreferenceManager.setChangingModel(this.activity, true);
				applyMode(modeName, modeConfig);
			}
		}
		catch (Exception e)
		{
			Logger.logError(logTag, e.getMessage(), e);
		}
	}

	public SaveingMode getSavingModeView()
	{
		return this.savingModeView;
	}

	public Panel getSlidePanel()
	{
		return this.slidePanel;
	}

	public BatteryMainController getStatus()
	{
		return this;
	}

	/**
	 * Locked while a mode change is being applied, from onResult until ModeChangeDoneTask clears
	 * the changing-model flag.
	 */
	public boolean isLocked()
	{
		return TyuPreferenceManager.isChangingModel(this.activity);
	}

	public void onHidden()
	{
	}

	/**
	 * Schedules the usable-time roll 2 s later unless it is locked or disabled. It then refreshes,
	 * reapplies the skin if it changed, and re-registers the sensor that onStop unregistered.
	 */
	public void onResume()
	{
		Logger.log(logTag, "resume()");
		if ((!this.refreshLocked) && (this.rollEnabled))
			this.handler.postDelayed(new UsableTimeRollTask(this), 2000);
		refresh();
		refreshChargeSkin();
		registerSensor();
	}

	public void onStop()
	{
		if (this.sensorManager != null)
			this.sensorManager.unregisterListener(this.gaugeView);
	}

	public void showChargingIcon()
	{
		if (this.chargingIcon != null)
		{
			this.chargingIcon.setVisibility(View.VISIBLE);
			this.percentLayout.setVisibility(View.GONE);
		}
	}

	public void showPercentView()
	{
		if (this.chargingIcon != null)
		{
			this.chargingIcon.setVisibility(View.GONE);
			this.percentLayout.setVisibility(View.VISIBLE);
		}
	}

	public void onDestroy()
	{
		this.rollEnabled = false;
		this.sensorManager.unregisterListener(this.gaugeView);
	}

	public void startUsableTimeRoll()
	{
		Logger.d(logTag, "startUsableTimeRoll:" + this.activity.shouldRefresh);
		// CountdownThread starts only while the activity's shouldRefresh is false.
		if (!this.activity.shouldRefresh)
			new CountdownThread(this).start();
	}

	public void refreshSavingMode()
	{
		Logger.d(logTag, "refreshSavingBatteryMode");
		if (this.savingModeView != null)
		{
			// Resets the selector's initialized state before reapplying the persisted mode name.
			this.savingModeView.setInitialized(false);
			String modeName = TyuPreferenceManager.getCurrentModeName(this.activity);
			this.savingModeView.applyMode(modeName);
		}
	}

	public void refresh()
	{
		Logger.log(logTag, "refresh()");
		if (this.gaugeView != null)
			this.gaugeView.refresh();
		if (!this.refreshLocked)
			refreshUsableTime();
	}

	/**
	 * Supplies ViewSwitcher children.
	 */
	@Override
	public View makeView()
	{
		ImageView imageView = new ImageView(
				this.activity.getApplicationContext());
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return imageView;
	}

	public void refreshUsableTime()
	{
		String chargeState=(String)MainActivity.batteryInfoCache.get("plugged");
		if (chargeState != null) {
			if (chargeState.equals("unplugged")) {
			}
		}
		// Usable time is recomputed on every call and stored as a decimal string; for example,
		// 5400 becomes "5400".
		this.usableTime = powerInfo.calculateUsableTime(activity, powerInfo);
		DebugLog.print(
				"dev_debug",
				"refreshUsableTimeeeee + " + lastLeftTime + " leftTime = "
						+ usableTime);
		lastLeftTime = usableTime;
		TyuPreferenceManager.setLastOneKeySaveTime(activity, "" + lastLeftTime);

		// Labels are updated and BatteryInfoService is started only when the activity's
		// shouldRefresh is false.
		if (!activity.shouldRefresh)
		{
			FeatureToggler.captureStates(activity);
			String[] parts = FormatUtils.splitHoursMinutes(activity, 1000
					* usableTime);
			setHoursMinutes(parts[0], parts[1]);
			Intent intent = new Intent();
			intent.setClass(this.activity,BatteryInfoService.class);
			this.activity.startService(intent);
		}
	}

	public void reRegisterSensor()
	{
		// Acts only once both the sensor manager and the gauge exist.
		if ((this.sensorManager != null) && (this.gaugeView != null))
			registerSensor();
	}

	public void unregisterSensor()
	{
		if ((this.sensorManager != null) && (this.gaugeView != null))
			try
			{
				// Any error while unregistering is swallowed.
				this.sensorManager.unregisterListener(this.gaugeView);
			}
			catch (Exception e)
			{
			}
	}
}
