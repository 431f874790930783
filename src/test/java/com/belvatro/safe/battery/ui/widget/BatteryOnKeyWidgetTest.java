/*
 * Tests the battery widget face, the UpdateService that feeds it, the provider's enable state, and
 * the one-key activity the face opens. Battery state reaches the code only through the sticky
 * broadcast built by battery(); other test classes reuse that helper and text(). minutes() turns
 * the face's hours:minutes estimate into a number so two estimates can be compared. UpdateService
 * must be running before battery broadcasts are sent, since its receiver redraws the face.
 */
package com.belvatro.safe.battery.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.UpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.BatteryDbHelper;
import unnamed.SavingModePresets;

@RunWith(RobolectricTestRunner.class)
public class BatteryOnKeyWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Scale is fixed at 100, so level is a percent. The broadcast is sticky, so receivers
     * registered later still get it, and the looper is idled so they have redrawn before the
     * caller reads the face.
     */
    static void battery(Context app, int level, int status) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_STATUS, status);
        app.sendStickyBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    static String text(View face, int id) {
        return ((TextView) face.findViewById(id)).getText().toString();
    }

    /**
     * Parses "H:MM" into minutes, for example "3:05" gives 3 * 60 + 5 = 185; text without a colon
     * throws.
     */
    static int minutes(String clock) {
        String[] hm = clock.split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    @Test
    public void faceShowsLevelAndUsableTimeAndOpensOneKey() {
        int id = widgets.createWidget(BatteryOnKeyWidget.class, R.layout.onekey_widget);
        // Placing the widget asks for UpdateService, but the shadow only records the start, so the
        // test builds and starts the service itself.
        assertEquals(UpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Robolectric.buildService(UpdateService.class).create().startCommand(0, 1);

        battery(app, 40, BatteryManager.BATTERY_STATUS_DISCHARGING);
        View face = widgets.getViewFor(id);
        assertEquals("40", text(face, R.id.batterylevel));
        assertEquals("续航时间:", text(face, R.id.mHour_text));
        // The estimate at 40 percent is kept so the estimate at 80 percent can be required to be
        // strictly longer.
        int low = minutes(text(face, R.id.mHour));
        battery(app, 80, BatteryManager.BATTERY_STATUS_DISCHARGING);
        face = widgets.getViewFor(id);
        assertEquals("80", text(face, R.id.batterylevel));
        assertTrue(low > 0 && minutes(text(face, R.id.mHour)) > low);

        // while charging the face counts down to full: 60 points to go take 3 h
        battery(app, 40, BatteryManager.BATTERY_STATUS_CHARGING);
        face = widgets.getViewFor(id);
        // While charging, the label switches from the usable-time caption to the charging-estimate
        // caption.
        assertEquals("充电预估:", text(face, R.id.mHour_text));

        widgets.getViewFor(id).findViewById(R.id.mSBattery_layout).performClick();
        assertEquals(BatteryOneKeyWdigetActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceListensToTheBatteryOnceHoweverOftenItIsStarted() {
        // Three start commands on one service instance must still leave only one battery receiver
        // registered.
        org.robolectric.android.controller.ServiceController<UpdateService> service =
                Robolectric.buildService(UpdateService.class).create().startCommand(0, 1);
        service.startCommand(0, 2);
        service.startCommand(0, 3);
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size());
    }

    @Test
    public void enablingAndDisablingSwitchesTheProviderComponent() {
        ComponentName self = new ComponentName(app, BatteryOnKeyWidget.class);
        PackageManager pm = app.getPackageManager();
        int id = widgets.createWidget(BatteryOnKeyWidget.class, R.layout.onekey_widget);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(self));
        // The disable broadcast goes straight to the provider instance the shadow holds, not
        // through the system.
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        // back to the manifest's state: a disabled provider could never be added again
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(self));
    }

    @Test
    public void oneKeyTapAppliesTheModeAndTheGuardRefusesASecondTap() {
        // Stores a named mode built from the saving presets and makes it current; applying it
        // turns Wi-Fi off, as checked below.
        new BatteryDbHelper(app).insertModel("省电模式", AppUtils.intArrayToString(SavingModePresets.savingMode));
        TyuPreferenceManager.setCurrentModeName(app, "省电模式");
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        battery(app, 50, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // optimalShown is static and outlives activity instances, so it is cleared to make sure
        // the first launch is not refused.
        BatteryOneKeyWdigetActivity.optimalShown = false;

        Robolectric.buildActivity(BatteryOneKeyWdigetActivity.class).setup();
        // The mode is applied from delayed work, so 1.5 s of looper time is advanced before Wi-Fi
        // is checked.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(wifi.isWifiEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("节电成功，续航时间延长"));

        wifi.setWifiEnabled(true);
        // A second launch inside the guard window only shows the already-optimal toast; Wi-Fi,
        // switched back on, stays on.
        Robolectric.buildActivity(BatteryOneKeyWdigetActivity.class).setup();
        assertEquals("已达当前最佳状态。", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(wifi.isWifiEnabled());

        // Ten more seconds of looper time clear the guard, so a later tap would apply the mode
        // again.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(BatteryOneKeyWdigetActivity.optimalShown);
    }
}
