package com.belvatro.safe.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SplashActiity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.SplashInitThread;

@RunWith(RobolectricTestRunner.class)
public class LaunchGateTest {

    @Test
    public void launchIsRefusedBySignatureCheck() {
        // created only: Android resumes no activity that finished in onCreate
        Activity splash = Robolectric.buildActivity(SplashActiity.class).create().get();
        assertEquals(splash.getString(R.string.splash_permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the splash's one-second timer
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void initThreadSeedsTheModesAndEnds() throws Exception {
        SplashActiity splash = Robolectric.buildActivity(SplashActiity.class).create().get();
        Thread init = new SplashInitThread(splash);
        init.start();
        init.join(5000);
        assertFalse(init.isAlive());
        assertEquals(splash.getString(R.string.regular_mode_title), TyuPreferenceManager.getCurrentModeName(splash));
    }

    @Test
    public void resourcesAreReadUnderTheirPinnedValues() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f030040, R.layout.toast_battery_charging);
        View view = LayoutInflater.from(context).inflate(0x7f030040, null);
        TextView info = (TextView) view.findViewById(R.id.tv_battery_charging_info);
        info.setText(String.format(context.getString(0x7f0a0049), "1h"));
        assertEquals("预计1h后充满", info.getText().toString());
    }
}
