/*
 * Provides a widget whose home button opens OneKeyWidgetActivity. A broadcast with the REFRESH
 * action posts message 0 to its handler and records an "oks" habit event. updateLeftTime compares
 * a fresh usable-time estimate with the one stored at the previous save and keeps the difference
 * in savedTimeDelta; refresh applies the current mode before doing so.
 */
package com.belvatro.safe.battery.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RemoteViews;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.MainActivity;

import unnamed.FeatureToggler;
import unnamed.OneKeyWidgetHandler;
import unnamed.UserHabitReporter;

public class OneKeyWidget extends AppWidgetProvider {
	private final static String logTag = OneKeyWidget.class.getSimpleName();
	private Context context;
	private long savedTimeDelta;
	private TyuPowerInfo powerInfo;
	private long leftTime, lastLeftTime;
	public boolean active = false;
	private Handler handler = new OneKeyWidgetHandler(this);

	public static long getSavedTimeDelta(OneKeyWidget widget) {
		return widget.savedTimeDelta;
	}

	public static Context getContext(OneKeyWidget widget) {
		return widget.context;
	}

	private void updateLeftTime() {
		String plugged=null;
		plugged=(String) MainActivity.batteryInfoCache.get("plugged");
		if (plugged!=null&&plugged.equals("unplugged"))
		{
			
		}

		lastLeftTime = Long.parseLong(TyuPreferenceManager.getLastOneKeySaveTime(context));
		leftTime = powerInfo.calculateUsableTime(context, powerInfo);
		// Example: a stored "300" and a new estimate of 420 give savedTimeDelta 120, and "420"
		// becomes the stored value. A non-numeric stored string throws NumberFormatException.
		savedTimeDelta = leftTime - lastLeftTime;
		lastLeftTime = leftTime;
		TyuPreferenceManager.setLastOneKeySaveTime(context, "" + lastLeftTime);
		FeatureToggler.captureStates(context);
	}

	private void notifyRefresh() {
		handler.sendEmptyMessage(0);
		UserHabitReporter.recordHabit(context, "oks");
	}

	public static void refreshWidget(OneKeyWidget widget) {
		widget.updateLeftTime();
	}

	public void refresh() {
		// The mode is applied first so that the estimate reflects the changed settings.
		FeatureToggler.applyCurrentMode(context);
		updateLeftTime();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		// Set after super.onReceive, so onUpdate relies only on its own parameter, while
		// notifyRefresh and updateLeftTime read this field. powerInfo is created once per instance
		// and then reused.
		this.context = context;
		if (powerInfo == null) {
			powerInfo = new TyuPowerInfo(context);
		}
		if (intent != null) {
			if ("com.belvatro.safe.battery.onekeywidget.action.REFRESH".equals(intent.getAction()) && this.context != null) {
				notifyRefresh();
			}
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
		Intent intent = new Intent(context, OneKeyWidgetActivity.class);
		// The timestamp action keeps this intent distinct, so a fresh PendingIntent is created.
		intent.setAction("" + System.currentTimeMillis());
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.quick_widgets);
		remoteViews.setOnClickPendingIntent(R.id.quick_widgets_home, pendingIntent);
		appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
	}
}
