/*
 * Reads, stores and applies nine device settings (Wi-Fi, mobile data, brightness, ringer, haptic
 * feedback, GPS, Bluetooth, auto-sync, airplane mode) through the shared static featureStates
 * array. captureStates fills the array from the live system, while applyStates and
 * applyCurrentMode copy a parsed ten-entry profile into it through settingsOrder. applyAllStates,
 * applyStatesNoGps and applyAllStatesExceptGps push the array back to the system, the last also
 * saving it to preferences. calculateScore folds the array and the screen timeout into one number.
 * Every apply method reads that one array, so it must be filled first.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.app.Activity;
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

import com.belvatro.safe.battery.TyuPowerInfo;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.EmptyActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FeatureToggler {
    private static final String TAG = FeatureToggler.class.getSimpleName();
    /**
     * Maps profile positions to featureStates indexes: 0 brightness to 2, 1 timeout to -1 (never
     * stored), 2 haptic to 4, 3 Wi-Fi to 0, 4 Bluetooth to 6, 5 mobile data to 1, 6 auto-sync to
     * 7, 7 ringer to 3, 8 GPS to 5, 9 airplane to 8.
     */
    public static final int[] settingsOrder = {2, -1, 4, 0, 6, 1, 7, 3, 5, 8};

	/**
	 * Indexed as captureStates fills it: 0 Wi-Fi, 1 mobile data, 2 brightness, 3 ringer, 4 haptic,
	 * 5 GPS, 6 Bluetooth, 7 auto-sync, 8 airplane. Most entries are 0 or 1; a negative index 4 is
	 * re-read by calculateScore and skipped by setHapticFeedback.
	 */
	public static int[] featureStates = new int[9];

    /**
     * Each on flag normally adds 5 and brightness adds a tenth of its value; airplane mode then
     * takes points away and the timeout adds some. Example: Wi-Fi and Bluetooth on, brightness 60,
     * all else off, timeout 30000 ms gives 5 + 5 + 6 + 0.3 = 16.3.
     */
    public static float calculateScore(Context context, TyuPowerInfo info) {
        float score = 0.0f;
        for (int i = 0; i < featureStates.length; i++) {
            if (i == 2) {
				float brightness = featureStates[i];
				// Values of 1 or less, including 0 for automatic mode, count as 50 and add 5.0.
				if (brightness <= 1.0f) {
					brightness = 50.0f;
				}
                score += (float) (((double) brightness) * 0.1d);
            } else if (i == 4) {
                // A negative entry means the haptic state is unknown, so it is read from settings
                // and stored back into the array.
                if (featureStates[i] < 0) {
					featureStates[i] = getHapticFeedback(context);
                }
                score += (float) (featureStates[i] * 5);
            } else if (i == 5) {
                // Outside the changing-model state the live GPS provider is scored instead of the
                // stored entry.
                if (TyuPreferenceManager.isChangingModel(context)) {
                    score += (float) (featureStates[i] * 5);
                } else {
                    score += (float) (isGpsEnabled(context) * 5);
                }
            } else if (i == 8) {
                // With airplane mode on, the Wi-Fi, mobile data and Bluetooth points already added
                // are taken back and 3.5 more is subtracted: 12 with Wi-Fi on falls to 12 - 5 -
                // 3.5 = 3.5.
                if (featureStates[i] == 1) {
                    score = ((score - ((float) (featureStates[0] * 5))) - ((float) (featureStates[1] * 5))) - ((float) (featureStates[6] * 5));
                }
                score = (float) (((double) score) - (3.5d * ((double) featureStates[i])));
            } else {
                score += (float) (featureStates[i] * 5);
            }
        }
        // A timeout setting of -1 falls back to the saved preference, or adds a flat 50 when that
        // is -1 as well; getScreenOffTimeout returns 0, not -1, on read failure.
        if (getScreenOffTimeout(context) == -1) {
            if (TyuPreferenceManager.getScreenOfTime(context) != -1) {
                score = (float) (score + TyuPreferenceManager.getScreenOfTime(context) / 1000 * 0.01d);
            } else {
                score += 50.0f;
            }
        } else {
			// Integer division drops the sub-second part before scaling: 15500 ms becomes 15 and
			// adds 0.15.
			score = (float) (score + getScreenOffTimeout(context) / 1000 * 0.01d);
        }
        return score;
    }

    /**
     * Raw 0–255 value used for level 2 and as the top of category 2; two device-model checks pick
     * their own values, and every other model gets 45.
     */
    public static int getBrightnessTarget() {
		return Build.MODEL.equals("M030") ? 161 : Build.MODEL.startsWith("MEIZU") ? 145 : 45;
    }

    /**
     * Level 4 gives 252; level 5 gives 315, capped to 255.
     */
    public static int levelToBrightness(int level) {
		int brightness = level * 63;
		return brightness <= 255 ? brightness : 255;
    }

    /**
     * Returns the state before the change as 1 or 0; any state other than 1 turns Wi-Fi off, and
     * the manager's own result is not checked.
     */
    public static int setWifiEnabled(Context context, int state) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		int previous = wifiManager.isWifiEnabled() ? 1 : 0;
        if (state == 1) {
            wifiManager.setWifiEnabled(true);
        } else {
            wifiManager.setWifiEnabled(false);
        }
        return previous;
    }

	/**
	 * Ringer is stored as 1 only for normal mode. Brightness is stored as a percent, or 0 in
	 * automatic mode.
	 */
	public static void captureStates(Context context) {
		featureStates[0] = isWifiEnabled(context);
		featureStates[1] = isMobileDataEnabled(context);
		featureStates[2] = getBrightnessPercent(context);
		featureStates[3] = getRingerModeState(context) == 1 ? 1 : 0;
		featureStates[4] = getHapticFeedback(context);
		featureStates[5] = isGpsEnabled(context);
		featureStates[6] = isBluetoothEnabled();
		featureStates[7] = isAutoSyncEnabled();
		featureStates[8] = isAirplaneModeOn(context);
	}

    /**
     * A null parse result leaves everything unchanged; otherwise the timeout is applied with the
     * states, which are then pushed to the system except GPS.
     */
    public static void applyProfile(Context context, String profileString) {
        int[] featureStates = AppUtils.stringToIntArray(context, profileString);
        if (featureStates != null) {
            applyStates(context, featureStates, true);
            applyAllStatesExceptGps(context);
            return;
        }
    }

    /**
     * Copies a profile into featureStates through settingsOrder. At position 0 (brightness), 1
     * means automatic and is stored as 0. Position 1 is the timeout in seconds, applied only when
     * applyTimeout is set. Elsewhere -2 leaves the entry unchanged.
     */
    public static void applyStates(Context context, int[] featureStates, boolean applyTimeout) {
		// The parameter hides the static field, so the stored array is reached as
		// FeatureToggler.featureStates; a profile longer than settingsOrder's ten entries would
		// run past it.
		for (int i = 0; i < featureStates.length; i++) {
			if (i == 0) {
				if (featureStates[i] == 1) {
					FeatureToggler.featureStates[FeatureToggler.settingsOrder[i]] = 0;
				} else {
					FeatureToggler.featureStates[FeatureToggler.settingsOrder[i]] = featureStates[i];
				}
			} else if (i == 1) {
				if(applyTimeout) {
				// Profile seconds become milliseconds: 30 becomes 30000.
				setScreenTimeout(context, featureStates[i] * 1000);
				}
			} else if (featureStates[i] != -2) {
				FeatureToggler.featureStates[FeatureToggler.settingsOrder[i]] = featureStates[i];
			}
		}
    }

    /**
     * Uses reflection on ConnectivityManager's mService field. Any failure returns false and, if
     * asked, opens wireless settings with a long toast. FLAG_ACTIVITY_NEW_TASK is needed when the
     * context is not an activity.
     */
    public static boolean setMobileDataEnabled(Context context, int newMobileDataState, boolean showFallbackOnError) {
        boolean success = true;
        // Only 1 enables data; every other value disables it.
        boolean mobileDataEnabled = newMobileDataState == 1;
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Looks up the runtime class, since getDeclaredField sees only fields declared on that
            // exact class.
            Class connectivityManagerClass = Class.forName(conMgr.getClass().getName());
            Field iConnectivityManagerField = connectivityManagerClass.getDeclaredField("mService");
            iConnectivityManagerField.setAccessible(true);
            Object iConnectivityManagerObject = iConnectivityManagerField.get(conMgr);
            Method setMobileDataEnabledMethod = Class.forName(iConnectivityManagerObject.getClass().getName()).getDeclaredMethod("setMobileDataEnabled", new Class[]{Boolean.TYPE});
            setMobileDataEnabledMethod.setAccessible(true);
            setMobileDataEnabledMethod.invoke(iConnectivityManagerObject, new Object[]{Boolean.valueOf(mobileDataEnabled)});
            return success;
        } catch (Exception e) {
            if (showFallbackOnError) {
                Intent i = new Intent();
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setAction("android.settings.WIRELESS_SETTINGS");
                context.startActivity(i);
                Toast.makeText(context, R.string.alert_data_update_message, Toast.LENGTH_LONG).show();
            }
            success = false;
            return false;
        }
    }

    /**
     * Raw value for level 1 and the top of category 1; the same two model checks apply, and other
     * models get 23.
     */
    public static int getBrightnessLowTarget() {
		return android.os.Build.MODEL.equals("M030") ? 150 : android.os.Build.MODEL.startsWith("MEIZU") ? 132 : 23;
    }

    public static void setBluetooth(int newState) {
        // The adapter is toggled rather than set, so any newState other than the current 0 or 1
        // also causes a toggle; an equal state leaves it alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR && newState != isBluetoothEnabled()) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter.isEnabled()) {
                adapter.disable();
            } else {
                adapter.enable();
            }
        }
    }

    public static void applyAllStatesExceptGps(Context context) {
        Logger.d(TAG, "setAllFeatrueStateExceptGPS before");
		// featureStates[2] is read as a percent here, so 0 selects automatic mode.
		setBrightness(context, featureStates[2]);
		applyStatesNoGps(context);
		TyuPreferenceManager.setCurrentNameStatus(context, DisplayUtils.joinInts(featureStates, "##"));
        Logger.d(TAG, "setAllFeatrueStateExceptGPS end");
    }

	/**
	 * Maps a percent to the 0–255 scale; 0 switches to automatic mode and leaves the level
	 * untouched.
	 */
	public static void setBrightness(Context context, int targetPercent) {
		if (targetPercent == 0) {
			BrightnessHelper.setBrightnessMode(context, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
			int brightness;
			if (targetPercent == 100) {
				brightness = 255;
            } else {
				if (android.os.Build.MODEL.equals("M030")) {
					brightness = ((int) ((((double) targetPercent) * 1.17d) + 0.3d)) + 138;
				} else if (android.os.Build.MODEL.startsWith("MEIZU")) {
					brightness = ((int) ((((double) targetPercent) * 1.25d) + 0.3d)) + 120;
				} else {
					// Default rounding: 40 percent gives (int) 90.5 = 90 and 99 gives 223, so only
					// 100 reaches 255.
					brightness = (int) ((((double) targetPercent) * 2.25d) + 0.5d);
				}
            }
            // The cap guards the model-specific formulas; at 99 percent they give 254 and 244,
            // still in range.
            if (brightness > 255) {
                brightness = 255;
            }
            try {
                BrightnessHelper.setBrightnessMode(context, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                BrightnessHelper.setBrightness(context, brightness);
                // A context that is not an Activity throws ClassCastException here after the
                // system setting is already written, and the catch then hands the level to
                // EmptyActivity as the "light" extra.
                BrightnessHelper.setWindowBrightness((Activity) context, brightness);
            } catch (Exception e) {
                Intent i = new Intent();
                i.setClass(context, EmptyActivity.class);
                i.putExtra("light", brightness);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }

    public static int isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled() ? 1 : 0;
    }

    public static void setAutoSync(int newSyncState) {
        // Master sync is flipped only when the wanted state differs from the current one.
        if (newSyncState != isAutoSyncEnabled()) {
            if (ContentResolver.getMasterSyncAutomatically()) {
                ContentResolver.setMasterSyncAutomatically(false);
            } else {
                ContentResolver.setMasterSyncAutomatically(true);
            }
        }
    }

	public static void applyAllStates(Context context) {
		setAirplaneMode(context, featureStates[8]);
		setWifiEnabled(context, featureStates[0]);
		setMobileDataEnabled(context, featureStates[1], false);
		setRingerMode(context, featureStates[3]);
		setHapticFeedback(context, featureStates[4]);
		setBluetooth(featureStates[6]);
		setAutoSync(featureStates[7]);
		// Any exception from the GPS step is ignored so the call still returns normally.
		try {
			setGpsState(context, featureStates[5]);
		} catch (Exception e) {
		}
    }

    /**
     * Unlike captureStates, this stores raw brightness from 0 to 255 in featureStates[2]. Level 0
     * selects automatic mode and, from an activity, sets window brightness 55 without storing
     * anything.
     */
    public static void setScreenBrightnessLevel(Context context, int newBrightnessLevel) {
        int brightness;
        // The 55 broadcast goes out for any context, not only activities.
        if (newBrightnessLevel == 0) {
            BrightnessHelper.setBrightnessMode(context, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            if (context instanceof Activity)
                BrightnessHelper.setWindowBrightness((Activity) context, 55);
            broadcastBrightness(context, 55);
            return;
        }
        if (newBrightnessLevel == 1) {
            brightness = getBrightnessLowTarget();
        } else if (newBrightnessLevel == 2) {
            brightness = getBrightnessTarget();
        } else {
			// Levels 3 and 4 give 189 and 252, the tops of categories 3 and 4 in
			// getBrightnessLevelCategory.
			brightness = newBrightnessLevel * 63;
        }
        if (brightness > 255) {
            brightness = 255;
        }
		// Stored before the system write, so the array keeps the new value even when the catch
		// path runs.
		featureStates[2] = brightness;
        try {
            BrightnessHelper.setBrightnessMode(context, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            BrightnessHelper.setBrightness(context, brightness);
            BrightnessHelper.setWindowBrightness((Activity) context, brightness);
            // The update broadcast is sent only on this success path; the catch path sends none.
            broadcastBrightness(context, brightness);
        } catch (Exception e) {
            Intent i = new Intent();
            i.setClass(context, EmptyActivity.class);
            i.putExtra("light", brightness);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
        return;
    }

    public static int isAutoSyncEnabled() {
        return ContentResolver.getMasterSyncAutomatically() ? 1 : 0;
    }

	public static void applyStatesNoGps(Context context) {
		// Same sequence as applyAllStates without the GPS step, which may open a screen.
		setAirplaneMode(context, featureStates[8]);
		setWifiEnabled(context, featureStates[0]);
		setMobileDataEnabled(context, featureStates[1], false);
		setRingerMode(context, featureStates[3]);
		setHapticFeedback(context, featureStates[4]);
		setBluetooth(featureStates[6]);
		setAutoSync(featureStates[7]);
    }

    /**
     * 0 selects vibrate and 1 selects normal. Other values are ignored.
     */
    public static void setRingerMode(Context context, int newRingerMode) {
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (newRingerMode) {
            case 0:
                mgr.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                return;
            case 1:
                mgr.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                return;
            default:
                return;
        }
    }

    public static int isWifiEnabled(Context context) {
        return ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled() ? 1 : 0;
    }

    public static void setGpsState(Context context, int newGpsState) {
        // The GPS-disabled preference makes this a no-op.
        if (TyuPreferenceManager.isGPSDisable(context)) {
            return;
        }
        Intent i;
        try {
            // The state is not written directly: when it differs, the user is sent to
            // EmptyActivity with flag -1 under the plan-change preference, otherwise to the system
            // location settings.
            if (newGpsState != isGpsEnabled(context)) {
                if (TyuPreferenceManager.isPlanChange(context)) {
                    i = new Intent();
                    i.setClass(context, EmptyActivity.class);
                    i.putExtra("flag", -1);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    return;
                }
                i = new Intent();
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(i);
            }
        } catch (Exception e) {
            // Failures also fall back to EmptyActivity with flag -1.
            i = new Intent();
            i.setClass(context, EmptyActivity.class);
            i.putExtra("flag", -1);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    public static int isMobileDataEnabled(Context context) {
        // Reads the same mService object as setMobileDataEnabled; any reflection failure is
        // printed and reported as 0.
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            Class connectivityManagerClass = Class.forName(conMgr.getClass().getName());
            Field iConnectivityManagerField = connectivityManagerClass.getDeclaredField("mService");
            iConnectivityManagerField.setAccessible(true);
            Object iConnectivityManagerObject = iConnectivityManagerField.get(conMgr);
            Method getMobileDataEnabledMethod = Class.forName(iConnectivityManagerObject.getClass().getName()).getDeclaredMethod("getMobileDataEnabled");
            getMobileDataEnabledMethod.setAccessible(true);
            if (((Boolean) getMobileDataEnabledMethod.invoke(iConnectivityManagerObject, new Object[0])).booleanValue()) {
                return 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void setScreenTimeout(Context context, int newScreenOffTimeout) {
        try {
            // Takes milliseconds and also sets DIM_SCREEN to 1; failures are printed and ignored.
            android.provider.Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, newScreenOffTimeout);
			android.provider.Settings.System.putInt(context.getContentResolver(), Settings.System.DIM_SCREEN, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getBrightnessPercent(Context context) {
		// Scales 0–255 to a truncated percent: 128 gives 50 and 255 gives 100. Automatic mode
		// gives 0, and unreadable settings give 100, since BrightnessHelper then reports manual
		// mode and 255.
		return BrightnessHelper.getBrightnessMode(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL ? (BrightnessHelper.getBrightness(context) * 100) / 255 : 0;
    }

    public static void setHapticFeedback(Context context, int newHapticFeedbackEnabled) {
        // Negative values mean unknown and are skipped.
        if (newHapticFeedbackEnabled >= 0) {
            try {
                android.provider.Settings.System.putInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, newHapticFeedbackEnabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int getBrightnessMode(Context context) {
        try {
            return android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setAirplaneMode(Context context, int newAirplaneModeState) {
        // The raw value is written, but the broadcast's state extra is true only for 1.
        android.provider.Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, newAirplaneModeState);
        Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        intent.putExtra("state", newAirplaneModeState == 1);
        context.sendBroadcast(intent);
    }

    public static int getBrightnessLevelCategory(Context context) {
        // Inverts setScreenBrightnessLevel: automatic mode gives 0, and with the default targets
        // 30 falls in category 2 (23 < 30 <= 45).
        int newBrightnessLevelCategory = 0;
        if (BrightnessHelper.getBrightnessMode(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
            int curBrightness = BrightnessHelper.getBrightness(context);
            if (curBrightness > 255) {
                curBrightness = 255;
            }
            if (curBrightness <= getBrightnessLowTarget()) {
                newBrightnessLevelCategory = 1;
            } else if (curBrightness <= getBrightnessTarget()) {
                newBrightnessLevelCategory = 2;
            } else if (curBrightness <= 189) {
                newBrightnessLevelCategory = 3;
            } else if (curBrightness <= 252) {
                newBrightnessLevelCategory = 4;
            }
        }
        return newBrightnessLevelCategory;
    }

    private static void broadcastBrightness(Context context, int brightness) {
        // Receivers get the raw 0–255 value under screen_brightness_key.
        Intent i = new Intent("com.belvatro.safe.battery.intent.action.ACTION_SCREEN_BRIGHTNESS_UPDATE");
        i.putExtra("screen_brightness_key", brightness);
        context.sendBroadcast(i);
    }

    public static int getRingerModeState(Context context) {
        // Vibrate and silent both report 0; only normal mode is 1.
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL ? 1 : 0;
    }

    public static int isGpsEnabled(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled("gps") ? 1 : 0;
    }

    public static int getScreenOffTimeout(Context context) {
        try {
            return android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getVibrateOn(Context context) {
        try {
            return android.provider.Settings.System.getInt(context.getContentResolver(), "vibrate_on");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getHapticFeedback(Context context) {
        try {
            // A failed read gives 0, so calculateScore then stores 0 rather than a negative.
            return android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int isAirplaneModeOn(Context context) {
        return (android.provider.Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0 ? 1 : 0) == 0 ? 0 : 1;
    }

    public static void applyCurrentMode(Context context) {
        // The stored profile for the current mode name is fetched through BatteryDbHelper and
        // parsed; a null result leaves everything unchanged.
        String currentModeName = TyuPreferenceManager.getCurrentModeName(context);
        int[] sets = AppUtils.stringToIntArray(context, new BatteryDbHelper(context).queryModelContent(currentModeName));
        if (sets != null) {
            for (int i = 0; i < sets.length; i++) {
                if (i == 0) {
                    if (sets[i] == 1) {
						featureStates[settingsOrder[i]] = 0;
                    } else if (featureStates[settingsOrder[i]] > sets[i]) {
						featureStates[settingsOrder[i]] = sets[i];
                    }
                } else if (i == 1) {
                    // The timeout is always applied here, unlike applyStates where it is optional.
                    setScreenTimeout(context, sets[i] * 1000);
                } else if (sets[i] == 0 && sets[i] != -2 && featureStates[settingsOrder[i]] > sets[i]) {
					featureStates[settingsOrder[i]] = sets[i];
                }
            }
            applyAllStatesExceptGps(context);
            return;
        }
    }
}
