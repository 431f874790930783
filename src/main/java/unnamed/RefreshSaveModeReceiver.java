/*
 * Broadcast receiver tied to the main activity. When the matching refresh action arrives, it asks
 * the main menu to refresh the saving-mode display.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.ui.MainActivity;

public final class RefreshSaveModeReceiver extends BroadcastReceiver
{
  final MainActivity activity;

  private RefreshSaveModeReceiver(MainActivity mainActivity)
  {
    this.activity = mainActivity;
  }

  /**
   * The tag argument is not stored. The constructor just delegates to the private one.
   */
  public RefreshSaveModeReceiver(MainActivity mainActivity, MainActivityAccessTag tag)
  {
    this(mainActivity);
  }

  public void onReceive(Context context, Intent intent)
  {
    Logger.d(MainActivity.getTag(this.activity), "RefreshSaveModeReceiver onReceive");
    // Intents with other actions are logged and otherwise ignored.
    if ("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_SAVEMODE_RECEIVER".equals(intent.getAction()))
      this.activity.mainMenu.refreshSavingMode();
  }
}
