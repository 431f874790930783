/*
 * Drives BatteryInfoService with sticky ACTION_BATTERY_CHANGED broadcasts and checks what it does
 * with them: the notification's texts, automatic switches between the saving mode and the user's
 * mode, the low-battery prompt, and a repeating alarm. The broadcasts are sticky, so the service
 * gets the current battery state as soon as it registers its receiver. Each helper idles the main
 * looper after acting, so queued receiver callbacks have run before any assertion. battery(level,
 * plugged) comes from MainActivityTest.
 */
package com.belvatro.safe.battery.services;

import static com.belvatro.safe.battery.ui.MainActivityTest.battery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.receiver.AlarmReceiver;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.EmptyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BatteryDbHelper;
import unnamed.NotificationHelper;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The sticky intent goes out before the service is built, so it is there when the service
     * registers during create; startCommand(0, 1) passes no flags and start id 1.
     */
    private ServiceController<BatteryInfoService> start(Intent sticky) {
        app.sendStickyBroadcast(sticky);
        ServiceController<BatteryInfoService> controller = Robolectric.buildService(BatteryInfoService.class).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private void send(Intent intent) {
        app.sendStickyBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Inflates the RemoteViews of notification 1001 into a throwaway FrameLayout and returns one
     * TextView's text; it throws if the service has not posted that notification.
     */
    private String shown(int viewId) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1001);
        View view = notification.contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(viewId)).getText().toString();
    }

    @Test
    public void notificationShowsLevelAndUsableTime() {
        TyuPreferenceManager.setCurrentModeName(app, "初始模式");
        start(battery(60, 0));
        assertEquals("60%", shown(R.id.percent_text));
        assertEquals("电池使用中", shown(R.id.main_notify_statue));
        // On battery the info line has the form 续航时间:H小时M分钟, with any whole numbers.
        assertTrue(shown(R.id.main_notify_info).matches("续航时间:\\d+小时\\d+分钟"));
        assertEquals("示例省电(初始模式)", shown(R.id.battery_title));

        // Plugging into AC changes the status line and turns the info line into the charging
        // estimate.
        send(battery(70, BatteryManager.BATTERY_PLUGGED_AC));
        assertEquals("70%", shown(R.id.percent_text));
        assertEquals("正在充电中", shown(R.id.main_notify_statue));
        assertTrue(shown(R.id.main_notify_info).startsWith("充电预估:"));
    }

    @Test
    public void lowBatterySwitchesToSavingAndChargingPastTwentySwitchesBack() {
        BatteryDbHelper helper = new BatteryDbHelper(app);
        // Both modes must be in the database, so the switches below can find them by name.
        helper.insertModel("省电模式", "20##15##0##0##0##0##0##-2##0##0");
        helper.insertModel("初始模式", "-1##60##1##1##1##1##1##-2##1##1");
        helper.close();
        TyuPreferenceManager.setCurrentModeName(app, "初始模式");
        TyuPreferenceManager.setLowPowerProtect(app, true);
        TyuPreferenceManager.setAutoChangeModelNotifi(app, true);

        // At 15% unplugged, with protection and switch notices on, the service switches to 省电模式,
        // broadcasts the saving-mode action and posts notice 102.
        start(battery(15, 0));
        assertEquals("省电模式", TyuPreferenceManager.getCurrentModeName(app));
        assertEquals("com.belvatro.safe.battery.intent.action.ACTION_SWITCH_SAVING_MODE", lastBroadcast("ACTION_SWITCH"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getNotification(102).tickerText.toString().endsWith("自动切换为省电模式"));
        // Tapping the switch notice opens with extra view 3; a later notice posted through
        // NotificationHelper with 0 replaces notification 102, and its intent carries 0.
        assertEquals(3, shadowOf(shadowOf(manager).getNotification(102).contentIntent).getSavedIntent().getIntExtra("view", -1));
        NotificationHelper.showNotification(app, "示例省电提示您", "充电已完成", false, 0);
        assertEquals(0, shadowOf(shadowOf(manager).getNotification(102).contentIntent).getSavedIntent().getIntExtra("view", -1));

        // Charging at 25%, above twenty, switches back to the user's mode, and the user-mode
        // action is broadcast.
        send(battery(25, BatteryManager.BATTERY_PLUGGED_USB));
        assertEquals("初始模式", TyuPreferenceManager.getCurrentModeName(app));
        assertEquals("com.belvatro.safe.battery.intent.action.ACTION_SWITCH_USER_MODE", lastBroadcast("ACTION_SWITCH"));
    }

    /**
     * Scans every broadcast sent so far and keeps the last action that contains part, so an
     * earlier switch cannot hide the latest one; returns null when none matches.
     */
    private String lastBroadcast(String part) {
        String found = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (intent.getAction() != null && intent.getAction().contains(part)) {
                found = intent.getAction();
            }
        }
        return found;
    }

    @Test
    public void lowBatteryWithoutProtectionOpensThePrompt() {
        TyuPreferenceManager.setCurrentModeName(app, "初始模式");
        TyuPreferenceManager.setLowPowerProtect(app, false);
        // With protection off, 12% unplugged starts EmptyActivity with flag 1 and
        // is_battery_plugged false, and the service leaves the mode unchanged.
        start(battery(12, 0));
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(1, prompt.getIntExtra("flag", 0));
        assertFalse(prompt.getBooleanExtra("is_battery_plugged", true));
        assertEquals("初始模式", TyuPreferenceManager.getCurrentModeName(app));
    }

    @Test
    public void alarmRepeatsEvery72HoursAndIsCancelledOnDestroy() {
        ServiceController<BatteryInfoService> controller = start(battery(60, 0));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // 72 hours is 259,200,000 ms.
        assertEquals(72L * 60 * 60 * 1000, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

        // Calling the receiver directly with the alarm's saved intent shows that it broadcasts
        // com.belvatro.safe.repeating.
        new AlarmReceiver().onReceive(app, fired);
        assertEquals("com.belvatro.safe.repeating", lastBroadcast("repeating"));

        // Destroying the service cancels the alarm, so none is left scheduled.
        controller.destroy();
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void usableTimeFromTheScreenReachesTheNotificationOnBattery() {
        start(battery(60, 0));
        // On battery, a usable time sent from the screen replaces the notification's info text
        // word for word.
        send(new Intent("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_NOTIFICATION_USABLE_TIME")
                .putExtra("usable_time", "续航时间:5小时30分钟"));
        assertEquals("续航时间:5小时30分钟", shown(R.id.main_notify_info));

        // Once charging, the same refresh is ignored and the charging estimate stays.
        send(battery(61, BatteryManager.BATTERY_PLUGGED_AC));
        send(new Intent("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_NOTIFICATION_USABLE_TIME")
                .putExtra("usable_time", "续航时间:5小时30分钟"));
        assertTrue(shown(R.id.main_notify_info).startsWith("充电预估:"));
    }
}
