package com.belvatro.safe.battery.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.BatteryInfoService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BatteryDbHelper;

@RunWith(RobolectricTestRunner.class)
public class AutoStartReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsTheServiceOnlyWithAutostartOn() {
        TyuPreferenceManager.setAutoStert(app, false);
        new AutoStartReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(shadowOf(app).getNextStartedService());

        TyuPreferenceManager.setAutoStert(app, true);
        new AutoStartReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(BatteryInfoService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void changeModelAppliesASavedModeAndAnswers() {
        BatteryDbHelper helper = new BatteryDbHelper(app);
        helper.insertModel("超长待机", "10##15##0##0##0##0##0##-2##0##1");
        helper.close();
        TyuPreferenceManager.setCurrentModeName(app, "初始模式");

        new AutoStartReceiver().onReceive(app, new Intent("com.belvatro.safe.battery.CHANGE_MODEL").putExtra("model_name", "超长待机"));
        new AutoStartReceiver().onReceive(app, new Intent("com.belvatro.safe.battery.CHANGE_MODEL").putExtra("model_name", "无此模式"));

        assertEquals("超长待机", TyuPreferenceManager.getCurrentModeName(app));
        assertEquals(15000, android.provider.Settings.System.getInt(app.getContentResolver(),
                android.provider.Settings.System.SCREEN_OFF_TIMEOUT, 0));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent applied = sent.get(sent.size() - 2);
        Intent missing = sent.get(sent.size() - 1);
        assertEquals("com.belvatro.safe.BATTERY_MODEL_CHANGE", applied.getAction());
        assertTrue(applied.getBooleanExtra("change_statue", false));
        assertEquals("无此模式", missing.getStringExtra("model_name"));
        assertFalse(missing.getBooleanExtra("change_statue", true));
        assertEquals("此模式不存在", missing.getStringExtra("reason"));
    }
}
