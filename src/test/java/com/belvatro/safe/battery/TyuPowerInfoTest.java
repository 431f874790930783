package com.belvatro.safe.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import com.android.internal.app.IBatteryStats;

import host.BatteryStatsService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AppEnergyItem;
import unnamed.ConsumptionSource;
import unnamed.FeatureToggler;
import unnamed.FormatUtils;

@RunWith(RobolectricTestRunner.class)
public class TyuPowerInfoTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void battery(int level) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        app.sendStickyBroadcast(intent);
    }

    @Test
    public void higherLevelAndFewerFeaturesGiveMoreTime() {
        TyuPowerInfo info = new TyuPowerInfo(app);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        FeatureToggler.captureStates(app);
        battery(40);
        long low = info.calculateUsableTime(app, info);
        battery(80);
        long high = info.calculateUsableTime(app, info);
        assertTrue(low > 0);
        assertTrue(high > low);

        wifi.setWifiEnabled(false);
        FeatureToggler.captureStates(app);
        assertTrue(info.calculateUsableTime(app, info) > high);
    }

    @Test
    public void exactlyOneHourReadsAsOneHour() {
        assertEquals("1小时0分钟", FormatUtils.formatHourMinute(app, 3600 * 1000));
        assertEquals("0小时1分钟", FormatUtils.formatHourMinute(app, 60 * 1000));
    }

    @Test
    public void screenIsCostedByItsBrightness() {
        BatteryStatsService service = new BatteryStatsService();
        ShadowServiceManager.addBinderService("batteryinfo", IBatteryStats.class, service);
        service.noteScreenBrightness(255);
        service.noteScreenOn();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        service.noteScreenOff();

        TyuPowerInfo info = new TyuPowerInfo(app);
        TyuPowerInfo.loadStats(info);
        info.updateStats();
        assertEquals(600000L * 1000, info.batteryUsedTime);
        AppEnergyItem screen = info.getItems(2).get(0);
        assertEquals(ConsumptionSource.SCREEN, screen.drainType);
        // 600 s at screen.on 80 mA plus the top bin's 0.9 of screen.full 300 mA.
        assertEquals(600 * (80 + 270), screen.getPower(), 0.001);
    }

    @Test
    public void withoutTheServiceThereAreNoItems() {
        ShadowServiceManager.setServiceAvailability("batteryinfo", false);
        TyuPowerInfo info = new TyuPowerInfo(app);
        TyuPowerInfo.loadStats(info);
        info.updateStats();
        assertTrue(info.getItems(1).isEmpty() && info.getItems(2).isEmpty());
    }
}
