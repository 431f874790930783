/*
 * Starts a mode switch on the main menu's saving-mode view for either of two broadcast actions.
 * Each action passes its own fixed mode-name string.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.ui.MainActivity;

public final class SwitchSavingModeReceiver extends BroadcastReceiver
{
  final MainActivity activity;

  private SwitchSavingModeReceiver(MainActivity mainActivity)
  {
    this.activity = mainActivity;
  }

  public SwitchSavingModeReceiver(MainActivity mainActivity, MainActivityAccessTag tag)
  {
    this(mainActivity);
  }

  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    if ("com.belvatro.safe.battery.intent.action.ACTION_SWITCH_SAVING_MODE".equals(action))
    {
      Logger.d(MainActivity.getTag(this.activity), "SwitchSaingModeReceiver onReceive");
      this.activity.mainMenu.getSavingModeView().startModeSwitch("省电模式");
    }
    // The two action checks are independent. Since an intent carries one action, at most one
    // switch starts per broadcast.
    if (!"com.belvatro.safe.battery.intent.action.ACTION_SWITCH_USER_MODE".equals(action))
      return;
    this.activity.mainMenu.getSavingModeView().startModeSwitch("初始模式");
  }
}
