/*
 * Keeps two home-screen widget kinds refreshed with battery level, a level icon and a time
 * estimate. A receiver is created in the constructor and registered in onCreate for battery-change
 * broadcasts. The static level and status, written through setBatteryLevel and setBatteryStatus,
 * and the static powerInfo are the shared state that buildWidgetViews reads to build RemoteViews.
 * updateWidgets adds click targets and pushes the views to each widget kind that has instances. It
 * then sets a wake-up alarm three seconds ahead that starts this service again. Until onStart has
 * run once to create powerInfo, the discharging estimate is not calculated.
 */
package com.belvatro.safe.battery.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.widget.BatteryOnKeyQuickSwitchWidget;
import com.belvatro.safe.battery.ui.widget.BatteryOnKeyWidget;
import com.belvatro.safe.battery.ui.widget.BatteryOneKeyWdigetActivity;
import com.belvatro.safe.battery.ui.widget.QuickSwitchWidgetActivity;

import unnamed.FeatureToggler;
import unnamed.FormatUtils;
import unnamed.Logger;
import unnamed.UpdateServiceReceiver;

public class UpdateService extends Service {
	/**
	 * Created per instance in the constructor with this service, registered for
	 * ACTION_BATTERY_CHANGED in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver batteryReceiver;

	private static final String logTag = UpdateService.class.getSimpleName();

	public UpdateService() {
		this.batteryReceiver = new UpdateServiceReceiver(this);
	}

	/**
	 * Shared by all instances and by static callers of buildWidgetViews; null until onStart first
	 * runs, and while null the discharging estimate stays at "00:00".
	 */
	private static TyuPowerInfo powerInfo = null;
	/**
	 * Starts at 0, so before the first setBatteryLevel call the widget shows the lowest icon and a
	 * level of 0.
	 */
	private static int batteryLevel = 0;
	private static int batteryStatus;

	/**
	 * Builds a broadcast to the quick-switch widget for one toggle. All four share request code 0,
	 * so the "custom:N" data URI is what makes each switchCode a distinct PendingIntent; with
	 * equal data the system would return one PendingIntent for every button. Codes 0-3 are bound
	 * to four views in updateWidgets.
	 */
	private static PendingIntent createQuickSwitchIntent(Context context, int switchCode) {
		Intent intent = new Intent();
		intent.setClass(context, BatteryOnKeyQuickSwitchWidget.class);
		intent.addCategory("android.intent.category.ALTERNATIVE");
		intent.setData(Uri.parse("custom:" + switchCode));
		return PendingIntent.getBroadcast(context, 0, intent, 0);
	}

