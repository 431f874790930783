/*
 * Tests EmptyActivity, a screen that acts on its intent extras: flag 1 opens a low-battery dialog
 * with a countdown, is_battery_plugged opens a yes-or-no prompt, flag -1 forwards to location
 * settings, and a light extra sets the screen brightness. Switching to 省电模式 updates the stored
 * current mode and applies that mode's settings. Each test starts with the saving mode in the
 * database, 初始模式 as the current mode and low-power protection off.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BatteryDbHelper;
import unnamed.FeatureToggler;

@RunWith(RobolectricTestRunner.class)
public class EmptyActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void savingModeExists() {
        new BatteryDbHelper(app).insertModel("省电模式", "20##15##0##0##0##1##0##0##-2##0");
        TyuPreferenceManager.setCurrentModeName(app, "初始模式");
        TyuPreferenceManager.setLowPowerProtect(app, false);
    }

    /**
     * setClass points the extras-only intent at EmptyActivity; setup then runs create, start and
     * resume.
     */
    private EmptyActivity start(Intent intent) {
        return Robolectric.buildActivity(EmptyActivity.class, intent.setClass(app, EmptyActivity.class)).setup().get();
    }

    @Test
    public void lowBatteryPromptCountsDownThenSwitchesToSavingMode() throws Exception {
        EmptyActivity activity = start(new Intent().putExtra("flag", 1));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.un_plugged_tips_low_battery),
                ((TextView) prompt.findViewById(R.id.text)).getText().toString());
        // counts down from 取消(10) once a second
        assertTrue(activity.cancelButton.getText().toString().matches("取消\\(\\d+\\)"));
        ((CheckBox) prompt.findViewById(R.id.checkbox)).setChecked(true);

        // The loop sleeps in real time and idles the looper between naps, so the countdown can
        // advance; it gives up after 20 s, twice the count from 10.
        long deadline = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals("省电模式", TyuPreferenceManager.getCurrentModeName(app));
        // The switch applies the saving mode's settings: a 15000 ms screen-off timeout, switch
        // notices on, and one posted notification.
        assertEquals(15000, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        assertTrue(TyuPreferenceManager.isLowPowerProtect(app)); // the box asked for it
        assertTrue(TyuPreferenceManager.isAutoChangeModelNotifi(app));
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void cancelWithTheBoxCheckedStopsTheCountdownAndProtection() {
        TyuPreferenceManager.setLowPowerProtect(app, true);
        EmptyActivity activity = start(new Intent().putExtra("flag", 1));
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkbox)).setChecked(true);
        // Cancel with the box checked stops the countdown, leaving countdown at -1, and turns
        // protection off, but the current mode stays.
        activity.cancelButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(-1, activity.countdown);
        assertFalse(TyuPreferenceManager.isLowPowerProtect(app));
        assertEquals("初始模式", TyuPreferenceManager.getCurrentModeName(app));
    }

    @Test
    public void pluggedPromptSwitchesOnlyWhenAgreed() {
        EmptyActivity denied = start(new Intent().putExtra("is_battery_plugged", true));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.plugged_tips_low_battery),
                ((TextView) prompt.findViewById(R.id.message)).getText().toString());
        ((Button) prompt.findViewById(R.id.button2)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(denied.isFinishing());
        assertEquals("初始模式", TyuPreferenceManager.getCurrentModeName(app));

        EmptyActivity agreed = start(new Intent().putExtra("is_battery_plugged", true));
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.button1)).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(agreed.isFinishing());
        assertEquals("省电模式", TyuPreferenceManager.getCurrentModeName(app));
        boolean switched = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            switched |= "com.belvatro.safe.battery.intent.action.ACTION_SWITCH_SAVING_MODE".equals(sent.getAction());
        }
        assertTrue(switched);
    }

    @Test
    public void negativeFlagOpensLocationSettingsAndNoFlagSetsTheBrightnessGiven() throws Exception {
        // flag -1 starts the location-source settings screen and finishes straight away.
        EmptyActivity location = start(new Intent().putExtra("flag", -1));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(location).getNextStartedActivity().getAction());
        assertTrue(location.isFinishing());

        // outside an activity the brightness is handed to this screen for its window
        FeatureToggler.setBrightness(app, 80);
        Intent handed = shadowOf(app).getNextStartedActivity();
        // Given 80, the intent handed on carries 180 in its light extra.
        assertEquals(180, handed.getIntExtra("light", 0));
        // Automatic brightness is switched on first, so the test shows EmptyActivity setting the
        // mode to manual (0) before it writes the level.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        EmptyActivity light = start(handed);
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(180, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        // The window gets the same level scaled to 0..1: 180/255 ≈ 0.706.
        assertEquals(180 / 255f, light.getWindow().getAttributes().screenBrightness, 0.001f);
        assertTrue(light.isFinishing());
    }
}
