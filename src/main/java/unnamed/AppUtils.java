/*
 * Static Android helpers: building an AppItem from an APK file on disk, reading a device
 * identifier, encoding int arrays as "##"-joined text and back, forcing a view to software
 * layering, and asking the package and activity managers about launchers, system flags, installed
 * packages and running tasks or services. The methods keep no shared state. isHomeInForeground
 * relies on the private getHomePackageNames to list the launcher packages it compares against.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtils {
	// build appInfo by packageFile
	public static AppItem buildAppInfo(Context context,
			PackageFile packageFile, PackageManager packageManager,
			int index) {
		// The APK at packageFile.path is parsed without installing it; index is stored as text in
		// url, the path in description and the file size in bytes in timestamp.
		AppItem appItem = new AppItem();
		PackageInfo packageInfo = packageManager
				.getPackageArchiveInfo(packageFile.path, PackageManager.GET_ACTIVITIES);
		// A null result means the archive could not be parsed, so the item gets the file name, a
		// default icon and a fixed tag instead of package data.
		if (packageInfo == null) {
			appItem.title = packageFile.name;
			appItem.icon = context.getResources().getDrawable(
					R.drawable.ic_appstore_default);
			appItem.tag = "破损";
		} else {
			// Fields are filled as the code assigns them: versionName in packageName, versionCode
			// in position, and the real package name in summary.
			appItem.packageName = packageInfo.versionName;
			appItem.position = packageInfo.versionCode;
			ApplicationInfo applicationInfo = packageInfo.applicationInfo;
			// Both source paths must point at the archive before loadLabel and loadIcon, because
			// they read resources from those paths.
			applicationInfo.sourceDir = packageFile.path;
			applicationInfo.publicSourceDir = packageFile.path;
			appItem.title = applicationInfo.loadLabel(packageManager)
					.toString().trim();
			appItem.icon = applicationInfo.loadIcon(packageManager);
			appItem.summary = packageInfo.applicationInfo.packageName;
		}

		appItem.timestamp = new File(packageFile.path).length();
		appItem.url = ("" + index);
		appItem.description = packageFile.path;
		
		return appItem;
	}

	public static final String getDeviceIdOrAndroidId(Context context) {
		String deviceId = null;

		// get device_id
		if (deviceId == null) {
			// The telephony device id is tried first; it can be null or empty, for example without
			// a phone radio or permission.
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// 可能需要 <user-permission
			// android:name="android.permission.READ_PHONE_STATE" />
			deviceId = tm.getDeviceId();
		}

		// then get android_id
		if (deviceId == null || deviceId.length() <= 0) {
			// Falls back to the Settings.Secure ANDROID_ID when no device id came back.
			deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}

		return deviceId;
	}

	/**
	 * int[] 转String
	 */
	public static String intArrayToString(int[] array) {
		// Each element is followed by "##", so {1, 2} becomes "1##2##"; a null array throws inside
		// the try and null is returned.
		String str = null;
		try {
			int len = array.length;
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < len; i++) {
				if (i == len) {
					sb.append("" + array[i]);
				} else {
					sb.append(array[i] + "##");
				}
			}
			str = sb.toString();
		} catch (Exception e) {
		}
		return str;
	}
	
	public static void disableHardwareLayer(View view) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// setLayerType is called by reflection with LAYER_TYPE_SOFTWARE and a null Paint;
				// it is only attempted on Honeycomb or newer, and failures are only printed.
				Method method = View.class.getDeclaredMethod("setLayerType", new Class[]{int.class, Paint.class});
				method.invoke(view, new Object[]{Integer.valueOf(View.LAYER_TYPE_SOFTWARE), null});
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * String 转int[]
	 */
	public static int[] stringToIntArray(Context context,String text) {
		// Returns null for null or empty text and for any parse failure, so callers must handle
		// null.
		int[] intArrays = null;
		try {
			if (text == null || text.length() == 0)
				return null;
			// The result always has 10 slots, unused slots stay 0, and text with more than 10
			// pieces overflows and yields null; "1##2##" splits to {"1","2"} because split drops
			// trailing empty strings.
			intArrays = new int[10];
			String[] split = text.split("##");
			int length = split.length;
			for (int i = 0; i < length; i++) {
				intArrays[i] = Integer.parseInt(split[i]);
			}
		} catch (Exception e) {
			intArrays = null;
		}
		return intArrays;
	}

	/*
	 * 判断Home是否位于前台
	 */
	public static boolean isHomeInForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService("activity");
		// Only the topmost task is requested, and the code takes index 0, so it assumes at least
		// one task is returned.
		List tasks = activityManager.getRunningTasks(1);
		
		boolean isHome = false;
		List<String> homes = getHomePackageNames(context);
		if (homes != null && homes.size() > 0) {
			isHome = homes.contains(((ActivityManager.RunningTaskInfo) tasks.get(0)).topActivity
					.getPackageName());
		}
		
		return isHome;
	}
	
	public static boolean isSystemApp(Context context, String packageName) {
		// Starts as true, so a package that cannot be found is reported as a system app.
		boolean isSystem = true;
		PackageManager packageManager = context.getPackageManager();
		try {
			int flags = packageManager.getApplicationInfo(packageName, 0).flags;
			if ((flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
				isSystem = false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return isSystem;
	}
	
	private static List getHomePackageNames(Context context) {
		ArrayList homePackageNames = new ArrayList();

		PackageManager packageManager = context.getPackageManager();
		Intent intent = new Intent("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.HOME");
		// Lists every activity answering MAIN with category HOME; a package with several such
		// activities is added once for each.
		List resolveInfos = packageManager.queryIntentActivities(
				intent, PackageManager.MATCH_DEFAULT_ONLY);
		Iterator iterator = resolveInfos.iterator();

		while (true) {
			if (!iterator.hasNext()) {
				
				return homePackageNames;
			}

			ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
			homePackageNames.add(resolveInfo.activityInfo.packageName);

		}
	}
	
	/**
	 * 检测Service是否正在运行
	 */
	public static boolean isServiceRunning(Context context, String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) context
				.getApplicationContext().getSystemService("activity");
		// Compares the exact class name against up to 1000 running services; an empty list returns
		// false at once.
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager
				.getRunningServices(1000);
		if (!(serviceList.size() > 0)) {
			return false;
		}
		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(className) == true) {
				if (serviceList.get(i).service.getClassName()
						.equals(className) == true) {
					isRunning = true;
					break;
				}
			}
		}

		// The list returned by getRunningServices is emptied here, after the scan has finished.
		serviceList.clear();
		serviceList = null;

		return isRunning;
	}
	
	public static boolean isPackageInstalled(Context context, String pkg) {
		// Any exception from getApplicationInfo, not only NameNotFoundException, is read as "not
		// installed".
		PackageManager pm = context.getPackageManager();
		try {
			pm.getApplicationInfo(pkg, 0);
		} catch (Exception e) {
			return false;
		}
		return true;
	}
}
