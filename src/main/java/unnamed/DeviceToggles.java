/*
 * Reads and flips device settings through system services and settings providers: Wi-Fi, mobile
 * data, Bluetooth, GPS state, auto-sync, ringer mode and haptic feedback. Each toggle reads the
 * current state, requests the opposite one and returns true when it turned something on. All
 * methods use the Context given to the constructor and the ContentResolver taken from it.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import java.lang.reflect.Method;

public class DeviceToggles {
	private static final String TAG = DeviceToggles.class.getSimpleName();

	private Context context;
	private ContentResolver resolver;

	/**
	 * 构造函数
	 */
	public DeviceToggles(Context context) {
		this.context = context;
		resolver = this.context.getContentResolver();
	}

	/**
	 * 获取Wifi是否打开
	 */
	public boolean isWifiEnabled() {
		WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
		return wifiManager.isWifiEnabled();
	}

	/**
	 * 获取移动网络是否打开
	 */
	public boolean isMobileDataEnabled() {
		// A missing "mobile_data" setting leaves v at 0, so the result is false.
		int v = 0;
		boolean enabled = true;
		try {
			v = android.provider.Settings.Secure.getInt(resolver, "mobile_data");
		} catch (Settings.SettingNotFoundException e) {
		}
		enabled = (v == 1) ? true : false;
		return enabled;
	}

	/**
	 * Set the enabled state of data connectivity.
	 * 
	 * @param enabled
	 *            true to enable, false to disable
	 */
	public boolean setMobileDataEnabled(boolean enabled) {
		// Returns true only when the reflective call on ConnectivityManager succeeded; otherwise a
		// tip is shown and wireless settings are opened for the user.
		boolean operate = false;
		// Newer than Froyo, the hidden setMobileDataEnabled method is tried first; on Froyo or
		// older the user is sent to settings directly.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
			final ConnectivityManager conman = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			try {
				final Method setMobileDataEnabledMethod = conman.getClass()
						.getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
				setMobileDataEnabledMethod.invoke(conman, enabled);
				operate = true;
			} catch (Exception e) {
				Toast.makeText(context, context.getString(R.string.mobile_data_operate_tip), Toast.LENGTH_LONG).show();

				Intent intent = new Intent();
				// NEW_TASK is needed because the context may not be an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
				context.startActivity(intent);
			}

		} else {
			Toast.makeText(context, context.getString(R.string.mobile_data_operate_tip), Toast.LENGTH_LONG).show();

			try {
				Intent intent = new Intent();
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
				context.startActivity(intent);
			} catch (Exception e) {
				Logger.error(TAG, e.getMessage(), e);
			}

		}
		return operate;
	}

	/**
	 * 打开或关闭Wifi
	 */
	public boolean toggleWifi() {
		// Returns the state that was requested, not the result of setWifiEnabled.
		boolean operateTo = false;
		WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
		if (wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(false);
			operateTo = false;
		} else {
			wifiManager.setWifiEnabled(true);
			operateTo = true;
		}
		return operateTo;
	}

	/**
	 * return the state of bluetooth
	 */
	public boolean isBluetoothEnabled() {
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		return mBluetoothAdapter.isEnabled();
	}

	/**
	 * Toggle the bluetooth state
	 */
	public boolean toggleBluetooth() {
		boolean operateTo = false;
		// Below Eclair nothing changes and false is returned.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			// enable and disable only start the change, so isBluetoothEnabled can still report the
			// old state right after this returns.
			if (mBluetoothAdapter.isEnabled()) {
				mBluetoothAdapter.disable();
			} else {
				mBluetoothAdapter.enable();
				operateTo = true;
			}
		}
		return operateTo;
	}

	public boolean isGpsEnabled() {
		boolean enabled = false;

		LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

		return enabled;
	}

	/**
	 * return the state of auto-sync
	 */
	public boolean isMasterSyncEnabled() {
		return ContentResolver.getMasterSyncAutomatically();
	}

	/**
	 * Toggle the auto-sync state
	 */
	public boolean toggleMasterSync() {
		// Flips the global auto-sync flag and returns true when it was turned on.
		boolean operateTo = false;
		if (ContentResolver.getMasterSyncAutomatically()) {
			ContentResolver.setMasterSyncAutomatically(false);
		} else {
			ContentResolver.setMasterSyncAutomatically(true);
			operateTo = true;
		}
		return operateTo;
	}

	/**
	 * return whether the ringer mode is normal
	 */
	public boolean isRingerModeNormal() {
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		int iMode = am.getRingerMode();
		boolean normal = (iMode == AudioManager.RINGER_MODE_NORMAL) ? true : false;
		return normal;
	}

	/**
	 * Toggle the ringer mode
	 */
	public boolean toggleRingerMode() {
		boolean operateTo = false;
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		int iRingerMode = am.getRingerMode();
		// Silent and vibrate both go to normal (returning true), normal goes to vibrate, so this
		// toggle never selects silent.
		switch (iRingerMode) {
		case AudioManager.RINGER_MODE_SILENT:
			am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			operateTo = true;
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			operateTo = true;
			break;
		case AudioManager.RINGER_MODE_NORMAL:
			am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			break;
		}
		return operateTo;
	}

	/**
	 * check the state of soft feedback
	 */
	public boolean isHapticFeedbackEnabled() {
		int v = Settings.System.getInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
		return v == 1;
	}

	/**
	 * Toggle the state of soft feedback
	 */
	public boolean toggleHapticFeedback() {
		// A missing value counts as 0, so the first toggle writes 1 and returns true.
		int v = Settings.System.getInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
		int newValue = v == 1 ? 0 : 1;
		Settings.System.putInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, newValue);
		return v == 0;
	}
}
