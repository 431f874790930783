/*
 * Builds two results from one parsed power profile: a live time-left estimate, and costed rows
 * made from the battery-stats parcel. The statistics steps depend on each other: loadStats fills
 * stats, updateStats reads it into hardware rows in usageEntries and app rows in usageList, and
 * calculatePower then sums those rows. App rows are queued on iconRequests as they are built.
 * run() empties that queue on a loader thread and names each row through the package caches. Both
 * the refresh and the loader report to handler with message 1.
 */
package com.belvatro.safe.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceManager;

import com.android.internal.app.IBatteryStats;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AppEnergyItem;
import unnamed.BatteryStatsProxy;
import unnamed.ConsumptionSource;
import unnamed.FeatureToggler;
import unnamed.IBatteryStatsStub;
import unnamed.PowerInfoRefreshThread;

/**
 * Estimates the usable time left on battery from the level, the capacity in
 * res/xml/power_profile.xml and the current settings, and holds the lists and totals of the energy
 * statistics screens.
 */
public class TyuPowerInfo implements Runnable {

    /**
     * Used for the sticky battery broadcast, the power_profile resource and the package manager.
     */
    private final Context context;
    /** Battery capacity and average currents from power_profile.xml. */
    public PowerProfile battery;

    /** Rows of the statistics list, and the apps its "other apps" row stands for. */
    public List<AppEnergyItem> shownItems = new ArrayList<AppEnergyItem>();
    public List<AppEnergyItem> otherItems = new ArrayList<AppEnergyItem>();
    /** Hardware items (Wi-Fi, Bluetooth, cell, screen, idle). */
    public List<AppEnergyItem> usageEntries = new ArrayList<AppEnergyItem>();
    public List<AppEnergyItem> usageDetails = new ArrayList<AppEnergyItem>();
    /** Sent to the handler with message 0 in detail mode. */
    public Object usageData;
    /**
     * Shared with every AppEnergyItem built with it and with run(); all access locks on the list
     * itself.
     */
    public final ArrayList<AppEnergyItem> iconRequests = new ArrayList<AppEnergyItem>();
    /** The battery-stats service's statistics, as getStatistics() gave them. */
    public Parcel stats;
    /**
     * Every item captures the handler when it is built, so set it before updateStats runs.
     */
    public Handler handler;
    public boolean detailMode;
    /**
     * calculatePower accumulates these in mA·s, the unit updateStats leaves item power in.
     */
    public double maxPower;
    public double totalPower;
    public double wifiPower;
    public double bluetoothPower;
    /** Time on battery in microseconds. */
    public long batteryUsedTime;

    /** App items. */
    private final List<AppEnergyItem> usageList = new ArrayList<AppEnergyItem>();
    /**
     * Also stores null for uids that have no package, which is why the lookup tests containsKey
     * rather than get.
     */
    private final HashMap<Integer, String> uidCache = new HashMap<Integer, String>();
    /**
     * Keyed by package name; updateAppItem writes a package to both caches at the same time.
     */
    private final HashMap<String, String> labelCache = new HashMap<String, String>();
    private final HashMap<String, Drawable> iconCache = new HashMap<String, Drawable>();
    /**
     * run() sets this back to null when the queue runs empty.
     */
    private Thread iconLoader;

    public TyuPowerInfo(Context context) {
        this.context = context;
        // The profile is parsed in the constructor, so battery is never null once an instance
        // exists.
        initialize();
    }

    /**
     * Reads power_profile.xml again.
     */
    public void initialize() {
        battery = new PowerProfile(context);
    }

