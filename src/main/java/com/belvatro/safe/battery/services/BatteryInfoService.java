/*
 * Keeps an ongoing battery notification up to date and passes battery state to the rest of the
 * app. onCreate looks up startForeground/stopForeground by reflection, registers
 * BatteryStatusReceiver for battery changes and UsableTimeReceiver for refresh broadcasts,
 * schedules a repeating AlarmReceiver alarm, and enters the foreground with the notification when
 * the preference allows it. Helper classes reach the private state through the static accessors.
 * They set statusText, timeleft, iconLevel and active, and buildNotification later reads
 * statusText, timeleft and level. onDestroy undoes each registration and cancels the alarm through
 * an identically built PendingIntent.
 */
package com.belvatro.safe.battery.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.receiver.AlarmReceiver;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.MainActivity;
import com.belvatro.safe.battery.ui.SplashActiity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import unnamed.NotificationHelper;
import unnamed.FeatureToggler;
import unnamed.UpdateHandler;
import unnamed.BatteryStatusReceiver;
import unnamed.UsableTimeReceiver;
import unnamed.BatteryServiceForegroundHandler;
import unnamed.RollingViewController;
import unnamed.Logger;
import unnamed.FormatUtils;
import unnamed.UpdateManager;
import unnamed.BatteryDbHelper;

public class BatteryInfoService extends Service {
	
    private static final String TAG = BatteryInfoService.class.getSimpleName();
    /**
     * Set to true in onCreate before any receiver is registered and back to false in onDestroy. It
     * is static, so other classes can test it without holding the instance.
     */
    public static boolean running = false;
    
    private BatteryDbHelper modeManager;
    private IntentFilter filter;
    
	/**
	 * Shown in the notification until onStart or a helper replaces it.
	 */
	private String statusText = "示例省电正在运行中" ;
	private boolean active;
	private TyuPowerInfo info = null;
	private String timeleft = "";
	/**
	 * Read by buildNotification to choose the status icon, the bar colour and width, and the
	 * percent text.
	 */
	public int level = 1;
	private Bitmap bitmap = null;
	public UpdateManager scheduler;
	long lastTime = 0;


	public int tickCount = 0;
    private int iconLevel = 31;  
    private int lastStatus = 0;
    private Method mStartForeground;  
    private Method mStopForeground;  
           /**
            * These parameter types match Service.startForeground(int, Notification) and
            * stopForeground(boolean), and onCreate uses them for the reflective lookup.
            */
           private final Class[] mStartForegroundSignature = new Class[] {  
           int.class, Notification.class};  
           private final Class[] mStopForegroundSignature = new Class[] {  
           boolean.class};  
           /**
            * Reused on every call: each compat method overwrites the slots just before it invokes.
            */
           private Object[] mStartForegroundArgs = new Object[2];  
           private Object[] mStopForegroundArgs = new Object[1]; 
           
    public Handler  serviceHandler = new UpdateHandler(this);
    
	/**
	 * Cleared only after showChargeToast actually shows its toast, so one toast is shown each time
	 * this is set.
	 */
	public boolean toastPending = false;
	public boolean enabled = true;
	public boolean showAlert = true;
	public boolean ready = false;

	// Accessors used by the service's helper classes.
	public static int setIconLevel(BatteryInfoService service, int iconLevel) {
		service.iconLevel = iconLevel;
		return iconLevel;
	}

	public static String setStatusText(BatteryInfoService service, String statusText) {
		service.statusText = statusText;
		return statusText;
	}

	public static void onLevelChanged(BatteryInfoService service, int level, int timeRemaining) {
		service.onLevelChanged(level, timeRemaining);
	}

	public static void startForegroundCompat(BatteryInfoService service, int id, Notification notification) {
		service.startForegroundCompat(id, notification);
	}

	public static void saveBatteryInfo(BatteryInfoService service, Intent intent) {
		service.saveBatteryInfo(intent);
	}

	public static boolean isActive(BatteryInfoService service) {
		return service.active;
	}

	public static boolean setActive(BatteryInfoService service, boolean active) {
		service.active = active;
		return active;
	}

	public static int getIconLevel(BatteryInfoService service) {
		return service.iconLevel;
	}

	public static String setTimeleft(BatteryInfoService service, String timeleft) {
		service.timeleft = timeleft;
		return timeleft;
	}

