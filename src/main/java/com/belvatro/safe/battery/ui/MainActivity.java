/*
 * Hosts the battery main screen around a sliding Panel and a ScreenSaversBattery view, with
 * BatteryMainController driving the panel. onCreate binds the panel, runs the update check on a
 * background thread through MainInitTask, starts BatteryInfoService, tells ScreenSaversService the
 * app is in front, arms a one-shot timer and registers seven broadcast receivers, which onDestroy
 * unregisters. Update results come back through MainHandler into handleUpdateResult or one of the
 * toasts, which share updateDialog. Opening the panel registers the controller's sensor and the
 * power receiver, closing it releases both, and the lifecycle methods forward to the controller.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.receiver.BatteryInfoRecevier;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.BatteryInfoService;
import com.belvatro.safe.battery.services.ScreenSaversService;
import com.belvatro.safe.battery.views.ScreenSaversBattery;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.android.panel.Panel;

import unnamed.AlertDialogBuilder;
import unnamed.ApkInstallClickListener;
import unnamed.AppItem;
import unnamed.AppUtils;
import unnamed.BatteryMainController;
import unnamed.PowerConnectionReceiver;
import unnamed.BitmapMemoryManager;
import unnamed.Logger;
import unnamed.MainDialogClickListener;
import unnamed.MainHandler;
import unnamed.MainInitTask;
import unnamed.MainTimerTask;
import unnamed.PackageFile;
import unnamed.PanelListener;
import unnamed.RefreshSaveModeReceiver;
import unnamed.RefreshUsableTimeReceiver;
import unnamed.ScreenBrightnessReceiver;
import unnamed.ScreenStateReceiver;
import unnamed.SwitchSavingModeReceiver;
import unnamed.UpdateDownloader;
import unnamed.UpdateInfo;
import unnamed.UpdateManager;

/**
 * 主界面，包含底部滑动面板，并负责启动电池服务和升级检查
 */
public class MainActivity extends Activity implements PanelListener {
    /**
     * Log tag, taken from the runtime simple class name.
     */
    private String tag = getClass().getSimpleName();
    private BatteryInfoRecevier batteryReceiver;
    private PowerConnectionReceiver powerReceiver;
    private ScreenBrightnessReceiver brightnessReceiver;
    private RefreshSaveModeReceiver saveModeReceiver;
    private SwitchSavingModeReceiver modeSwitchReceiver;
    private RefreshUsableTimeReceiver refreshReceiver;
    private ScreenStateReceiver screenReceiver;
    public boolean shouldRefresh = false;
    /**
     * True from the start of the update check until the panel first closes; read through
     * isUpdating.
     */
    private boolean updating = false;
    /**
     * Set only when request 11 returns RESULT_OK; from then on setScreenSaverVisible does nothing,
     * including the call in onDestroy.
     */
    private boolean exiting;
    /**
     * True from onPause until the end of onResume; read by isPaused and isActivityPaused.
     */
    private boolean paused;

    /**
     * Receives update results from UpdateManager, plus messages 1, 2 and 3 posted by the panel
     * callbacks and onResume.
     */
    private Handler handler = new MainHandler(this);

    public static String cachedChannel;
    public static String cachedVersion;

    /**
     * 底部滑动面板
     */
    public Panel slidingPanel;
    public ScreenSaversBattery screenSaverView;

    public BatteryMainController mainMenu;

    private UpdateManager updateChecker;
    private Dialog updateDialog;

    /**
     * Static and shared by all instances; cleared each time initUpdateChecker runs.
     */
    public static HashMap batteryInfoCache = new HashMap();

    /**
     * These static wrappers let code outside the class call private methods and read private
     * fields.
     */
    public static void showUpdateError(MainActivity activity) {
        activity.showUpdateErrorToast();
    }

    public static void onUpdateResult(MainActivity activity, Message message) {
        activity.handleUpdateResult(message);
    }

    public static void showUpdateLatest(MainActivity activity) {
        activity.showUpdateLatestToast();
    }

    public static String getSafeUpdateUrl(MainActivity activity) {
        return activity.buildSafeUpdateUrl();
    }

