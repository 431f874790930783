/*
 * Turns Wi‑Fi, Bluetooth and airplane‑mode broadcasts into integer message codes on the handler
 * passed to the constructor. Wi‑Fi maps to 110 enabling, 120 disabling, 130 enabled and 140
 * disabled. Bluetooth maps to 210 turning on, 220 turning off, 230 on and 240 off. Airplane mode
 * sends 300. Radio states other than those four send nothing.
 */
package com.belvatro.safe.battery.ui.widget;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;

public class ToolsWidgetBroadcast extends BroadcastReceiver
{
	private Handler handler;
	private final int wifiEnablingCode = 110;
	private final int wifiDisablingCode = 120;
	private final int wifiEnabledCode = 130;
	private final int wifiDisabledCode = 140;
	
	private final int btTurningOnCode = 210;
	private final int btTurningOffCode = 220;
	private final int btOnCode = 230;
	private final int btOffCode = 240;
	
	public ToolsWidgetBroadcast(Handler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
			WifiManager manager = (WifiManager) context
					.getSystemService("wifi");
			// The state comes from WifiManager rather than the intent extras.
			if (manager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
				this.handler.sendEmptyMessage(wifiEnablingCode);
			}

			if (manager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
				this.handler.sendEmptyMessage(wifiEnabledCode);
			}

			if (manager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
				this.handler.sendEmptyMessage(wifiDisablingCode);
			}

			if (manager.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
				this.handler.sendEmptyMessage(wifiDisabledCode);
			}
		}

		if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
			// Bluetooth state is likewise read from the default adapter when the broadcast
			// arrives, not from the broadcast's extras.
			int bluetoothState = BluetoothAdapter.getDefaultAdapter()
					.getState();
			if (bluetoothState == BluetoothAdapter.STATE_TURNING_ON) {
				this.handler.sendEmptyMessage(btTurningOnCode);
			}
			if (bluetoothState == BluetoothAdapter.STATE_ON) {
				this.handler.sendEmptyMessage(btOnCode);
			}
			if (bluetoothState == BluetoothAdapter.STATE_TURNING_OFF) {
				this.handler.sendEmptyMessage(btTurningOffCode);
			}
			if (bluetoothState == BluetoothAdapter.STATE_OFF) {
				this.handler.sendEmptyMessage(btOffCode);
			}
		}

		if (action.equals("android.intent.action.AIRPLANE_MODE")) {
			// 300 is sent for every airplane‑mode broadcast without reading the new mode.
			this.handler.sendEmptyMessage(300);
		}

	}
}
