/*
 * Checks that the one-key widget's home view opens OneKeyWidgetActivity, and that launching that
 * activity applies the current saving mode once. Later launches are refused while the static
 * instanceRunning guard is set, and the guard clears after ten seconds of looper time. Battery and
 * mode setup mirror the battery widget test, reusing its battery helper.
 */
package com.belvatro.safe.battery.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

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
public class OneKeyWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tapSavesThenTheGuardRefusesForTenSeconds() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(OneKeyWidget.class, R.layout.quick_widgets);
        // Tapping the home view on the placed face must start OneKeyWidgetActivity.
        widgets.getViewFor(id).findViewById(R.id.quick_widgets_home).performClick();
        assertEquals(OneKeyWidgetActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        new BatteryDbHelper(app).insertModel("省电模式", AppUtils.intArrayToString(SavingModePresets.savingMode));
        TyuPreferenceManager.setCurrentModeName(app, "省电模式");
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        BatteryOnKeyWidgetTest.battery(app, 50, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // instanceRunning is static and survives earlier tests, so it is cleared before the first
        // launch.
        OneKeyWidgetActivity.instanceRunning = false;

        // The mode is applied from delayed work; 1.5 s of looper time lets it turn Wi-Fi off and
        // post the success toast.
        Robolectric.buildActivity(OneKeyWidgetActivity.class).setup();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(wifi.isWifiEnabled());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("节电成功，续航时间延长"));

        wifi.setWifiEnabled(true);
        // Within the guard window the second launch answers with the already-optimal toast and the
        // third with a different refusal toast; neither touches Wi-Fi.
        Robolectric.buildActivity(OneKeyWidgetActivity.class).setup();
        assertEquals("已达当前最佳状态。", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(OneKeyWidgetActivity.class).setup();
        assertEquals("不要再戳了，好痛的。", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(wifi.isWifiEnabled());

        // After ten more seconds the guard is cleared, so the next launch would save again.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(OneKeyWidgetActivity.instanceRunning);
    }
}
