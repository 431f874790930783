/*
 * Drives the quick-switch screen's tiles against Robolectric's shadowed services and settings,
 * then checks both the device state and the selected state of each tile's icon. Each test seeds
 * the device state first and then calls open(), which captures that state through FeatureToggler
 * before it builds the activity. Taps go through tap(), which idles the main looper long enough
 * for the delayed flip to finish. setUp sets context and wifi fresh for each test, while
 * controller and activity are set only by open(). The helpers that touch activity therefore need
 * open() to run first.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import unnamed.FeatureToggler;
import unnamed.RollingViewController;

@RunWith(RobolectricTestRunner.class)
public class QuickSwitchActivityTest {

    private Context context;
    private WifiManager wifi;
    /**
     * Set only by open(). It stays null until then, so tap and iconSelected fail in any test that
     * skips open().
     */
    private ActivityController<QuickSwitchActivity> controller;
    private QuickSwitchActivity activity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The Robolectric shadow applies setWifiEnabled at once, so the tests can read the new
        // state right after a tap without waiting for a broadcast.
        wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    private void open() {
        // The main screen captures the device state before it opens the quick switch.
        FeatureToggler.captureStates(context);
        // setup() runs the activity through create, start and resume. The three-second idle that
        // follows lets delayed posts from the opening run before any icon is read.
        controller = Robolectric.buildActivity(QuickSwitchActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** Taps a tile and lets both halves of its flip run. */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Two seconds covers delayed messages posted by either half of the flip. A shorter idle
        // could assert before the second half changes the icon.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private boolean iconSelected(int id) {
        // The tests read an icon's selected state as the tile's on/off display.
        return activity.findViewById(id).isSelected();
    }

    @Test
    public void wifiTileSwitchesWifiAndClosingReturnsOk() {
        // Wifi is switched off before open(), so the captured state and the icon both start off.
        wifi.setWifiEnabled(false);
        open();
        assertFalse(iconSelected(R.id.img_qs_icon_wifi));
        tap(R.id.toggle_wifi);
        assertTrue(wifi.isWifiEnabled());
        // Right after wifi is switched on, the label shows the wifi_connecting string rather than
        // a network name.
        assertEquals(context.getString(R.string.wifi_connecting),
                ((TextView) activity.findViewById(R.id.txt_qs_wifi)).getText().toString());

        // Rereads the device state through the round menu's onResume, so the icon shows the
        // now-enabled wifi before the second tap turns it off.
        activity.getRoundMenu(activity).onResume();
        assertTrue(iconSelected(R.id.img_qs_icon_wifi));
        tap(R.id.toggle_wifi);
        assertFalse(wifi.isWifiEnabled());
        assertFalse(iconSelected(R.id.img_qs_icon_wifi));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        // The result is RESULT_OK because the wifi tile changed a setting during this session.
        // Compare closingWithoutChangeIsNotOk, where nothing is tapped.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void closingWithoutChangeIsNotOk() {
        open();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
        // No tile was tapped, so closing with back leaves RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void bluetoothTileSwitchesTheAdapterBothWays() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled before open(), so the Bluetooth icon starts selected.
        adapter.enable();
        open();
        assertTrue(iconSelected(R.id.img_qs_icon_bluetooth));
        tap(R.id.toggle_bluetoothh);
        assertFalse(adapter.isEnabled());
        assertFalse(iconSelected(R.id.img_qs_icon_bluetooth));
        tap(R.id.toggle_bluetoothh);
        assertTrue(adapter.isEnabled());
        // The same onResume refresh as in the wifi test, needed before the icon shows the
        // re-enabled adapter.
        activity.getRoundMenu(activity).onResume();
        assertTrue(iconSelected(R.id.img_qs_icon_bluetooth));

        // switched off elsewhere while the screen is shown
        adapter.disable();
        // The STATE_OFF broadcast alone updates the icon, without a resume. The untimed idle that
        // follows delivers it to the screen's receiver.
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        ShadowLooper.idleMainLooper();
        assertFalse(iconSelected(R.id.img_qs_icon_bluetooth));
    }

    @Test
    public void brightnessTileCyclesLevelsAndBackToAuto() throws Exception {
        // Manual mode (0) at brightness 240 puts the level category at 4, as the next assertion
        // checks.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 240);
        open();
        assertEquals(4, FeatureToggler.getBrightnessLevelCategory(context));
        // From category 4, the first tap switches to automatic mode (1) and deselects the icon.
        // The second tap returns to manual mode at category 1 and reselects it: 4 → auto → 1.
        tap(R.id.brightness_adjust);
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertFalse(iconSelected(R.id.img_qs_icon_thumb_brightness));
        tap(R.id.brightness_adjust);
        assertEquals(0, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(1, FeatureToggler.getBrightnessLevelCategory(context));
        assertTrue(iconSelected(R.id.img_qs_icon_thumb_brightness));
    }

    @Test
    public void autoBrightnessWithoutAnActivitySetsTheMode() throws Exception {
        // The application context is passed instead of an activity, and level 0 still writes
        // automatic mode (1).
        FeatureToggler.setScreenBrightnessLevel(context, 0);
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
    }

    @Test
    public void ringHapticAndSyncTilesFlipTheirSettings() throws Exception {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Ringer normal, haptics off and master sync on. These give joint_3 selected, joint_4
        // unselected and joint_7 selected after open().
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        Settings.System.putInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        ContentResolver.setMasterSyncAutomatically(true);
        open();
        assertTrue(iconSelected(R.id.img_qs_icon_joint_3));
        assertFalse(iconSelected(R.id.img_qs_icon_joint_4));
        assertTrue(iconSelected(R.id.img_qs_icon_joint_7));

        // The ring tile moves normal → vibrate here, and the second tap at the end moves vibrate →
        // normal.
        tap(R.id.toggle_join3);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertFalse(iconSelected(R.id.img_qs_icon_joint_3));
        tap(R.id.toggle_join4);
        assertEquals(1, Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED));
        assertTrue(iconSelected(R.id.img_qs_icon_joint_4));
        tap(R.id.toggle_join7);
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertFalse(iconSelected(R.id.img_qs_icon_joint_7));
        tap(R.id.toggle_join3);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void gpsTileOpensLocationSettings() {
        open();
        tap(R.id.toggle_gps);
        // The gps tile is checked only through the action of the activity it starts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next.getAction());
    }

    @Test
    public void mobileDataTileFallsBackToSettingsAndIsIgnoredInAirplaneMode() {
        open();
        // The platform offers no call to switch mobile data: the tile sends the user to settings.
        tap(R.id.toggle_network_mobile);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This literal is the value of Settings.ACTION_WIRELESS_SETTINGS.
        assertEquals("android.settings.WIRELESS_SETTINGS", next.getAction());
        assertEquals(context.getString(R.string.alert_data_update_message), ShadowToast.getTextOfLatestToast());

        // Airplane mode is written under its setting name, and the matching broadcast makes the
        // screen reread it. The label color is then compared against the constant.
        Settings.System.putInt(context.getContentResolver(), "airplane_mode_on", 1);
        activity.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        ShadowLooper.idleMainLooper();
        TextView text = (TextView) activity.findViewById(R.id.txt_qs_network);
        assertEquals(0x7fffffff, text.getCurrentTextColor());
        tap(R.id.toggle_network_mobile);
        // The earlier started intent was already taken at the first check. A null here means the
        // tap in airplane mode started nothing new.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void heightRollStaysMarkedRunningUntilItEnds() throws Exception {
        open();
        // Reads the private field by its name, so renaming rotator in the activity breaks this
        // lookup at run time, not at compile time.
        RollingViewController rotator = ReflectionHelpers.getField(activity, "rotator");
        // Polls real time instead of idling the looper, waiting for the opening roll to stop. The
        // deadline caps this first wait at five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (rotator.isRolling() && System.currentTimeMillis() < end)
            Thread.sleep(10);
        // Runs whatever the finished roll posted before a new roll is started.
        ShadowLooper.idleMainLooper();
        // percent 0 rolls the gauge down to height 0 a pixel at a time
        rotator.startHeightRoll(0, true);
        // isRolling is already true when startHeightRoll returns, before any looper idle.
        assertTrue(rotator.isRolling());
        // The second wait ends at end + 5000, so both waits together take at most ten seconds from
        // the first deadline.
        while (rotator.isRolling() && System.currentTimeMillis() < end + 5000)
            Thread.sleep(10);
        assertFalse(rotator.isRolling());
    }
}