    public static String getOptimizerUpdateUrl(MainActivity activity) {
        return activity.buildOptimizerUpdateUrl();
    }

    public static void runDailyUpdateCheck(MainActivity activity) {
        activity.checkUpdateDaily();
    }

    public static String getTag(MainActivity activity) {
        return activity.tag;
    }

    public static boolean isActivityPaused(MainActivity activity) {
        return activity.paused;
    }

    /**
     * Requires initPanel to have run; reads the visibility of the panel's handle view.
     */
    public static boolean isPanelHandleShown(MainActivity activity) {
        return activity.slidingPanel.getHandle().getVisibility() == View.VISIBLE;
    }

    /**
     * The activity and the listener are set on the panel so it can call onPanelOpened and
     * onPanelClosed.
     */
    private void initPanel() {
        slidingPanel = (Panel) findViewById(R.id.sliding);
        slidingPanel.setActivity(this);
        slidingPanel.setPanelListener(this);
        screenSaverView = (ScreenSaversBattery) findViewById(R.id.screen_saversbattery);
    }

    /**
     * 初始化升级检查
     */
    private void initUpdateChecker() {
        // The handler is set before the thread starts, so results are delivered to MainHandler;
        // updating stays true until the panel first closes.
        updateChecker = new UpdateManager(this);
        updateChecker.setHandler(handler);
        batteryInfoCache.clear();
        updating = true;
        startUpdateThread();
    }

    private void startUpdateThread() {
        new Thread(new MainInitTask(this)).start();
    }

    private void scheduleTimer() {
        // A Timer on a daemon thread runs MainTimerTask once, after 1000 ms.
        new Timer(true).schedule(new MainTimerTask(this), 1000);
    }

    /**
     * Both builders share one fixed query and differ only in the package-name value; the device id
     * from UpdateManager is appended as the last parameter.
     */
    private String buildOptimizerUpdateUrl() {
        return "http://update.example/m/a1.php?a=getSoftwareClient&pn=com.belvatro.safe.optimizer&cn=CHANNEL_ID&IMEI="
                + UpdateManager.getDeviceId(this);
    }

    private String buildSafeUpdateUrl() {
        return "http://update.example/m/a1.php?a=getSoftwareClient&pn=com.belvatro.safe&cn=CHANNEL_ID&IMEI="
                + UpdateManager.getDeviceId(this);
    }

    /**
     * 显示升级失败信息
     */
    private void showUpdateErrorToast() {
        // Any open update dialog is dismissed and cleared first, so only the toast remains.
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        Toast.makeText(this, R.string.update_version_error_retry, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示升级最新信息
     */
    private void showUpdateLatestToast() {
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        Toast.makeText(this, R.string.update_version_is_latest, Toast.LENGTH_LONG).show();
    }

    /**
     * The positive button passes the update type, app item and path to ApkInstallClickListener;
     * the dialog is stored so later results and onDestroy can dismiss it.
     */
    private void showUpdateDialog(int updateType, AppItem updateApp, String message, String positiveButton, String filePath) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);

        dialogBuilder.setTitle(R.string.update_version);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(positiveButton, new ApkInstallClickListener(this, updateType, updateApp, filePath)).setNegativeButton(getString(R.string.cancel), new MainDialogClickListener(this));
        updateDialog = dialogBuilder.create();
        updateDialog.show();

    }

