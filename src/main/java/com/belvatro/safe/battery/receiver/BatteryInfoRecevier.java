/*
 * Turns each battery-changed broadcast into the MainActivity's charging display. onReceive reads
 * the intent extras, refines a stored capacity estimate, works out the seconds and clock time to
 * full, then branches into handleCharging or handleUnplugged. Those two methods keep the
 * activity's shouldRefresh flag and sliding panel in step, and each returns whether the level
 * message may go to the handler at once or 2.5 seconds later. A level equal to the cached one
 * stops the event before the handler or the cache is touched.
 */
package com.belvatro.safe.battery.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.MainActivity;

import org.android.panel.Panel;

import unnamed.BatteryInfoHandler;
import unnamed.NotificationHelper;
import unnamed.RollingViewController;
import unnamed.Logger;
import unnamed.FormatUtils;

public class BatteryInfoRecevier extends BroadcastReceiver {

	private static final String TAG = BatteryInfoRecevier.class.getSimpleName();

	/**
	 * 满格时间
	 */
	public static int getBatteryHours(Context context) {
		// The stored capacity is read as 500 units per hour of charging, using integer division:
		// 2000 gives 4 hours, and any value below 500 gives 0. Only a stored 0 falls back to 3
		// hours.
		int default_value = 3;
		int capacity = 0;
		if ((capacity = TyuPreferenceManager.getBatteryCapacity(context)) == 0) {
			return default_value;
		} else {
			int chargeLargeTime = capacity / 500;
			return chargeLargeTime;
		}
	}

	private RollingViewController screenSaverRoller;

	private MainActivity activity;

