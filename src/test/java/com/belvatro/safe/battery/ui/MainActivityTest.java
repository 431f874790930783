package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    static Intent battery(int level, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_STATUS, plugged == 0 ? BatteryManager.BATTERY_STATUS_DISCHARGING
                        : BatteryManager.BATTERY_STATUS_CHARGING);
    }

    private MainActivity start(Intent sticky) {
        app.sendStickyBroadcast(sticky);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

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
        String hoursAt80 = text(activity, R.id.tv_predict_hours);

        send(battery(15, 0));
        assertEquals("15", text(activity, R.id.tv_percent));
        assertNotEquals(hoursAt80, text(activity, R.id.tv_predict_hours));
    }
}
