/*
 * Launch screen that allows entry only when debug mode is on or a native check on the certificate
 * serial from AppInfo passes, and shows the splash at most once per calendar day. A later launch
 * on the same day goes straight to MainActivity. Otherwise it records today, shows the version and
 * channel icon, reports usage if due and starts SplashInitThread. The static call* methods let
 * code outside the class run the private shortcut, settings-migration and main-screen steps.
 * onResume schedules message 101 on a SplashHandler built with this activity, and
 * BitmapMemoryManager registration in onCreate is paired with unregistration in onDestroy.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.safe.battery.JniInterface;
import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppInfo;
import unnamed.AppUtils;
import unnamed.BatteryDbHelper;
import unnamed.BitmapMemoryManager;
import unnamed.ChannelConfig;
import unnamed.DebugLog;
import unnamed.FeatureToggler;
import unnamed.SavingModePresets;
import unnamed.SplashHandler;
import unnamed.SplashInitThread;
import unnamed.UserHabitReporter;

public class SplashActiity extends Activity {

    private ImageView splashImage;

    private Handler uiHandler = new SplashHandler(this);

    /**
     * Each static wrapper like this one forwards to the private method of the same purpose on the
     * given activity, so code outside the class can run these steps.
     */
    public static void callEnterMainActivity(SplashActiity activity) {
        activity.enterMainActivity();
    }

    public static void callRemoveShortcut(SplashActiity activity) {
        activity.removeShortcut();
    }

    public static void callCreateShortcut(SplashActiity activity) {
        activity.createShortcut();
    }

    public static void callMigrateSettings(SplashActiity activity) {
        activity.migrateSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BitmapMemoryManager.registerActivity(this);

        if (DebugLog.isDebugMode() || (JniInterface.getMyParam13(JniInterface.getMyParam2(new AppInfo(this, getPackageName()).getCertSerial())))) {
            // Days are compared as yyyyMMdd strings, so any two launches on the same local
            // calendar day match whatever the time of day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            String lastEnterDate = TyuPreferenceManager.getLastEnterDate(this);
            String today = sdf.format(new Date(System.currentTimeMillis()));

            // A repeat launch on the same day skips the splash layout, the usage report and the
            // init thread, and goes straight to MainActivity.
            if (today.equals(lastEnterDate)) {
                Intent it = new Intent();
                it.setClass(this, MainActivity.class);
                startActivity(it);
                finish();
            } else {
                // Today is stored first so that later launches today take the short path above.
                TyuPreferenceManager.setLastEnterDate(this, today);
                setContentView(R.layout.splashsctiity);
                TextView txtVersion = (TextView)findViewById(R.id.splash_version);
                txtVersion.setText("V"+TyuPreferenceManager.getVersionName(this));
                splashImage = (ImageView) findViewById(R.id.img_splash);
                // If the channel's icon resource is missing, the image keeps its layout state and
                // the rest of the splash still runs.
                try {
                    String channel = ChannelConfig.getConfigValue(this);
                    int resId = ChannelConfig.getIconResId(channel);
                    splashImage.setVisibility(View.VISIBLE);
                    splashImage.setImageResource(resId);
                } catch (Resources.NotFoundException e) {
                    // splash image is not exists, do nothing
                }
                UserHabitReporter.reportIfDue(this);
                new SplashInitThread(this).start();
            }
        } else {
            // 校验未通过时提示并退出
            Toast.makeText(this, R.string.splash_permission_denied, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BitmapMemoryManager.unregisterActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing any pending 101 first keeps repeated resumes from queuing several, so only one
        // fires, 1000 ms after the latest resume.
        uiHandler.removeMessages(101);
        uiHandler.sendEmptyMessageDelayed(101, 1000);
    }

    private void enterMainActivity() {
        startMainActivity();
    }

    /**
     * finish takes the splash off the back stack, so Back from MainActivity does not return here.
     */
    private void startMainActivity() {
        Intent it = new Intent();
        it.setClass(this, MainActivity.class);
        startActivity(it);
        finish();
    }

    /**
     * A stored version of zero or less counts as a first run and seeds the default modes. Stored
     * versions 1 to 3 rename the old hard-coded regular mode to the localised title, both in the
     * database and in the current-mode preference. The helper is closed in finally even when a
     * database call throws.
     */
    private void migrateSettings() {
        // 得到之前的版本信息
        int prevVersion = TyuPreferenceManager.getVersion(this);
        int currentVersion = TyuPreferenceManager.getCurrentVersionCode(this);
        BatteryDbHelper dbHelper = new BatteryDbHelper(this);
        try {
            if (prevVersion <= 0) {
                initDefaultModes(dbHelper);
            } else {
                // version < 4 change default mode name
                if (prevVersion < 4) {
                    String oldName = "普通模式";
                    dbHelper.updateModelName(oldName, getString(R.string.regular_mode_title));
                    String cur = TyuPreferenceManager.getCurrentModeName(this);
                    if (oldName.equals(cur)) {
                        TyuPreferenceManager.setCurrentModeName(this, getString(R.string.regular_mode_title));
                    }
                }
            }
        } finally {
            dbHelper.close();
        }

        // The write is skipped when the versions already match, so an unchanged install does no
        // preference write.
        if (prevVersion != currentVersion) {
            TyuPreferenceManager.setVersion(this, currentVersion);
        }
    }

    /**
     * Clears all stored modes and inserts three. The regular mode is built from the device's
     * current settings, the other two come from the SavingModePresets arrays, and the regular mode
     * is then made current.
     */
    private void initDefaultModes(BatteryDbHelper dbHelper) {
        dbHelper.clearModels();
        String name = getString(R.string.regular_mode_title);
        String value = AppUtils.intArrayToString(collectStatistics());
        dbHelper.insertModel(name, value);

        name = getString(R.string.disinvest_mode_title);
        value = AppUtils.intArrayToString(SavingModePresets.savingMode);
        dbHelper.insertModel(name, value);

        name = getString(R.string.travel_mode_title);
        value = AppUtils.intArrayToString(SavingModePresets.standbyMode);
        dbHelper.insertModel(name, value);

        TyuPreferenceManager.setCurrentModeName(this, getString(R.string.regular_mode_title));
    }

    /**
     * Snapshots ten device settings into a fixed-order array that initDefaultModes serialises as
     * the regular mode's value, so the index order is the layout of that stored value.
     */
    private int[] collectStatistics() {
        int result[] = new int[10];
       
        int brightness = FeatureToggler.getBrightnessPercent(this);
        // A brightness of 0 is stored as 1, so the saved mode never holds zero brightness.
        if(brightness == 0){
        	result[0] = 1;
        }else{
        	result[0] = brightness;
        }
        // Integer division by 1000, e.g. 30000 becomes 30 and 1500 becomes 1.
        result[1] = FeatureToggler.getScreenOffTimeout(this)/1000;
        result[2] = FeatureToggler.getHapticFeedback(this);
        result[3] = FeatureToggler.isWifiEnabled(this);
        result[4] = FeatureToggler.isBluetoothEnabled();
        result[5] = FeatureToggler.isMobileDataEnabled(this);
        result[6] = FeatureToggler.isAutoSyncEnabled();
        result[7] = FeatureToggler.getRingerModeState(this);
        result[8] = FeatureToggler.isGpsEnabled(this);
        result[9] = FeatureToggler.isAirplaneModeOn(this);
        return result;
    }

    /**
     * 删除快捷方式
     */
    private void removeShortcut() {

        // The name and the launch intent here should match those that createShortcut puts in its
        // broadcast, so both refer to the same shortcut.
        Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        // 快捷方式的标题
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));

        // Rebuilds a fully qualified class name from the package name and the class name relative
        // to it, for the launch intent's component.
        String appClass = this.getPackageName() + "." + this.getLocalClassName();
        ComponentName comp = new ComponentName(this.getPackageName(), appClass);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(comp));

        sendBroadcast(shortcut);

    }

    /* 为程序创建桌面快捷方式 */
    private void createShortcut() {
        // 创建快捷方式的Intent
        Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建
        shortcutintent.putExtra("duplicate", false);
        // 需要显示的名称
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));

        // The icon is passed as a resource reference resolved against this app, not as a bitmap.
        Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.logo_icon);
        // 快捷图片
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

        // Points the shortcut at this splash activity, so launching it goes through the entry
        // check and the daily splash.
        ComponentName comp = new ComponentName(this, SplashActiity.class);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(comp);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        // 发送广播。OK
        sendBroadcast(shortcutintent);
    }


}