    /**
     * 处理升级检查结果
     * @param result
     */
    private void handleUpdateResult(Message result) {
        try {
            if (updateDialog != null) {
                updateDialog.dismiss();
                updateDialog = null;
            }

            // result.obj must be a List of UpdateInfo and arg1 the version code; a wrong type or a
            // null list lands in the catch, and no dialog is shown.
            List<UpdateInfo> updateApps = (List<UpdateInfo>) result.obj;
            int versionCode = result.arg1;
            String downloadFilePath = UpdateDownloader.updateDir + UpdateDownloader.updateApkName;

            // Reads the apk at the fixed download path into an AppItem.
            PackageFile packageFile = new PackageFile(null, downloadFilePath, UpdateDownloader.updateApkName, 0);
            AppItem updateApp = AppUtils.buildAppInfo(this, packageFile, getPackageManager(), 0);

            int updateType = 0;
            // Type 1 when the downloaded apk's position equals arg1, otherwise type 2. For
            // example, arg1 120 with position 120 gives type 1 and the install button; position
            // 110 gives type 2 and the download button.
            if (updateApp.position == versionCode) {
                updateType = 1;
            } else {
                updateType = 2;
            }

            String versionName = "";
            String description = "";
            String filePath = "";

            // If several entries carry this app's package name, the last one wins; with none, the
            // three strings stay empty.
            for (UpdateInfo updateInfo : updateApps) {
                if (updateInfo.packageName.equals(getPackageName())) {
                    versionName = updateInfo.versionName;
                    description = updateInfo.description;
                    filePath = updateInfo.downloadPath;
                }
            }

            String message = "";
            String positiveButton = "";
            if (updateType == 1) {
                message = getString(R.string.update_version_is_downloaded);
                positiveButton = getString(R.string.update_version_install);
            } else if (updateType == 2) {
                // Type 2 formats the version name and then the description into the message
                // resource.
                message = String.format(getString(R.string.update_version_description), versionName, description);
                positiveButton = getString(R.string.download);
            }

            showUpdateDialog(updateType, updateApp, message, positiveButton, filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends ScreenSaversService a new intent on each call, with the flag in is_within_application;
     * nothing is sent once exiting is set.
     */
    public void setScreenSaverVisible(boolean visible) {
        if (exiting)
            return;

        Intent intent = new Intent(this, ScreenSaversService.class);
        intent.putExtra("is_within_application", visible);
        startService(intent);
    }

    /**
     * 屏保界面可见性控制
     *
     * @param visible true：可见  false:不可见
     */
    public void updateScreenSaver(boolean visible) {
        // The controller is ensured first. visible true opens the panel; false closes it only if
        // it is open and is ignored otherwise.
        ensureMainMenu();
        if (slidingPanel.isOpen() && !visible) {
            slidingPanel.setOpen(visible, true);
        }

        if (visible) {
            slidingPanel.setOpen(visible, true);
        }
    }

    /**
     * Creates the controller on first use and attaches the panel; later calls resume the existing
     * one instead, so onResume and updateScreenSaver both go through here.
     */
    public void ensureMainMenu() {
        if (mainMenu == null) {
            mainMenu = new BatteryMainController(this);
            mainMenu.setSlidePanel(slidingPanel);
        } else {
            mainMenu.onResume();
        }
    }

    private void checkUpdateDaily() {
        // Skips the request when the stored string equals today's yyyyMMdd string; this method
        // does not write the stored value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(new Date());
        String lastUpdatedDay = TyuPreferenceManager.getUpdateCheckTime(this);
        if (today.equals(lastUpdatedDay))
            return;

        // Uses the checker made in initUpdateChecker, with silent set to false.
        requestUpdate(updateChecker, false);
    }

    /**
     * 请求升级
     *
     * @param updateManager
     * @param silent
     */
    public void requestUpdate(UpdateManager updateManager, boolean silent) {
        // Describes this installed app, its package name plus version name and code, for
        // UpdateManager to compare; a NameNotFoundException for its own package is only logged.
        try {
            UpdateInfo updateInfo = new UpdateInfo();
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            updateInfo.packageName = getPackageName();
            updateInfo.versionName = packageInfo.versionName;
            updateInfo.versionCode = packageInfo.versionCode;
            updateManager.checkUpdate(updateInfo, silent);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册电源拔出和连接广播
     */
    private void registerPowerReceiver() {
        // The null check stops repeated panel opens from registering twice; the panel-close path
        // unregisters the receiver and clears the field.
        if (powerReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            powerReceiver = new PowerConnectionReceiver(this, null);
            registerReceiver(powerReceiver, filter);
        }
    }

    /**
     * 注销电源拔出和连接广播
     */
    private void unregisterPowerReceiver() {
        if (powerReceiver != null) {
            unregisterReceiver(powerReceiver);
            powerReceiver = null;
        }
    }

    /**
     * 底部面板打开的回调接口
     *
     * @param panel 底部面板对象引用
     */
    @Override
    public void onPanelOpened(final Panel panel) {
        // Posts message 2, then re-registers the controller's sensor and the power receiver;
        // mainMenu must already exist, which ensureMainMenu in onResume provides.
        setScreenSaverVisible(true);
        handler.sendEmptyMessage(2);
        mainMenu.reRegisterSensor();
        registerPowerReceiver();
    }

    @Override
    public void onPanelClosed(final Panel panel) {
        // Posts message 1, clears updating and releases the sensor and the power receiver.
        setScreenSaverVisible(true);
        handler.sendEmptyMessage(1);
        updating = false;

        mainMenu.unregisterSensor();
        unregisterPowerReceiver();
    }

    public boolean isUpdating() {
        return updating;
    }

    private void startBatteryService() {
        // Preferences are restored only while the service flag is off; the service is started on
        // every call.
        if (!TyuPreferenceManager.isOpenBatteryService(this)) {
            restorePreferences();
        }
        startService(new Intent(this, BatteryInfoService.class));
    }

    /**
     * 标记电池服务已开启，并恢复退出前保存的设置
     */
    private void restorePreferences() {
        // The flag is set first, so the restore runs at most once until something clears it.
        TyuPreferenceManager.setOpenBatteryService(this, true);
        String beforeServiceStatus = TyuPreferenceManager.getBeforeExitServiceStatus(this);

        if (!TextUtils.isEmpty(beforeServiceStatus)) {
            // Exactly six comma-separated values are applied in order: notification show, sound,
            // low-power protect, auto mode-change notice, auto start, auto screen saver.
            // Boolean.parseBoolean maps anything but a case-insensitive true to false, so
            // true,no,TRUE,false,true,x gives true,false,true,false,true,false. Any other count
            // sets all six to true, and an empty saved string changes nothing.
            String[] states = beforeServiceStatus.split(",");

            if (states != null && states.length == 6) {
                TyuPreferenceManager.setNotificationShow(this, Boolean.parseBoolean(states[0]));
                TyuPreferenceManager.setNotificationSound(this, Boolean.parseBoolean(states[1]));
                TyuPreferenceManager.setLowPowerProtect(this, Boolean.parseBoolean(states[2]));
                TyuPreferenceManager.setAutoChangeModelNotifi(this, Boolean.parseBoolean(states[3]));
                TyuPreferenceManager.setAutoStert(this, Boolean.parseBoolean(states[4]));
                TyuPreferenceManager.setAutoShowScreenSavers(this, Boolean.parseBoolean(states[5]));
            } else {
                TyuPreferenceManager.setNotificationShow(this, true);
                TyuPreferenceManager.setNotificationSound(this, true);
                TyuPreferenceManager.setLowPowerProtect(this, true);
                TyuPreferenceManager.setAutoChangeModelNotifi(this, true);
                TyuPreferenceManager.setAutoStert(this, true);
                TyuPreferenceManager.setAutoShowScreenSavers(this, true);
            }
        }
    }

    /**
     * The power and battery receivers both listen for battery-changed and power-connected
     * broadcasts.
     */
    private void registerReceivers() {
        registerBatteryReceiver();
        registerPowerReceiver();
        registerBrightnessReceiver();
        registerSaveModeReceiver();
        registerModeSwitchReceiver();
        registerRefreshReceiver();
        registerScreenReceiver();
    }

    private void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        screenReceiver = new ScreenStateReceiver(this, null);
        registerReceiver(screenReceiver, filter);
    }

    private void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_USABLE_TIME");
        refreshReceiver = new RefreshUsableTimeReceiver(this, null);
        registerReceiver(refreshReceiver, filter);

    }

    /**
     * Only the battery receiver field is cleared after unregistering. The others are checked for
     * null, which also skips the power receiver when a panel close has already released it.
     */
    private void unregisterAllReceivers() {
        unregisterBatteryReceiver();
        if (powerReceiver != null)
            unregisterReceiver(powerReceiver);
        if (brightnessReceiver != null)
            unregisterReceiver(brightnessReceiver);
        if (saveModeReceiver != null)
            unregisterReceiver(saveModeReceiver);
        if (modeSwitchReceiver != null) {
            unregisterReceiver(modeSwitchReceiver);
        }
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }

        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
    }

    /**
     * 注册电池模块中更新电池信息的广播
     */
    private void registerBatteryReceiver() {
        // Guarded like the power receiver, so only one instance is ever registered.
        if (batteryReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(Intent.ACTION_POWER_CONNECTED);

            batteryReceiver = new BatteryInfoRecevier(this);

            registerReceiver(batteryReceiver, filter);

        }
    }

    private void unregisterBatteryReceiver() {
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
    }

    private void registerBrightnessReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belvatro.safe.battery.intent.action.ACTION_SCREEN_BRIGHTNESS_UPDATE");
        brightnessReceiver = new ScreenBrightnessReceiver(this, null);
        registerReceiver(brightnessReceiver, filter);
    }

    private void registerSaveModeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_SAVEMODE_RECEIVER");
        saveModeReceiver = new RefreshSaveModeReceiver(this, null);
        registerReceiver(saveModeReceiver, filter);
    }

