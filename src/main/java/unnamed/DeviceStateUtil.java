/*
 * Stateless helpers that query system services (connectivity, telephony, Bluetooth and storage)
 * and return booleans, plus two actions that open a URL and start an apk download. Each check
 * looks up its service again on every call, so nothing is cached between calls. The download hands
 * off to UpdateDownloader, whose DownloadHandler drives the progress dialog and the installer.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;

/**
 * Static checks of network, SIM, Bluetooth and storage state, and the small actions that go with
 * them.
 */
public class DeviceStateUtil {

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo may return null when the device has no Wi-Fi network type, and that
		// counts as not connected.
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return info != null && info.isConnected();
	}

	/**
	 * True when a headset or A2DP device is connected.
	 */
	public static boolean isBluetoothConnected() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// Only the headset and A2DP profiles are checked, so a device connected on any other
		// profile reads as not connected.
		return adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
				|| adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, for example in
		// airplane mode, which gives false.
		return info != null && info.isConnected();
	}

	/**
	 * True when the device has a mobile network type at all, whether or not it is connected.
	 */
	public static boolean isMobileNetworkSupported(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null;
	}

	/**
	 * True when a SIM card is in and ready, so mobile data can be used.
	 */
	public static boolean hasSimCard(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Any other SIM state, such as absent, locked or unknown, returns false.
		return tm.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	public static boolean isSdCardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(intent);
	}

	/**
	 * Downloads the apk behind url with a progress dialog and opens the installer when done.
	 */
	public static void downloadApp(Context context, String url) {
		new UpdateDownloader(context).startDownload(url, UpdateDownloader.modeMain);
	}
}
