package com.belvatro.safe.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.BatteryStats;
import android.os.Handler;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppEnergyItem;
import unnamed.ConsumptionSource;
import unnamed.FeatureToggler;
import unnamed.PowerInfoRefreshThread;

/**
 * Estimates the usable time left on battery from the level, the capacity in
 * res/xml/power_profile.xml and the current settings, and holds the lists and totals of the energy
 * statistics screens.
 */
public class TyuPowerInfo implements Runnable {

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
    public final ArrayList<AppEnergyItem> iconRequests = new ArrayList<AppEnergyItem>();
    public BatteryStats stats;
    public Handler handler;
    public boolean detailMode;
    public double maxPower;
    public double totalPower;
    public double wifiPower;
    public double bluetoothPower;
    /** Time on battery in microseconds. */
    public long batteryUsedTime;

    /** App items. */
    private final List<AppEnergyItem> usageList = new ArrayList<AppEnergyItem>();
    private final HashMap<Integer, String> uidCache = new HashMap<Integer, String>();
    private final HashMap<String, String> labelCache = new HashMap<String, String>();
    private final HashMap<String, Drawable> iconCache = new HashMap<String, Drawable>();
    private Thread iconLoader;

    public TyuPowerInfo(Context context) {
        this.context = context;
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
        Intent batteryIntent = context.registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryIntent == null) {
            return 0L;
        }
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        PowerProfile profile = info.battery;
        double chargeLeft = profile.getCapacity() * level / scale;
        double pointCurrent = (profile.getAveragePower("wifi.on")
                + profile.getAveragePower("bluetooth.on") + profile.getAveragePower("gps.on")
                + profile.getAveragePower("radio.active")) / 4 / 5;
        double current = profile.getAveragePower("cpu.awake")
                + FeatureToggler.calculateScore(context, info) * pointCurrent;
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
     * Loads the battery statistics into stats. They are not read yet, so stats stays null.
     */
    public static void loadStats(TyuPowerInfo info) {
    }

    /**
     * Fills the app and hardware items from stats. With stats not read yet, the lists stay as
     * PowerInfoRefreshThread cleared them.
     */
    public void updateStats() {
    }

    /**
     * Sums the items into totalPower, wifiPower and bluetoothPower, and keeps the largest in
     * maxPower.
     */
    public void calculatePower() {
        List<AppEnergyItem> all = new ArrayList<AppEnergyItem>(usageList);
        all.addAll(usageEntries);
        for (AppEnergyItem item : all) {
            double power = item.getPower();
            totalPower += power;
            if (power > maxPower) {
                maxPower = power;
            }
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
        if (label == null || icon == null) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                label = appInfo.loadLabel(pm).toString();
                icon = appInfo.loadIcon(pm);
                labelCache.put(packageName, label);
                iconCache.put(packageName, icon);
            } catch (PackageManager.NameNotFoundException e) {
                return;
            }
        }
        item.name = label;
        item.icon = icon;
    }

    /**
     * Icon loader: handles the queued items until the queue is empty, then lets a new loader be
     * started.
     */
    @Override
    public void run() {
        while (true) {
            AppEnergyItem item;
            synchronized (iconRequests) {
                if (iconRequests.isEmpty()) {
                    iconLoader = null;
                    return;
                }
                item = iconRequests.remove(0);
            }
            updateAppItem(item);
        }
    }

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
                while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                    if (type == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                        String name = parser.getAttributeValue(null, "name");
                        if (parser.next() == XmlPullParser.TEXT) {
                            items.put(name, Double.valueOf(parser.getText().trim()));
                        }
                    }
                }
            } catch (Exception e) {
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
