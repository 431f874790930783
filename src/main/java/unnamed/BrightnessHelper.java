/*
 * Static helpers that read and write the system brightness mode and level through Settings.System,
 * and set brightness for a single activity window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class BrightnessHelper {

    private static final String LOG_TAG = BrightnessHelper.class.getSimpleName();

    public static int getBrightnessMode(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception e) {
            // Unreadable settings report manual mode.
            return Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL;
        }
    }

    /**
     * Maps the 0–255 system scale to the window's 0–1 float, so 128 becomes about 0.502; this
     * changes only this activity's window, not the system setting.
     */
    public static void setWindowBrightness(Activity activity, int brightness) {
		Logger.d(LOG_TAG, "setScreenBrightness" + brightness);
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    /**
     * Write failures are printed and swallowed, so callers get no signal that the mode was not
     * changed.
     */
    public static void setBrightnessMode(Context context, int brightnessMode) {
        try {
			android.provider.Settings.System.putInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE, brightnessMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getBrightness(Context context) {
        // Starts at 255 so an unreadable setting reports full brightness.
        int brightness = 255;
        try {
			brightness = android.provider.Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception ex) {
			DebugLog.error(LOG_TAG, ex.getMessage(), ex);
        }
        return brightness;
    }

	/**
	 * Errors are handled as in setBrightnessMode; the value is written as given, and the
	 * FeatureToggler callers clamp it to 255 first.
	 */
	public static void setBrightness(Context context, int brightness) {
		try {
			android.provider.Settings.System.putInt(context.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS, brightness);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
