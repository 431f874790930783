/*
 * Provides the basic one-key widget. When the first instance is added, it starts UpdateService and
 * enables its component; when the last is removed, it stops the service and resets the component.
 * On each update, it binds the home button to open BatteryOneKeyWdigetActivity.
 */
package com.belvatro.safe.battery.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RemoteViews;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.services.UpdateService;

import unnamed.Logger;

public class BatteryOnKeyWidget extends AppWidgetProvider {

	private static final String logTag = BatteryOnKeyWidget.class.getSimpleName();

	@Override
	public void onDisabled(Context context) {
		Logger.debug(logTag, "onDisabled");
		// The service keeps running while UpdateService.hasWidgets reports that any widget is
		// still placed.
		if (!UpdateService.hasWidgets(context)) {
			Intent intent = new Intent(context, UpdateService.class);
			context.stopService(intent);
		}
		try { 
			PackageManager pm = context.getPackageManager();
			pm.setComponentEnabledSetting(new ComponentName("com.belvatro.safe.battery", "com.belvatro.safe.battery.ui.widget.BatteryOnKeyWidget"), PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
		} catch (Exception e) {
			Logger.error(logTag, e.getMessage(), e);
		}
	}

	@Override
	public void onEnabled(Context context) {
		Logger.debug(logTag, "onEnabled");
		Intent intent = new Intent(context, UpdateService.class);
		context.startService(intent);
		// Only the component change is wrapped, so a failure there is logged after the service has
		// already been started.
		try { 
			PackageManager pm = context.getPackageManager();
			pm.setComponentEnabledSetting(new ComponentName("com.belvatro.safe.battery", "com.belvatro.safe.battery.ui.widget.BatteryOnKeyWidget"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
		} catch (Exception e) {
			Logger.error(logTag, e.getMessage(), e);
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		Logger.debug(logTag, "onUpdate");
		
		Intent intent = new Intent(context,BatteryOneKeyWdigetActivity.class);
		// A timestamp action keeps each intent distinct, so getActivity creates a fresh
		// PendingIntent rather than returning an older matching one.
		intent.setAction("" + System.currentTimeMillis());
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		
		RemoteViews updateViews = UpdateService.buildWidgetViews(R.layout.onekey_widget, context);
		updateViews.setOnClickPendingIntent(R.id.onekey_widgets_home, pendingIntent);
		// Unlike the quick-switch provider, this updates only the ids passed in.
		appWidgetManager.updateAppWidget(appWidgetIds, updateViews);
	}
}