    /**
     * Usable seconds left on battery: the charge left (capacity × level / scale, in mAh) divided by
     * the average current. That current is cpu.awake plus one fifth of the mean of wifi.on,
     * bluetooth.on, gps.on and radio.active for each point of FeatureToggler.calculateScore, where
     * an enabled feature scores 5. So every feature turned off, or a lower brightness or screen
     * timeout, gives more time. Returns 0 when no battery broadcast is available.
     */
    public long calculateUsableTime(Context context, TyuPowerInfo info) {
        // A null receiver registers nothing and only returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if none has been sent.
        Intent batteryIntent = context.registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent == null) {
            return 0L;
        }
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        // A missing level counts as 0, which gives 0 seconds. A missing scale falls back to 100,
        // so the level reads as a percentage.
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        PowerProfile profile = info.battery;
        // Example: 2000 mAh at level 50 of 100 leaves 1000 mAh. getCapacity returns a double, so
        // integer division never cuts the product.
        double chargeLeft = profile.getCapacity() * level / scale;
        // Example: wifi.on 100, bluetooth.on 40, gps.on 50 and radio.active 210 give 400 / 4 / 5 =
        // 20 mA per score point.
        double pointCurrent = (profile.getAveragePower("wifi.on")
                + profile.getAveragePower("bluetooth.on") + profile.getAveragePower("gps.on")
                + profile.getAveragePower("radio.active")) / 4 / 5;
        // Example: cpu.awake 50 and a score of 10 give 50 + 200 = 250 mA, so 1000 mAh lasts 4 h,
        // which is returned as 14400 s.
        double current = profile.getAveragePower("cpu.awake")
                + FeatureToggler.calculateScore(context, info) * pointCurrent;
        // If the profile lacks every one of these items, each reads as 0, and this check keeps the
        // division from running on zero.
        if (current <= 0) {
            return 0L;
        }
        return (long) (chargeLeft / current * 3600);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Refreshes the statistics on a background thread; the handler gets message 1 when done.
     */
    public void startStatistics() {
        new PowerInfoRefreshThread(this).start();
    }

    /**
     * Type 2 gives the hardware items, any other type the app items.
     */
    public List<AppEnergyItem> getItems(int type) {
        return type == 2 ? usageEntries : usageList;
    }

    /**
     * Loads the statistics of the battery-stats service ("batteryinfo") into stats; without the
     * service stats stays null.
     */
    public static void loadStats(TyuPowerInfo info) {
        IBatteryStats batteryInfo = IBatteryStatsStub.asInterface(ServiceManager.getService("batteryinfo"));
        // With no interface, stats keeps whatever it held before.
        if (batteryInfo == null) {
            return;
        }
        try {
            // Called through the classes that declare it: see IBatteryStatsStub.getStatistics.
            byte[] data = batteryInfo instanceof BatteryStatsProxy
                    ? ((BatteryStatsProxy) batteryInfo).getStatistics()
                    : ((IBatteryStatsStub) batteryInfo).getStatistics();
            // The bytes are rebuilt into a parcel so updateStats can read them with readLong and
            // readInt. updateStats rewinds to 0 itself, so the position left here does not matter.
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(data, 0, data.length);
            info.stats = parcel;
        } catch (RemoteException e) {
            // After a failed call, stats keeps its earlier value.
            e.printStackTrace();
        }
    }

