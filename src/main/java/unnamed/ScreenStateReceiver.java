/*
 * Pauses and resumes the main activity's sliding panel as the screen turns off and on. It acts
 * only while the panel exists and is open.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.ui.MainActivity;

public final class ScreenStateReceiver extends BroadcastReceiver
{
  final MainActivity activity;

  private ScreenStateReceiver(MainActivity mainActivity)
  {
    this.activity = mainActivity;
  }

  public ScreenStateReceiver(MainActivity mainActivity, MainActivityAccessTag tag)
  {
    this(mainActivity);
  }

  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    // Screen off pauses only a panel that is open and restores the screen timeout it capped.
    if ("android.intent.action.SCREEN_OFF".equals(action))
      if ((this.activity.slidingPanel != null) && (this.activity.slidingPanel.isOpen()))
      {
        this.activity.slidingPanel.pause();
        this.activity.slidingPanel.restoreScreenTimeout();
      }
    // Screen on resumes an open panel. Any other action, screen off included, or a panel that is
    // closed or absent, returns here.
    if ((!"android.intent.action.SCREEN_ON".equals(action)) || (this.activity.slidingPanel == null) || (!this.activity.slidingPanel.isOpen()))
      return;
    this.activity.slidingPanel.resume();
  }
}