	public static void modeSwitch(BatteryInfoService service, boolean mode) {
		service.modeSwitch(mode);
	}

	public static TyuPowerInfo getInfo(BatteryInfoService service) {
		return service.info;
	}

	public static String getTag() {
		return TAG;
	}

	public static void stopForegroundCompat(BatteryInfoService service) {
		service.stopForegroundCompat();
	}
	
	/**
	 * Uses the reflected startForeground when onCreate found it. Exceptions from the invoke are
	 * caught and the method returns as it would on success. Otherwise it falls back to the older
	 * setForeground(true).
	 */
	private void startForegroundCompat(int id, Notification notification) {  
        if (mStartForeground != null) {  
            mStartForegroundArgs[0] = Integer.valueOf(id);  
            mStartForegroundArgs[1] = notification;  
            try {  
                mStartForeground.invoke(this, mStartForegroundArgs);  
            } catch (InvocationTargetException e) {  
            } catch (IllegalAccessException e) {  
            }  
            return;  
        }  
    
        setForeground(true);  
    }  

	/**
	 * Cancels notification 1001 first, then calls stopForeground(true), whose argument asks the
	 * platform to remove the foreground notification as well.
	 */
	private void stopForegroundCompat() {
		cancelNotification();
		if (mStopForeground != null) {  
			mStopForegroundArgs[0] = Boolean.TRUE;  
			try {  
				mStopForeground.invoke(this, mStopForegroundArgs);  
			} catch (InvocationTargetException e) {  
			} catch (IllegalAccessException e) {  
			}  
			return;  
		}  
		setForeground(false);  
	}

