/*
 * Shows eight device switches and applies a toggle when one of them is tapped. Each item's state
 * lives in three parallel arrays: a label string id, an icon drawable id and a state value, where
 * 1 means on, 2 off and 3 unavailable. initItemState fills the arrays and onClick updates them.
 * rebuildItemList copies the arrays into QuickSwitchItem objects and the refresh methods paint the
 * views from those copies, so a change shows only after a rebuild and a repaint. Wi‑Fi and
 * Bluetooth toggles finish later: a ToolsWidgetBroadcast forwards their state broadcasts as
 * message codes to the shared handler, and static accessors expose the arrays and refresh steps to
 * other classes.
 */
package com.belvatro.safe.battery.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.belvatro.safe.battery.R;

import unnamed.BitmapMemoryManager;
import unnamed.DeviceStateUtil;
import unnamed.DeviceToggles;
import unnamed.FeatureToggler;
import unnamed.QuickSwitchWidgetHandler;
import unnamed.QuickSwitchItem;

public class QuickSwitchWidgetActivity extends Activity implements
		OnClickListener {

	/**
	 * Tapping this layout toggles mobile data, item 1. refreshItem1View disables it while item 1
	 * shows the unavailable icon.
	 */
	public LinearLayout wifiLayout;
	public LinearLayout modeLayout;
	public LinearLayout locationLayout;
	public LinearLayout item0Layout;
	public LinearLayout item3Layout;
	public LinearLayout item5Layout;
	public LinearLayout item6Layout;
	public LinearLayout item7Layout;
	private LinearLayout closeLayout1;
	private LinearLayout closeLayout2;

	private ImageView item0Icon;
	private ImageView item1Icon;
	private ImageView item2Icon;
	private ImageView item3Icon;
	private ImageView item4Icon;
	private ImageView item5Icon;
	private ImageView item6Icon;
	private ImageView item7Icon;

	private TextView item0Label;
	private TextView item1Label;
	private TextView item2Label;
	private TextView item3Label;
	private TextView item4Label;
	private TextView item5Label;
	private TextView item6Label;
	private TextView item7Label;

	/**
	 * Parallel arrays indexed 0–7. rebuildItemList loops over iconIds.length, so all three must
	 * keep the same length.
	 */
	private int[] labelIds = new int[8];
	private int[] iconIds = new int[8];
	private int[] stateValues = new int[8];

	/**
	 * QuickSwitchItem copies rebuilt from the arrays. The refresh methods for items 0–3 and 5–7
	 * index into this list, so it must hold eight entries before any of them runs.
	 */
	private List itemList = new ArrayList();

	private DeviceToggles settingsHelper;
	private ToolsWidgetBroadcast toolsReceiver;

	/**
	 * Set when a Wi‑Fi toggle is requested so that further taps are ignored. In this class only
	 * setItem0Pending can clear it.
	 */
	private boolean item0Pending = false;
	private final int idleCode = 0;

	private final int wifiEnablingCode = 110;
	private final int wifiDisablingCode = 120;
	private final int wifiEnabledCode = 130;
	private final int wifiDisabledCode = 140;

	private final int btTurningOnCode = 210;
	private final int btTurningOffCode = 220;
	private final int btOnCode = 230;
	private final int btOffCode = 240;

	/**
	 * Bluetooth counterpart of item0Pending, cleared only through setItem7Pending.
	 */
	private boolean item7Pending = false;
	/**
	 * Shared with ToolsWidgetBroadcast, which posts the Wi‑Fi, Bluetooth and airplane‑mode codes
	 * here. onClick also posts message 0 after brightness and ringer changes.
	 */
	private Handler handler;

	public QuickSwitchWidgetActivity() {
		handler = new QuickSwitchWidgetHandler(this);
	}

	/**
	 * Where the outcome is known at once, a branch writes the new icon and state into the arrays,
	 * then rebuilds itemList and repaints. The Wi‑Fi and Bluetooth branches only start the toggle.
	 */
	@Override
	public void onClick(View v) {
		boolean enabled;
		switch (v.getId()) {
		case R.id.wifi_layout:
			// Mobile data can't be toggled in airplane mode or without a SIM. In that case the tap
			// does nothing.
			enabled = FeatureToggler.isAirplaneModeOn(this ) == 1
					|| !DeviceStateUtil.hasSimCard(this );
			if (!enabled) {
				boolean dataEnabled = settingsHelper.isMobileDataEnabled();
				// The icon and state change only when the toggle call reports success. They are
				// set to the new value, the opposite of dataEnabled.
				if (settingsHelper.setMobileDataEnabled(!dataEnabled)) {
					if (!dataEnabled) {
						this .iconIds[1] = R.drawable.icon_widget_menu_net_press;
						this .stateValues[1] = 1;
					} else {
						this .iconIds[1] = R.drawable.icon_widget_menu_net_normal;
						this .stateValues[1] = 2;
					}

					rebuildItemList();
					refreshAllItems();
				}
			}
			break;
		case R.id.mode_layout:
			// Brightness cycles through categories 0→1→2→3→4→0. For example, category 2 picks the
			// press_3 icon and sets level 3, while category 4 wraps to level 0. A category outside
			// 0–4 changes nothing, but the message and repaint below still run.
			int level = FeatureToggler.getBrightnessLevelCategory(this );
			switch (level) {
			case 4:
				this .iconIds[2] = R.drawable.icon_widget_menu_brightness_normal;
				this .stateValues[2] = 1;
				FeatureToggler.setScreenBrightnessLevel(this , 0);
				break;
			case 0:
				this .iconIds[2] = R.drawable.icon_widget_menu_brightness_press_1;
				this .stateValues[2] = 1;
				FeatureToggler.setScreenBrightnessLevel(this , 1);
				break;
			case 1:
				this .iconIds[2] = R.drawable.icon_widget_menu_brightness_press_2;
				this .stateValues[2] = 1;
				FeatureToggler.setScreenBrightnessLevel(this , 2);
				break;
			case 2:
				this .iconIds[2] = R.drawable.icon_widget_menu_brightness_press_3;
				this .stateValues[2] = 1;
				FeatureToggler.setScreenBrightnessLevel(this , 3);
				break;
			case 3:
				this .iconIds[2] = R.drawable.icon_widget_menu_brightness_press_4;
				this .stateValues[2] = 1;
				FeatureToggler.setScreenBrightnessLevel(this , 4);
				break;
			}

			// Message 0 reaches the handler 100 ms after the brightness write. The repaint below
			// happens at once from the arrays just set.
			handler.sendEmptyMessageDelayed(0, 100L);
			rebuildItemList();
			refreshAllItems();
			break;
		case R.id.location_layout:
			openLocationSettings();
			break;
		case R.id.item0_layout:
			// Taps are ignored while a Wi‑Fi toggle is pending. iconIds[0] is not changed here, so
			// the item keeps its old look until the arrays are updated from outside.
			enabled = item0Pending;
			if (enabled == false) {
				settingsHelper.toggleWifi();
				item0Pending = true;
			}

			break;
		case R.id.item3_layout:
			// toggleRingerMode's result picks the icon. true gives the pressed volume icon and
			// state 1, false gives the normal icon and state 2.
			enabled = settingsHelper.toggleRingerMode();
			if (!enabled) {
				this .iconIds[3] = R.drawable.icon_widget_menu_volume_normal;
				this .stateValues[3] = 2;

			} else {
				this .iconIds[3] = R.drawable.icon_widget_menu_volume_press;
				this .stateValues[3] = 1;
			}
			handler.sendEmptyMessageDelayed(0, 100L);
			rebuildItemList();
			refreshAllItems();
			break;
		case R.id.item5_layout:
			// The haptic and sync branches take the returned boolean as the new state and post no
			// handler message.
			boolean newState = settingsHelper.toggleHapticFeedback();
			if (newState == true) {
				this .iconIds[5] = R.drawable.icon_widget_menu_touch_press;
				this .stateValues[5] = 1;
			} else {
				this .iconIds[5] = R.drawable.icon_widget_menu_touch_normal;
				this .stateValues[5] = 2;
			}
			rebuildItemList();
			refreshAllItems();
			break;
		case R.id.item6_layout:
			newState = settingsHelper.toggleMasterSync();
			if (newState == true) {
				this .iconIds[6] = R.drawable.icon_widget_menu_syncronized_press;
				this .stateValues[6] = 1;
			} else {
				this .iconIds[6] = R.drawable.icon_widget_menu_syncronized_normal;
				this .stateValues[6] = 2;
			}
			rebuildItemList();
			refreshAllItems();
			break;
		case R.id.item7_layout:
			enabled = item7Pending;
			if (enabled == false) {
				// The flag is set before the toggle call, so a second tap during the change is
				// ignored.
				item7Pending = true;
				settingsHelper.toggleBluetooth();
			}
			break;

		// Both close areas end the activity. onDestroy then unregisters the receiver and sends the
		// widget update.
		case R.id.item8_layout:
		case R.id.item9_layout:
			finish();
			break;
		}
	}

	/**
	 * The order matters here. The window feature must be requested before setContentView, and
	 * views must be bound before listeners are attached. settingsHelper must exist before
	 * initItemState reads device state, and initItemState must run before rebuildItemList and
	 * refreshAllItems.
	 */
	@Override
	protected void onCreate(Bundle bundle) {
		BitmapMemoryManager.registerActivity(this );
		super .onCreate(bundle);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.quick_switch_activity_2);

		bindViews();

		bindClickListeners();

		// One receiver instance is registered for all three actions, so the single
		// unregisterReceiver call in onDestroy removes every registration.
		this .toolsReceiver = new ToolsWidgetBroadcast(handler);
		registerReceiver(toolsReceiver, new IntentFilter(
				"android.net.wifi.WIFI_STATE_CHANGED"));
		registerReceiver(toolsReceiver, new IntentFilter(
				"android.intent.action.AIRPLANE_MODE"));
		registerReceiver(toolsReceiver, new IntentFilter(
				"android.bluetooth.adapter.action.STATE_CHANGED"));

		settingsHelper = new DeviceToggles(this );
		initItemState();
		rebuildItemList();
		refreshAllItems();
	}

	@Override
	protected void onDestroy() {
		BitmapMemoryManager.unregisterActivity(this );
		super .onDestroy();
		if (toolsReceiver != null) {
			unregisterReceiver(toolsReceiver);
		}

		// Runs after teardown, so the update broadcast goes out each time the panel closes.
		sendWidgetUpdateBroadcast();
	}

	@Override
	protected void onResume() {
		super .onResume();
		// Only item 4 is re-read on resume, so the location item reflects changes made in the
		// settings screen that openLocationSettings opens.
		refreshItem4View();
	}

	private void bindClickListeners() {

		wifiLayout.setOnClickListener(this);
		modeLayout.setOnClickListener(this);
		locationLayout.setOnClickListener(this);
		item0Layout.setOnClickListener(this);
		item3Layout.setOnClickListener(this);
		item5Layout.setOnClickListener(this);
		item6Layout.setOnClickListener(this);
		item7Layout.setOnClickListener(this);
		closeLayout1.setOnClickListener(this);
		closeLayout2.setOnClickListener(this);

	}

	/**
	 * item8_layout and item9_layout become the two close areas. Items 1, 2 and 4 have no itemN
	 * layout field because their taps arrive through wifi_layout, mode_layout and location_layout.
	 */
	private void bindViews() {

		wifiLayout = (LinearLayout) findViewById(R.id.wifi_layout);
		modeLayout = (LinearLayout) findViewById(R.id.mode_layout);
		locationLayout = (LinearLayout) findViewById(R.id.location_layout);
		item6Layout = (LinearLayout) findViewById(R.id.item6_layout);
		item7Layout = (LinearLayout) findViewById(R.id.item7_layout);
		item5Layout = (LinearLayout) findViewById(R.id.item5_layout);
		item3Layout = (LinearLayout) findViewById(R.id.item3_layout);
		item0Layout = (LinearLayout) findViewById(R.id.item0_layout);

		item1Icon = (ImageView) findViewById(R.id.item1_icon);
		item0Icon = (ImageView) findViewById(R.id.item0_icon);
		item6Icon = (ImageView) findViewById(R.id.item6_icon);
		item7Icon = (ImageView) findViewById(R.id.item7_icon);
		item5Icon = (ImageView) findViewById(R.id.item5_icon);
		item3Icon = (ImageView) findViewById(R.id.item3_icon);
		item4Icon = (ImageView) findViewById(R.id.item4_icon);
		item2Icon = (ImageView) findViewById(R.id.item2_icon);

		item1Label = (TextView) findViewById(R.id.item1_label);
		item0Label = (TextView) findViewById(R.id.item0_label);
		item6Label = (TextView) findViewById(R.id.item6_label);
		item7Label = (TextView) findViewById(R.id.item7_label);
		item5Label = (TextView) findViewById(R.id.item5_label);
		item3Label = (TextView) findViewById(R.id.item3_label);
		item4Label = (TextView) findViewById(R.id.item4_label);
		item2Label = (TextView) findViewById(R.id.item2_label);

		closeLayout1 = (LinearLayout) findViewById(R.id.item8_layout);
		closeLayout2 = (LinearLayout) findViewById(R.id.item9_layout);
	}

	/**
	 * Reads each setting once and fills all eight slots. Labels are set only here, except item 4,
	 * which refreshItem4View sets again, so this must run before rebuildItemList reads labelIds.
	 */
	private void initItemState() {
		// Item Zero
		boolean wifiEnabled = settingsHelper.isWifiEnabled();
		labelIds[0] = R.string.quick_switch_wifi;

		if (wifiEnabled) {
			iconIds[0] = R.drawable.quick_switch_img_wifi_open;
			stateValues[0] = 1;
		} else {
			iconIds[0] = R.drawable.quick_switch_img_wifi_close;
			stateValues[0] = 2;
		}

		// Item One
		if (FeatureToggler.isAirplaneModeOn(this ) == 1
				|| !DeviceStateUtil.hasSimCard(this )) {
			iconIds[1] = R.drawable.quick_switch_img_mobiledata_disable;
			stateValues[1] = 3;
		} else if (settingsHelper.isMobileDataEnabled()) {
			iconIds[1] = R.drawable.quick_switch_img_mobiledata_open;
			stateValues[1] = 1;
		} else {
			iconIds[1] = R.drawable.quick_switch_img_mobiledata_close;
			stateValues[1] = 2;
		}

		labelIds[1] = R.string.quick_switch_mobiledata;
		int brightnessLevel = FeatureToggler.getBrightnessLevelCategory(this );
		labelIds[2] = R.string.quick_switch_mode;
		// Categories 0–4 map to the mode_1…mode_5 icons. Any other value leaves slot 2 unchanged,
		// which is zero on the first run.
		switch (brightnessLevel) {
		case 0:
			iconIds[2] = R.drawable.quick_switch_img_mode_1;
			stateValues[2] = 1;
			break;
		case 1:
			iconIds[2] = R.drawable.quick_switch_img_mode_2;
			stateValues[2] = 1;
			break;
		case 2:
			iconIds[2] = R.drawable.quick_switch_img_mode_3;
			stateValues[2] = 1;
			break;
		case 3:
			iconIds[2] = R.drawable.quick_switch_img_mode_4;
			stateValues[2] = 1;
			break;
		case 4:
			iconIds[2] = R.drawable.quick_switch_img_mode_5;
			stateValues[2] = 1;
			break;
		}

		boolean ringerNormal = settingsHelper.isRingerModeNormal();
		labelIds[3] = R.string.quick_switch_vibrate;
		if (!ringerNormal) {
			iconIds[3] = R.drawable.quick_switch_img_silent;
			stateValues[3] = 2;
		} else {
			iconIds[3] = R.drawable.quick_switch_img_ring;
			stateValues[3] = 1;
		}

		// Item Four
		boolean gpsEnabled = settingsHelper.isGpsEnabled();
		labelIds[4] = R.string.quick_switch_location;
		if (gpsEnabled) {
			iconIds[4] = R.drawable.quick_switch_img_location_open;
			stateValues[4] = 1;
		} else {
			iconIds[4] = R.drawable.quick_switch_img_location_close;
			stateValues[4] = 2;
		}

		boolean hapticEnabled = settingsHelper.isHapticFeedbackEnabled();
		labelIds[5] = R.string.quick_switch_touched_hint;
		if (hapticEnabled) {
			iconIds[5] = R.drawable.quick_switch_img_touched_hint_open;
			stateValues[5] = 1;
		} else {
			iconIds[5] = R.drawable.quick_switch_img_touched_hint_close;
			stateValues[5] = 2;
		}

		boolean syncMasterEnabled = settingsHelper.isMasterSyncEnabled();
		labelIds[6] = R.string.quick_switch_sync;
		if (syncMasterEnabled) {
			iconIds[6] = R.drawable.quick_switch_img_sync_open;
			stateValues[6] = 1;
		} else {
			iconIds[6] = R.drawable.quick_switch_img_sync_close;
			stateValues[6] = 2;
		}

		// Item Seven
		boolean bluetoothEnabled = settingsHelper.isBluetoothEnabled();
		labelIds[7] = R.string.quick_switch_bluetooth;
		if (bluetoothEnabled) {
			iconIds[7] = R.drawable.quick_switch_img_bluetooth_open;
			stateValues[7] = 1;
		} else {
			iconIds[7] = R.drawable.quick_switch_img_bluetooth_close;
			stateValues[7] = 2;
		}

	}

	/**
	 * Opens the system location‑source screen in a new task. The result is read back in onResume,
	 * not here.
	 */
	private void openLocationSettings() {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(intent);
	}

	/**
	 * Every item except item 4 reads itemList, so call rebuildItemList first after changing the
	 * arrays.
	 */
	private void refreshAllItems() {
		refreshItem0View();
		refreshItem1View();
		refreshItem2View();
		refreshItem3View();
		refreshItem4View();
		refreshItem5View();
		refreshItem6View();
		refreshItem7View();
	}

	/**
	 * State 1 uses the highlight text colour and state 2 uses quick_switch_off. Any other value
	 * keeps the previous colour; the same rule applies to items 0, 2, 3, 5 and 6.
	 */
	private void refreshItem7View() {
		if (((QuickSwitchItem) itemList.get(7)).value == 1) {
			item7Label.setTextColor(Color.parseColor("#00c6ff"));
		} else if (((QuickSwitchItem) itemList.get(7)).value == 2) {
			item7Label.setTextColor(this .getResources().getColor(
					R.color.quick_switch_off));
		}
		item7Icon.setImageResource(((QuickSwitchItem) itemList.get(7)).type);
		item7Label.setText(((QuickSwitchItem) itemList.get(7)).label);

	}

	private void refreshItem6View() {
		if (((QuickSwitchItem) itemList.get(6)).value == 1) {
			item6Label.setTextColor(Color.parseColor("#00c6ff"));
		} else if (((QuickSwitchItem) itemList.get(6)).value == 2) {
			item6Label.setTextColor(this .getResources().getColor(
					R.color.quick_switch_off));
		}
		item6Icon.setImageResource(((QuickSwitchItem) itemList.get(6)).type);
		item6Label.setText(((QuickSwitchItem) itemList.get(6)).label);
	}

	private void refreshItem5View() {
		if (((QuickSwitchItem) itemList.get(5)).value == 1) {
			item5Label.setTextColor(Color.parseColor("#00c6ff"));
		} else if (((QuickSwitchItem) itemList.get(5)).value == 2) {
			item5Label.setTextColor(this .getResources().getColor(
					R.color.quick_switch_off));
		}
		item5Icon.setImageResource(((QuickSwitchItem) itemList.get(5)).type);
		item5Label.setText(((QuickSwitchItem) itemList.get(5)).label);

	}

	/**
	 * Unlike the others, this re-queries GPS, writes slot 4 of the arrays itself and paints
	 * straight from the arrays, so it does not depend on itemList.
	 */
	private void refreshItem4View() {
		boolean gpsEnabled = this .settingsHelper.isGpsEnabled();
		labelIds[4] = R.string.quick_switch_location;
		if (gpsEnabled) {
			iconIds[4] = R.drawable.quick_switch_img_location_open;
			stateValues[4] = 1;
		} else {
			iconIds[4] = R.drawable.quick_switch_img_location_close;
			stateValues[4] = 2;

		}

		if (stateValues[4] == 1) {
			item4Label.setTextColor(Color.parseColor("#00c6ff"));
		} else if (stateValues[4] == 2) {
			item4Label.setTextColor(this .getResources().getColor(
					R.color.quick_switch_off));
		}

		item4Icon.setImageResource(iconIds[4]);
		item4Label.setText(labelIds[4]);

	}

	private void refreshItem3View() {
		if (((QuickSwitchItem) itemList.get(3)).value == 1) {
			item3Label.setTextColor(Color.parseColor("#00c6ff"));
		} else if (((QuickSwitchItem) itemList.get(3)).value == 2) {
			item3Label.setTextColor(this .getResources().getColor(
					R.color.quick_switch_off));
		}

		item3Icon.setImageResource(((QuickSwitchItem) itemList.get(3)).type);
		item3Label.setText(((QuickSwitchItem) itemList.get(3)).label);

	}

	private void refreshItem2View() {
		if (((QuickSwitchItem) itemList.get(2)).value == 1) {
			item2Label.setTextColor(Color.parseColor("#00c6ff"));
		} else if (((QuickSwitchItem) itemList.get(2)).value == 2) {
			item2Label.setTextColor(this .getResources().getColor(
					R.color.quick_switch_off));
		}

		item2Icon.setImageResource(((QuickSwitchItem) itemList.get(2)).type);
		item2Label.setText(((QuickSwitchItem) itemList.get(2)).label);

	}

	/**
	 * State 3 gets a grey text colour. wifiLayout is disabled only while the icon is the
	 * mobiledata_disable drawable set by initItemState. After a tap, onClick stores
	 * icon_widget_menu_net icons, which re-enable it.
	 */
	private void refreshItem1View() {
		if (((QuickSwitchItem) itemList.get(1)).value == 1) {
			item1Label.setTextColor(Color.parseColor("#00c6ff"));
		} else if (((QuickSwitchItem) itemList.get(1)).value == 2) {
			item1Label.setTextColor(this .getResources().getColor(
					R.color.quick_switch_off));
		} else if (((QuickSwitchItem) itemList.get(1)).value == 3) {
			item1Label.setTextColor(Color.parseColor("#c7c7c7"));
		}

		item1Icon.setImageResource(((QuickSwitchItem) itemList.get(1)).type);
		item1Label.setText(((QuickSwitchItem) itemList.get(1)).label);

		if (((QuickSwitchItem) itemList.get(1)).type == R.drawable.quick_switch_img_mobiledata_disable) {
			this .wifiLayout.setEnabled(false);
		} else {
			this .wifiLayout.setEnabled(true);
		}
	}

	private void refreshItem0View() {
		if (((QuickSwitchItem) itemList.get(0)).value == 1) {
			item0Label.setTextColor(Color.parseColor("#00c6ff"));
		} else if (((QuickSwitchItem) itemList.get(0)).value == 2) {
			item0Label.setTextColor(this .getResources().getColor(
					R.color.quick_switch_off));
		}

		item0Icon.setImageResource(((QuickSwitchItem) itemList.get(0)).type);
		item0Label.setText(((QuickSwitchItem) itemList.get(0)).label);
	}

	/**
	 * Broadcasts APPWIDGET_UPDATE with an appWidgetIds array holding the single id 0.
	 */
	private void sendWidgetUpdateBroadcast() {
		Intent intent = new Intent("android.appwidget.action.APPWIDGET_UPDATE");
		Bundle bundle = new Bundle();
		bundle.putIntArray("appWidgetIds", new int[] { 0 });
		intent.putExtras(bundle);
		sendBroadcast(intent);
	}

	/**
	 * Replaces the list with new items for indexes 0–7. Each item takes the label text resolved
	 * from labelIds, the icon id in type and the state in value. These are copies, so later array
	 * writes need another rebuild.
	 */
	private void rebuildItemList() {
		itemList.clear();
		for (int i = 0; i < iconIds.length; i++) {
			QuickSwitchItem item = new QuickSwitchItem(this , null);
			item.label = this .getString(this .labelIds[i]);
			item.type = iconIds[i];
			item.value = stateValues[i];
			itemList.add(item);
		}
	}

	/**
	 * Assigns the flag and returns the assigned value. This is the only way code outside the class
	 * can re-enable Wi‑Fi taps.
	 */
	public static boolean setItem0Pending(QuickSwitchWidgetActivity activity, boolean pending) {
		return activity.item0Pending = pending;
	}

	public static boolean setItem7Pending(QuickSwitchWidgetActivity activity, boolean pending) {
		return activity.item7Pending = pending;
	}

	/**
	 * These accessors return the live arrays, not copies, so a caller's writes change what the
	 * next rebuildItemList copies.
	 */
	public static int[] getLabelIds(QuickSwitchWidgetActivity activity) {
		return activity.labelIds;
	}

	public static int[] getIconIds(QuickSwitchWidgetActivity activity) {
		return activity.iconIds;
	}

	public static int[] getStateValues(QuickSwitchWidgetActivity activity) {
		return activity.stateValues;
	}

	public static void refreshAllFromActivity(QuickSwitchWidgetActivity activity) {
		activity.refreshAllItems();
	}

	/**
	 * Only rebuilds itemList. The views change after refreshAllFromActivity.
	 */
	public static void refreshItemsFromActivity(QuickSwitchWidgetActivity activity) {
		activity.rebuildItemList();
	}

	public static void initItemStateFromActivity(QuickSwitchWidgetActivity activity) {
		activity.initItemState();
	}

	public static void sendWidgetUpdateFromActivity(QuickSwitchWidgetActivity activity) {
		activity.sendWidgetUpdateBroadcast();
	}
}
