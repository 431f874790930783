/*
 * Applies a brightness choice carried by the launching intent, then posts a runnable to run
 * shortly afterwards. An "isauto" extra of 1 switches the system to automatic brightness. Any
 * other value, including the default 100 when the extra is absent, selects manual mode and applies
 * "lightValue" to both this window and the system setting.
 */
package com.belvatro.safe.battery.ui.widget;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

import unnamed.ActivityFinisher;
import unnamed.BitmapMemoryManager;

public class SetLightActivity extends Activity{

	private int isAuto;
	private int lightValue;
	private ContentResolver resolver;
	private  Handler handler;
	private Runnable restoreRunnable;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		BitmapMemoryManager.registerActivity(this);
		super.onCreate(savedInstanceState);
		resolver = getContentResolver();
		Intent intent = getIntent();
		isAuto = intent.getIntExtra("isauto", 100);
		lightValue = intent.getIntExtra("lightValue", 100);
		if ( isAuto == 1) {
			setAutoBrightnessMode();
		}else {
			setManualBrightnessMode();
			android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();    
			// Window brightness is a 0–1 fraction, so the 0–255 value is scaled: 100 gives about
			// 0.39.
			lp.screenBrightness = Float.valueOf(lightValue) *  (1f /255f) ;  
			getWindow().setAttributes(lp);    
			setScreenBrightness(resolver,lightValue);
			
		
		}
		 restoreRunnable = new ActivityFinisher(this );
		 handler = new Handler();
		 // The ActivityFinisher runs 10 ms later on the thread that created this Handler, the main
		 // thread.
		 handler.postDelayed(restoreRunnable, 10);
	}

	 @Override
	 protected void onDestroy() {
		  super.onDestroy();
		  BitmapMemoryManager.unregisterActivity(this);
	 }

	private void setScreenBrightness(ContentResolver resolver, int value) {
		Uri uri = Settings.System.getUriFor("screen_brightness");
		Settings.System.putInt(resolver, "screen_brightness", value);
		// notifyChange tells observers of the brightness setting that it has a new value.
		resolver.notifyChange(uri, null);
	}

	private void setAutoBrightnessMode() {
		Settings.System.putInt(resolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
	}
	
	private void setManualBrightnessMode() {
		Settings.System.putInt(resolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}
}