    private void registerModeSwitchReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.belvatro.safe.battery.intent.action.ACTION_SWITCH_SAVING_MODE");
        filter.addAction("com.belvatro.safe.battery.intent.action.ACTION_SWITCH_USER_MODE");
        modeSwitchReceiver = new SwitchSavingModeReceiver(this, null);
        registerReceiver(modeSwitchReceiver, filter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 with RESULT_OK turns the controller's roll back on if the controller exists;
        // request 11 with RESULT_OK marks exiting and finishes the activity.
        switch (requestCode) {
            case 10:
                if (mainMenu != null && resultCode == RESULT_OK) {
                    mainMenu.setRollEnabled(true);
                }
                break;

            case 11:
                if (resultCode == RESULT_OK) {
                    exiting = true;
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy.
        BitmapMemoryManager.registerActivity(this);

        setContentView(R.layout.main);
        // The panel is bound before anything uses it, the update checker starts before the
        // services, and the receivers are registered last.
        initPanel();
        initUpdateChecker();
        startBatteryService();
        setScreenSaverVisible(true);
        scheduleTimer();
        registerReceivers();
    }

    @Override
    protected void onDestroy() {
        Logger.d(tag, "onDestroy");
        BitmapMemoryManager.unregisterActivity(this);
        // Receivers are released before the controller and panel are torn down; the screen saver
        // service is then told the app left, unless exiting was set.
        unregisterAllReceivers();
        if (mainMenu != null) {
            mainMenu.onHidden();
            mainMenu = null;
        }
        if (slidingPanel != null)
            slidingPanel.release();
        setScreenSaverVisible(false);
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }

        TyuPreferenceManager.setScreenOfTime(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back closes an open, idle panel and consumes the key. While the panel animates, the
        // method returns false without calling super, so the default back handling is skipped;
        // otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (slidingPanel.isOpen() && !slidingPanel.isAnimating()) {
                slidingPanel.setOpen(false, true);
                handled = true;
            } else if (slidingPanel.isAnimating())
                handled = false;
            else
                handled = super.onKeyDown(keyCode, event);
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        Logger.d(tag, "onPause");
        // paused is set before the panel and the controller are paused. mainMenu.onDestroy is
        // called here, but mainMenu is kept, so the next onResume resumes it through
        // ensureMainMenu.
        paused = true;

        if (slidingPanel != null)
            slidingPanel.pause();
        if (mainMenu != null)
            mainMenu.onDestroy();
        super.onPause();
    }

    @Override
    protected void onResume() {
        Logger.d(tag, "onResume");
        super.onResume();
        // Controller first, then the panel; message 3 is removed and posted again with a 1000 ms
        // delay, so quick resumes leave one pending.
        ensureMainMenu();
        if (slidingPanel != null)
            slidingPanel.resume();

        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 1000);
        paused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Forwards the stop to the controller if it exists.
        if (mainMenu != null)
            mainMenu.onStop();

    }

    /**
     * Returns the same value as isActivityPaused.
     */
    public boolean isPaused() {
        return paused;
    }
}
