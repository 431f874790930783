/*
 * Tests ScreenSaversService, which shows either a charging screensaver window or a single toast
 * when power comes in, depending on the foreground task and the auto-show setting. The @Before
 * step makes a launcher both the resolved home activity and the top running task, because the
 * service acts only over the home screen. Broadcasts go out through the app and the main looper is
 * idled, so the service's receivers have run. The panel, its view and the window are reached
 * through the service's static accessors.
 */
package com.belvatro.safe.battery.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenSaversServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The launcher is in front: the screensaver acts only over the home screen. */
    @Before
    public void homeInFront() {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.home";
        info.activityInfo.name = "Launcher";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(home, info);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName("com.example.home", "com.example.home.Launcher");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /**
     * Creates and starts the service with no intent extras, then flushes its posted work before
     * returning the instance.
     */
    private ScreenSaversService start() {
        ScreenSaversService service = Robolectric.buildService(ScreenSaversService.class).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        return service;
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Always reports AC charging, so every intent built here is a charging update; only the level
     * changes.
     */
    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
    }

    @Test
    public void pluggingInOverHomeShowsTheChargeScreensaver() {
        ScreenSaversService service = start();
        View panelView = ScreenSaversService.getPanelView(service);
        // Before any power event the panel view is hidden.
        assertEquals(View.GONE, panelView.getVisibility());

        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        // The window opens once power is connected and a battery update arrives; level 40 becomes
        // the top text 40%, and the bottom text gives the time still needed to fill.
        send(battery(40));
        assertEquals(View.VISIBLE, panelView.getVisibility());
        assertTrue(ScreenSaversService.getScreenSaverWindow(service).isShowing());
        assertTrue(ScreenSaversService.getPanel(service).isOpen());
        assertEquals("40%", ScreenSaversService.getPanel(service).topText.getText().toString());
        assertTrue(ScreenSaversService.getPanel(service).bottomText.getText().toString().startsWith("充满还需"));

        // Disconnecting hides the panel view and closes the window.
        send(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(View.GONE, panelView.getVisibility());
        assertFalse(ScreenSaversService.getScreenSaverWindow(service).isShowing());
    }

    @Test
    public void stoppingTheServiceTakesDownTheShowingScreensaver() {
        ScreenSaversService service = start();
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        send(battery(40));
        assertTrue(ScreenSaversService.getScreenSaverWindow(service).isShowing());
        // onDestroy is called directly, without the controller, to show that the service closes a
        // window that is still showing.
        service.onDestroy();
        assertFalse(ScreenSaversService.getScreenSaverWindow(service).isShowing());
    }

    @Test
    public void withAutoShowOffOnlyOneChargeToastPerConnection() {
        // With auto-show off no window opens; two charging updates in a row still give only one
        // toast.
        TyuPreferenceManager.setAutoShowScreenSavers(app, false);
        ScreenSaversService service = start();
        send(battery(40));
        send(battery(41));
        assertEquals(1, ShadowToast.shownToastCount());
        // The toast uses its own layout; its charging-info text starts with 预计.
        TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_battery_charging_info);
        assertTrue(text.getText().toString().startsWith("预计"));
        assertFalse(ScreenSaversService.getScreenSaverWindow(service).isShowing());
    }

    @Test
    public void insideTheAppTheScreensaverStaysHidden() {
        TyuPreferenceManager.setAutoShowScreenSavers(app, false);
        // The is_within_application extra and a top task in the app's own package both place the
        // user inside the app, where neither the panel nor a toast appears.
        ScreenSaversService service = Robolectric.buildService(ScreenSaversService.class,
                new Intent().putExtra("is_within_application", true)).create().startCommand(0, 1).get();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(taskOf(app.getPackageName())));
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        send(battery(40));
        assertEquals(View.GONE, ScreenSaversService.getPanelView(service).getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Builds a running task whose top activity is pkg + ".ui.MainActivity", to fake the app being
     * in front.
     */
    private static ActivityManager.RunningTaskInfo taskOf(String pkg) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(pkg, pkg + ".ui.MainActivity");
        return task;
    }
}
