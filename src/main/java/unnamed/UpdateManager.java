/*
 * Coordinates update checks, comments and registration against one server: the public methods
 * start RegisterTask, UpdateCheckTask or CommentTask threads, which call back into addCommonParams
 * and parseUpdateList and report through the Handler given to setHandler. Device ID, channel and
 * package info live in static fields shared by all instances and written from those threads.
 * Handler codes: 100 check started, 101 check failed, 103 newer version, 104 no update, 200
 * comment started, 201 sent, 202 failed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 自动升级管理
 */
public class UpdateManager {
	
	private static String deviceId = null;
	
    static PackageInfo packageInfo = null;
    private static String channel = null;
    
    Context context = null;
    Handler handler = null;
    
    public UpdateManager(Context context) {
    	// Keeps the application context, which outlives any Activity, because the background
    	// threads keep using it after the caller may be gone.
    	this.context = context.getApplicationContext();
	}
    
    public static final String getDeviceId(Context context) {
		// Cached after the first lookup; the telephony ID is tried first, and ANDROID_ID replaces
		// it when that gives null or an empty string.
		if (deviceId == null) {
			deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		}
		if (deviceId == null || deviceId.length() <= 0) {
			deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return deviceId;
	}
	
	public static final String getChannel(Context context) {
		// Null means not yet found, so without a matching asset the scan runs again on every call.
		if (channel == null) {
			AssetManager assetManager = context.getAssets();
			String[] files = null;
			String name = null;
			try {
				files = assetManager.list("");
			} catch (IOException e) {}
			
			if (files != null) {
				for (int i = 0, size = files.length; i < size; i++) {
					name = files[i]; 
					// Matches any root asset whose name contains config.txt and uses only the
					// first match's first line; an empty file makes readLine return null, the
					// exception is caught and channel stays null.
					if (name.contains("config.txt")) {
						try {
							InputStream in = assetManager.open(name);
							BufferedReader reader = new BufferedReader(new InputStreamReader(in));
							channel = reader.readLine().trim();
							reader.close();
							in.close();
						} catch (Exception exception) {
							exception.printStackTrace();
						}
						break;
					}
				}
			}
		}
		
		return channel;
	}
    
    /**
     * Never returns null: a malformed body gives an empty list, and a failure midway keeps the
     * entries parsed before it.
     */
    public List parseUpdateList(String responseText) {
    	List updateList = new ArrayList();
    	
    	try {
			JSONArray jsonList = new JSONArray(responseText);
			JSONObject jsonObj = null;
			UpdateInfo updateInfo = null;
			
			for (int i = 0, size = jsonList.length(); i < size; i++) {
				jsonObj = jsonList.getJSONObject(i);
				
				updateInfo = new UpdateInfo();
				updateInfo.packageName = jsonObj.getString("Gid");
				updateInfo.versionName = jsonObj.getString("Version");
				// The value is read as a string and then parsed, so a non-numeric value stops
				// parsing at this entry.
				updateInfo.versionCode = Integer.parseInt(jsonObj.getString("Version_code"));
				updateInfo.description = jsonObj.getString("Description");
				updateInfo.icon = jsonObj.getString("Icon");
				updateInfo.downloadPath = jsonObj.getString("url");
				
				updateList.add(updateInfo);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return updateList;
    }
    
    public void sendRegistration() {
		RegisterTask task = new RegisterTask(this);
		task.start();
	}
    
    public void addCommonParams(Context context, ArrayList params) {
		params.add(new BasicNameValuePair("IMEI", getDeviceId(context)));
		params.add(new BasicNameValuePair("producer", android.os.Build.DEVICE));
		params.add(new BasicNameValuePair("product", android.os.Build.MODEL));
		params.add(new BasicNameValuePair("sdk", android.os.Build.VERSION.SDK));
		// Needs packageInfo set first, as every task does; channel abc with version 1.2 gives
		// abc_1.2, and a null channel is written as the text null.
		params.add(new BasicNameValuePair("n", getChannel(context) + "_" + packageInfo.versionName));
		params.add(new BasicNameValuePair("v", packageInfo.versionCode + ""));
		params.add(new BasicNameValuePair("platform", "android"));
	}
    
    public void setHandler(Handler handler) {
		this.handler = handler;
	}
    
    public void checkUpdate(UpdateInfo info, boolean notify) {
    	// Sent before the thread starts, so the handler's queue holds 100 ahead of any 101, 103 or
    	// 104 from this check.
    	if (notify && handler != null) {
			handler.sendEmptyMessage(100);
		}
    	
    	UpdateCheckTask task = new UpdateCheckTask(this, info, notify);
		task.start();
	}
    
    public void sendComment(String text, String mail) {
		if (handler != null) {
			handler.sendEmptyMessage(200);
		}
		
		CommentTask task = new CommentTask(this, text, mail);
		task.start();
	}
}
