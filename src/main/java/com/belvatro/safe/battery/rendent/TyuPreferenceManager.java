/*
 * Stores and reads the app's settings and bookkeeping values through static getter and setter
 * pairs, each bound to a fixed string key. The values include battery mode name and status,
 * notification and service switches, schedule times, saved dates and an update record. Every
 * accessor goes through getAppPreferences, which builds a fresh SharedPreferencesImpl over one XML
 * file in the app's shared_prefs directory and calls load(), so no preferences object is kept
 * between calls. Setters put one key and commit; many getters wrap the read in try/catch and
 * return a preset local value if it throws. The only state held in memory is the cached package
 * version code and name, and setUpdatePath and getUpdatepath share one delimited string format, so
 * they must change together.
 */
package com.belvatro.safe.battery.rendent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

import com.belvatro.safe.battery.R;

import unnamed.FeatureToggler;
import unnamed.SharedPreferencesImpl;
import unnamed.UpdateInfo;

/**
 * All members are static, and callers pass any Context, which is used for its package name, data
 * directory and string resources.
 */
public class TyuPreferenceManager {

    /**
     * Cached version code, shared by every caller in the process; 0 means not looked up yet, so a
     * package whose real versionCode is 0 is queried again on each call.
     */
    private static int mVerCode = 0;
    /**
     * Cached version name; null means not looked up yet, so a package with a null versionName is
     * queried again on every call.
     */
    private static String mVerName = null;

    /**
     * Returns the installed version code, asking PackageManager about this package until one
     * lookup succeeds and serving the static cache after that.
     */
    public static int getCurrentVersionCode(Context context) {
        if (mVerCode == 0) {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = null;
            try {
                // A NameNotFoundException is swallowed here and leaves info null, which the check
                // below handles.
                info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {
                // ignore
            }
            // Returning before caching means a failed lookup reports 0 now and is tried again on
            // the next call.
            if (info == null)
                return 0;
            mVerCode = info.versionCode;
        }
        return mVerCode;
    }

    /**
     * Same lazy lookup as getCurrentVersionCode but for versionName, returning null when the
     * package info can't be found.
     */
    public static String getVersionName(Context context) {
        if (mVerName == null) {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {

            }
            if (info == null)
                return null;
            mVerName = info.versionName;
        }
        return mVerName;
    }

    /**
     * Every getter and setter in this class calls this, so each access creates and loads a new
     * SharedPreferencesImpl over the same file and nothing is reused.
     */
    public static SharedPreferences getAppPreferences(Context context) {
        // The path is built from the application's data directory, so every key in this class
        // lives in this one XML file.
        File spFile = new File(context.getApplicationInfo().dataDir
                + "/shared_prefs/com.belvatro.safe.battery_preferences.xml");
        SharedPreferencesImpl prefs = new SharedPreferencesImpl(spFile,
                Context.MODE_PRIVATE,
                null);
        // load() runs before the object is returned, because callers read from it or open an
        // editor straight away.
        prefs.load();
        return prefs;
    }

    /**
     * Every setter follows this pattern: a fresh preferences object, one editor, one key put, then
     * a synchronous commit whose boolean result is ignored.
     */
    public static void setCurrentModeName(Context context, String name) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("current_battery_mode_name", name);
        edit.commit();
    }

    /**
     * An unset key yields the localized R.string.high_model text, but if the read throws, null is
     * returned instead.
     */
    public static String getCurrentModeName(Context context) {
        String name = null;
        try {
            name = getAppPreferences(context).getString("current_battery_mode_name", context.getString(R.string.high_model));
        } catch (Exception e) {

        }
        return name;
    }

    /**
     * Writes the same key that getCurrentModeStatus reads, despite the different wording of the
     * names.
     */
    public static void setCurrentNameStatus(Context context, String status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("current_battery_mode_status", status);
        edit.commit();
    }

    /**
     * Returns "" when unset but null when the read throws, so callers may see either for "no
     * status".
     */
    public static String getCurrentModeStatus(Context context) {
        String status = null;
        try {
            status = getAppPreferences(context).getString("current_battery_mode_status", "");
        } catch (Exception e) {

        }
        return status;
    }

