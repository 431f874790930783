/*
 * Main-thread handler that updates a QuickSwitchWidgetActivity's switch slots from message codes.
 * Each case edits the activity's label, icon and state arrays in place through static accessors,
 * then calls refreshItemsFromActivity and refreshAllFromActivity. Slot 0 takes Wi-Fi resources and
 * slot 7 takes Bluetooth resources; slot 1 is touched only by code 300. Codes ending in 10 or 20
 * show an in-progress label, and those ending in 30 or 40 complete the switch.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.ui.widget.QuickSwitchWidgetActivity;

/**
 *	处理快速开关窗口相关事件
 */
public class QuickSwitchWidgetHandler extends Handler {
	/**
	 * Codes 110 to 140 update slot 0, codes 210 to 240 update slot 7, 300 reinitializes, and 0
	 * sends the widget update. Unknown codes are ignored.
	 */
	final QuickSwitchWidgetActivity activity;
	
	public QuickSwitchWidgetHandler(QuickSwitchWidgetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Only sends the widget update; the arrays and the refresh calls are left alone.
			QuickSwitchWidgetActivity.sendWidgetUpdateFromActivity(activity);
			break;
		// Codes 110, 120, 210 and 220 change only labels, plus icons for slot 7. They leave the
		// pending flag and the state value untouched.
		case 110:
			// In every case the array writes come before the two refresh calls, so both refreshes
			// see the new entries.
			QuickSwitchWidgetActivity.getLabelIds(activity)[0] = R.string.opening;
			QuickSwitchWidgetActivity.refreshItemsFromActivity(activity);
			QuickSwitchWidgetActivity.refreshAllFromActivity(activity);
			break;
		case 120:
			QuickSwitchWidgetActivity.getLabelIds(activity)[0] = R.string.closeing;
			QuickSwitchWidgetActivity.refreshItemsFromActivity(activity);
			QuickSwitchWidgetActivity.refreshAllFromActivity(activity);
			break;
		// Codes 130 and 140 finish a switch on slot 0. They clear pending and set state 1 or 2;
		// the two differ only in that value and the icon.
		case 130:
			QuickSwitchWidgetActivity.sendWidgetUpdateFromActivity(activity);
			QuickSwitchWidgetActivity.setItem0Pending(activity, false);
			QuickSwitchWidgetActivity.getLabelIds(activity)[0] = R.string.menu_item_wifi;
			QuickSwitchWidgetActivity.getIconIds(activity)[0] = R.drawable.icon_widget_menu_wifi_press;
			// State 1 goes with the pressed icon and state 2 with the normal one; code 300 can set
			// a third value, 3, on slot 1 with the disabled icon.
			QuickSwitchWidgetActivity.getStateValues(activity)[0] = 1;
			QuickSwitchWidgetActivity.refreshItemsFromActivity(activity);
			QuickSwitchWidgetActivity.refreshAllFromActivity(activity);
			break;
		case 140:
			QuickSwitchWidgetActivity.sendWidgetUpdateFromActivity(activity);
			QuickSwitchWidgetActivity.setItem0Pending(activity, false);
			QuickSwitchWidgetActivity.getLabelIds(activity)[0] = R.string.menu_item_wifi;
			QuickSwitchWidgetActivity.getIconIds(activity)[0] = R.drawable.icon_widget_menu_wifi_normal;
			QuickSwitchWidgetActivity.getStateValues(activity)[0] = 2;
			QuickSwitchWidgetActivity.refreshItemsFromActivity(activity);
			QuickSwitchWidgetActivity.refreshAllFromActivity(activity);
			break;
		case 210:
			QuickSwitchWidgetActivity.getLabelIds(activity)[7] = R.string.opening;
			// For slot 7 the in-progress icon is the opposite of the target: opening shows the
			// normal icon and closing shows the pressed one.
			QuickSwitchWidgetActivity.getIconIds(activity)[7] = R.drawable.icon_widget_menu_bluetooth_normal;
			QuickSwitchWidgetActivity.refreshItemsFromActivity(activity);
			QuickSwitchWidgetActivity.refreshAllFromActivity(activity);
			break;
		case 220:
			QuickSwitchWidgetActivity.getLabelIds(activity)[7] = R.string.closeing;
			QuickSwitchWidgetActivity.getIconIds(activity)[7] = R.drawable.icon_widget_menu_bluetooth_press;
			QuickSwitchWidgetActivity.refreshItemsFromActivity(activity);
			QuickSwitchWidgetActivity.refreshAllFromActivity(activity);
			break;
		// Codes 230 and 240 do the same for slot 7, but send no widget update.
		case 230:
			// Example: 230 leaves slot 7 not pending, with the Bluetooth label, the pressed icon
			// and state 1; 240 does the same with the normal icon and state 2.
			QuickSwitchWidgetActivity.setItem7Pending(activity, false);
			QuickSwitchWidgetActivity.getLabelIds(activity)[7] = R.string.menu_item_bluetooth;
			QuickSwitchWidgetActivity.getIconIds(activity)[7] = R.drawable.icon_widget_menu_bluetooth_press;
			QuickSwitchWidgetActivity.getStateValues(activity)[7] = 1;
			QuickSwitchWidgetActivity.refreshItemsFromActivity(activity);
			QuickSwitchWidgetActivity.refreshAllFromActivity(activity);
			break;
		case 240:
			QuickSwitchWidgetActivity.setItem7Pending(activity, false);
			QuickSwitchWidgetActivity.getLabelIds(activity)[7] = R.string.menu_item_bluetooth;
			QuickSwitchWidgetActivity.getIconIds(activity)[7] = R.drawable.icon_widget_menu_bluetooth_normal;
			QuickSwitchWidgetActivity.getStateValues(activity)[7] = 2;
			QuickSwitchWidgetActivity.refreshItemsFromActivity(activity);
			QuickSwitchWidgetActivity.refreshAllFromActivity(activity);
			break;
		// When airplane mode reads 1 or the device is not ready, slot 1 is forced to state 3
		// instead of being reinitialized.
		case 300:
			// The check takes an int, so any airplane-mode value other than 1 counts as off, and
			// with a ready SIM the items are reinitialized.
			if (1 != FeatureToggler.isAirplaneModeOn(activity) && DeviceStateUtil.hasSimCard(activity)) {
				QuickSwitchWidgetActivity.initItemStateFromActivity(activity);
			} else {
				QuickSwitchWidgetActivity.getIconIds(activity)[1] = R.drawable.icon_widget_menu_net_disable;
				QuickSwitchWidgetActivity.getStateValues(activity)[1] = 3;
			}
			// Both branches refresh, so the disabled icon from the else branch is drawn at once.
			QuickSwitchWidgetActivity.refreshItemsFromActivity(activity);
			QuickSwitchWidgetActivity.refreshAllFromActivity(activity);
			// Queues what 0, so the widget update runs after this refresh.
			sendEmptyMessage(0);
			break;
		}
	}
}