	public BatteryInfoRecevier(MainActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Time and level at which the current plug-in was first seen while no capacity is stored. Both
	 * are null until then and are cleared on unplug.
	 */
	private Long chargeStartTime;

	private Integer chargeStartLevel;

	/**
	 * Keeps the charging toast to one per plug-in, because onReceive resets it on every unplugged
	 * event.
	 */
	private boolean toastShown;

	private Handler handler = new BatteryInfoHandler(this);

	/**
	 * 返回当前访问的Activity
	 */
	public static MainActivity getActivity(BatteryInfoRecevier recevier) {
		// Static accessor for the activity passed to the constructor, for code that holds only the
		// receiver.
		return recevier.activity;
	}

	private void putBatteryInfo(int level, boolean present, int scale,
			int iconSmall, int voltage, int temperature, String technology,
			String status, String health, String plugType) {
		// Values are stored as strings. onReceive later reads the cached level back with
		// Integer.valueOf.
		MainActivity.batteryInfoCache.put("status", status);
		MainActivity.batteryInfoCache.put("health", health);
		MainActivity.batteryInfoCache.put("present", String.valueOf(present));
		MainActivity.batteryInfoCache.put("level", String.valueOf(level));
		MainActivity.batteryInfoCache.put("scale", String.valueOf(scale));
		MainActivity.batteryInfoCache.put("icon_small", String.valueOf(iconSmall));
		MainActivity.batteryInfoCache.put("plugged", plugType);
		MainActivity.batteryInfoCache.put("voltage", String.valueOf(voltage));
		MainActivity.batteryInfoCache.put("temperature", String.valueOf(temperature));
		MainActivity.batteryInfoCache.put("technology", technology);
	}

	/**
	 * 
	 * @param batteryLevel
	 *            当前电池容量
	 * @param currentPlugType
	 *            适配器插拔状态
	 * */
	private void updateChargeCapacity(Context context, int batteryLevel,
			int currentPlugType) {

		// 如果是失败则根据设备信息设置默认值
		if (TyuPreferenceManager.getBatteryCapacity(activity) == 0) {
			// With no stored capacity, the menu's power info supplies one once it exists. Until
			// then capacity stays 0, and the timing fallback below measures it instead.
			if (activity.mainMenu != null && activity.mainMenu.getPowerInfo() != null) {
				double batteryCapacity = activity.mainMenu.getPowerInfo().battery.getCapacity();
				TyuPreferenceManager.setBatteryCapacity(context,
						(int) batteryCapacity);
			}

		}
		if (currentPlugType != 0) { // adaper|usb
			if (TyuPreferenceManager.getBatteryCapacity(activity) == 0) {

				// Only the first plugged event records the start, so later events measure from it.
				if (chargeStartTime == null && chargeStartLevel == null) {
					chargeStartTime = System.currentTimeMillis();
					chargeStartLevel = batteryLevel;
				}

				// 充满一格增加一格的时间
				if (batteryLevel - chargeStartLevel == 1) {

					// When the level has risen exactly one point, the elapsed time times 100 gives
					// the hours for a full charge. That is stored times 500, so getBatteryHours
					// returns the same hours: 144,000 ms for one point gives 14,400,000 /
					// 3,600,000 = 4, stored as 2000. Under 36 seconds per point gives 0, which
					// leaves capacity unset.
					long difftime = System.currentTimeMillis()
							- chargeStartTime;
					long time = difftime * 100;
					long oneHour = 1000 * 60 * 60;
					int capacity = (int) (time / oneHour);
					TyuPreferenceManager.setBatteryCapacity(context,
							capacity * 500);

				}
			}

		} else { // un plug
			if (TyuPreferenceManager.getBatteryCapacity(activity) == 0) {
				chargeStartTime = null;
				chargeStartLevel = null;
			}

		}
	}

	/**
	 * 充电提示
	 */
	private void showToast(Context context, long secondsToFull, long timeToFull) {
		String message = "";

		// A zero estimate, as when getBatteryHours returns 0 or the level is 100, uses the
		// profit-time text instead of a formatted duration.
		if (secondsToFull > 0) {
			String tip = context.getString(R.string.charging_estimate_time);
			String time = FormatUtils.formatChineseDuration(activity, timeToFull);
			message = String.format(tip, time);
		} else {
			message = NotificationHelper.getProfitTimeText(context, true);

		}

		View layout = LayoutInflater.from(context).inflate(
				R.layout.view_charge_time_toast, null);
		TextView toastText = (TextView) layout.findViewById(R.id.toast_text);
		toastText.setText(message);

		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	private boolean handleCharging(Context context, int batteryLevel, int status,
			long secondsToFull, long timeToFull) {

		// While the battery is full, the first event stamps the full time, and once it has been
		// full for at least the stored charge time the charge-ok flag is set. Any other status
		// clears both, so dropping out of full restarts the wait.
		if (status == BatteryManager.BATTERY_STATUS_FULL) {
			long time = TyuPreferenceManager.getFullTime(context);
			if (time <= 0) {
				TyuPreferenceManager.setFullTime(context,
						System.currentTimeMillis());

			} else {
				time = System.currentTimeMillis() - time;
				if (time >= TyuPreferenceManager.getChargeTime(context)) {
					TyuPreferenceManager.setChargeOk(context, true);
				}
			}
		} else {
			// 如果是从充满状态过去，则清空充满时间，charge_ok状态也重置
			TyuPreferenceManager.setFullTime(context, 0);
			TyuPreferenceManager.setChargeOk(context, false);
		}

		boolean shouldHandleNow = true;
		// shouldRefresh is false only before the first charging event since an unplug, because
		// handleUnplugged clears it. This block therefore runs once per plug-in, and the
		// assignment after it keeps it from running again.
		if (!activity.shouldRefresh) {

			boolean isAutoShowScreenSavers = TyuPreferenceManager
					.isAutoShowScreenSavers(context);

			if (!activity.slidingPanel.isOpen()) {
				// 首次发起
				Panel.getShrinkImage(activity.slidingPanel).setVisibility(View.GONE);
				activity.slidingPanel.getHandle().setVisibility(View.VISIBLE);
				if (activity.mainMenu != null) {
					activity.mainMenu.showChargingIcon();
				}

				/* 开启屏保模式 */
				if (isAutoShowScreenSavers) {
					// Returning false makes onReceive post the level message 2500 ms later instead
					// of at once; the toast branch below does the same.
					shouldHandleNow = false;
					activity.updateScreenSaver(true);
				} else {

					/**
					 * 弹出充电提示
					 */
					if (!toastShown && activity.isPaused()) {
						showToast(context, secondsToFull, timeToFull);
						toastShown = true;
					}
					shouldHandleNow = false;

				}
			} else {
				shouldHandleNow = true;
			}

		} else {
			shouldHandleNow = true;
		}
		activity.shouldRefresh = true;

		/**
		 * 设置电池剩余充电时间
		 */
		String[] clocks = FormatUtils.splitHoursMinutes(activity, timeToFull);
		// The split must yield exactly hours and minutes; otherwise the usable-time line is left
		// as it was.
		if (clocks != null && clocks.length == 2 && activity.mainMenu != null) {
			activity.mainMenu.updateUsableTime(true, clocks[0], clocks[1]);
		}

		updateScreenSaverView(batteryLevel);

		return shouldHandleNow;
	}

	private String getPlugTypeName(int plugType) {
		String plugTypeName = "";
		switch (plugType) {
		case BatteryManager.BATTERY_PLUGGED_AC:
			plugTypeName = "plugged ac";
			break;
		case BatteryManager.BATTERY_PLUGGED_USB:
			plugTypeName = "plugged usb";
			break;
		case 0:
			plugTypeName = "unplugged";
		}
		return plugTypeName;
	}

	private boolean handleUnplugged(Context context, int level, int status) {
		boolean shouldHandleNow = true;
		// An open panel is closed via updateScreenSaver(false), and the level message is then
		// delayed, just as on the first charging event.
		if (activity.slidingPanel.isOpen()) {
			activity.updateScreenSaver(false);

			shouldHandleNow = false;
		}

		activity.slidingPanel.getHandle().setVisibility(View.GONE);

		if (activity.mainMenu != null) {
			activity.mainMenu.setPercent(level);
			activity.mainMenu.updateUsableTime(false, null, null);
		}
		// Clearing shouldRefresh re-arms the first-time block in handleCharging for the next
		// plug-in.
		activity.shouldRefresh = false;
		activity.slidingPanel.setActive(false);

		// A full status while unplugged keeps the stamped full time and the charge-ok flag.
		if (status != BatteryManager.BATTERY_STATUS_FULL) {
			TyuPreferenceManager.setFullTime(context, 0);
			TyuPreferenceManager.setChargeOk(context, false);
		}

		return shouldHandleNow;
	}

	private String getHealthName(int healthType) {
		String healthName = "";
		switch (healthType) {
		case BatteryManager.BATTERY_HEALTH_DEAD:
			healthName = "dead";
			break;
		case BatteryManager.BATTERY_HEALTH_GOOD:
			healthName = "good";
			break;
		case BatteryManager.BATTERY_HEALTH_OVERHEAT:
			healthName = "overheat";
			break;
		case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
			healthName = "voltage";
			break;
		case BatteryManager.BATTERY_HEALTH_UNKNOWN:
			healthName = "unknown";
			break;
		case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
			healthName = "unspecified failure";
			break;
		}
		return healthName;
	}

	private String getStatusName(int status) {
		String statusName = "";
		switch (status) {
		case BatteryManager.BATTERY_STATUS_CHARGING:
			statusName = "charging";
			break;
		case BatteryManager.BATTERY_STATUS_DISCHARGING:
			statusName = "discharging";
			break;
		case BatteryManager.BATTERY_STATUS_FULL:
			statusName = "full";
			break;
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
			statusName = "not charging";
			break;
		case BatteryManager.BATTERY_STATUS_UNKNOWN:
			statusName = "unknown";
			break;
		}
		return statusName;
	}

	public void updateScreenSaverView(int batteryLevel) {

		if (screenSaverRoller == null) {
			screenSaverRoller = new RollingViewController(activity.screenSaverView,
					activity);
		}

		screenSaverRoller.startWidthRoll(batteryLevel, false);

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.d(TAG, "onReceive");
		if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
			// A missing integer extra reads as 0, which for plugType means unplugged.
			int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
			int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
			boolean present = intent.getBooleanExtra(
					BatteryManager.EXTRA_PRESENT, false);
			int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
			int iconSmall = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL,
					0);
			int plugType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
			int temperature = intent.getIntExtra(
					BatteryManager.EXTRA_TEMPERATURE, 0);
			String technology = intent
					.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);

			String statusName = getStatusName(status);
			String healthName = getHealthName(health);
			String plugTypeName = getPlugTypeName(plugType);

			// 1.update capacity
			// 充电规则一则①时间②充满一格=一个充电单元；
			updateChargeCapacity(context, batteryLevel, plugType);

			activity.slidingPanel.setActive(true);
			// The result is seconds per level point times the points left. With 3 hours, 10800 /
			// 100 = 108 seconds per point, so level 60 gives 108 × 40 = 4320 seconds. The division
			// runs first, so any fractional second per point is dropped.
			long secondsToFull = ((long) (getBatteryHours(context) * 60 * 60 / 100))
					* (100 - batteryLevel);

			// 转换后时间
			long timeToFull = TyuPreferenceManager.getChargeTime(activity) + secondsToFull * 1000;

			String message = "";

			if (secondsToFull > 0) {
				String tip = context
						.getString(R.string.charging_full_estimate_time);
				String time = FormatUtils.formatHourMinute(activity, timeToFull);
				message = String.format(tip, time);
			} else {
				message = NotificationHelper.getProfitTimeText(
						context, false);
			}

			// 适配器是否插入
			boolean shouldHandleNow = true;
			if (plugType != 0) {

				shouldHandleNow = handleCharging(context, batteryLevel,
						status, secondsToFull, timeToFull);

			} else {
				toastShown = false;

				shouldHandleNow = this.handleUnplugged(context, batteryLevel,
						status);
			}

			// While the activity is paused, the panel, menu and cache are left untouched, so the
			// next event after resuming still sees the older cached level and posts a message.
			if (!activity.isPaused()) {
				activity.slidingPanel.topText.setText(batteryLevel + "%");
				activity.slidingPanel.bottomText.setText(message);

				if (secondsToFull > 0) {
					if (activity.shouldRefresh) {
						String[] clocks = FormatUtils.splitHoursMinutes(activity, timeToFull);
						if (clocks != null && clocks.length == 2 && activity.mainMenu != null) {
							activity.mainMenu.updateUsableTime(true, clocks[0], clocks[1]);
						}
					}
				} else {
					if (activity.shouldRefresh && activity.mainMenu != null) {
						activity.mainMenu.updateUsableTime(true, "0", "0");
					}
				}

				// handle level
				Object level = activity.batteryInfoCache.get("level");
				// A level equal to the cached one returns before posting or caching. A cached
				// value that is not an integer is printed and treated as a change.
				if (level != null) {

					try {
						int oldLevel = Integer.valueOf((String) level);
						if (oldLevel == batteryLevel) {
							return;
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				// what carries the new level. When handleCharging or handleUnplugged has just
				// opened or closed the screensaver, the message waits 2500 ms.
				Message msg = new Message();
				msg.what = batteryLevel;
				if (shouldHandleNow) {
					handler.sendMessage(msg);
				} else {
					handler.sendMessageDelayed(msg, 2500);

				}

				// 更新HttpCache缓存
				putBatteryInfo(batteryLevel, present, scale, iconSmall,
						voltage, temperature, technology, statusName,
						healthName, plugTypeName);
			}

		}

	}
}