	/**
	 * Picks one of ten icons in ten-point bands: 95 and above uses the full icon, 88 falls in
	 * 85-94 and uses stat_battery_90, and anything under 15, including negative values, uses
	 * stat_battery_10.
	 */
	public static RemoteViews buildWidgetViews(int layoutId, Context context) {
		RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
		Bitmap bitmap;
		if (batteryLevel >= 95) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_100);
		} else if (batteryLevel >= 85 && batteryLevel < 95) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_90);
		} else if (batteryLevel >= 75 && batteryLevel < 85) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_80);
		} else if (batteryLevel >= 65 && batteryLevel < 75) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_70);
		} else if (batteryLevel >= 55 && batteryLevel < 65) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_60);
		} else if (batteryLevel >= 45 && batteryLevel < 55) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_50);
		} else if (batteryLevel >= 35 && batteryLevel < 45) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_40);
		} else if (batteryLevel >= 25 && batteryLevel < 35) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_30);
		} else if (batteryLevel >= 15 && batteryLevel < 25) {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_20);
		} else {
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.stat_battery_10);
		}

		views.setTextViewText(R.id.batterylevel, batteryLevel + "");

		views.setImageViewBitmap(R.id.mSBattery_power_img, bitmap);

		// Shown when no estimate applies, e.g. while discharging before powerInfo exists.
		String timeText = "00:00";
		if (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING
				|| batteryStatus == BatteryManager.BATTERY_STATUS_FULL) { // 充电
			// 充电预估
			views.setTextViewText(R.id.mHour_text, "充电预估:");
			// 按满充约18000秒估算剩余充电秒数
			long leftSeconds = (100 - batteryLevel) * 18000 / 100;
			// For level 40 the estimate is 60 * 18000 / 100 = 10800 s; only level 100 or above
			// gives 0 or less, which falls through to the countdown after full charge below.
			if (leftSeconds > 0) {
				// Estimated milliseconds plus the stored charge time from preferences; level 90
				// gives 1,800,000 ms plus that value.
				long timeLeft = leftSeconds * 1000L + TyuPreferenceManager.getChargeTime(context);
				timeText = FormatUtils.formatClock(context, timeLeft);
				views.setFloat(R.id.mHour, "setTextSize", 30.0f);
			} else {
				// At full charge the stored charge time counts down from the recorded full moment:
				// with 600000 ms stored and full reached 200000 ms ago, 400000 ms remain; at 1000
				// ms or less the completion text replaces the clock.
				long fullTime = TyuPreferenceManager.getFullTime(context);
				long timeLeft = TyuPreferenceManager.getChargeTime(context)
						- (System.currentTimeMillis() - fullTime);
				if (timeLeft > 1000L) {
					timeText = FormatUtils.formatClock(context, timeLeft);
					views.setFloat(R.id.mHour, "setTextSize", 30.0f);
				} else {
					// The completion text uses size 17 instead of the 30 used for clock values.
					views.setFloat(R.id.mHour, "setTextSize", 17.0f);
					timeText = "充电已完成";
				}
			}
		} else {
			views.setTextViewText(R.id.mHour_text, "续航时间:");
			// Toggle states are captured before calculateUsableTime runs below.
			FeatureToggler.captureStates(context);

			if (powerInfo != null) {
				// calculateUsableTime gives seconds, scaled to milliseconds for splitHoursMinutes;
				// its first two entries are parsed as hours and minutes and zero-padded, so
				// ["3","5"] becomes "03:05".
				long time = powerInfo.calculateUsableTime(context, powerInfo) * 1000L;
				String[] result = FormatUtils.splitHoursMinutes(context, time);
				timeText = String.format("%02d", Integer.parseInt(result[0]))
						+ ":"
						+ String.format("%02d", Integer.parseInt(result[1]));
				views.setFloat(R.id.mHour, "setTextSize", 30.0f);
			}
		}

		views.setTextViewText(R.id.mHour, timeText);

		return views;
	}

	/**
	 * True when at least one instance of either widget kind exists; the quick-switch kind is
	 * queried only when no single widget is found, and a null id array counts as none.
	 */
	public static boolean hasWidgets(Context context) {
		boolean widgetsEnabled = true;
		AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

		int[] singleWidgetIds = widgetManager.getAppWidgetIds(
				new ComponentName(context, BatteryOnKeyWidget.class));
		if ((singleWidgetIds == null) || (singleWidgetIds.length <= 0)) {
			int[] switchWidgetIds = widgetManager.getAppWidgetIds(
					new ComponentName(context, BatteryOnKeyQuickSwitchWidget.class));
			if ((switchWidgetIds == null) || (switchWidgetIds.length <= 0)) {
				widgetsEnabled = false;
			}
		}
		return widgetsEnabled;
	}

	/**
	 * Static route to the private updateWidgets of the given instance, for callers outside this
	 * class.
	 */
	public static void refreshWidgets(UpdateService serviceInstance) {
		serviceInstance.updateWidgets();
	}

	/**
	 * Sets the shared level read by every later buildWidgetViews call and returns the stored
	 * value; no range check is applied.
	 */
	public static int setBatteryLevel(int batteryLevelIn) {
		batteryLevel = batteryLevelIn;
		return batteryLevel;
	}

	public static int setBatteryStatus(int batteryStatusIn) {
		batteryStatus = batteryStatusIn;
		return batteryStatus;
	}

	/**
	 * Each widget kind is rebuilt only if it has instances, and updateAppWidget by ComponentName
	 * pushes the same views to every instance of that kind. The follow-up alarm is set only when
	 * at least one widget exists.
	 */
	private void updateWidgets() {

		boolean hasWidgets = false;
		AppWidgetManager widgetManager = AppWidgetManager.getInstance(this);

		int[] singleWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(this,
				BatteryOnKeyWidget.class));

		if ((singleWidgetIds != null) && (singleWidgetIds.length > 0)) {
			hasWidgets = true;
			RemoteViews views = buildWidgetViews(R.layout.onekey_widget, getApplicationContext());

			Intent clickIntent = new Intent(getApplicationContext(),
					BatteryOneKeyWdigetActivity.class);
			// The timestamp action makes each refresh's intent unique, so a new PendingIntent is
			// created instead of an earlier one being reused.
			clickIntent.setAction("" + System.currentTimeMillis());
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
					clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			views.setOnClickPendingIntent(R.id.mSBattery_layout, pendingIntent);
			ComponentName batteryWidget = new ComponentName(this, BatteryOnKeyWidget.class);
			widgetManager.updateAppWidget(batteryWidget, views);
		}

		int[] switchWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(this,
				BatteryOnKeyQuickSwitchWidget.class));
		if ((switchWidgetIds != null) && (switchWidgetIds.length > 0)) {
			hasWidgets = true;
			Intent clickIntent = new Intent(getApplicationContext(),
					BatteryOneKeyWdigetActivity.class);
			clickIntent.setAction("" + System.currentTimeMillis());
			// Request code 1 and its own timestamp action keep this click target apart from the
			// single widget's, which uses code 0.
			PendingIntent pendingIntent = PendingIntent.getActivity(
					getApplicationContext(), 1, clickIntent,
					PendingIntent.FLAG_CANCEL_CURRENT);
			RemoteViews views = buildWidgetViews(R.layout.switch_widget,
					getApplicationContext());
			views.setOnClickPendingIntent(R.id.mSBattery_layout, pendingIntent);
			views.setOnClickPendingIntent(
					R.id.mBluetooth_image,
					UpdateService.createQuickSwitchIntent(
							getApplicationContext(), 0));
			views.setOnClickPendingIntent(
					R.id.mSobot,
					UpdateService.createQuickSwitchIntent(
							getApplicationContext(), 1));
			views.setOnClickPendingIntent(
					R.id.mWifi_image,
					UpdateService.createQuickSwitchIntent(
							getApplicationContext(), 2));
			views.setOnClickPendingIntent(
					R.id.mSynchronizer,
					UpdateService.createQuickSwitchIntent(
							getApplicationContext(), 3));
			Intent switchIntent = new Intent(getApplicationContext(),
					QuickSwitchWidgetActivity.class);
			// A random action gives the settings button its own PendingIntent, like the timestamp
			// actions above.
			String action = "" + Math.random();
			switchIntent.setAction(action);

			PendingIntent switchPendingIntent = PendingIntent.getActivity(
					getApplicationContext(), 0, switchIntent,
					PendingIntent.FLAG_CANCEL_CURRENT);
			views.setOnClickPendingIntent(R.id.setting_content, switchPendingIntent);

			ComponentName switchWidget = new ComponentName(this,
					BatteryOnKeyQuickSwitchWidget.class);
			widgetManager.updateAppWidget(switchWidget, views);
		}

		if (hasWidgets) {
			// The alarm starts this service again in three seconds, running onStartCommand and
			// onStart. The same service intent and request code 0 are used every time, so each set
			// replaces the pending alarm instead of adding another; RTC_WAKEUP wakes the device
			// for it.
			AlarmManager alarm = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
			Intent updateIntent = new Intent(this, UpdateService.class);
			PendingIntent pendingUpdateIntent = PendingIntent.getService(this, 0, updateIntent, 0);
			alarm.set(AlarmManager.RTC_WAKEUP, 3000L + System.currentTimeMillis(),
					pendingUpdateIntent);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		Logger.debug(logTag, "onCreate");
		super.onCreate();
		// BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery state at
		// once on registration, not only on the next change.
		registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
	}

	@Override
	public void onDestroy() {
		// unregisterReceiver throws for a receiver that is not registered; the catch logs it so
		// the restart below and super.onDestroy still run.
		try {
			unregisterReceiver(this.batteryReceiver);
		} catch (Exception ex) {
			Logger.error(logTag, ex.getMessage(), ex);
		}

		// Starts this service again while it is being destroyed.
		startService(new Intent(this, UpdateService.class));
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Logger.debug(logTag, "onStart");
		FeatureToggler.captureStates(this);

		// Created once and kept in the static field for all later instances.
		if (powerInfo == null) {
			powerInfo = new TyuPowerInfo(getApplicationContext());
		}
	}

	/**
	 * The default implementation calls onStart; the incoming flags are replaced with 1 when passed
	 * on, and its return value is returned unchanged.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The default implementation forwards to onStart.
		return super.onStartCommand(intent, 1, startId);
	}
}
