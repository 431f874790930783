/*
 * Drives a home-screen widget with four quick toggles (Wi-Fi, mobile data, brightness and ringer),
 * a menu button and a home button. onReceive stores the context and the shared DeviceToggles
 * helper before delegating, so that onUpdate can rebuild the views. bindViews calls updateStates
 * to fill the parallel labelIds, iconIds and colorStates arrays, then copies each slot into the
 * RemoteViews. Each button click returns to this provider as a broadcast whose data URI carries an
 * action code, and onReceive performs the matching toggle. After a change, notifyWidgetUpdate
 * broadcasts an update request so the views are rebuilt from the new device state.
 */
package com.belvatro.safe.battery.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.UpdateService;
import com.belvatro.safe.battery.ui.MainActivity;

import unnamed.BatteryKeyWidgetHandler;
import unnamed.DeviceStateUtil;
import unnamed.DeviceToggles;
import unnamed.FeatureToggler;
import unnamed.Logger;

public class BatteryOnKeyQuickSwitchWidget extends AppWidgetProvider {
	private final static String logTag = BatteryOnKeyQuickSwitchWidget.class.getSimpleName();
	/**
	 * onUpdate uses this to push the same views to every placed instance of this provider at once.
	 */
	private static final ComponentName widgetComponent = new ComponentName("com.belvatro.safe.battery", "com.belvatro.safe.battery.ui.widget.BatteryOnKeyQuickSwitchWidget");
	private Context context;
	/**
	 * Static, so it is created once from the first context seen in onReceive and shared by every
	 * provider instance; updateStates dereferences it, so it must be set before onUpdate runs.
	 */
	private static DeviceToggles switchHelper;

	/**
	 * Parallel per-slot arrays indexed 0 Wi-Fi, 1 mobile data, 2 brightness and 3 ringer;
	 * colorStates holds 1 for on, 2 for off or 3 for unavailable, as read by getStateColor.
	 */
	private int[] labelIds = new int[4], iconIds = new int[4], colorStates = new int[4];
	private TyuPowerInfo powerInfo;
	/**
	 * savedTimeDelta is the latest usable-time estimate minus the estimate stored at the previous
	 * one-key save; see updateLeftTime.
	 */
	private long leftTime, lastLeftTime, savedTimeDelta;
	/**
	 * Guards action 0, so a given provider instance toggles Wi-Fi at most once.
	 */
	private boolean initialized = false;
	public boolean active = false;
	
	private Handler handler = new BatteryKeyWidgetHandler(this);

	// state 1 = on, 2 = off, 3 = unavailable
	private int getStateColor(int state) {
		// 3 gives semi-transparent black and 1 gives blue; any other value, including 2, falls
		// through to the transparent color resource.
		if (state == 3) {
			return Color.parseColor("#7f000000");
		} else if (state == 1) {
			return Color.parseColor("#00c6ff");
		} else {
            return context.getResources().getColor(R.color.transparent);
		}
	}
	
	/**
	 * These static accessors let callers that hold an instance read its private delta and context.
	 */
	public static long getSavedTimeDelta(BatteryOnKeyQuickSwitchWidget widget) {
		return widget.savedTimeDelta;
	}

	public static Context getContext(BatteryOnKeyQuickSwitchWidget widget) {
		return widget.context;
	}
	