	/**
	 * Copies the sticky battery extras into MainActivity.batteryInfoCache as strings. Codes not listed in
	 * a switch, such as a plug type other than AC or USB, leave that entry as "".
	 */
	private void saveBatteryInfo(Intent intent) {
		// Missing extras default to 0, false or null. Status 0 matches no case below, because
		// BATTERY_STATUS_UNKNOWN is 1, so it is stored as "".
		int statusCode = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
		int health = intent
				.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
		boolean present = intent.getBooleanExtra(
				BatteryManager.EXTRA_PRESENT, false);
		int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
		int icon_small = intent.getIntExtra(
				BatteryManager.EXTRA_ICON_SMALL, 0);
		int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED,
				0);
		// Stored as the raw integers with no unit conversion. For example, a temperature extra of
		// 285 (tenths of a degree Celsius) is cached as "285", not "28.5".
		String voltage = String.valueOf(intent.getIntExtra(
				BatteryManager.EXTRA_VOLTAGE, 0));
		String temperature = String.valueOf(intent.getIntExtra(
				BatteryManager.EXTRA_TEMPERATURE, 0));
		String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
		String status = "";
		// Keeps the raw status code before it is mapped to text.
		lastStatus = statusCode;
		switch (statusCode) {
		case BatteryManager.BATTERY_STATUS_UNKNOWN:
			status = "unknown";
			break;
		case BatteryManager.BATTERY_STATUS_CHARGING:
			status = "charging";
			break;
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
			status = "discharging";
			break;
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			status = "not charging";
			break;
		case BatteryManager.BATTERY_STATUS_FULL:
			status = "full";
			break;
		}
		String healthName = "";
		switch (health) {
		case BatteryManager.BATTERY_HEALTH_UNKNOWN:
			healthName = "unknown";
			break;
		case BatteryManager.BATTERY_HEALTH_GOOD:
			healthName = "good";
			break;
		case BatteryManager.BATTERY_HEALTH_OVERHEAT:
			healthName = "overheat";
			break;
		case BatteryManager.BATTERY_HEALTH_DEAD:
			healthName = "dead";
			break;
		case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
			healthName = "voltage";
			break;
		case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
			healthName = "unspecified failure";
			break;
		}
		String plugTypeName = "";
		switch (plugged) {
		// 0 means the device is running on battery. Any other plug code outside AC and USB falls
		// through and leaves "".
		case 0:
			plugTypeName = "unplugged";
			break;
		case BatteryManager.BATTERY_PLUGGED_AC:
			plugTypeName = "plugged ac";
			break;
		case BatteryManager.BATTERY_PLUGGED_USB:
			plugTypeName = "plugged usb";
			break;
		}
        // Each call overwrites every key, so the static cache holds only the most recent battery
        // snapshot. technology may be stored as null when the extra is absent.
        MainActivity.batteryInfoCache.put("status", status);
        MainActivity.batteryInfoCache.put("health", healthName);
        MainActivity.batteryInfoCache.put("present", String.valueOf(present));
        MainActivity.batteryInfoCache.put("level", String.valueOf(level));
        MainActivity.batteryInfoCache.put("scale", String.valueOf(scale));
        MainActivity.batteryInfoCache.put("icon_small", String.valueOf(icon_small));
        MainActivity.batteryInfoCache.put("plugged", plugTypeName);
        MainActivity.batteryInfoCache.put("voltage", String.valueOf(voltage));
        MainActivity.batteryInfoCache.put("temperature", String.valueOf(temperature));
        MainActivity.batteryInfoCache.put("technology", technology);
	}
	
	/**
	 * 1001 is the id used by refreshNotification and by the startForegroundCompat call in
	 * onCreate, so this removes that notification.
	 */
	public void cancelNotification(){
		NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		notificationManager.cancel(1001);
	}
	/**
	 * Nothing happens unless toastPending is set, the status is FULL and isChargeOk is true. In
	 * any other case toastPending stays set, so a later full report can still show the toast.
	 */
	public void showChargeToast(int level, int status) {
		String unplugText = null;
		if (toastPending) {
			String chargedText;
			if (status == BatteryManager.BATTERY_STATUS_FULL
					&& TyuPreferenceManager.isChargeOk(this)) {
				chargedText = "充电已完成,";
				unplugText = "请断开电源";
			} else {
				chargedText = null;
			}

			if (toastPending && chargedText != null && unplugText != null) {
				Toast.makeText(this, "示例省电提示您:" + chargedText + unplugText, Toast.LENGTH_LONG)
						.show();
				toastPending = false;
			}
		}
	}

	public Notification buildNotification() {
		// Frees the bitmap from the previous build before a new one is decoded, so the field holds
		// only one copy.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		int icon = R.drawable.stat_battery_100;
		Notification notification =
				new Notification();
		long now = System.currentTimeMillis();
		try {
			// Resolves the drawable by name through reflection on R$drawable. For example, level
			// 57 looks up stat_battery_57. If that field is missing, the exception is printed and
			// stat_battery_100 is kept.
			Class cls = Class.forName(getPackageName() + ".R$drawable");
			Field f = cls.getField("stat_battery_" + level);
			icon = f.getInt(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		notification.icon = icon;
		notification.when = now;
		notification.flags = Notification.FLAG_ONGOING_EVENT;
		notification.contentView = new RemoteViews(getPackageName(), R.layout.battery_notification_view);
		notification.contentView.setImageViewResource(R.id.notify_icon, R.drawable.ur_noti_battery);
		// This clamp runs after the icon lookup. A level of 0 therefore still looks up
		// stat_battery_0, but the field, the bar and the percent text all become 1.
		if (level <= 0) {
			this.level = level = 1;
		}
		// Levels of 40 and above use the blue bar resource, and lower levels use the yellow one.
		if (level >= 40) {
			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ur_noti_battery_vol_blue).copy(
					Bitmap.Config.ARGB_8888, true);
		} else if (level >= 10) {
			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ur_noti_battery_vol_yellow).copy(
					Bitmap.Config.ARGB_8888, true);
		} else {
			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.ur_noti_battery_vol_yellow).copy(
					Bitmap.Config.ARGB_8888, true);
		}
		// The bar width is level × 37 / 100 dp. For example, level 50 gives 18.5 dp and level 100
		// gives 37 dp, which dpToPx then converts to pixels.
		int width = RollingViewController.dpToPx(this, (double) level * 37 / 100, 0);
		// Returns null instead of a notification, and callers receive that null.
		if (bitmap.getWidth() < 0 || bitmap.getHeight() < 0 || width < 0) {
			return null;
		}
		// If scaling throws, the unscaled copy stays in bitmap and is used as is.
		try {
			bitmap = RollingViewController.scaleBitmap(bitmap,
					width, bitmap.getHeight());
		} catch (Exception e) {
		}
		notification.contentView.setImageViewBitmap(R.id.notify_icon_bg, bitmap);
		notification.contentView.setTextViewText(R.id.battery_title, "示例省电(" + TyuPreferenceManager.getCurrentModeName(this)
				+ ")");
		notification.contentView.setTextViewText(R.id.main_notify_statue, statusText);
		notification.contentView.setTextViewText(R.id.main_notify_info, timeleft);
		notification.contentView.setTextViewText(R.id.percent_text, level + "%");
		// Tapping the notification opens SplashActiity as a launcher start. FLAG_UPDATE_CURRENT
		// replaces the data of any existing PendingIntent with request code 0.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		intent.setComponent(new ComponentName("com.belvatro.safe.battery",
				SplashActiity.class.getName()));
		notification.contentIntent = PendingIntent.getActivity(this, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		return notification;
	}
	
	/**
	 * Rebuilds the whole notification on each call and posts it under id 1001, which replaces the
	 * one already shown. Exceptions from notify are caught and dropped.
	 */
	public void refreshNotification() {
		NotificationManager manager = (NotificationManager)
	getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = buildNotification();
		Logger.d(TAG,
				"AddMainNotification:" + timeleft +" ---- "+statusText+"---notification:"+notification);
		try {
			 manager.notify(1001, notification);
		}
		catch(Exception e) {
			
		}
	}

	/**
	 * true selects the saving mode and false the initial mode. The name stored in preferences must
	 * match the key given to findModel exactly. Settings are applied and the notice shown only
	 * when the query returns a row; index 1 holds the settings string.
	 */
	private void modeSwitch(boolean mode) {
		Logger.d(TAG, "setModel:" + mode);
		// The mode name is stored and the broadcast is sent before the database lookup, so
		// receivers are told of the switch even when findModel returns null.
		if (mode) {
			TyuPreferenceManager.setCurrentModeName(this, "省电模式");
			sendBroadcast(new Intent("com.belvatro.safe.battery.intent.action.ACTION_SWITCH_SAVING_MODE"));
			String[] modeSettings = modeManager.findModel("省电模式");
			if (modeSettings != null) {
				FeatureToggler.applyProfile(this, modeSettings[1]);
				if (TyuPreferenceManager.isNotificationShow(getApplicationContext())) {
					NotificationHelper.showNotification(this, "示例省电提示您",
							"电量低于20%,自动切换为省电模式", true, 3);
				}
			}
		} else {
			TyuPreferenceManager.setCurrentModeName(this, "初始模式");
			sendBroadcast(new Intent("com.belvatro.safe.battery.intent.action.ACTION_SWITCH_USER_MODE"));
			String[] modeSettings = modeManager.findModel("初始模式");
			if (modeSettings != null) {
				FeatureToggler.applyProfile(this, modeSettings[1]);
				if (TyuPreferenceManager.isNotificationShow(getApplicationContext())) {
					NotificationHelper.showNotification(this, "示例省电提示您",
							"电量多于20%,自动切换为用户模式", true, 3);
				}
			}
		}
	}

	 
    Handler messageHandler = new BatteryServiceForegroundHandler(this);
    final Messenger messenger = new Messenger(messageHandler);
    
	@Override
	public IBinder onBind(Intent intent) {
		// Clients talk to the service only through this Messenger, and its messages are handled by
		// BatteryServiceForegroundHandler.
		return messenger.getBinder();
	}

	private void onLevelChanged(int level, int timeRemaining) {
	}

	/**
	 * The receiver is kept in a field so that unregisterRefreshReceiver can find it. That method
	 * skips the call when registration never happened.
	 */
	private void registerRefreshReceiver(){
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_NOTIFICATION_USABLE_TIME");
		refreshReceiver = new UsableTimeReceiver(this, null);
		registerReceiver(refreshReceiver, filter);
	}
	
	private void unregisterRefreshReceiver(){
		if(refreshReceiver != null){
			unregisterReceiver(refreshReceiver);
		}
	}
	
	private UsableTimeReceiver refreshReceiver;
	@Override
	public void onCreate() {
		super.onCreate();
		Logger.d(TAG, "服务创建了~");
		try {  
            // Either lookup failing leaves both fields null. If startForeground is missing,
            // mStopForeground is never assigned. If stopForeground is missing, the catch clears
            // mStartForeground. Both compat methods then use setForeground.
            mStartForeground = getClass().getMethod("startForeground",  
                   mStartForegroundSignature);  
            mStopForeground = getClass().getMethod("stopForeground",  
                   mStopForegroundSignature);  
        } catch (NoSuchMethodException e) {  
            mStartForeground = null;  
        }  
		
		modeManager = new BatteryDbHelper(this);
		info = new TyuPowerInfo(this);
		filter = new IntentFilter();
		filter.addAction(Intent.ACTION_BATTERY_CHANGED);
		filter.addAction("com.belvatro.safe.repeating");
		running = true;
		registerReceiver(batteryReceiver, filter);
		registerRefreshReceiver();
		// The component, action and request code 0 must match the intent built in onDestroy, or
		// alarmManager.cancel there would not find this alarm.
		Intent alarmIntent = new Intent(this, AlarmReceiver.class);
		alarmIntent.setAction("repeating");
		PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);
		AlarmManager alarmManager = (AlarmManager)this.getSystemService(ALARM_SERVICE);
		// The offset is drawn once and stored: hour 0–18 and minute 0–58, converted to
		// milliseconds. For example, 5 h 30 min gives 18,000,000 + 1,800,000 = 19,800,000 ms. A
		// draw of 0 h 0 min stores 0, which is drawn again on the next create.
		if(TyuPreferenceManager.getPlanUpdateTime(this) <=0 ){
			Random r = new Random();
			int hour = 0;
			int minute = 0;
			hour = r.nextInt(19);
			minute = r.nextInt(59);
			hour *= 60*60*1000;
			minute *= 60*1000;
			TyuPreferenceManager.setPlanUpdateTime(this, (hour + minute));
		}
		Date d = new Date(System.currentTimeMillis());
		Calendar ca =Calendar.getInstance();
		ca.setTime(d);
		// The deprecated Date constructor normalises an overflowing day, so the 31st of a 31-day
		// month gives local midnight on the 1st of the next month.
		Date tomorrow = new Date(ca.getTime().getYear(),ca.getTime().getMonth(),ca.getTime().getDate() + 1);
		// The first run is at tomorrow's midnight plus the stored offset plus 2 minutes, then it
		// repeats every 72 hours (259,200,000 ms, which fits in an int).
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, tomorrow.getTime() +
				TyuPreferenceManager.getPlanUpdateTime(this) + 1000 * 60 * 2, 
				1000 * 60 * 60 * 72, alarmPendingIntent);
		// Registration is sent on every service creation, not only on the first.
		new UpdateManager(this).sendRegistration();
		// When notifications are turned off, the service stays in the background and no
		// notification is posted here.
		if(TyuPreferenceManager.isNotificationShow(this)){
			startForegroundCompat(1001, buildNotification());
		}
	}

	@Override
	public void onDestroy() {
		// Both receivers are unregistered and the notification is removed before running is
		// cleared and the alarm is cancelled.
		unregisterReceiver(batteryReceiver);
		unregisterRefreshReceiver();
		cancelNotification();
		running = false;
		Intent alarmIntent = new Intent(this, AlarmReceiver.class);
		alarmIntent.setAction("repeating");
		PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);
		AlarmManager alarmManager = (AlarmManager)this.getSystemService(ALARM_SERVICE);
		alarmManager.cancel(alarmPendingIntent);
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		if(TyuPreferenceManager.isNotificationShow(this)){
			// Only on the first tick: usableTime comes back in seconds and is multiplied by 1000
			// for the formatters. The same value is broadcast split into hours and minutes under
			// the "usable_time" extra.
			if(tickCount==0){
				statusText = "电池使用中";
				FeatureToggler.captureStates(getApplicationContext());
				
				long usableTime = info.calculateUsableTime(getApplicationContext(), info);
				timeleft = "续航时间:" + FormatUtils.formatHourMinute(getApplicationContext(),
					usableTime * 1000);
				Intent refreshIntent = new Intent("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_USABLE_TIME");
				refreshIntent.putExtra("usable_time", FormatUtils.splitHoursMinutes(getApplicationContext(),usableTime
						* 1000));
				sendBroadcast(refreshIntent);
			}
			
			// Runs on every start while notifications are enabled, so repeated starts repost the
			// notification with the current text.
			refreshNotification();
		}
		
			
	}
	
	/**
	 * Built during construction, so it exists before onCreate registers it and onDestroy
	 * unregisters it.
	 */
	private BroadcastReceiver batteryReceiver = new BatteryStatusReceiver(this);
	
}
