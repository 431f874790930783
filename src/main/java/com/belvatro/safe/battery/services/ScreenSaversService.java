/*
 * Shows a screen-saver panel in a PanelDialog window and keeps its battery display current.
 * onCreate inflates the panel layout, starts the panel's effects with its handle and view hidden,
 * wraps the view in the dialog, registers power and screen receivers, and then sets itself as the
 * panel's listener. Opening the panel posts message 2 to ScreenSaversHandler and closing it posts
 * message 1. Helper classes read and set the panel, window and flags through the static accessors.
 * onStartCommand records whether the start came from inside the app, and onDestroy stops the
 * effects and unregisters both receivers.
 */
package com.belvatro.safe.battery.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import org.android.panel.Panel;

import unnamed.ScreenSaversHandler;
import unnamed.ScreenSaversPowerReceiver;
import unnamed.ScreenStatusReceiver;
import unnamed.RollingViewController;
import unnamed.Logger;
import unnamed.BubbleListener;
import unnamed.PanelDialog;
import unnamed.PanelListener;

import com.belvatro.safe.battery.R;

public class ScreenSaversService extends Service implements BubbleListener,
		PanelListener {
	private final static String TAG = ScreenSaversService.class.getSimpleName();

	/**
	 * Binding is not supported, so the service runs only through startService.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private Panel panel;
	private View panelView;
	private LayoutInflater layoutInflater;
	private RollingViewController batteryDrawer;
	private ScreenSaversPowerReceiver powerReceiver;

	private Handler panelHandler = new ScreenSaversHandler(this);
	private PanelDialog screenSaverWindow;
	/**
	 * Written only through setWindowShown by the helper classes.
	 */
	private boolean windowShown;
	private ScreenStatusReceiver screenReceiver;

	/**
	 * While true, hidePanel leaves the panel view and handle as they are.
	 */
	private boolean withinApplication;

	// Accessors used by the service's helper classes.
	public static Panel getPanel(ScreenSaversService service) {
		return service.panel;
	}

	public static boolean setWindowShown(ScreenSaversService service, boolean windowShown) {
		service.windowShown = windowShown;
		return windowShown;
	}

	public static boolean isWithinApplication(ScreenSaversService service) {
		return service.withinApplication;
	}

	public static View getPanelView(ScreenSaversService service) {
		return service.panelView;
	}

	public static String getTag() {
		return TAG;
	}

	public static PanelDialog getScreenSaverWindow(ScreenSaversService service) {
		return service.screenSaverWindow;
	}

	public static boolean isWindowShown(ScreenSaversService service) {
		return service.windowShown;
	}

	@Override
	public void onCreate() {
		Logger.d(TAG, "onCreate()");
		super.onCreate();
		// inflatePanel must come first, because showScreenSaver and registerPanelListener both use
		// panel and panelView.
		inflatePanel();
		showScreenSaver();
		registerPanelListener();
	}

	private void registerPanelListener() {
		panel.setPanelListener(this);
	}

	private void inflatePanel() {
		layoutInflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		panelView = layoutInflater.inflate(
				R.layout.screen_panel, null);
		panel = (Panel) panelView.findViewById(R.id.leftPanel1);
		panel.setOpen(true, false);
		panel.startEffects();
		panel.getHandle().setVisibility(View.GONE);
		panel.setBubbleListener(this);
		panelView.setVisibility(View.GONE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The flag changes only when the extra is present. A start without it, or with a null
		// intent, keeps the previous value and does not hide the panel.
		if (intent != null && intent.hasExtra("is_within_application")) {
			withinApplication = intent.getBooleanExtra(
					"is_within_application", false);
			hidePanel(panel);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	private void registerPowerReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
		intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
		intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
		powerReceiver = new ScreenSaversPowerReceiver(this, null);
		registerReceiver(powerReceiver, intentFilter);
	}

	private void registerScreenReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
		intentFilter.addAction(Intent.ACTION_SCREEN_ON);
		screenReceiver = new ScreenStatusReceiver(this, null);
		registerReceiver(screenReceiver, intentFilter);
	}

	// 1: portrait, 2: landscape
	public int getOrientationType() {
		WindowManager wm = (WindowManager) this
				.getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getOrientation();
		// Compares the display's sides: 1080×1920 gives 1 (portrait). Equal width and height count
		// as landscape.
		return display.getWidth() < display.getHeight() ? 1 : 2;
	}

	public void updateBatteryView(int level) {
		// Created on the first call around panel.batteryView, so panel must already be inflated,
		// and later calls reuse the same controller.
		if (batteryDrawer == null) {
			batteryDrawer = new RollingViewController(panel.batteryView,
					this.getApplicationContext());
		}
		batteryDrawer.startWidthRoll(level, false);
	}

	@Override
	public void onPanelOpened(Panel panel) {
		hidePanel(panel);
		panelHandler.sendEmptyMessage(2);
		// The dialog is dismissed only when it exists and is showing, after the panel is hidden
		// and message 2 is posted.
		if (screenSaverWindow != null && screenSaverWindow.isShowing()) {
			screenSaverWindow.dismiss();
		}
	}

	@Override
	public void onPanelClosed(Panel panel) {
		panelHandler.sendEmptyMessage(1);
	}

	@Override
	public void onBubblesCreated() {

	}

	@Override
	public void onDestroy() {
		Logger.d(TAG, "onDestroy()");
		super.onDestroy();
		panel.stopEffects();
		panel.getDateView().unregisterTimeReceiver();
		if (screenSaverWindow != null && screenSaverWindow.isShowing()) {
			screenSaverWindow.dismiss();
		}
		// Both receivers are registered in showScreenSaver, and the null checks skip any receiver
		// that was never created.
		if (powerReceiver != null) {
			unregisterReceiver(powerReceiver);
		}
		if (screenReceiver != null) {
			unregisterReceiver(screenReceiver);
		}
	}

	private void showScreenSaver() {
		// Built with the application context rather than the service, around the view inflated
		// earlier.
		screenSaverWindow = new PanelDialog(this.getApplicationContext(),
				panelView);
		screenSaverWindow.setPanel(panel);
		registerPowerReceiver();
		registerScreenReceiver();
	}

	private void hidePanel(Panel panel) {
		if (!withinApplication) {
			panelView.setVisibility(View.GONE);
			panel.getHandle().setVisibility(View.GONE);
		}
	}
}
