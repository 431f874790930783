/*
 * Drives the battery-and-switches widget face through Robolectric's AppWidgetManager shadow. Each
 * test places one widget, taps views on the rendered face, and checks two things: the simulated
 * device state (Wi-Fi, ringer, settings, started activities) and the text colours the widget
 * redraws. The tap and color helpers look views up on the face the shadow rebuilds on each update,
 * so assertions see the latest RemoteViews. Clicks and broadcasts post work to the main looper,
 * which is idled before anything is checked.
 */
package com.belvatro.safe.battery.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.services.UpdateService;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import unnamed.FeatureToggler;

@RunWith(RobolectricTestRunner.class)
public class BatteryOnKeyQuickSwitchWidgetTest {

    /**
     * Text colour of a lit switch. Unlit switches in these tests read as Color.TRANSPARENT, so
     * each check compares against one of these two values.
     */
    private static final int ON = Color.parseColor("#00c6ff");

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    /**
     * Id of the single widget placed in place(); both helpers read this widget's face.
     */
    private int id;

    @Before
    public void place() {
        // one process has one application: drop the switch helper an earlier test built on its own
        ReflectionHelpers.setStaticField(BatteryOnKeyQuickSwitchWidget.class, "switchHelper", null);
        // The SIM is ready, Wi-Fi is off and the ringer is normal, so every test starts from the
        // same face; the first colour checks of the switch test depend on Wi-Fi off and ringer
        // normal.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        wifi.setWifiEnabled(false);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Each update inflates a fresh view from the RemoteViews instead of applying it onto the
        // old one, so the face shows exactly what the latest update describes.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        // Placing the widget through the shadow also runs the provider's update, so a face exists
        // before the first tap.
        id = widgets.createWidget(BatteryOnKeyQuickSwitchWidget.class, R.layout.onekey_quick_widget);
    }

    private void tap(int viewId) {
        // The view is looked up anew on each call because a redraw replaces the view tree. Idling
        // afterwards lets the click's intent and anything it posts run before the caller asserts.
        widgets.getViewFor(id).findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    private int color(int textId) {
        return ((TextView) widgets.getViewFor(id).findViewById(textId)).getCurrentTextColor();
    }

    @Test
    public void switchesChangeTheDeviceAndTheFaceFollows() {
        assertEquals(Color.TRANSPARENT, color(R.id.one_key_quick_switch_ringmode_text));
        // Tapping this view turns Wi-Fi on, as the next check shows, even though its id names the
        // ringer.
        tap(R.id.one_key_quick_switch_ringmode);
        assertTrue(wifi.isWifiEnabled());
        // The colour is checked only after the Wi-Fi state broadcast is sent and handled, so the
        // face follows the reported state rather than the tap itself.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(ON, color(R.id.one_key_quick_switch_ringmode_text));

        // the ringer switch is lit while the phone is not ringing
        assertEquals(Color.TRANSPARENT, color(R.id.one_key_quick_switch_vibration_mode_text));
        // Unlike Wi-Fi, the ringer text is lit straight after the tap, with no broadcast sent
        // first.
        tap(R.id.one_key_quick_switch_vibration_mode);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertEquals(ON, color(R.id.one_key_quick_switch_vibration_mode_text));

        // the host has no switch for mobile data: the user is sent to the wireless settings
        tap(R.id.one_key_quick_data);
        assertEquals(app.getString(R.string.mobile_data_operate_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        tap(R.id.menu_button);
        assertEquals(QuickSwitchWidgetActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theServiceRedrawKeepsTheLabelsAndTheMoreButton() {
        // The service is started first so its battery receiver exists; the sticky broadcast that
        // follows then redraws the face with level 40.
        Robolectric.buildService(UpdateService.class).create().startCommand(0, 1);
        BatteryOnKeyWidgetTest.battery(app, 40, BatteryManager.BATTERY_STATUS_DISCHARGING);
        View face = widgets.getViewFor(id);
        assertEquals("40", BatteryOnKeyWidgetTest.text(face, R.id.batterylevel));
        assertTrue(face.findViewById(R.id.mBluetooth_image) != null);
        // findViewsWithText matches any view whose text contains the label, ignoring case. A count
        // of one plus the equality check therefore pins exactly one view with exactly this text.
        for (String label : new String[] {"WiFi", "移动数据", "亮度", "静音", "更多"}) {
            ArrayList<View> found = new ArrayList<View>();
            face.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(label, 1, found.size());
            assertEquals(label, ((TextView) found.get(0)).getText().toString());
        }
        tap(R.id.setting_content);
        assertEquals(QuickSwitchWidgetActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mobileDataIsGreyedAndDeadInAirplaneMode() {
        // Airplane mode is set in settings and announced by broadcast; afterwards the data text
        // takes the #7f000000 colour and a tap starts no activity.
        Settings.System.putInt(app.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(Color.parseColor("#7f000000"), color(R.id.one_key_quick_data_text));
        tap(R.id.one_key_quick_data);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // This reset runs only if every assertion above passed.
        Settings.System.putInt(app.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
    }

    @Test
    public void brightnessCycleStepsThroughItsLevels() {
        // Manual mode at the low target puts the cycle at category 1, the last entry of the list
        // below, so five taps come back to the start.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, FeatureToggler.getBrightnessLowTarget());
        // low, medium, strong, very strong, automatic, low again
        int[] levels = {2, 3, 4, 0, 1};
        for (int level : levels) {
            tap(R.id.one_key_quick_switch_brightness);
            // The tap only starts SetLightActivity; the level changes when that activity is set up
            // with the started intent, so it is built before the category is read.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(SetLightActivity.class.getName(), started.getComponent().getClassName());
            Robolectric.buildActivity(SetLightActivity.class, started).setup();
            assertEquals(level, FeatureToggler.getBrightnessLevelCategory(app));
        }
    }
}

