/*
 * Drives a four-button home-screen widget for wifi, mobile data, brightness and ringer. Each
 * button broadcasts back to this class with CATEGORY_ALTERNATIVE and a "custom:<n>" URI; onReceive
 * parses n and toggles the feature through DeviceToggles or opens SetLightActivity. onUpdate
 * rebuilds the views: refreshStates fills three parallel arrays (label, icon, colour state)
 * indexed 0 wifi, 1 traffic, 2 light, 3 ringer, and buildViews copies them into RemoteViews
 * through colorForState. Toggles and system wifi, connectivity and airplane broadcasts call
 * sendUpdateBroadcast to request a redraw. onReceive sets the context field and the shared
 * switchHelper before super.onReceive dispatches onUpdate, which depends on both.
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
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.belvatro.safe.battery.R;

import unnamed.DeviceStateUtil;
import unnamed.DeviceToggles;
import unnamed.FeatureToggler;
import unnamed.Logger;

public class QuickSwitchWidget extends AppWidgetProvider
{
    private static final String TAG = QuickSwitchWidget.class.getSimpleName();
    
    private static final ComponentName WIDGET_COMPONENT = new ComponentName(
            "com.belvatro.safe.battery",
            "com.belvatro.safe.battery.ui.widget.QuickSwitchWidget");
    
    /**
     * Assigned at the start of every onReceive; buildViews, refreshStates, colorForState and
     * sendUpdateBroadcast all read it, so it is null until onReceive has run.
     */
    private Context context;
    
    /**
     * Parallel arrays indexed 0 wifi, 1 traffic, 2 light, 3 ringer; colorStates holds codes that
     * colorForState maps to colours.
     */
    private int[] labelIds = new int[4];
    private int[] iconIds = new int[4];
    private int[] colorStates = new int[4];
    
    /**
     * Static and created lazily on the first onReceive, then shared by every instance in the
     * process.
     */
    private static DeviceToggles switchHelper;
    
    /**
     * Per instance: after one wifi toggle, further wifi clicks handled by the same instance do
     * nothing.
     */
    private boolean helperStarted = false;
    
    /**
     * Maps 1 to the active blue, 3 to light grey (used for unavailable traffic), and every other
     * code, including 2, to the inactive colour resource; case order is irrelevant since Java
     * matches labels, not position.
     */
    private int colorForState(int state) {
        int color = 0;
        switch (state) {
        case 1:
            color = Color.parseColor("#00c6ff");
            break;
        default:
            color = context.getResources().getColor(R.color.widget_item_title_inactive);
            break;
        case 3:
            color = Color.parseColor("#c7c7c7");
            break;
        }
        return color;
    }
    
    /**
     * Each button gets a distinct data URI, so the intents differ under Intent.filterEquals and
     * every button keeps its own PendingIntent despite the shared request code 0; the category
     * lets onReceive tell clicks from system broadcasts.
     */
    private static PendingIntent buildPendingIntent(Context context, int appWidgetId, int what) {
        Intent intent = new Intent();
        intent.setClass(context, QuickSwitchWidget.class);
        
        intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        intent.setData(Uri.parse("custom:" + what));
        
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        
        return pendingIntent;
    }
    
    private RemoteViews buildViews(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_quick_switch);
        // Button codes: 0 wifi, 2 ringer, 3 light; code 1 (traffic) is attached below only when
        // usable.
        views.setOnClickPendingIntent(R.id.wifi_item_switch, buildPendingIntent(context, appWidgetId, 0));
        views.setOnClickPendingIntent(R.id.ringer_item_switch,
                buildPendingIntent(context, appWidgetId, 2));
        views.setOnClickPendingIntent(R.id.light_item_switch,
                buildPendingIntent(context, appWidgetId, 3));
        
        Intent intent = new Intent(this.context, QuickSwitchWidgetActivity.class);
        // A timestamp action makes the intent unique each build, and FLAG_CANCEL_CURRENT replaces
        // any earlier PendingIntent for it.
        intent.setAction(System.currentTimeMillis() + "");
        PendingIntent pi = PendingIntent.getActivity(this.context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_gotosettings, pi);
        
        // Must run before the arrays are read below.
        refreshStates(context);
        
        // Any failure while filling the four items is logged, and the partly filled views are
        // still returned.
        try {
            views.setImageViewResource(R.id.wifi_image, iconIds[0]);
            views.setTextViewText(R.id.wifi_text, this.context.getString(labelIds[0]));
            views.setTextColor(R.id.wifi_text, colorForState(colorStates[0]));
            
            views.setImageViewResource(R.id.traffic_image, iconIds[1]);
            views.setTextViewText(R.id.traffic_text, this.context.getString(labelIds[1]));
            views.setTextColor(R.id.traffic_text, colorForState(colorStates[1]));
            
            views.setImageViewResource(R.id.light_image, iconIds[2]);
            views.setTextViewText(R.id.light_text, this.context.getString(labelIds[2]));
            views.setTextColor(R.id.light_text, colorForState(colorStates[2]));
            
            views.setImageViewResource(R.id.ringer_image, iconIds[3]);
            views.setTextViewText(R.id.ringer_text, this.context.getString(labelIds[3]));
            views.setTextColor(R.id.ringer_text, colorForState(colorStates[3]));
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        
        // Same condition refreshStates uses for the grey traffic state, so a disabled button gets
        // no click handler; onReceive checks it again.
        if (FeatureToggler.isAirplaneModeOn(context) != 1 && DeviceStateUtil.hasSimCard(context)) {
            views.setOnClickPendingIntent(R.id.traffic_item_switch,
                    buildPendingIntent(context, appWidgetId, 1));
        }
        
        return views;
    }
    
    /**
     * Sends the standard update action with id array {0}; onUpdate ignores the ids and updates by
     * component name.
     */
    private void sendUpdateBroadcast() {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        Bundle bundle = new Bundle();
        bundle.putIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { 0 });
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }
    
    /**
     * Sets the light icon for the current category, then starts SetLightActivity with "isauto" and
     * "lightValue" extras; FLAG_ACTIVITY_NEW_TASK is needed because a receiver context is not an
     * activity.
     */
    private void openLightSettings(Context context) {
        Intent it = new Intent();
        it.addFlags(PendingIntent.FLAG_UPDATE_CURRENT);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (FeatureToggler.getBrightnessLevelCategory(context)) {
        case 0:
            iconIds[2] = R.drawable.widget_light_low;
            colorStates[2] = 1;
            it.putExtra("isauto", 0);
            it.putExtra("lightValue", FeatureToggler.getBrightnessLowTarget());
            break;
        case 1:
            iconIds[2] = R.drawable.widget_light_mid;
            colorStates[2] = 1;
            it.putExtra("isauto", 0);
            it.putExtra("lightValue", FeatureToggler.getBrightnessTarget());
            break;
        case 2:
            iconIds[2] = R.drawable.widget_light_high;
            colorStates[2] = 1;
            it.putExtra("isauto", 0);
            // Levels 3 and 4 are converted through levelToBrightness, while auto passes a fixed
            // 100.
            it.putExtra("lightValue", FeatureToggler.levelToBrightness(3));
            break;
        case 3:
            iconIds[2] = R.drawable.widget_light_top;
            colorStates[2] = 1;
            it.putExtra("isauto", 0);
            it.putExtra("lightValue", FeatureToggler.levelToBrightness(4));
            break;
        case 4:
            iconIds[2] = R.drawable.widget_light_auto;
            colorStates[2] = 1;
            it.putExtra("isauto", 1);
            it.putExtra("lightValue", 100);
            break;
        }
        it.setClass(context, SetLightActivity.class);
        context.startActivity(it);
        sendUpdateBroadcast();
    }
    
    /**
     * Wifi: enabling shows the changing label in the inactive colour, enabled shows connected and
     * active, disabling shows changing in the active colour, and anything else shows the disabled
     * label with code 2.
     */
    private void refreshStates(Context context) {
        WifiManager wifiManager = (WifiManager)this.context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
            labelIds[0] = R.string.widget_wifi_changing;
            iconIds[0] = R.drawable.widget_wifi_changing;
            colorStates[0] = 2;
        } else if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            labelIds[0] = R.string.widget_btn_connected;
            iconIds[0] = R.drawable.widget_wifi_active;
            colorStates[0] = 1;
        } else if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
            labelIds[0] = R.string.widget_wifi_changing;
            iconIds[0] = R.drawable.widget_wifi_changing;
            colorStates[0] = 1;
        } else { // disabled, or unknown
            labelIds[0] = R.string.widget_wifi_disabled;
            iconIds[0] = R.drawable.widget_wifi_active;
            colorStates[0] = 2;
        }
        
        // Mobile data is shown as usable only with airplane mode off and a SIM present; connected
        // gives code 1, any other state code 2, and unusable gives the disabled icon and code 3.
        if (FeatureToggler.isAirplaneModeOn(context) != 1 && DeviceStateUtil.hasSimCard(context)) {
            ConnectivityManager connMgr = (ConnectivityManager)this.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                iconIds[1] = R.drawable.widget_traffic_on;
                labelIds[1] = R.string.widget_traffic_label;
                colorStates[1] = 1;
            } else if (mobNetworkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                iconIds[1] = R.drawable.widget_traffic_off;
                labelIds[1] = R.string.widget_traffic_label;
                colorStates[1] = 2;
            } else {
                iconIds[1] = R.drawable.widget_traffic_off;
                labelIds[1] = R.string.widget_traffic_label;
                colorStates[1] = 2;
            }
        } else {
            iconIds[1] = R.drawable.widget_traffic_disabled;
            labelIds[1] = R.string.widget_traffic_label;
            colorStates[1] = 3;
        }
        
        // Categories 0 to 4 map to the auto, low, mid, high and top icons; any other value leaves
        // the previous icon in place.
        int state = FeatureToggler.getBrightnessLevelCategory(context);
        labelIds[2] = R.string.widget_light_label;
        switch (state) {
        case 0:
            iconIds[2] = R.drawable.widget_light_auto;
            colorStates[2] = 1;
            break;
        case 1:
            iconIds[2] = R.drawable.widget_light_low;
            colorStates[2] = 1;
            break;
        case 2:
            iconIds[2] = R.drawable.widget_light_mid;
            colorStates[2] = 1;
            break;
        case 3:
            iconIds[2] = R.drawable.widget_light_high;
            colorStates[2] = 1;
            break;
        case 4:
            iconIds[2] = R.drawable.widget_light_top;
            colorStates[2] = 1;
            break;
        }
        
        // Only normal ringer mode counts as on; silent and vibrate both show the off icon.
        int ringerOn = switchHelper.isRingerModeNormal() ? 1 : 0;
        labelIds[3] = R.string.widget_ringer_label;
        if (ringerOn == 0) {
            iconIds[3] = R.drawable.widget_ringer_off;
            colorStates[3] = 2;
        } else {
            iconIds[3] = R.drawable.widget_ringer_on;
            colorStates[3] = 1;
        }
    }
    
    /**
     * Resets the component to its default enabled state; DONT_KILL_APP keeps the process alive and
     * failures are only logged.
     */
    @Override
    public void onDisabled(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(new ComponentName("com.belvatro.safe.battery",
                    "com.belvatro.safe.battery.ui.widget.QuickSwitchWidget"), PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        
    }
    
    /**
     * Explicitly enables the component when the first widget is added.
     */
    @Override
    public void onEnabled(Context context) {
        
        try {
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(new ComponentName("com.belvatro.safe.battery",
                    "com.belvatro.safe.battery.ui.widget.QuickSwitchWidget"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both the field and the helper must be set before super.onReceive, which may dispatch
        // onUpdate.
        this.context = context;
        if (switchHelper == null) {
            switchHelper = new DeviceToggles(context);
        }
        
        super.onReceive(context, intent);
        
        if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE)) {
            
            Uri data = intent.getData();
            // "custom:3" yields the scheme-specific part "3", i.e. 3; a non-numeric part throws
            // NumberFormatException.
            int buttonId = Integer.parseInt(data.getSchemeSpecificPart());
            
            switch (buttonId) {
            case 0:
                if (!helperStarted) {
                    switchHelper.toggleWifi();
                    helperStarted = true;
                }
                break;
            
            case 1:
                // Returning here also skips the action checks at the end of the method.
                if (FeatureToggler.isAirplaneModeOn(context) == 1
                        || !DeviceStateUtil.hasSimCard(context)) {
                    return;
                }
                boolean on = switchHelper.isMobileDataEnabled();
                switchHelper.setMobileDataEnabled(on ? false : true);
                break;
            
            case 2:
                // toggleRingerMode returning false shows the on icon and true shows the off icon.
                if (!switchHelper.toggleRingerMode()) {
                    iconIds[3] = R.drawable.widget_ringer_on;
                    colorStates[3] = 1;
                } else {
                    iconIds[3] = R.drawable.widget_ringer_off;
                    colorStates[3] = 2;
                }
                sendUpdateBroadcast();
                break;
            
            case 3:
                openLightSettings(context);
                break;
            }
        }
        
        // Each of these system changes requests a redraw so the buttons match the new state.
        if (!TextUtils.isEmpty(intent.getAction())) {
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                sendUpdateBroadcast();
            }
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                sendUpdateBroadcast();
            }
            if (intent.getAction().equals(Intent.ACTION_AIRPLANE_MODE_CHANGED)) {
                sendUpdateBroadcast();
            }
        }
        
    }
    
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        
        // -1 stands for no specific widget id; updating by component name redraws every instance
        // of this widget.
        RemoteViews views = buildViews(context, -1);
        appWidgetManager.updateAppWidget(WIDGET_COMPONENT, views);
        
    }
}