    public static void setLastUpdateDate(Context context, String date) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("last_update_date", date);
        edit.commit();
    }

    /**
     * Returns null when no date was saved; this read is not wrapped in try/catch, so any exception
     * reaches the caller.
     */
    public static String getLastUpdateDate(Context context) {
        return getAppPreferences(context).getString("last_update_date", null);
    }

    public static void setAppFirstCheckUpdateDate(Context context, String date) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("app_first_check_update_date", date);
        edit.commit();
    }

    /**
     * Falls back to a fixed placeholder string rather than null when nothing has been stored.
     */
    public static String getAppFirstCheckUpdateDate(Context context) {
        return getAppPreferences(context).getString("app_first_check_update_date", "1999-00-00");
    }

    public static void setLastEnterMainDate(Context context, String date) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("lastenter_main_date", date);
        edit.commit();
    }

    public static String getLastEnterMainDate(Context context) {
        return getAppPreferences(context).getString("lastenter_main_date", null);
    }

    public static void setLastEnterDate(Context context, String date) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("lastenter_date", date);
        edit.commit();
    }

    public static String getLastEnterDate(Context context) {
        return getAppPreferences(context).getString("lastenter_date", null);
    }

    /**
     * The time is kept as whatever string the caller formats; nothing here parses or checks it.
     */
    public static void setLastOneKeySaveTime(Context context, String time) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("last_one_key_save_time", time);
        edit.commit();
    }

    public static String getLastOneKeySaveTime(Context context) {
        return getAppPreferences(context).getString("last_one_key_save_time", null);
    }

    /**
     * The status parameter is a boxed Boolean, so passing null throws NullPointerException when it
     * is unboxed for putBoolean; the other Boolean setters behave the same.
     */
    public static void setAutoStert(Context context, Boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("auto_start_service", status);
        edit.commit();
    }

    /**
     * Returns true both when the key is absent and when reading throws.
     */
    public static boolean isAutoStart(Context context) {
        boolean isAutoStart = true;
        try {
            isAutoStart = getAppPreferences(context).getBoolean("auto_start_service", true);
        } catch (Exception e) {

        }
        return isAutoStart;
    }

    public static void setAutoShowScreenSavers(Context context, Boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("auto_show_screensavers_service", status);
        edit.commit();
    }

    public static boolean isAutoShowScreenSavers(Context context) {
        boolean isAutoShowScreenSavers = true;
        try {
            isAutoShowScreenSavers = getAppPreferences(context).getBoolean("auto_show_screensavers_service", true);
        } catch (Exception e) {

        }
        return isAutoShowScreenSavers;
    }

    public static void setOpenFlow(Context context, Boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("open_flow", status);
        edit.commit();
    }

    public static boolean isOpenFlow(Context context) {
        boolean isOpenFlow = true;
        try {
            isOpenFlow = getAppPreferences(context).getBoolean("open_flow", true);
        } catch (Exception e) {

        }
        return isOpenFlow;
    }

    public static void setOpenFlyModel(Context context, Boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("open_fly_model", status);
        edit.commit();
    }

    /**
     * The stored default is false but the local starts as true, so a missing key reads false while
     * an exception during the read returns true.
     */
    public static boolean isOpenFlyModel(Context context) {
        boolean isOpenFlyModel = true;
        try {
            isOpenFlyModel = getAppPreferences(context).getBoolean("open_fly_model", false);
        } catch (Exception e) {

        }
        return isOpenFlyModel;
    }


    public static void setNotificationShow(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("notification_show", status);
        edit.commit();
    }

    /**
     * Defaults to true when unset or when the read fails.
     */
    public static boolean isNotificationShow(Context context) {
        boolean isNotificationShow = true;
        try {
            isNotificationShow = getAppPreferences(context).getBoolean("notification_show", true);
        } catch (Exception e) {

        }
        return isNotificationShow;
    }

    public static void setNotificationSound(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("notification_sound", status);
        edit.commit();
    }

    public static boolean isNotificationSound(Context context) {
        boolean isNotificationSound = true;
        try {
            isNotificationSound = getAppPreferences(context).getBoolean("notification_sound", true);
        } catch (Exception e) {

        }
        return isNotificationSound;
    }

    /**
     * Uses a different key from setNotificationSound, so the sound URI and the on/off switch are
     * stored independently.
     */
    public static void setNotificationSoundUri(Context context, String uri) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("notification_notice_sound", uri);
        edit.commit();
    }

    /**
     * Returns the URI string saved by setNotificationSoundUri, or null if none was saved.
     */
    public static String getNotificationSound(Context context) {
        return getAppPreferences(context).getString("notification_notice_sound", null);
    }

    public static void setLowPowerProtect(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("low_power_protect", status);
        edit.commit();
    }

    public static boolean isLowPowerProtect(Context context) {
        boolean isLowPowerProtect = true;
        try {
            isLowPowerProtect = getAppPreferences(context).getBoolean("low_power_protect", true);
        } catch (Exception e) {

        }
        return isLowPowerProtect;
    }

    public static void setNextLowBatteryPrompt(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("next_low_battery_prompt", status);
        edit.commit();
    }

    /**
     * Plain read with default false; unlike isLowPowerProtect it is not wrapped, so read failures
     * propagate.
     */
    public static boolean getNextLowBatteryPrompt(Context context) {
        return getAppPreferences(context).getBoolean("next_low_battery_prompt", false);
    }

    public static void setNotificationSoundNoTrouble(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("notification_sound_no_trouble", status);
        edit.commit();
    }

    public static boolean isNotificationSoundNoTrouble(Context context) {
        boolean isNotificationSoundNoTrouble = true;
        try {
            isNotificationSoundNoTrouble = getAppPreferences(context).getBoolean("notification_sound_no_trouble", true);
        } catch (Exception e) {

        }
        return isNotificationSoundNoTrouble;
    }


    /**
     * Stored as a plain int with no range check; getStartTime returns a built-in default when this
     * has never run.
     */
    public static void setStartTime(Context context, int time) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putInt("start_time", time);
        edit.commit();
    }

    /**
     * The literal default is returned only when the key is absent.
     */
    public static int getStartTime(Context context) {
        return getAppPreferences(context).getInt("start_time", 2230);
    }

    public static void setEndTime(Context context, int time) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putInt("end_time", time);
        edit.commit();
    }

    public static int getEndTime(Context context) {
        return getAppPreferences(context).getInt("end_time", 730);
    }

    public static void setOpenBatteryService(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("open_battery_service", status);
        edit.commit();
    }

    /**
     * Defaults to true when unset or when the read fails.
     */
    public static boolean isOpenBatteryService(Context context) {
        boolean isOpenBatteryService = true;
        try {
            isOpenBatteryService = getAppPreferences(context).getBoolean("open_battery_service", true);
        } catch (Exception e) {

        }
        return isOpenBatteryService;
    }

    //备份系统节能屏幕时间
    public static void setScreenOfTime(Context context) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();

        // The current timeout is read through FeatureToggler at call time and overwrites any value
        // saved earlier.
        edit.putInt("ScreenOfTime", FeatureToggler.getScreenOffTimeout(context));
        edit.commit();
    }

    public static int getScreenOfTime(Context context) {
        // Yields -1 when setScreenOfTime has never stored anything.
        return getAppPreferences(context).getInt("ScreenOfTime", -1);
    }


    public static void setUpdateFlag(Context context, Boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("update_flag", status);
        edit.commit();
    }

    /**
     * Like isOpenFlyModel, a missing key gives false while a failed read gives the initial true;
     * isShowIntro and both auto-change notifier getters follow the same pattern.
     */
    public static boolean isUpdateFlag(Context context) {
        boolean isUpdateFlag = true;
        try {
            isUpdateFlag = getAppPreferences(context).getBoolean("update_flag", false);
        } catch (Exception e) {

        }
        return isUpdateFlag;
    }

    public static void setUpdateCheckTime(Context context, String time) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("UpdateCheckTime", time);
        edit.commit();
    }

    /**
     * Returns "" rather than null when no check time has been saved.
     */
    public static String getUpdateCheckTime(Context context) {
        return getAppPreferences(context).getString("UpdateCheckTime", "");
    }

    public static void setShowIntro(Context context, Boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("show_intro", status);
        edit.commit();
    }

    public static boolean isShowIntro(Context context) {
        boolean isShowIntro = true;
        try {
            isShowIntro = getAppPreferences(context).getBoolean("show_intro", false);
        } catch (Exception e) {

        }
        return isShowIntro;
    }


    public static void setFirstOpen(Context context, Boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("frist_open", status);
        edit.commit();
    }

    /**
     * The key is spelled "frist_open" and must stay exactly as stored, or existing saved values
     * would no longer be found.
     */
    public static boolean isFirstOpen(Context context) {
        boolean isFirstOpen = true;
        try {
            isFirstOpen = getAppPreferences(context).getBoolean("frist_open", true);
        } catch (Exception e) {

        }
        return isFirstOpen;
    }


    public static void setAutoChangeModelNotifi(Context context, Boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("auto_change_model_notifi", status);
        edit.commit();
    }

    public static boolean isAutoChangeModelNotifi(Context context) {
        boolean isAutoChangeModelNotifi = true;
        try {
            isAutoChangeModelNotifi = getAppPreferences(context).getBoolean("auto_change_model_notifi", false);
        } catch (Exception e) {

        }
        return isAutoChangeModelNotifi;
    }

    public static void setChargingAutoChangeModelNotifi(Context context, Boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("charging_auto_change_model_notifi", status);
        edit.commit();
    }

    public static boolean isChargingAutoChangeModelNotifi(Context context) {
        boolean isChargingAutoChangeModelNotifi = true;
        try {
            isChargingAutoChangeModelNotifi = getAppPreferences(context).getBoolean("charging_auto_change_model_notifi", false);
        } catch (Exception e) {

        }
        return isChargingAutoChangeModelNotifi;
    }

    public static void saveCommentText(Context context, String text) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("comment_text", text);
        edit.commit();
    }

    public static String getCommentText(Context context) {
        return getAppPreferences(context).getString("comment_text", "");
    }

    public static void saveCommentTitle(Context context, String text) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("comment_title", text);
        edit.commit();
    }

    public static String getCommentTitle(Context context) {
        return getAppPreferences(context).getString("comment_title", "");
    }


    public static void setCurrentChargeScreenName(Context context, String name) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("current_charge_screen_name", name);
        edit.commit();
    }

    public static String getCurrentChargeScreenName(Context context) {
        // Returns "blue" when no charge screen name has been saved.
        return getAppPreferences(context).getString("current_charge_screen_name", "blue");
    }


    public static void setPlanChange(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("plan_change_model", status);
        edit.commit();
    }

    public static boolean isPlanChange(Context context) {
        return getAppPreferences(context).getBoolean("plan_change_model", false);
    }

    /**
     * Stored as a long; getPlanUpdateTime returns 0 when this has never been called.
     */
    public static void setPlanUpdateTime(Context context, long time) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putLong("plan_update_time", time);
        edit.commit();
    }

    public static long getPlanUpdateTime(Context context) {
        return getAppPreferences(context).getLong("plan_update_time", 0);
    }


    public static void setGPSDisable(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("gps_disable", status);
        edit.commit();
    }

    public static boolean isGPSDisable(Context context) {
        return getAppPreferences(context).getBoolean("gps_disable", false);
    }

    public static void setEditCurrentModeFlag(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("edit_current_mode_flag", status);
        edit.commit();
    }

    public static boolean isEditCurrentModeFlag(Context context) {
        return getAppPreferences(context).getBoolean("edit_current_mode_flag", false);
    }

    public static void setChangingModel(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("changing_model", status);
        edit.commit();
    }

    public static boolean isChangingModel(Context context) {
        return getAppPreferences(context).getBoolean("changing_model", false);
    }

    public static void setBeforeExitServiceStatus(Context context, String status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putString("before_exit_service_status", status);
        edit.commit();
    }

    /**
     * Default is six comma-separated "true" values, returned both when unset and when the read
     * throws; the stored format is whatever the caller passes to setBeforeExitServiceStatus.
     */
    public static String getBeforeExitServiceStatus(Context context) {
        String displayStatus = "true,true,true,true,true,true";

        try {
            displayStatus = getAppPreferences(context).getString("before_exit_service_status", "true,true,true,true,true,true");
        } catch (Exception e) {

        }
        return displayStatus;
    }

    // Falls back to ten minutes and stores that value when nothing valid is saved
    public static long getChargeTime(Context context) {
        long chargeTime = getAppPreferences(context).getLong("charge_time_random", 0);
        // The <= 0 test also catches a stored negative: a saved -5 is replaced by 600000, written
        // back and returned, so later calls find a positive value.
        if (chargeTime <= 0) {
            chargeTime = 600000;
            // A second preferences instance is built for the write, since the one used for the
            // read above is not kept.
            SharedPreferences.Editor edit = getAppPreferences(context).edit();
            edit.putLong("charge_time_random", 600000);
            edit.commit();
        }
        return chargeTime;
    }


    public static void setVersion(Context context, int versionCode) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putInt("vercode", versionCode);
        edit.commit();
    }

    /**
     * Separate from getCurrentVersionCode: this returns the code last saved by setVersion, or 0 if
     * none was saved.
     */
    public static int getVersion(Context context) {
        return getAppPreferences(context).getInt("vercode", 0);
    }


    public static void setUserHabitOpen(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("user_habit", status);
        edit.commit();
    }

    public static boolean isUserHabitOpen(Context context) {
        // Defaults to true when the key has never been written.
        return getAppPreferences(context).getBoolean("user_habit", true);
    }

    public static void setFullTime(Context context, long date) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putLong("full_time", date);
        edit.commit();
    }

    /**
     * Returns 0 when no full time has been stored.
     */
    public static long getFullTime(Context context) {
        return getAppPreferences(context).getLong("full_time", 0);
    }


    public static void setChargeOk(Context context, boolean status) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putBoolean("charge_ok", status);
        edit.commit();
    }

    /**
     * Unlike most wrapped getters, both the default and the exception result are false.
     */
    public static boolean isChargeOk(Context context) {
        boolean isChargeOk = false;
        try {
            isChargeOk = getAppPreferences(context).getBoolean("charge_ok", false);
        } catch (Exception e) {

        }
        return isChargeOk;
    }

    public static void setBatteryCapacity(Context context, int capacity) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        edit.putInt("BatteryCapacity", capacity);
        edit.commit();
    }

    public static int getBatteryCapacity(Context context) {
        // Returns 0 when no capacity has been stored.
        return getAppPreferences(context).getInt("BatteryCapacity", 0);
    }


    /**
     * Packs the five UpdateInfo fields into one string joined by "####", in the order downloadPath,
     * description, versionCode, versionName, changeLog. getUpdatepath reads them back by position.
     * A null or empty downloadPath or versionName becomes "error". An empty description or changeLog
     * becomes "kong", and a null one becomes "error". For example, path "a", description "",
     * versionCode 12, versionName "1.2" and a null changeLog are stored as
     * "a####kong####12####1.2####error".
     */
    public static void setUpdatePath(Context context, UpdateInfo updateInfo) {
        SharedPreferences.Editor edit = getAppPreferences(context).edit();
        StringBuilder sb = new StringBuilder();
        // updateInfo must be non-null; a null argument throws NullPointerException here, before
        // anything is written.
        if (updateInfo.downloadPath != null && updateInfo.downloadPath.length() > 0) {
            sb.append(updateInfo.downloadPath + "####");
        } else {
            sb.append("error" + "####");
        }

        if (updateInfo.description != null) {
            if (updateInfo.description.length() > 0) {
                sb.append(updateInfo.description + "####");
            } else {
                sb.append("kong" + "####");
            }
        } else {
            sb.append("error" + "####");
        }

        // versionCode is appended without any check, so the third field is always its string form.
        sb.append(updateInfo.versionCode + "####");

        if (updateInfo.versionName != null && updateInfo.versionName.length() > 0) {
            sb.append(updateInfo.versionName + "####");
        } else {
            sb.append("error" + "####");
        }

        if (updateInfo.changeLog != null) {
            if (updateInfo.changeLog.length() > 0) {
                // A trailing separator is added, so the whole string ends in "####";
                // getUpdatepath's split drops that trailing empty piece.
                sb.append(updateInfo.changeLog + "####");
            } else {
                sb.append("kong" + "####");
            }
        } else {
            // A null changeLog ends the string with no separator after it.
            sb.append("error");
        }


        // Overwrites any earlier record; field text is not escaped, so a field that itself
        // contains "####" produces extra pieces when split.
        edit.putString("update_path", sb.toString());
        edit.commit();
    }

    /**
     * Rebuilds an UpdateInfo from the string written by setUpdatePath, or returns null when
     * nothing is stored or the string doesn't parse.
     */
    public static UpdateInfo getUpdatepath(Context context) {

        UpdateInfo updateInfo = null;

        try {
            String src = getAppPreferences(context).getString("update_path", "");
            if (src.length() != 0) {
                // split takes a regex and drops trailing empty strings, so
                // "a####b####3####c####d####" gives exactly five pieces.
                String[] arr = src.split("####");
                updateInfo = new UpdateInfo();
                // Placeholders are not mapped back: "a####kong####12####1.2####error" gives
                // description "kong" and changeLog "error" as literal text.
                updateInfo.downloadPath = arr[0];
                updateInfo.description = arr[1];
                // A description containing "####" shifts the pieces: "x####y" in that field puts
                // "y" here, parseInt throws and the method returns null.
                updateInfo.versionCode = Integer.parseInt(arr[2]);
                updateInfo.versionName = arr[3];
                updateInfo.changeLog = arr[4];
            }
        } catch (Exception e) {
            // Fewer than five pieces (ArrayIndexOutOfBoundsException) or a non-numeric third piece
            // (NumberFormatException) both land here, discarding the partly filled object.
            updateInfo = null;
        }
        return updateInfo;
    }
}