    /**
     * Fills the app and hardware items from stats, which hold times in ms: on battery, screen on,
     * screen on in each of five brightness bins, phone on, Wi-Fi on, Bluetooth on, then per uid
     * its wake lock, GPS and Wi-Fi lock time. Each time is costed in mA·s with power_profile.xml:
     * a uid's times at cpu.awake, gps.on and wifi.on; the screen at screen.on plus its bin's share
     * of screen.full; calls at radio.active; Wi-Fi and Bluetooth at wifi.on and bluetooth.on; the
     * time on battery at radio.on (cell standby) and its screen-off part at cpu.idle. App items
     * come sorted by power, largest first; their labels and icons are left to the icon loader.
     */
    public void updateStats() {
        if (stats == null) {
            return;
        }
        // Rewinding lets updateStats run again over the same parcel. Every read below must stay in
        // the parcel's order, because one extra or missing read shifts all the later ones.
        stats.setDataPosition(0);
        long onBattery = stats.readLong();
        long screenOn = stats.readLong();
        // Base screen cost in mA·ms: the whole screen-on time at screen.on.
        double screenPower = screenOn * battery.getAveragePower("screen.on");
        // Bin b adds (b + 0.5) / 5 of screen.full, from 0.1 for the darkest bin to 0.9 for the
        // brightest. Example: 1000 ms in bin 2 at 300 mA adds 1000 × 300 × 0.5 = 150000 mA·ms.
        for (int bin = 0; bin < 5; bin++) {
            screenPower += stats.readLong() * battery.getAveragePower("screen.full") * (bin + 0.5) / 5;
        }
        long phoneOn = stats.readLong();
        long wifiOn = stats.readLong();
        long bluetoothOn = stats.readLong();
        // Converts ms to µs, the unit of batteryUsedTime.
        batteryUsedTime = onBattery * 1000;
        // Each call passes mA·ms. addEntry divides by 1000 to store mA·s and drops rows whose time
        // is not positive.
        addEntry("屏幕", ConsumptionSource.SCREEN, screenOn, screenPower);
        addEntry("通话", ConsumptionSource.PHONE, phoneOn, phoneOn * battery.getAveragePower("radio.active"));
        addEntry("WLAN", ConsumptionSource.WIFI, wifiOn, wifiOn * battery.getAveragePower("wifi.on"));
        addEntry("蓝牙", ConsumptionSource.BLUETOOTH, bluetoothOn, bluetoothOn * battery.getAveragePower("bluetooth.on"));
        // Cell standby is charged for the whole time on battery, whether the screen is on or off.
        addEntry("手机待机", ConsumptionSource.CELL, onBattery, onBattery * battery.getAveragePower("radio.on"));
        // If screenOn exceeds onBattery the idle time is negative, and addEntry drops the row.
        addEntry("空闲", ConsumptionSource.IDLE, onBattery - screenOn, (onBattery - screenOn) * battery.getAveragePower("cpu.idle"));
        PackageManager pm = context.getPackageManager();
        // The uid count comes first. A count of 0 or less adds no app rows.
        for (int i = stats.readInt(); i > 0; i--) {
            int uid = stats.readInt();
            long wakeLock = stats.readLong();
            long gps = stats.readLong();
            long wifi = stats.readLong();
            // Example: 2000 ms of wake lock at cpu.awake 50, no GPS, and 1000 ms of Wi-Fi lock at
            // wifi.on 100 give (100000 + 100000) / 1000 = 200 mA·s.
            double power = (wakeLock * battery.getAveragePower("cpu.awake") + gps * battery.getAveragePower("gps.on")
                    + wifi * battery.getAveragePower("wifi.on")) / 1000;
            // A null name and iconId 0 make the constructor queue every app row on iconRequests.
            AppEnergyItem item = new AppEnergyItem(context, iconRequests, handler, null, ConsumptionSource.APP, 0,
                    null, new double[] {power});
            if (!uidCache.containsKey(uid)) {
                String[] packages = pm.getPackagesForUid(uid);
                // A uid shared by several packages is shown under the first package returned.
                uidCache.put(uid, packages == null || packages.length == 0 ? null : packages[0]);
            }
            // A uid with no package leaves packageName null, and updateAppItem then leaves that
            // row unnamed.
            item.packageName = uidCache.get(uid);
            item.cpuWakeTime = wakeLock;
            item.gpsTime = gps;
            // For app rows, usageTime holds the Wi-Fi lock time.
            item.usageTime = wifi;
            usageList.add(item);
        }
        // Only usageList is sorted; usageEntries keep the order they were added in.
        Collections.sort(usageList);
    }

    /**
     * The null queue keeps hardware rows away from the loader, so they keep the label given here
     * and get no icon.
     */
    private void addEntry(String name, ConsumptionSource type, long time, double power) {
        if (time <= 0) {
            return;
        }
        AppEnergyItem item = new AppEnergyItem(context, null, handler, name, type, 0, null,
                new double[] {power / 1000});
        item.usageTime = time;
        usageEntries.add(item);
    }

    /**
     * Sums the items into totalPower, wifiPower and bluetoothPower, and keeps the largest in
     * maxPower.
     */
    public void calculatePower() {
        // One combined copy lets a single loop cover both app and hardware rows without changing
        // either list.
        List<AppEnergyItem> all = new ArrayList<AppEnergyItem>(usageList);
        all.addAll(usageEntries);
        for (AppEnergyItem item : all) {
            double power = item.getPower();
            totalPower += power;
            if (power > maxPower) {
                maxPower = power;
            }
            // Only hardware rows carry these types, so app rows never add to wifiPower or
            // bluetoothPower.
            if (item.drainType == ConsumptionSource.WIFI) {
                wifiPower += power;
            } else if (item.drainType == ConsumptionSource.BLUETOOTH) {
                bluetoothPower += power;
            }
        }
    }

