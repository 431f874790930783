package com.belvatro.safe.battery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.internal.app.IBatteryStats;
import com.belvatro.safe.battery.ui.MainActivityTest;

import host.BatteryStatsService;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: runs one component of the app under Robolectric, the app's host here, and
 * prints what it shows. -Dstart=ui.MainActivity (default: the launcher, ui.SplashActiity) names
 * the Activity, Service or BroadcastReceiver; -Daction sets the Intent's action. A PNG of an
 * activity's window goes to target/screens/. As on a device, a sticky ACTION_BATTERY_CHANGED is there
 * (-Dlevel, default 80; -Dplugged, default 0: unplugged) and comes again once the component is up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start", "ui.SplashActiity");
        Class<?> type = Class.forName("com.belvatro.safe.battery." + name);
        Intent intent = new Intent(System.getProperty("action"));
        Application app = RuntimeEnvironment.getApplication();
        ShadowServiceManager.addBinderService("batteryinfo", IBatteryStats.class, new BatteryStatsService());
        Intent battery = MainActivityTest.battery(Integer.getInteger("level", 80), Integer.getInteger("plugged", 0));
        app.sendStickyBroadcast(battery);
        View root = null;
        if (Activity.class.isAssignableFrom(type)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).create();
            Activity activity = controller.get();
            if (!activity.isFinishing()) { // Android resumes no activity that finished in onCreate
                controller.start().postCreate(null).resume().visible();
            }
            root = activity.getWindow().getDecorView();
            System.out.println("finishing: " + activity.isFinishing());
        } else if (Service.class.isAssignableFrom(type)) {
            Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1);
        } else {
            ((BroadcastReceiver) type.newInstance()).onReceive(app, intent);
        }
        ShadowLooper.idleMainLooper();
        app.sendStickyBroadcast(battery);
        ShadowLooper.idleMainLooper();
        if (root != null) {
            print(root);
            File dir = new File("target/screens");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png);
        }
        for (Object toast : ShadowToast.shownToastCount() > 0 ? new Object[] {ShadowToast.getTextOfLatestToast()} : new Object[0]) {
            System.out.println("toast: " + toast);
        }
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started activity: " + started);
        }
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("started service: " + started);
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
