/*
 * Tests the quick-switch widget and its settings screen, QuickSwitchWidgetActivity. Every test
 * starts from Wi-Fi off, ringer normal and a ready SIM, with the face rebuilt on each update. The
 * widget test taps face views and checks device state, label text and colour. The screen test
 * builds the activity and taps its item layouts one by one, checking the setting each one changes.
 * Switches whose state the system reports, such as Wi-Fi and Bluetooth, show the new state only
 * after the test sends the matching broadcast through broadcast().
 */
package com.belvatro.safe.battery.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.FeatureToggler;

@RunWith(RobolectricTestRunner.class)
public class QuickSwitchWidgetTest {

    /**
     * Colour a lit label takes on both the widget face and the screen.
     */
    private static final int ON = Color.parseColor("#00c6ff");

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);

    @Before
    public void device() {
        // one process has one application: drop the switch helper an earlier test built on its own
        ReflectionHelpers.setStaticField(QuickSwitchWidget.class, "switchHelper", null);
        // A ready SIM and known Wi-Fi and ringer states give each test the same starting face.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        wifi.setWifiEnabled(false);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Each update inflates a fresh view, so a view looked up after a redraw reflects that
        // redraw.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
    }

    /**
     * Sends a bare broadcast and runs the receivers it wakes before returning.
     */
    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void widgetSwitchesChangeTheDeviceAndTheFaceFollows() {
        int id = widgets.createWidget(QuickSwitchWidget.class, R.layout.widget_quick_switch);
        TextView wifiText = widgets.getViewFor(id).findViewById(R.id.wifi_text);
        // With Wi-Fi off, the label shows the disabled text.
        assertEquals(app.getString(R.string.widget_wifi_disabled), wifiText.getText().toString());

        widgets.getViewFor(id).findViewById(R.id.wifi_item_switch).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(wifi.isWifiEnabled());
        // Label text and colour change only once the Wi-Fi state broadcast is handled, and the
        // view is looked up again because the redraw replaced it.
        broadcast(WifiManager.WIFI_STATE_CHANGED_ACTION);
        wifiText = widgets.getViewFor(id).findViewById(R.id.wifi_text);
        assertEquals(app.getString(R.string.widget_btn_connected), wifiText.getText().toString());
        assertEquals(ON, wifiText.getCurrentTextColor());

        widgets.getViewFor(id).findViewById(R.id.ringer_item_switch).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        TextView ringer = widgets.getViewFor(id).findViewById(R.id.ringer_text);
        // In vibrate mode the ringer label takes the inactive title colour on this widget.
        assertEquals(app.getColor(R.color.widget_item_title_inactive), ringer.getCurrentTextColor());

        widgets.getViewFor(id).findViewById(R.id.light_item_switch).performClick();
        ShadowLooper.idleMainLooper();
        // The brightness switch only starts SetLightActivity; nothing here changes brightness.
        assertEquals(SetLightActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        widgets.getViewFor(id).findViewById(R.id.widget_gotosettings).performClick();
        assertEquals(QuickSwitchWidgetActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenTogglesSwitchTheDeviceAndShowTheNewState() {
        ContentResolver resolver = app.getContentResolver();
        // Haptic feedback, sync, Bluetooth and automatic brightness are all turned off, and
        // brightness is set to the low target, so every toggle below starts from off or low.
        Settings.System.putInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        ContentResolver.setMasterSyncAutomatically(false);
        BluetoothAdapter.getDefaultAdapter().disable();
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, FeatureToggler.getBrightnessLowTarget());
        ActivityController<QuickSwitchWidgetActivity> controller = Robolectric.buildActivity(QuickSwitchWidgetActivity.class).setup();
        QuickSwitchWidgetActivity screen = controller.get();
        TextView wifiLabel = screen.findViewById(R.id.item0_label);
        // Wi-Fi is off here, so its label is not lit; the text is kept to compare after the
        // switch.
        assertNotEquals(ON, wifiLabel.getCurrentTextColor());
        String wifiText = wifiLabel.getText().toString();

        // Wi-Fi and Bluetooth show their new state when the system reports it
        screen.findViewById(R.id.item0_layout).performClick();
        assertTrue(wifi.isWifiEnabled());
        broadcast(WifiManager.WIFI_STATE_CHANGED_ACTION);
        assertEquals(wifiText, wifiLabel.getText().toString()); // one text for the switch, before and after
        assertEquals(ON, wifiLabel.getCurrentTextColor());
        // As with Wi-Fi, Bluetooth's label is lit only after its state-change broadcast.
        screen.findViewById(R.id.item7_layout).performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        broadcast(BluetoothAdapter.ACTION_STATE_CHANGED);
        assertEquals(ON, ((TextView) screen.findViewById(R.id.item7_label)).getCurrentTextColor());

        // Screen items map to settings by id: item3 moves the ringer to vibrate, item5 sets haptic
        // feedback to 1 and lights its label, and item6 turns on master sync.
        screen.findViewById(R.id.item3_layout).performClick();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        screen.findViewById(R.id.item5_layout).performClick();
        assertEquals(1, Settings.System.getInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0));
        assertEquals(ON, ((TextView) screen.findViewById(R.id.item5_label)).getCurrentTextColor());
        screen.findViewById(R.id.item6_layout).performClick();
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        // From the low target a tap moves brightness to category 2.
        screen.findViewById(R.id.mode_layout).performClick();
        assertEquals(2, FeatureToggler.getBrightnessLevelCategory(app));
        // Location has no switch of its own here and opens the system location settings.
        screen.findViewById(R.id.location_layout).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // item8 closes the screen.
        screen.findViewById(R.id.item8_layout).performClick();
        assertTrue(screen.isFinishing());
    }
}
