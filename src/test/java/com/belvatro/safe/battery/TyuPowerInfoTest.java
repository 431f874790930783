package com.belvatro.safe.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
