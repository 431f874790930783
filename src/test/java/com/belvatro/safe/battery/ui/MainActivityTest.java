/*
 * Tests of the main screen driven by ACTION_BATTERY_CHANGED intents from battery(). start sends
 * one sticky before building the activity; send re-sends one and idles the main looper so its
 * receivers run. The tests cover the percent and predicted time, plug-in with the screensaver
 * panel, the screen-timeout cap, navigation buttons, the daily tip, the mode selector and the
 * app's own refresh broadcasts. Some tests need the sticky sent twice, because the first one
 * arrives before the screen's controller exists.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.receiver.BatteryInfoRecevier;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.ScreenSaversService;
import com.belvatro.safe.battery.views.ScreenSaversBatteryBubblesView;

import org.robolectric.shadows.ShadowToast;

import unnamed.BatteryDbHelper;
import unnamed.FormatUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The scale is fixed at 100 so the level reads as a percent. Status comes from plugged alone:
     * 0 gives discharging and any other source gives charging.
     */
    public static Intent battery(int level, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged == 0 ? BatteryManager.BATTERY_STATUS_DISCHARGING
                        : BatteryManager.BATTERY_STATUS_CHARGING);
    }

    private MainActivity start(Intent sticky) {
        // Sticky so the receiver the activity registers while starting gets it immediately.
        app.sendStickyBroadcast(sticky);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Sticky as well, so a receiver registered later still sees the latest state.
     */
    private void send(Intent intent) {
        app.sendStickyBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void percentAndUsableTimeFollowTheLevel() {
        MainActivity activity = start(battery(80, 0));
        send(battery(80, 0)); // the sticky one came in onCreate, before the screen's controller existed
        assertEquals("80", text(activity, R.id.tv_percent));
        assertEquals("续航时间", text(activity, R.id.tv_title));
        // Kept so the next step can check that a lower level changes the prediction.
        String hoursAt80 = text(activity, R.id.tv_predict_hours);

        send(battery(15, 0));
        assertEquals("15", text(activity, R.id.tv_percent));
        assertNotEquals(hoursAt80, text(activity, R.id.tv_predict_hours));
    }

    private static int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Runs the main-looper tasks that fall due within the span and moves the clock on, which
     * delayed posts need.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pluggingInShowsChargeTimeAndOpensTheScreensaver() {
        MainActivity activity = start(battery(50, 0));
        send(battery(60, BatteryManager.BATTERY_PLUGGED_AC));

        assertEquals(View.VISIBLE, visibility(activity, R.id.iv_charging));
        assertEquals(View.GONE, visibility(activity, R.id.ll_percent));
        assertEquals("充电预估", text(activity, R.id.tv_title));
        // 40% to go at the capacity's seconds a percent, plus the stored charge time
        long perPercent = BatteryInfoRecevier.getBatteryHours(app) * 60 * 60 / 100;
        // With integer division, a capacity of 10 h gives 10 × 3600 / 100 = 360 s per percent. The
        // 40 points from 60 to 100 are then 14400 s, or 14400000 ms, added to the stored charge
        // time.
        String[] time = FormatUtils.splitHoursMinutes(app, TyuPreferenceManager.getChargeTime(app) + 40 * perPercent * 1000L);
        assertEquals(time[0], text(activity, R.id.tv_predict_hours));
        assertEquals(time[1], text(activity, R.id.tv_predict_min));
        // Auto show is left unchanged here, unlike the tests that switch it off, and the panel
        // opens by itself on plug-in.
        assertTrue(activity.slidingPanel.isOpen());
        assertEquals("60%", activity.slidingPanel.topText.getText().toString());
        assertTrue(activity.slidingPanel.bottomText.getText().toString().startsWith("充满还需"));
        // open: full width (stretch handle gone), the effects running
        ScreenSaversBatteryBubblesView bubbles = activity.findViewById(R.id.screen_saversbattery_bubblesView);
        assertEquals(View.GONE, activity.slidingPanel.getHandle().getVisibility());
        assertTrue(ScreenSaversBatteryBubblesView.isRunning(bubbles));

        // Back closes the panel rather than leaving the screen. The handle then shows again and
        // the bubble effect stops.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(!activity.slidingPanel.isOpen());
        assertEquals(View.VISIBLE, activity.slidingPanel.getHandle().getVisibility());
        assertTrue(!ScreenSaversBatteryBubblesView.isRunning(bubbles));
    }

    @Test
    public void withoutAutoScreensaverAPausedScreenShowsTheChargeToast() {
        TyuPreferenceManager.setAutoShowScreenSavers(app, false);
        app.sendStickyBroadcast(battery(50, 0));
        // The screen is paused before power arrives, so plug-in finds it in the background.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().get();
        send(battery(60, BatteryManager.BATTERY_PLUGGED_USB));

        assertTrue(!activity.slidingPanel.isOpen());
        assertEquals(View.VISIBLE, activity.slidingPanel.getHandle().getVisibility());
        // The toast uses its own layout, so its text is read from toast_text.
        TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertTrue(toast.getText().toString().startsWith("正在充电，预计"));
    }

    @Test
    public void chargingWhenTheScreenOpensBeforeItsControllerExists() {
        TyuPreferenceManager.setAutoShowScreenSavers(app, false);
        // The sticky comes in during onCreate, before the controller that would show it exists;
        // the resend is what updates the title.
        MainActivity activity = start(battery(50, BatteryManager.BATTERY_PLUGGED_USB)); // comes in after onCreate
        send(battery(50, BatteryManager.BATTERY_PLUGGED_USB));
        assertEquals("充电预估", text(activity, R.id.tv_title));
    }

    @Test
    public void theScreenTimeoutCappedWhileChargingIsTheUsersAgainOnLeaving() {
        // The user's own timeout of two minutes, which the screen must give back.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 120000);
        app.sendStickyBroadcast(battery(50, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        send(battery(60, BatteryManager.BATTERY_PLUGGED_AC));
        // A pause and resume while charging applies the 60 s cap.
        controller.pause().resume();
        assertEquals(60000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0));
        // Full teardown restores the 120000 ms value saved earlier.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(120000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0));
    }

    @Test
    public void powerConnectedShowsTheHandleAndChargingIcon() {
        MainActivity activity = start(battery(50, 0));
        // POWER_CONNECTED is a plain broadcast, not sticky, so it only reaches receivers that are
        // already registered.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.slidingPanel.getHandle().getVisibility());
        assertEquals(View.VISIBLE, visibility(activity, R.id.iv_charging));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.slidingPanel.getHandle().getVisibility());
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_percent));
    }

    @Test
    public void buttonsOpenTheOtherScreens() throws InterruptedException {
        MainActivity activity = start(battery(50, 0));
        // Buttons and screens are parallel arrays matched by index.
        int[] buttons = {R.id.menu_button, R.id.setting_button, R.id.btn_one_key, R.id.tv_maintenance, R.id.skin_button};
        Class<?>[] screens = {QuickSwitchActivity.class, SetCenterActivity.class, OnekeySavingActivity.class,
                MaintenanceTipsActivity.class, ChangeSkinActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] == R.id.skin_button) {
                Thread.sleep(600); // quick switch and skins ignore a tap within 500 ms of either
            }
            activity.findViewById(buttons[i]).performClick();
            // Each started intent is consumed, so every pass checks only the screen its own tap
            // opened.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dailyTipShowsOncePerDayAndLeavingFreesTheScreensaver() {
        MainActivity activity = start(battery(50, 0));
        // The tip appears after a delay, so the looper is run a second past it.
        idleFor(1000);
        assertEquals(View.VISIBLE, visibility(activity, R.id.ll_tip));
        assertTrue(text(activity, R.id.tv_maintenance).startsWith("每日小贴士："));
        activity.findViewById(R.id.close_icon).performClick();
        assertEquals(View.GONE, visibility(activity, R.id.ll_tip));

        // A second instance on the same day must not show the tip again.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(1000);
        assertEquals(View.GONE, visibility(again.get(), R.id.ll_tip));

        // leaving the screen lets the screensaver show outside the app
        again.pause().stop().destroy();
        Intent last = null;
        // Drains every started service and keeps the last, which is the one started when the
        // screen is torn down.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            last = started;
        }
        assertEquals(ScreenSaversService.class.getName(), last.getComponent().getClassName());
        // The default is true, so the check passes only if the extra was set to false.
        assertTrue(!last.getBooleanExtra("is_within_application", true));
    }

    @Test
    public void modeSelectorAppliesTheTappedSavedMode() {
        // Inserts a saved mode as a ##-separated value string; it becomes the selector's first
        // option.
        BatteryDbHelper helper = new BatteryDbHelper(app);
        helper.insertModel("省电模式", "20##15##0##0##0##0##0##-2##0##0");
        helper.close();
        TyuPreferenceManager.setCurrentModeName(app, "初始模式");
        MainActivity activity = start(battery(50, 0));
        assertEquals("初始模式", text(activity, R.id.battery_mode_2_text));
        assertEquals("省电模式", text(activity, R.id.battery_mode_2_option_1_text));

        // Draws the window into an offscreen 480×800 bitmap after each 100 ms step, so anything
        // that advances only on draw gets frames.
        activity.findViewById(R.id.battery_mode_2_option_1_layout).performClick();
        for (int i = 0; i < 20; i++) {
            idleFor(100);
            activity.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888)));
        }
        idleFor(1500);
        // The chosen mode is stored first; the label on screen changes later.
        assertEquals("省电模式", TyuPreferenceManager.getCurrentModeName(app));
        idleFor(3000);
        assertEquals("省电模式", text(activity, R.id.battery_mode_2_text));
    }

    @Test
    public void serviceBroadcastsUpdateTheScreen() {
        MainActivity activity = start(battery(50, 0));
        // The extra holds hours and minutes as strings, shown as they are.
        app.sendBroadcast(new Intent("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_USABLE_TIME")
                .putExtra("usable_time", new String[] {"5", "30"}));
        ShadowLooper.idleMainLooper();
        assertEquals("5", text(activity, R.id.tv_predict_hours));
        assertEquals("30", text(activity, R.id.tv_predict_min));
        // The last broadcast the app sent carries the combined text for the notification.
        Intent toNotification = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("续航时间:5小时30分钟", toNotification.getStringExtra("usable_time"));

        app.sendBroadcast(new Intent("com.belvatro.safe.battery.intent.action.ACTION_SWITCH_SAVING_MODE"));
        ShadowLooper.idleMainLooper();
        // A switch request shows the in-progress label first, then the mode name once the delayed
        // work runs.
        assertEquals("模式切换中...", text(activity, R.id.battery_mode_2_text));
        idleFor(4500);
        assertEquals("省电模式", text(activity, R.id.battery_mode_2_text));
    }
}
