/*
 * Applies brightness values sent by broadcast to the main activity's window through
 * BrightnessHelper.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.ui.MainActivity;

public final class ScreenBrightnessReceiver extends BroadcastReceiver
{
  final MainActivity activity;

  private ScreenBrightnessReceiver(MainActivity mainActivity)
  {
    this.activity = mainActivity;
  }

  public ScreenBrightnessReceiver(MainActivity mainActivity, MainActivityAccessTag tag)
  {
    this(mainActivity);
  }

  public void onReceive(Context context, Intent intent)
  {
    Logger.d(MainActivity.getTag(this.activity), "ScreenBrightnessReceiver onReceive");
    // Both the action and the extra must match. The value is read as an int from the extras bundle
    // and passed on unchanged.
    if (("com.belvatro.safe.battery.intent.action.ACTION_SCREEN_BRIGHTNESS_UPDATE".equals(intent.getAction())) && (intent.hasExtra("screen_brightness_key")))
      BrightnessHelper.setWindowBrightness(this.activity, intent.getExtras().getInt("screen_brightness_key"));
  }
}
