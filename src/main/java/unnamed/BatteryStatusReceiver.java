/*
 * Tracks battery broadcasts for BatteryInfoService. On each battery-change intent it copies the
 * level and plug state into the service's fields, updates charge-complete bookkeeping in
 * TyuPreferenceManager, picks the status and time-left texts, and may switch modes or start a
 * prompt activity when the level crosses 20. Flags on the service (enabled, ready, showAlert,
 * toastPending) are set by one branch and cleared by the other, so they act as one-shot latches.
 * The repeating action instead runs an update check and a usage report.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.receiver.BatteryInfoRecevier;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.BatteryInfoService;
import com.belvatro.safe.battery.ui.EmptyActivity;
import com.belvatro.safe.battery.ui.MainActivity;

public class BatteryStatusReceiver extends BroadcastReceiver {

    /**
     * Shared state holder: every branch reads and writes this service's fields or passes it to its
     * static helpers.
     */
    final BatteryInfoService service;

    public BatteryStatusReceiver(BatteryInfoService service) {
        super();
        this.service = service;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int level;
        int plugged;
        int status;
        int voltage;
        long secondsToFull;
        if(action.equals("android.intent.action.BATTERY_CHANGED")) {
            status = intent.getIntExtra("status", 0);
            level = intent.getIntExtra("level", 0);
            plugged = intent.getIntExtra("plugged", 0);
            voltage = intent.getIntExtra("voltage", 0);
            Logger.info(BatteryInfoService.getTag(), (new StringBuilder()).append("status").append(status).toString());
            // service.level is kept at 1 or more, but the raw level still feeds the estimate and
            // the 100% check below.
            service.level = level;
            if(service.level <= 0)
                service.level = 1;
            // tickCount holds the raw plugged extra, so any nonzero plug type selects the charging
            // branch; UsableTimeReceiver reads it the same way.
            service.tickCount = plugged;
            if(service.tickCount != 0) {
                // Both flags are set on every charging broadcast. enabled is cleared only by the
                // discharging branch, so its low-level prompt fires once per unplugged stretch.
                service.enabled = true;
                service.ready = true;
                BatteryInfoService.setStatusText(service, "正在充电中");
                if(status == BatteryManager.BATTERY_STATUS_FULL) {
                    // Charge-complete timing: the first FULL broadcast stamps fullTime. Later ones
                    // set chargeOk once one hour has passed since that stamp when active, or
                    // getChargeTime ms when not.
                    long fullTime = TyuPreferenceManager.getFullTime(context);
                    if(fullTime <= 0L)
                        TyuPreferenceManager.setFullTime(context, System.currentTimeMillis());
                    else
                    if(BatteryInfoService.isActive(service)) {
                        if(System.currentTimeMillis() - fullTime >= 3600000L)
                            TyuPreferenceManager.setChargeOk(context, true);
                    } else
                    if(System.currentTimeMillis() - fullTime >= TyuPreferenceManager.getChargeTime(context))
                        TyuPreferenceManager.setChargeOk(context, true);
                } else {
                    // Any non-FULL status while plugged clears the stamp and flags, so the timer
                    // restarts on the next FULL.
                    TyuPreferenceManager.setFullTime(context, 0L);
                    TyuPreferenceManager.setChargeOk(context, false);
                    BatteryInfoService.setActive(service, false);
                }
                // Fires when the level stored by setIconLevel on the previous broadcast was below
                // 20 and this one is 20 or more, e.g. 19 then 21. Because ready is set true just
                // above, the crossing test alone limits this to once per rise.
                if(BatteryInfoService.getIconLevel(service) < 20 && service.level >= 20 && service.ready) {
                    service.ready = false;
                    Logger.debug(BatteryInfoService.getTag(), (new StringBuilder()).append(TyuPreferenceManager.getCurrentModeName(context)).append(";isLowPowerProtect:").append(TyuPreferenceManager.isLowPowerProtect(context)).toString());
                    if(TyuPreferenceManager.getCurrentModeName(context).equals(context.getString(R.string.saving_model_name)) && TyuPreferenceManager.isLowPowerProtect(context))
                        BatteryInfoService.modeSwitch(service, false);
                }
                // showAlert is set on each discharging broadcast and cleared here, so while
                // charging under 20 this runs once per plug-in. Outside saving mode it either
                // switches mode or opens EmptyActivity.
                if(service.level < 20 && service.showAlert) {
                    service.showAlert = false;
                    if(!TyuPreferenceManager.getCurrentModeName(context).equals(context.getString(R.string.saving_model_name)))
                        if(TyuPreferenceManager.isLowPowerProtect(context)) {
                            BatteryInfoService.modeSwitch(service, true);
                        } else {
                            Intent promptIntent = new Intent();
                            promptIntent.setClass(service, EmptyActivity.class);
                            promptIntent.putExtra("is_battery_plugged", true);
                            // NEW_TASK is required because the activity is started from a service
                            // context rather than an activity.
                            promptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            service.startActivity(promptIntent);
                        }
                }
                // Seconds per percent times the missing percent: with getBatteryHours giving 5,
                // 5*3600/100 = 180, and at level 80 that gives 180*20 = 3600 s. The text then adds
                // getChargeTime ms on top.
                secondsToFull = (long)(BatteryInfoRecevier.getBatteryHours(context) * 60 * 60 / 100) * (100 - level);
                if(secondsToFull > 0L) {
                    BatteryInfoService.setTimeleft(service, (new StringBuilder()).append("充电预估:").append(FormatUtils.formatHourMinute(context, secondsToFull * 1000L + TyuPreferenceManager.getChargeTime(context))).toString());
                } else {
                    // At level 100, or any estimate of 0 or less, the text instead counts
                    // getChargeTime down from the fullTime stamp.
                    long fullTime = TyuPreferenceManager.getFullTime(context);
                    String remaining = FormatUtils.formatHourMinute(context, TyuPreferenceManager.getChargeTime(context) - (System.currentTimeMillis() - fullTime));
                    BatteryInfoService.setTimeleft(service, remaining);
                }
                // When notifications are on, the completion notice restarts the cycle: fullTime
                // becomes now, chargeOk false and active true, so the next chargeOk needs a
                // further hour under the check above.
                if(status == BatteryManager.BATTERY_STATUS_FULL && TyuPreferenceManager.isChargeOk(context)) {
                    if(TyuPreferenceManager.isNotificationShow(service.getApplicationContext())) {
                        NotificationHelper.showNotification(service, "\u7535\u6c60\u52a9\u624b\u63d0\u793a\u60a8", "\u5145\u7535\u5DF2\u5B8C\u6210\uFF0C\u8BF7\u65AD\u5F00\u7535\u6E90", true, 0);
                        TyuPreferenceManager.setFullTime(context, System.currentTimeMillis());
                        TyuPreferenceManager.setChargeOk(context, false);
                        BatteryInfoService.setActive(service, true);
                        BatteryInfoService.setStatusText(service, "充电已完成");
                        BatteryInfoService.setTimeleft(service, "请断开电源");
                    }
                    // Removing first keeps a single pending message 1000, due 300000 ms (five
                    // minutes) later.
                    service.serviceHandler.removeMessages(1000);
                    service.serviceHandler.sendEmptyMessageDelayed(1000, 300000L);
                }
                if(voltage < 5)
                    service.showChargeToast(level, status);
                else
                    BatteryInfoService.onLevelChanged(service, voltage, status);
                // Level 100 overrides whatever texts the estimate steps chose above.
                if(level == 100) {
                    BatteryInfoService.setStatusText(service, "充电已完成");
                    BatteryInfoService.setTimeleft(service, "请断开电源");
                }
            } else {
                // Unplugged while FULL keeps the stamp and flags; any other status clears them.
                if(status != BatteryManager.BATTERY_STATUS_FULL) {
                    TyuPreferenceManager.setFullTime(context, 0L);
                    TyuPreferenceManager.setChargeOk(context, false);
                    BatteryInfoService.setActive(service, false);
                }
                // Re-arms showAlert and toastPending for the next charging session.
                service.showAlert = true;
                service.toastPending = true;
                BatteryInfoService.setStatusText(service, "电池使用中");
                FeatureToggler.captureStates(context);
                MainActivity.batteryInfoCache.put("level", String.valueOf(level));
                long usableTime = BatteryInfoService.getInfo(service).calculateUsableTime(context, BatteryInfoService.getInfo(service));
                BatteryInfoService.setTimeleft(service, (new StringBuilder()).append("续航时间:").append(FormatUtils.formatHourMinute(context, usableTime * 1000L)).toString());
                // enabled was set by a charging broadcast, so this runs once per unplugged stretch
                // once the clamped level is under 20.
                if(service.level < 20 && service.enabled) {
                    service.enabled = false;
                    if(!TyuPreferenceManager.getCurrentModeName(context).equals(context.getString(R.string.saving_model_name))) {
                        if(TyuPreferenceManager.isAutoChangeModelNotifi(context) && TyuPreferenceManager.isLowPowerProtect(context)) {
                            BatteryInfoService.modeSwitch(service, true);
                        } else {
                            // Returning here also skips the notification refresh, setIconLevel and
                            // saveBatteryInfo at the end for this broadcast.
                            if(TyuPreferenceManager.getNextLowBatteryPrompt(context))
                                return;
                            Intent promptIntent = new Intent();
                            promptIntent.setClass(service, EmptyActivity.class);
                            promptIntent.putExtra("flag", 1);
                            promptIntent.putExtra("is_battery_plugged", false);
                            promptIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            service.startActivity(promptIntent);
                        }
                    } else {
                        // In saving mode no activity starts: only the notification, when enabled,
                        // and the same five-minute message 1000.
                        if(TyuPreferenceManager.isNotificationShow(service.getApplicationContext()))
                            NotificationHelper.showNotification(service, "\u7535\u6c60\u52a9\u624b\u63d0\u793a\u60a8", "\u7535\u91CF\u4F4E\u4E8E20%,\u8BF7\u5C3D\u5FEB\u5145\u7535", true, 3);
                        service.serviceHandler.removeMessages(1000);
                        service.serviceHandler.sendEmptyMessageDelayed(1000, 300000L);
                    }
                }
            }
            if(TyuPreferenceManager.isNotificationShow(context) && TyuPreferenceManager.isOpenBatteryService(context)) {
                Logger.debug(BatteryInfoService.getTag(), "onReceiver AddMainNotification()");
                service.refreshNotification();
            }
            // The clamped level stored here is what the crossing test above compares against on
            // the next broadcast.
            BatteryInfoService.setIconLevel(service, service.level);
            BatteryInfoService.saveBatteryInfo(service, intent);
        } else
        if(action.equals("com.belvatro.safe.repeating")) {
            // The UpdateManager is built once, on first use, and reused, wired to the service's
            // handler.
            if(service.scheduler == null) {
                service.scheduler = new UpdateManager(service);
                service.scheduler.setHandler(service.serviceHandler);
            }
            // Asks the server for a newer version; UpdateHandler stores what it answers.
            try {
                UpdateInfo own = new UpdateInfo();
                android.content.pm.PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                own.packageName = pkg.packageName;
                own.versionName = pkg.versionName;
                own.versionCode = pkg.versionCode;
                service.scheduler.checkUpdate(own, true);
            } catch(Exception e) {
                // Any failure, such as the package lookup, is printed and swallowed so the usage
                // report below still runs.
                e.printStackTrace();
            }
            UserHabitReporter.reportIfDue(service);
            return;
        }
    }

}