	/**
	 * The action code travels in the data URI, so code 3 becomes "custom:3". Intent equality
	 * compares data, so each code gets its own PendingIntent even though all of them share request
	 * code 0. Without the URI, the buttons would resolve to the same PendingIntent.
	 */
	private static PendingIntent buildClickIntent(Context context, int widgetId, int actionCode) {
		Intent intent = new Intent();
		intent.setClass(context, BatteryOnKeyQuickSwitchWidget.class);
		intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
		Uri data = Uri.parse("custom:" + actionCode);
		intent.setData(data);
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, 0);
		return pending;
	}

	/**
	 * Returns -1 for a missing URI, for another scheme, or for a non-numeric part such as
	 * "custom:x". -1 matches no case in onReceive, so such broadcasts do nothing.
	 */
	private static int parseActionCode(Uri data) {
		if (data == null || !"custom".equals(data.getScheme())) {
			return -1;
		}
		try {
			return Integer.parseInt(data.getSchemeSpecificPart());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private RemoteViews bindViews(RemoteViews views, Context context, int widgetId) {
		// Button-to-code mapping: the ringmode view sends 0, which onReceive handles as the Wi-Fi
		// toggle, the vibration view sends 2 for the ringer, and brightness sends 3. Code 1 for
		// data is attached further down, and only when data can be toggled.
		views.setOnClickPendingIntent(R.id.one_key_quick_switch_ringmode, buildClickIntent(context, widgetId, 0));
		views.setOnClickPendingIntent(R.id.one_key_quick_switch_vibration_mode, buildClickIntent(context, widgetId, 2));
		views.setOnClickPendingIntent(R.id.one_key_quick_switch_brightness, buildClickIntent(context, widgetId, 3));
		
		final Intent intent = new Intent(context, QuickSwitchWidgetActivity.class);
		// A random action makes this intent differ from earlier ones, so getActivity does not hand
		// back an older PendingIntent.
		intent.setAction("" + Math.random());
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		views.setOnClickPendingIntent(R.id.menu_button, pendingIntent);
		// This must run before the slots are read, because the arrays hold nothing meaningful
		// until updateStates fills them.
		updateStates(context);
		// Wrapped so that an exception while resolving a resource is logged instead of aborting
		// the update; the slots after the failing one are then left unset in these views.
		try {
			views.setImageViewResource(R.id.one_key_quick_switch_ringmode_icon, iconIds[0]);
			views.setTextViewText(R.id.one_key_quick_switch_ringmode_text, context.getString(labelIds[0]));
			views.setTextColor(R.id.one_key_quick_switch_ringmode_text, getStateColor(colorStates[0]));
			
			views.setImageViewResource(R.id.one_key_quick_data_icon, iconIds[1]);
			views.setTextViewText(R.id.one_key_quick_data_text, context.getString(labelIds[1]));
			views.setTextColor(R.id.one_key_quick_data_text, getStateColor(colorStates[1]));
			
			views.setImageViewResource(R.id.one_key_quick_switch_brightness_icon, iconIds[2]);
			views.setTextViewText(R.id.one_key_quick_switch_brightness_text, context.getString(labelIds[2]));
			views.setTextColor(R.id.one_key_quick_switch_brightness_text, getStateColor(colorStates[2]));

			views.setImageViewResource(R.id.one_key_quick_switch_vibration_mode_icon, iconIds[3]);
			views.setTextViewText(R.id.one_key_quick_switch_vibration_mode_text, context.getString(labelIds[3]));
			views.setTextColor(R.id.one_key_quick_switch_vibration_mode_text, getStateColor(colorStates[3]));
		} catch (Exception e) {
			Logger.error(logTag, e.getMessage(), e);
		}
		// With airplane mode on or no SIM, the data button gets no click handler, which matches
		// the unavailable state that updateStates gives slot 1.
		if (FeatureToggler.isAirplaneModeOn(context) == 1 || !DeviceStateUtil.hasSimCard(context)) {
			
		} else {
			views.setOnClickPendingIntent(R.id.one_key_quick_data, buildClickIntent(context, widgetId, 1));
		}
		
		return views;

	}
	
	/**
	 * Maps the current brightness category to slot 2 and to the extras SetLightActivity receives.
	 * Category 4 sends isauto 1 with lightValue 100, while 0 to 3 send isauto 0 with a low, medium
	 * or level-based value; a category outside 0 to 4 adds no extras. It then starts the activity
	 * in a new task, which is needed when starting from a non-activity context, and asks for a
	 * widget refresh.
	 */
	private void launchLightSetting(Context context) {
		Intent intent = new Intent();
		intent.addFlags(PendingIntent.FLAG_UPDATE_CURRENT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		int level = FeatureToggler.getBrightnessLevelCategory(context);
		switch (level) {
		case 4: // 自动
			iconIds[2] = R.drawable.brightness_auto_on;	
			colorStates[2] = 2;
			intent.putExtra("isauto", 1);
			intent.putExtra("lightValue", 100);
			
			break;
		case 0: // 弱光
			iconIds[2] = R.drawable.brightness_low_on;	
			colorStates[2] = 1;
			intent.putExtra("isauto", 0);
			intent.putExtra("lightValue", FeatureToggler.getBrightnessLowTarget());
			break;
		case 1: // 中等
			iconIds[2] = R.drawable.brightness_medium_on;	
			colorStates[2] = 1;
			intent.putExtra("isauto", 0);
			intent.putExtra("lightValue", FeatureToggler.getBrightnessTarget());
			
			break;
		case 2: // 强光
			iconIds[2] = R.drawable.brightness_strong_on;	
			colorStates[2] = 1;
			intent.putExtra("isauto", 0);
			intent.putExtra("lightValue", FeatureToggler.levelToBrightness(3));
			break;
		case 3: // 超强光
			iconIds[2] = R.drawable.brightness_very_strong_on;	
			colorStates[2] = 1;
			intent.putExtra("isauto", 0);
			intent.putExtra("lightValue", FeatureToggler.levelToBrightness(4));
			break;
		}
		intent.setClass(context, SetLightActivity.class);
		context.startActivity(intent);
		notifyWidgetUpdate();
	}
	
	// Computes the usable time gained since the last one-key save and stores the new estimate.
	private void updateLeftTime() {

		String plugged=null;
		plugged=(String) MainActivity.batteryInfoCache.get("plugged");
		if (plugged!=null&&plugged.equals("unplugged")){
		}

		// The stored value is a string, and a non-numeric one throws NumberFormatException.
		// Example: a stored "300" and a new estimate of 420 give savedTimeDelta 120, and "420" is
		// written back as the baseline for the next call.
		leftTime = Long.parseLong(TyuPreferenceManager.getLastOneKeySaveTime(context));
		lastLeftTime = powerInfo.calculateUsableTime(context, powerInfo);
		savedTimeDelta = lastLeftTime - leftTime;
		leftTime = lastLeftTime;
		TyuPreferenceManager.setLastOneKeySaveTime(context, "" + leftTime);
		FeatureToggler.captureStates(context);
	}

	/**
	 * Recomputes all four slots from live device state. For slot 0, Wi-Fi enabled or disabling
	 * counts as on (1), and enabling, disabled or unknown count as off (2).
	 */
	private void updateStates(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
			labelIds[0] = R.string.btn_one_key_quick_switch_wifi_enabling;
			iconIds[0] = R.drawable.ringmode_vibration_off; 
			colorStates[0] = 2;
		} else if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
			labelIds[0] = R.string.btn_one_key_quick_switch_wifi;
			iconIds[0] = R.drawable.ringmode_vibration_on;
			colorStates[0] = 1;
		} else if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
			labelIds[0] = R.string.btn_one_key_quick_switch_wifi_disabling;
			iconIds[0] = R.drawable.ringmode_vibration_on;
			colorStates[0] = 1;
		} else { // disabled, or unknown
			labelIds[0] = R.string.btn_one_key_quick_switch_wifi;
			iconIds[0] = R.drawable.ringmode_vibration_off; 
			colorStates[0] = 2;
		}
		// Airplane mode or a missing SIM marks data unavailable (3). Otherwise only a CONNECTED
		// mobile network counts as on, and every other state, such as CONNECTING, shows as off.
		if (FeatureToggler.isAirplaneModeOn(context) == 1 || !DeviceStateUtil.hasSimCard(context)) {
			iconIds[1] = R.drawable.network_on_gs;	
			labelIds[1] = R.string.btn_one_key_quick_data;
            colorStates[1] = 3;
		} else {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo.State mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
			if (mobile == NetworkInfo.State.CONNECTED) {
				iconIds[1] = R.drawable.network_on;	
				labelIds[1] = R.string.btn_one_key_quick_data;
				colorStates[1] = 1;
			} else if (mobile == NetworkInfo.State.DISCONNECTED) {
				iconIds[1] = R.drawable.network_off;	
				labelIds[1] = R.string.btn_one_key_quick_data;
				colorStates[1] = 2;
			} else {
				iconIds[1] = R.drawable.network_off;	
				labelIds[1] = R.string.btn_one_key_quick_data;
				colorStates[1] = 2;
			}
		}		
		
		// Categories 0 to 4 each pick an icon and mark the slot on; any other value leaves the
		// icon and color from the previous call.
		int state = FeatureToggler.getBrightnessLevelCategory(context);		
		labelIds[2] = R.string.btn_one_key_quick_switch_brightness_on;
		switch (state) {
		case 4:
			iconIds[2] = R.drawable.brightness_very_strong_on;	
			colorStates[2] = 1;
			break;
		case 0:
			iconIds[2] = R.drawable.brightness_auto_on;	
			colorStates[2] = 1;
			break;
		case 1:
			iconIds[2] = R.drawable.brightness_low_on;	
			colorStates[2] = 1;
			break;
		case 2:
			iconIds[2] = R.drawable.brightness_medium_on;	
			colorStates[2] = 1;
			break;
		case 3:
			iconIds[2] = R.drawable.brightness_strong_on;	
			colorStates[2] = 1;
			break;
		}
		
		// Any ringer mode other than normal shows silent as on.
		boolean ringerNormal = switchHelper.isRingerModeNormal();
		labelIds[3] = R.string.btn_one_key_quick_switch_ringmode_silent;
		if (!ringerNormal) {
            iconIds[3] = R.drawable.silent_on;
            colorStates[3] = 1;
		} else {
            iconIds[3] = R.drawable.silent_off;
			colorStates[3] = 2;
		}
	}

	/**
	 * Sends ACTION_APPWIDGET_UPDATE with the id list {0}. It reads the context field, so it relies
	 * on onReceive having stored one.
	 */
	private void notifyWidgetUpdate() {
		Intent updateIntent = new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		int[] appWidgetIds = {0};
		Bundle extras = new Bundle();
		extras.putIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		updateIntent.putExtras(extras);
		context.sendBroadcast(updateIntent);
	}
	
	/**
	 * Static entry point that only updates the saved-time estimate; unlike refresh, it does not
	 * apply the current mode first.
	 */
	public static void refreshWidget(BatteryOnKeyQuickSwitchWidget widget) {
		widget.updateLeftTime();
	}

	public void refresh() {
		// The mode is applied first so that the estimate that follows reflects the changed
		// settings.
		FeatureToggler.applyCurrentMode(context);
		updateLeftTime();
	}
	
	@Override
	public void onDisabled(Context context) {
		try {
			// The service is stopped only once UpdateService reports that no widget still needs
			// it.
			if (!UpdateService.hasWidgets(context)) {
				Intent intent = new Intent(context, UpdateService.class);
				context.stopService(intent);
			}
			PackageManager pm = context.getPackageManager();
			// Resets this provider component to its default enabled state after the last instance
			// is removed; failures are logged and ignored.
			pm.setComponentEnabledSetting(new ComponentName("com.belvatro.safe.battery", "com.belvatro.safe.battery.ui.widget.BatteryOnKeyQuickSwitchWidget"), PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
		} catch (Exception e) {
			Logger.error(logTag, e.getMessage(), e);
		}
	}

	@Override
	public void onEnabled(Context context) {
		try {
			Log.i("jdoe", "onEnabled");
			// When the first instance is placed, this starts UpdateService and explicitly enables
			// this component.
			Intent intent = new Intent(context, UpdateService.class);
			context.startService(intent);
			PackageManager pm = context.getPackageManager();
			pm.setComponentEnabledSetting(new ComponentName("com.belvatro.safe.battery", "com.belvatro.safe.battery.ui.widget.BatteryOnKeyQuickSwitchWidget"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
		} catch(Exception e) {
			Logger.error(logTag, e.getMessage(), e);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		
		// The context and helper are stored before super.onReceive because super.onReceive may
		// call onUpdate, which reaches updateStates through bindViews and dereferences
		// switchHelper.
		this.context = context;
		if (switchHelper == null) switchHelper = new DeviceToggles(context);
		super.onReceive(context, intent);
		// Only broadcasts built by buildClickIntent carry this category, so other intents skip the
		// toggle handling.
		if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE)) {
			switch(parseActionCode(intent.getData())) {
			case 0:
			     if (!initialized) {
			    	 switchHelper.toggleWifi();
			    	 initialized = true;
			     }
			     break;
			case 1:	
				// Returns early, so no toggle is attempted and the action checks below are skipped
				// for this broadcast.
				if (FeatureToggler.isAirplaneModeOn(context) == 1 || !DeviceStateUtil.hasSimCard(context)) {
					return;
				}
    			boolean enabled = switchHelper.isMobileDataEnabled();
				switchHelper.setMobileDataEnabled(!enabled);
				break;
			case 2:
				// The result of toggleRingerMode decides slot 3: false shows silent as on and true
				// shows it as off. The update broadcast then redraws the widget.
				if (!switchHelper.toggleRingerMode()) {
                    iconIds[3] = R.drawable.silent_on;
                    colorStates[3] = 1; 
				} else {
                    iconIds[3] = R.drawable.silent_off;
                    colorStates[3] = 2;
				}
				notifyWidgetUpdate();
			    break;
			case 3:
				launchLightSetting(context);
			    break;
			}
		}
		// Wi-Fi, connectivity and airplane-mode changes each request a redraw, so the toggles
		// follow changes made outside the widget.
		if (!TextUtils.isEmpty(intent.getAction())) {
				if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
					notifyWidgetUpdate();
				} 
				if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
					notifyWidgetUpdate();
				} 
				if (intent.getAction().equals("android.intent.action.AIRPLANE_MODE")) {
					notifyWidgetUpdate();
				} 			
		}
	}
   	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {		
		super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The base layout comes from UpdateService, then bindViews adds toggle states and click
        // targets. It passes -1 as the widget id because buildClickIntent does not use it.
        RemoteViews views = UpdateService.buildWidgetViews(R.layout.onekey_quick_widget, context);
        bindViews(views, context, -1);
		Intent intent = new Intent(context, BatteryOneKeyWdigetActivity.class);
		// The timestamp action keeps this intent distinct from earlier ones, so a fresh
		// PendingIntent is used.
		intent.setAction("" + System.currentTimeMillis());
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		views.setOnClickPendingIntent(R.id.onekey_widgets_home, pendingIntent);
        // Updates through the component name, so every instance gets the same views and the
        // appWidgetIds argument is not consulted.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetComponent, views);
	}
}