    /**
     * Gives the item the label and icon of its package, through the caches.
     */
    public void updateAppItem(AppEnergyItem item) {
        String packageName = item.packageName;
        if (packageName == null) {
            return;
        }
        String label = labelCache.get(packageName);
        Drawable icon = iconCache.get(packageName);
        // If only one of label and icon is cached, both are loaded again and both caches are
        // overwritten.
        if (label == null || icon == null) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                label = appInfo.loadLabel(pm).toString();
                icon = appInfo.loadIcon(pm);
                labelCache.put(packageName, label);
                iconCache.put(packageName, icon);
            } catch (PackageManager.NameNotFoundException e) {
                // An uninstalled package leaves the row's name and icon as they were, which is
                // null for app rows.
                return;
            }
        }
        item.name = label;
        item.icon = icon;
    }

    /**
     * Icon loader: handles the queued items until the queue is empty, then lets a new loader be
     * started and sends the handler message 1 to show the names and icons.
     */
    @Override
    public void run() {
        while (true) {
            AppEnergyItem item;
            // The empty check and the clearing of iconLoader happen under the same lock that
            // AppEnergyItem takes to queue, so no row can be queued between them.
            synchronized (iconRequests) {
                if (iconRequests.isEmpty()) {
                    iconLoader = null;
                    if (handler != null) {
                        handler.sendEmptyMessage(1);
                    }
                    return;
                }
                item = iconRequests.remove(0);
            }
            // The lookup runs outside the lock, so queueing new rows is not held up by
            // PackageManager calls.
            updateAppItem(item);
        }
    }

    /**
     * These static accessors hand out the live fields rather than copies, so callers change this
     * object's state directly.
     */
    public static void setUsageTime(TyuPowerInfo info, long time) {
        info.batteryUsedTime = time;
    }

    public static List<AppEnergyItem> getUsageList(TyuPowerInfo info) {
        return info.usageList;
    }

    public static HashMap<Integer, String> getUidCache(TyuPowerInfo info) {
        return info.uidCache;
    }

    public static HashMap<String, String> getLabelCache(TyuPowerInfo info) {
        return info.labelCache;
    }

    public static HashMap<String, Drawable> getIconCache(TyuPowerInfo info) {
        return info.iconCache;
    }

    public static Thread getIconLoader(TyuPowerInfo info) {
        return info.iconLoader;
    }

    public static void setIconLoader(TyuPowerInfo info, Thread loader) {
        info.iconLoader = loader;
    }

    /**
     * The item values of res/xml/power_profile.xml: battery.capacity in mAh, the others in mA. A
     * missing item reads as 0.
     */
    public static class PowerProfile {
        private final HashMap<String, Double> items = new HashMap<String, Double>();

        PowerProfile(Context context) {
            XmlResourceParser parser = context.getResources().getXml(R.xml.power_profile);
            try {
                int type;
                // Only item tags are read; array tags in the profile are passed over and read as
                // 0.
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                    if (type == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                        String name = parser.getAttributeValue(null, "name");
                        // Only an item whose next event is text counts, so an empty item tag is
                        // skipped.
                        if (parser.next() == XmlPullParser.TEXT) {
                            // A later item with the same name replaces an earlier one.
                            items.put(name, Double.valueOf(parser.getText().trim()));
                        }
                    }
                }
            } catch (Exception e) {
                // A value that fails to parse ends the whole read. Items read before it are kept,
                // and later ones read as 0.
                e.printStackTrace();
            } finally {
                parser.close();
            }
        }

        public double getAveragePower(String name) {
            Double value = items.get(name);
            return value == null ? 0 : value.doubleValue();
        }

        public double getCapacity() {
            return getAveragePower("battery.capacity");
        }
    }
}
