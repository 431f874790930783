/*
 * Robolectric tests of the energy statistics screen. The setup step installs three fake packages
 * and registers a BatteryStatsService under "batteryinfo". It then replays a timed run of
 * wakelock, GPS, radio and call events against the shadow clock, starts the activity and polls
 * until the list is filled and every shown item has a name. The tests read each row as label plus
 * percent, switch filters through the popup menu and tap a row to check the detail screen. Nothing
 * may be asserted before that polling ends, because statistics and labels arrive from background
 * threads.
 */
package com.belvatro.safe.battery.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.app.IBatteryStats;
import com.belvatro.safe.battery.R;

import host.BatteryStatsService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AppEnergyItem;

@RunWith(RobolectricTestRunner.class)
public class EnergyConsumptionStatisticsActivityTest {

    /**
     * The shadow package manager of this application holds the fake packages; install writes to it
     * before the activity starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private EnergyConsumptionStatisticsActivity activity;
    private ListView list;

    /**
     * Registers a package with its label, uid and system flag, and maps the uid back to the
     * package so uid-based lookups find the label. The flag decides the filter: uid 1000 with
     * FLAG_SYSTEM is the only system app, so it alone shows under the system filter.
     */
    private void install(String packageName, String label, int uid, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, packageName);
    }

    /**
     * Only the shadow system clock moves and no real time passes, so the gaps between noted events
     * come entirely from these calls.
     */
    private static void advance(int minutes) {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
    }

    /** Map and chat apps, a little sync and a short call, Wi-Fi and Bluetooth, noted as the OS would. */
    @Before
    public void noteUse() throws Exception {
        install("com.example.map", "地图", 10001, false);
        install("com.example.chat", "聊天", 10002, false);
        install("com.example.sync", "同步", 1000, true);
        // Registered before the activity is built, so the screen finds the service under that name
        // when it loads.
        BatteryStatsService service = new BatteryStatsService();
        ShadowServiceManager.addBinderService("batteryinfo", IBatteryStats.class, service);
        service.noteWifiOn();
        service.noteBluetoothOn();
        // Map and chat wakelocks and map GPS all start at minute 0. Map's wakelock ends at 10,
        // chat's at 20, and GPS and Wi-Fi at 30.
        service.noteStartWakelock(10001, 1, "nav", 1);
        service.noteStartGps(10001);
        service.noteStartWakelock(10002, 2, "push", 1);
        advance(10);
        service.noteStopWakelock(10001, 1, "nav", 1);
        advance(10);
        service.noteStopWakelock(10002, 2, "push", 1);
        advance(10);
        service.noteStopGps(10001);
        service.noteWifiOff();
        // The sync wakelock runs 20 s and holds the 2 s call inside it. The last advance makes
        // Bluetooth total 30 min + 2 s + 18 s + (30 min − 20 s) = 60 min.
        service.noteStartWakelock(1000, 3, "sync", 1);
        service.notePhoneOn();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        service.notePhoneOff();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(18));
        service.noteStopWakelock(1000, 3, "sync", 1);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30).minusSeconds(20));
        service.noteBluetoothOff();

        // The service has to be filled before this call, because the activity reads it as it
        // starts.
        activity = Robolectric.setupActivity(EnergyConsumptionStatisticsActivity.class);
        list = (ListView) activity.findViewById(R.id.listview);
        // The statistics and the names come from background threads.
        for (int i = 0; i < 500 && !loaded(); i++) {
            // The sleep lets the loader threads run and the idle delivers what they posted. 500
            // tries of 10 ms give about 5 s before the tests go ahead anyway.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Reads the activity's static powerInfo. Rows can appear before their names resolve, so an
     * item with a null name still counts as not loaded.
     */
    private boolean loaded() {
        if (list.getAdapter().getCount() == 0) {
            return false;
        }
        for (AppEnergyItem item : EnergyConsumptionStatisticsActivity.powerInfo.shownItems) {
            if (item.name == null) {
                return false;
            }
        }
        return true;
    }

    /** Each row as "name percent". */
    private List<String> rows() {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh row for each
            // position.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.textView1)).getText() + " "
                    + ((TextView) row.findViewById(R.id.textView2)).getText());
        }
        return rows;
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.act_title)).getText().toString();
    }

    /**
     * Opens the popup from the action button and clicks the entry found by id in its content view.
     * The main looper is then idled so the list refresh posted by the click runs before the caller
     * reads rows.
     */
    private void filter(int id) {
        activity.findViewById(R.id.button_action).performClick();
        ((ViewGroup) EnergyConsumptionStatisticsActivity.getPopupWindow(activity).getContentView())
                .findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Intent tap(int position) {
        // Clicks the row and returns the intent it started; getNextStartedActivity consumes it,
        // and gives null if nothing was started.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<String>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child of the detail container is a row holding the two item text views.
            ViewGroup row = (ViewGroup) group.getChildAt(i);
            texts.add(((TextView) row.findViewById(R.id.simple_item_txtview1)).getText() + " "
                    + ((TextView) row.findViewById(R.id.simple_item_txtview2)).getText());
        }
        return texts;
    }

    @Test
    public void appsRankedByTheirNotedUseSmallOnesIncluded() {
        // The default filter covers all apps. The shares are map 120000 mA·s, chat 60000 and sync
        // 1000 out of 181000, giving 66.3%, 33.1% and 0.6% at one decimal.
        assertEquals("全部软件", title());
        // map: 10 min awake at 50 mA and 30 min GPS at 50 mA; chat 20 min awake; sync 20 s awake.
        assertEquals(Arrays.asList("地图 66.3%", "聊天 33.1%", "同步 0.6%"), rows());

        Intent detail = tap(0);
        assertEquals(UsageItemDetailActivity.class.getName(), detail.getComponent().getClassName());
        UsageItemDetailActivity map = Robolectric.buildActivity(UsageItemDetailActivity.class, detail).setup().get();
        assertEquals("地图", ((TextView) map.findViewById(R.id.detail_head_name)).getText().toString());
        // The consumed charge is (10 + 30) min × 60 s × 50 mA = 120000 mA·s.
        assertEquals(Arrays.asList("CPU唤醒时间 10分钟0秒", "GPS使用时间 30分钟0秒", "消耗电量 120000.00毫安·秒"),
                texts((ViewGroup) map.findViewById(R.id.detail_items)));
    }

    @Test
    public void filterSwitchesBetweenSystemUserAndHardware() {
        filter(R.id.Linearlayout_sys);
        assertEquals("系统软件", title());
        // Sync is the only system app, so its share of this filter is the whole 100%.
        assertEquals(Arrays.asList("同步 100.0%"), rows());

        filter(R.id.Linearlayout_use);
        assertEquals("用户软件", title());
        // With sync left out, the total is 180000 mA·s: 120000/180000 = 66.7% and 60000/180000 =
        // 33.3%.
        assertEquals(Arrays.asList("地图 66.7%", "聊天 33.3%"), rows());

        filter(R.id.Linearlayout_fresh);
        // The four large rows are 36000, 18000, 10800 and 7200 mA·s, which sum to 72000. The call
        // adds a little to that total, which pulls Wi-Fi just below 50%.
        assertEquals("硬件", title());
        // Wi-Fi 30 min at 20 mA, Bluetooth 60 min at 5 mA, an hour's standby at 3 and 2 mA; the 2 s call
        // stays a row of its own under 1%.
        assertEquals(Arrays.asList("WLAN 49.8%", "蓝牙 24.9%", "手机待机 14.9%", "空闲 10.0%", "通话 0.3%"), rows());
    }
}
