/*
 * Runs a one-key power-saving scan on a background thread and shows its progress and result. Each
 * scan step (scanSettings and scanRadios through scanCommon, scanAllItems, scanPowerProtect) sets
 * scanState and currentItemName, posts what 1 to the handler and sleeps 100 ms. An item that gets
 * fixed is posted with what 2, and an item left for the user is posted with what 3. finishScan
 * then picks the end state from whether the manual or saved lists have rows, and measures the
 * usable time gained against the baseline taken in initState. The cancelled flag makes every step
 * return early, and static call/get/set methods give outside classes access to the private steps
 * and fields.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.views.ManualProcessingItems;
import com.belvatro.safe.battery.views.OneKeyRecommendItems;
import com.belvatro.safe.battery.views.OneKeySavedItems;

import unnamed.AppUtils;
import unnamed.BatteryDbHelper;
import unnamed.BitmapMemoryManager;
import unnamed.DeviceStateUtil;
import unnamed.FeatureToggler;
import unnamed.FormatUtils;
import unnamed.ManualRefreshReceiver;
import unnamed.OneKeySavingRunnable;
import unnamed.OnekeySavingHandler;
import unnamed.OnekeySavingTouchListener;
import unnamed.ScanState;

public class OnekeySavingActivity extends Activity{
	private final static String TAG = OnekeySavingActivity.class.getSimpleName();
	/**
	 * SCAN_ITEM_TITLES, SOLVED_ITEM_MESSAGES, MANUAL_ITEM_TITLES and CHECK_TYPES are indexed
	 * together by position. All four must keep the same length and order.
	 */
	private final static int[] SCAN_ITEM_TITLES = {
		R.string.txt_one_key_saving_scanning_top_status_screenstate_item,
		R.string.txt_one_key_saving_scanning_top_status_screen_lock_item,
		R.string.txt_one_key_saving_scanning_top_status_2gor3g_item,
		R.string.txt_one_key_saving_scanning_top_status_touch_item,
		R.string.txt_one_key_saving_scanning_top_status_sync_item,
		R.string.txt_one_key_saving_scanning_top_status_voice_item,
		R.string.txt_one_key_saving_scanning_top_status_gps_item
	};
	/**
	 * Text posted with what 2 when applyCheckItem changes the setting for the item at the same
	 * index.
	 */
	private final static int[] SOLVED_ITEM_MESSAGES = {
		R.string.txt_one_key_saving_disable_screen_brightness_item,
		R.string.txt_one_key_saving_disable_screen_lock_item,
		R.string.txt_one_key_saving_disable_3gor2g_item,
		R.string.txt_one_key_saving_disable_touch_item,
		R.string.txt_one_key_saving_disable_sync_item,
		R.string.txt_one_key_saving_disable_voice_item,
		R.string.txt_one_key_saving_disable_gps_item
	};
	// Manual rows are titled with the names ManualProcessingItems keys its rows on.
	private final static int[] MANUAL_ITEM_TITLES = {
		R.string.common_brightness_auto_adjust,
		R.string.common_time_sleep_long,
		R.string.mobile_net_close,
		R.string.input_vibration_close,
		R.string.sync_close,
		R.string.sound_nomal,
		R.string.location_service_open
	};

	// 检查类型， 与SCAN_ITEM_TITLES一一对应
	private final static int[] CHECK_TYPES = new int[]{
			0,
			1,
			5,
			2,
			6,
			7,
			8
	};

	/**
	 * Written by the scan steps and by setScanState, and read by getStatusIconRes and
	 * getStatusTexts whenever the views refresh.
	 */
	private ScanState scanState = ScanState.SCANNING;
	/**
	 * Set only at the end of finishScan, to the state it settles on. It stays null until then and
	 * is read through getFinalState.
	 */
	private ScanState finalState;
	/* Views */
	private RelativeLayout titleBackLayout;
	private ImageView statusIcon;
	private TextView titleText;
	private TextView summaryText;
	private ImageView backImage;
	private OneKeySavedItems savedItems;
	private ManualProcessingItems manualItems;
	private OneKeyRecommendItems recommendItems;
	
	/**
	 * Label placed into the SCANNING and SOLVING title formats. Each scan step sets it before
	 * posting its message.
	 */
	private String currentItemName;
	/**
	 * Formatted usable-time gain, filled by finishScan or setRemainingTime and null before that.
	 * Several methods compare it with the zero text that formatTime returns.
	 */
	private String remainingTime;
	/**
	 * Every change the scan steps make to the screen goes through here: what 1 after a state
	 * change, what 2 with saved-row text, what 3 with manual-row text.
	 */
	private Handler handler = new OnekeySavingHandler(this);
	
	private TyuPowerInfo powerInfo;
	private boolean cancelled;
	/**
	 * Usable-time estimate in seconds, taken in initState after FeatureToggler.captureStates and
	 * before onCreate starts the scan thread. calcUsableTime subtracts it from a fresh estimate to
	 * get the gain.
	 */
	private long startUsableTime;
	/**
	 * Gain stored by the last calcUsableTime(true). A later call that finds no positive gain uses
	 * it as the fallback base.
	 */
	private long lastUsableTime;
	private ManualRefreshReceiver refreshReceiver;

	private void initViews() {
		statusIcon = (ImageView) findViewById(R.id.img_one_key_saving_scan_status);
		titleText = (TextView) findViewById(R.id.tv_one_key_saving_scan_top_status);
		summaryText = (TextView) findViewById(R.id.tv_one_key_saving_scan_bottom_status);
		savedItems = (OneKeySavedItems) findViewById(R.id.lay_one_key_saved_items);
		manualItems =  (ManualProcessingItems) findViewById(R.id.lay_manual_processing_items);
		recommendItems = (OneKeyRecommendItems) findViewById(R.id.lay_one_key_recommend_items);
		backImage = (ImageView) findViewById(R.id.img_title_back);
		titleBackLayout = (RelativeLayout) findViewById(R.id.lay_title_back);
	}
	
	private void initState() {
		this.scanState = ScanState.SCANNING;
		// Starts on the Wi-Fi label, which is also the first label scanSettings shows.
		this.currentItemName = getString(R.string.txt_one_key_saving_scanning_top_status_wifi_item);
		this.powerInfo = new TyuPowerInfo(this);
		FeatureToggler.captureStates(this);
		this.startUsableTime = this.powerInfo.calculateUsableTime(this, this.powerInfo);
	}
	
	private void setListeners() {
		this.titleBackLayout.setOnTouchListener(new OnekeySavingTouchListener(this));
	}
	
	/**
	 * Returns -1 for a state with no icon case, such as SOLVING. refreshIcon then keeps the
	 * current image.
	 */
	private int getStatusIconRes() {
		int resId = -1;
		
		switch (this.scanState) {
			case SCANNING:
				resId = R.drawable.icon_one_key_saving_scanning;
				break;
			case SCAN_OVER_IS_BEST:
				resId = R.drawable.icon_one_key_saving_scanned_ok;
				break;
			case SCAN_OVER_OK:
				resId = R.drawable.icon_one_key_saving_scanned_ok;
				break;
			case SCAN_OVER_HAS_MANUAL_PROCESS_ITEMS:
				resId = R.drawable.icon_one_key_saving_scaned_warning;
				break;
			default:
					break;
		}
		
		return resId;
	}

	private void refreshIcon() {
		if ((null == statusIcon)) return;
		
		int resId = getStatusIconRes();
		if (-1 != resId) {
			statusIcon.setImageResource(resId);
		}
	}
	
	/**
	 * Builds the title (index 0) and summary (index 1) for the current scanState. A state without
	 * a case leaves both null, and refreshTexts then leaves both views as they were. SOLVING
	 * reuses the scanning summary.
	 */
	private String[] getStatusTexts() {
		String[] texts = new String[2];
		
		switch (this.scanState) {
			case SCANNING:
				texts[0] = String.format(this.getString(R.string.txt_one_key_saving_scanning_top_status), this.currentItemName);
				texts[1] = this.getString(R.string.txt_one_key_saving_scanning_bottom_status);
				
				break;
			case SOLVING:
				texts[0] = String.format(this.getString(R.string.txt_one_key_saving_solving_top_status), this.currentItemName);
				texts[1] = this.getString(R.string.txt_one_key_saving_scanning_bottom_status);
				break;
			case SCAN_OVER_IS_BEST:
				texts[0] = this.getString(R.string.txt_one_key_saving_to_the_best_top_status);
				texts[1] = this.getString(R.string.txt_one_key_saving_to_the_best_bottom_status);
				break;
			case SCAN_OVER_OK:
				texts[0] = String.format(this.getString(R.string.txt_one_key_saving_scanned_top_status), this.remainingTime);
				texts[1] = this.getString(R.string.txt_one_key_saving_scanned_no_manual_bottom_status);
				break;
			case SCAN_OVER_HAS_MANUAL_PROCESS_ITEMS:
				// Both zero forms get the manual title without a time. For example, with manual
				// rows but no saved rows, updateRemainingTime turns a zero gain into "0分钟", which
				// is caught here. Any other non-empty value fills the same scanned title that
				// SCAN_OVER_OK uses.
				if (("0小时0分钟".equals(this.remainingTime)) || ("0分钟".equals(this.remainingTime))) {
					texts[0] = this.getString(R.string.txt_one_key_saving_scanned_has_manual_top_status);
				} else if (TextUtils.isEmpty(this.remainingTime)) {
					texts[0] = this.getString(R.string.txt_one_key_saving_scanned_has_manual_top_status);
				} else {
					texts[0] = String.format(this.getString(R.string.txt_one_key_saving_scanned_top_status), this.remainingTime);
				}
				texts[1] = this.getString(R.string.txt_one_key_saving_scanned_has_manual_bottom_status);
				
				break;
			default:
					break;
		}
		
		return texts;
	}
	
	private void refreshTexts() {
		if ((null == titleText) || (null == summaryText)) return;
		
		String[] texts = this.getStatusTexts();
		if (null != texts) {
			if (!TextUtils.isEmpty(texts[0]) && (null != titleText)) {
				titleText.setText(texts[0]);
			}

			if (!TextUtils.isEmpty(texts[1]) && (null != summaryText)) {
				summaryText.setText(texts[1]);
			}
		}
	}
	
	private void refreshViews() {
		this.refreshIcon();
		this.refreshTexts();
	}
	
	/**
	 * refreshViews touches views, so it must run on the main thread; the scan steps themselves
	 * only post messages. This and the other static wrappers below give outside classes access to
	 * private steps and fields.
	 */
	public static void callRefreshViews(OnekeySavingActivity activity) {
		activity.refreshViews();
	}

	/**
	 * Runs the Wi-Fi check, then the Bluetooth check, and skips both once cancelled.
	 */
	private void scanCommon() {
		if (cancelled) return;
		
		scanSettings();
		scanRadios();
	}
	
	public static void callScanBase(OnekeySavingActivity activity) {
		activity.scanCommon();
	}

	/**
	 * Walks SCAN_ITEM_TITLES in order. For each index it posts the item's scanning label, waits
	 * 100 ms, then lets applyCheckItem check and fix it. A null check list ends the step before
	 * any item is shown. Cancellation is checked again before each item, so a destroyed activity
	 * stops within one item.
	 */
	private void scanAllItems() {
		if (cancelled) return;

		int[] checkItems = this.loadCheckItems();
		if (null == checkItems) return;

		for (int i = 0; i < SCAN_ITEM_TITLES.length; ++i) {
			if (cancelled) break;
			
			currentItemName = getString(SCAN_ITEM_TITLES[i]);
			scanState = ScanState.SCANNING;
			handler.sendEmptyMessage(1);
			try {
				Thread.sleep(100);
			} catch(InterruptedException exception) {
				// An interrupt is only printed, and the loop carries on with the fix step and the
				// next item.
				exception.printStackTrace();
			}
			
			this.applyCheckItem(checkItems, i);
		}
		
	}

	public static void callScanAllItems(OnekeySavingActivity activity) {
		activity.scanAllItems();
	}

	/**
	 * Wi-Fi counts only when it is on (flag 1) and not connected. In that case the state switches
	 * to SOLVING, Wi-Fi is turned off and its text is posted with what 2. Wi-Fi that is off or
	 * connected adds no row.
	 */
	private void scanSettings() {
		if (cancelled) return;
		
		int flagInitialSetting = 0;
		currentItemName = getString(R.string.txt_one_key_saving_scanning_top_status_wifi_item);
		
		// 扫描当前wifi状态， 判断是否需要修复
		scanState = ScanState.SCANNING;
		handler.sendEmptyMessage(1);
		try {
			Thread.sleep(100);
		} catch(InterruptedException exception) {
			exception.printStackTrace();
		}
		
		flagInitialSetting = FeatureToggler.isWifiEnabled(this);
		if ((flagInitialSetting == 1) && !DeviceStateUtil.isWifiConnected(this)) {
			scanState = ScanState.SOLVING;
			handler.sendEmptyMessage(1);
			try {
				Thread.sleep(100);
			} catch(InterruptedException exception) {
				exception.printStackTrace();
			}
			
			FeatureToggler.setWifiEnabled(this, 0);
			
			handler.obtainMessage(2, this.getString(R.string.txt_one_key_saving_wifi_item)).sendToTarget();
		}
	}
	
	/**
	 * Applies the same rule to Bluetooth: if it is on but not connected, it is turned off and
	 * reported with what 2.
	 */
	private void scanRadios() {
		if (cancelled) return;
		
		currentItemName = getString(R.string.txt_one_key_saving_scanning_top_status_bluetooth_item);
		
		// 扫描当前蓝牙状态， 判断是否需要修复
		scanState = ScanState.SCANNING;
		handler.sendEmptyMessage(1);
		try {
			Thread.sleep(100);
		} catch(InterruptedException exception) {
			exception.printStackTrace();
		}
		
		int flagInitialSetting = FeatureToggler.isBluetoothEnabled();
		if ((flagInitialSetting == 1) && !DeviceStateUtil.isBluetoothConnected()) {
			scanState = ScanState.SOLVING;
			handler.sendEmptyMessage(1);
			try {
				Thread.sleep(100);
			} catch(InterruptedException exception) {
				exception.printStackTrace();
			}
			
			FeatureToggler.setBluetooth(0);
			
			handler.obtainMessage(2, this.getString(R.string.txt_one_key_saving_bluetooth_item)).sendToTarget();
		}
	}
	
	/**
	 * Never changes the setting. When the low-power-protect preference is off, it only posts a
	 * manual row with what 3.
	 */
	private void scanPowerProtect() {
		if (cancelled) return;
		
		currentItemName = getString(R.string.txt_one_key_saving_scanning_top_status_auto_saving_item);
		
		// 扫描省电保护状态， 未开启时提示手动处理
		scanState = ScanState.SCANNING;
		handler.sendEmptyMessage(1);
		try {
			Thread.sleep(100);
		} catch(InterruptedException exception) {
			exception.printStackTrace();
		}
		if (!TyuPreferenceManager.isLowPowerProtect(this)) {
			handler.obtainMessage(3,
					this.getString(R.string.low_power_protect)).sendToTarget();
		}
	}
	
	public static void callScanPowerProtect(OnekeySavingActivity activity) {
		activity.scanPowerProtect();
	}
	
	/**
	 * Reads the current mode name from preferences, looks up that mode's stored content in the
	 * database and parses it into ints. applyCheckItem indexes the result by check type up to 7,
	 * so the array needs at least eight entries.
	 */
	private int[] loadCheckItems() {
		String modelName = TyuPreferenceManager.getCurrentModeName(this);
		BatteryDbHelper helper = new BatteryDbHelper(this);
		String rawModel = helper.queryModelContent(modelName);
		
		return AppUtils.stringToIntArray(this, rawModel);
	}

	/*
	 * 这里做扫描与修复部分
	 */
	private boolean applyCheckItem(int[] checkItems, int index) {
		// Returns whether a fix was applied. CHECK_TYPES[index] picks the branch and the
		// checkItems slot: index 2 (2G/3G) maps to type 5 and reads checkItems[5], while index 3
		// (touch) maps to type 2 and reads checkItems[2]. fixNeeded and solved come from
		// if/else-if pairs, so at most one of them is true.
		int modeSetting = -1;
		boolean fixNeeded = false;
		boolean solved = false;
		
		switch (CHECK_TYPES[index]) {
			// 屏幕亮度
			case 0:
				modeSetting = checkItems[0];
				// If the mode setting is 1 and brightness is manual at 10% or more, brightness is
				// set to 0. Below 10%, nothing is reported. With any other setting, manual
				// brightness becomes a manual row, and automatic brightness reports nothing.
				if ((modeSetting == 1) && (FeatureToggler.getBrightnessMode(this) != Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)) {

					int brightnessPercent = FeatureToggler.getBrightnessPercent(this);
					if (brightnessPercent >= 10) {
						fixNeeded = true;	
					}

				} else if (FeatureToggler.getBrightnessMode(this) != Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
					solved = true;
				}
				break;
			// 休眠
			case 1:
				modeSetting = checkItems[1];
				// The timeout is compared in whole seconds, so 15500 ms counts as 15. For example,
				// 30000 ms gives 30: with setting 15 it is reset to 15000 ms, and with any other
				// setting it becomes a manual row.
				if ((modeSetting == 15) && (FeatureToggler.getScreenOffTimeout(this) / 1000 != 15)) {
					fixNeeded = true;
				} else if (FeatureToggler.getScreenOffTimeout(this) / 1000 != 15) {
					solved = true;
				}
				break;
			// 触觉反馈
			case 2:
				modeSetting = checkItems[2];
				// For the on/off checks, setting 0 with the feature on means it gets turned off.
				// Setting 1 with the feature on leaves it as a manual row, and every other
				// combination reports nothing.
				if ((modeSetting == 0) && (FeatureToggler.getHapticFeedback(this) != 0)) {
					fixNeeded = true;
				} else if ((modeSetting == 1) && (FeatureToggler.getHapticFeedback(this) == 1)) {
					solved = true;
				}
				break;
			case 5:
				modeSetting = checkItems[5];

				// Mobile data is checked only when the device supports a mobile network; otherwise
				// this item reports nothing.
				if (DeviceStateUtil.isMobileNetworkSupported(this)) {
					if ((modeSetting == 0) && (FeatureToggler.isMobileDataEnabled(this) != 0)) {
						fixNeeded = true;
					} else if ((modeSetting == 1) && (FeatureToggler.isMobileDataEnabled(this) == 1)) {
						solved = true;
					}
				}

				break;
			case 6:
				modeSetting = checkItems[6];

				if ((modeSetting == 0) && (FeatureToggler.isAutoSyncEnabled() != 0)) {
					fixNeeded = true;
				} else if ((modeSetting == 1) && (FeatureToggler.isAutoSyncEnabled() == 1)) {
					solved = true;
				}

				break;
			case 7:
				modeSetting = checkItems[7];

				if ((modeSetting == 0) && (FeatureToggler.getRingerModeState(this) != 0)) {
					fixNeeded = true;
				} else if ((modeSetting == 1) && (FeatureToggler.getRingerModeState(this) == 1)) {
					solved = true;
				}

				break;
			case 8:
				// GPS has no fix and checkItems is not read. When GPS is on, it only becomes a
				// manual row.
				if (FeatureToggler.isGpsEnabled(this) == 1) {
					solved = true;
				}

				break;
			default:
				break;
		}

		// fixNeeded can only be true for types 0, 1, 2, 5, 6 and 7, and each has a setter below.
		// Brightness is set to 0, the timeout to 15000 ms, and the rest to 0.
		if (fixNeeded) {
			switch (CHECK_TYPES[index]) {
				// 屏幕亮度
				case 0:
					FeatureToggler.setBrightness(this, 0);
					break;
				// 屏幕休眠
				case 1:
					FeatureToggler.setScreenTimeout(this, 15000);
					break;
				// 触觉反馈
				case 2:
					FeatureToggler.setHapticFeedback(this, 0);
					break;
				case 5:
					FeatureToggler.setMobileDataEnabled(this, 0, false);
					break;
				case 6:
					FeatureToggler.setAutoSync(0);
					break;
				case 7:
					FeatureToggler.setRingerMode(this, 0);
					break;
				default:
					break;
			}

			// The SOLVING state is posted after the setter runs and is held for 100 ms, like the
			// scanning state.
			scanState = ScanState.SOLVING;
			handler.sendEmptyMessage(1);
			try {
				Thread.sleep(100);
			} catch(InterruptedException exception) {
				exception.printStackTrace();
			}
		}

		// solved takes precedence: the item goes to the manual rows under its row title, a fixed
		// item to the saved list with its message.
		if (solved) {
			getHandler(this).obtainMessage(3,
					this.getString(MANUAL_ITEM_TITLES[index])).sendToTarget();
		} else if (fixNeeded) {
			getHandler(this).obtainMessage(2,
					this.getString(SOLVED_ITEM_MESSAGES[index])).sendToTarget();
		}
		
		return fixNeeded;
	}

	/**
	 * Zero or negative seconds give the fixed zero text that the other methods compare against.
	 * Positive values go to FormatUtils in milliseconds, so 600 s becomes 600000 ms.
	 */
	private String formatTime(long seconds) {
		String result = "0小时0分钟";
		
		if (seconds > 0) {
			result = FormatUtils.formatHourMinute(this, seconds * 1000);
		}

		return result;
	}
	
	/**
	 * The gain is the fresh estimate minus startUsableTime, e.g. 36600 - 36000 = 600 s. With
	 * scanDone set, the gain is stored in lastUsableTime even when it is not positive. Otherwise a
	 * gain of 0 or less is replaced by lastUsableTime + 60, so a stored 600 becomes 660.
	 */
	private String calcUsableTime(boolean scanDone) {
		long realSeconds = 0;
		
		long remainingSeconds = this.powerInfo.calculateUsableTime(this, this.powerInfo);
		realSeconds = remainingSeconds - this.startUsableTime;
		
		if (scanDone) {
			this.lastUsableTime = remainingSeconds - this.startUsableTime;
		} else {
			if (realSeconds <= 0) {
				realSeconds = this.lastUsableTime + 60;
			}
		}
		
		return this.formatTime(realSeconds);
	}
	
	/**
	 * Captures states again, then picks the end state. Any manual row gives
	 * SCAN_OVER_HAS_MANUAL_PROCESS_ITEMS, otherwise any saved row gives SCAN_OVER_OK, otherwise
	 * SCAN_OVER_IS_BEST. Only the first two compute and broadcast the remaining time; the last
	 * keeps whatever remainingTime already held.
	 */
	private void finishScan() {
		if (cancelled) return;

		FeatureToggler.captureStates(this);

		if (manualItems.hasItems()) {
			this.remainingTime = this.calcUsableTime(true);
			this.updateRemainingTime();
			this.scanState = ScanState.SCAN_OVER_HAS_MANUAL_PROCESS_ITEMS;
		} else if (savedItems.hasItems()) {
			this.scanState = ScanState.SCAN_OVER_OK;
			this.remainingTime = this.calcUsableTime(true);
			this.updateRemainingTime();
		} else {
			this.scanState = ScanState.SCAN_OVER_IS_BEST;
		}

		if ("0小时0分钟".equals(remainingTime)) {
			scanState = ScanState.SCAN_OVER_IS_BEST;
		}

		finalState = scanState;
		this.handler.sendEmptyMessage(1);
	}
	
	public static void callFinishScan(OnekeySavingActivity activity) {
		activity.finishScan();
	}
	
	/**
	 * Sends the refresh action with the usable time split by FormatUtils under the extra
	 * usable_time. Seconds are converted to milliseconds first.
	 */
	private void broadcastUsableTime(long seconds) {
		Intent intent = new Intent("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_USABLE_TIME");
		intent.putExtra("usable_time", FormatUtils.splitHoursMinutes(this.getApplicationContext(), seconds * 1000));
		
		this.sendBroadcast(intent);
	}

	/**
	 * Broadcasts the full usable-time estimate rather than the gain. When the gain text is the
	 * zero value, it is replaced by one minute per saved row and the broadcast adds the same
	 * amount. For example, 3 saved rows give "3分钟" and 180 extra seconds.
	 */
	private void updateRemainingTime() {
		long remainingSeconds = this.powerInfo.calculateUsableTime(this.getApplicationContext(), this.powerInfo);
		if ("0小时0分钟".equals(this.remainingTime)) {
			this.remainingTime = this.savedItems.getItemCount() + "分钟";
			remainingSeconds += this.savedItems.getItemCount() * 60;
		}
		
		this.broadcastUsableTime(remainingSeconds);
	}
	
	public static void callUpdateRemainingTime(OnekeySavingActivity activity) {
		activity.updateRemainingTime();
	}
	
	/**
	 * Returns the new state so a caller can assign and use it in one expression. It posts no
	 * message.
	 */
	public static ScanState setScanState(OnekeySavingActivity activity, ScanState newState) {
		activity.scanState = newState;
		
		return newState;
	}

	/**
	 * The thread is held only in a local variable. It ends by finishing its run or through the
	 * cancelled checks in each step.
	 */
	private void startScan() {
		Thread scanThread = new Thread(new OneKeySavingRunnable(this));
		scanThread.start();
	}
	
	public static boolean isCancelled(OnekeySavingActivity activity) {
		return activity.cancelled;
	}
	
	public static Handler getHandler(OnekeySavingActivity activity) {
		return activity.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		BitmapMemoryManager.registerActivity(this);
		this.setContentView(R.layout.one_key_saving);
		
		// Views, the baseline state and the refresh receiver are all set up before the scan thread
		// starts, because the scan reads powerInfo, startUsableTime and the item lists.
		this.initViews();
		this.initState();
		this.setListeners();

		registerRefreshReceiver();
		startScan();
	};
	
	public static OneKeySavedItems getSavedItems(OnekeySavingActivity activity) {
		return activity.savedItems;
	}

	public static ManualProcessingItems getManualItems(OnekeySavingActivity activity) {
		return activity.manualItems;
	}
	
	public static String setRemainingTime(OnekeySavingActivity activity, String newTime) {
		activity.remainingTime = newTime;
		return newTime;	
	}

	public static String formatTime(OnekeySavingActivity activity, long seconds) {
		return activity.formatTime(seconds);
	}
	
	public static long getLastUsableTime(OnekeySavingActivity activity) {
		return activity.lastUsableTime;
	}

	public static ScanState getFinalState(OnekeySavingActivity activity) {
		return activity.finalState;
	}
	
	/**
	 * Listens for the manual-refresh action until onDestroy unregisters it.
	 */
	private void registerRefreshReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belvatro.safe.battery.ACTION_ONE_KEY_MANUAL_REFRESH");
		
		this.refreshReceiver = new ManualRefreshReceiver(this, null);

		this.registerReceiver(refreshReceiver, filter);
	}
	
	public static ImageView getBackImage(OnekeySavingActivity activity) {
		return activity.backImage;
	}

	private void unregisterRefreshReceiver() {
		if (null != this.refreshReceiver) {
			this.unregisterReceiver(this.refreshReceiver);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the scan thread and drops its pending messages.
		this.cancelled = true;
		this.unregisterRefreshReceiver();
		BitmapMemoryManager.unregisterActivity(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// onResume runs on every return to the foreground, including right after onCreate, so the
		// location row and the recommendations are refreshed each time.
		if (null != this.manualItems) {
			this.manualItems.refreshLocationItem();
		}

		if (null != this.recommendItems) {
			this.recommendItems.refresh();
		}
	}

}
