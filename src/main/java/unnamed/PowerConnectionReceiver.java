/*
 * Broadcast receiver owned by MainActivity that reacts when the charger is plugged in or
 * unplugged. It shows or hides the sliding panel's handle and switches the main menu between the
 * charging icon and the percent view. It reads the activity's slidingPanel and mainMenu fields
 * directly, so slidingPanel must already be built when a broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belvatro.safe.battery.ui.MainActivity;

public final class PowerConnectionReceiver extends BroadcastReceiver
{
  final MainActivity activity;

  /**
   * The private constructor does the work; the public one taking MainActivityAccessTag only
   * delegates here.
   */
  private PowerConnectionReceiver(MainActivity mainActivity)
  {
    this.activity = mainActivity;
  }

  /**
   * The tag argument is ignored; it only selects this public overload.
   */
  public PowerConnectionReceiver(MainActivity mainActivity, MainActivityAccessTag tag)
  {
    this(mainActivity);
  }

  public void onReceive(Context context, Intent intent)
  {
    Logger.d(MainActivity.getTag(this.activity), "BatteryStatusRecevier onReceive");
    String action = intent.getAction();
    if ("android.intent.action.ACTION_POWER_DISCONNECTED".equals(action))
    {
      // When power is unplugged, the panel handle is hidden and an open panel is closed (with
      // animation if the second argument asks for it).
      if (MainActivity.isPanelHandleShown(this.activity))
      {
        this.activity.slidingPanel.getHandle().setVisibility(View.GONE);
        if (this.activity.slidingPanel.isOpen())
          this.activity.slidingPanel.setOpen(false, true);
      }
      // The menu may not be built yet, so it is checked for null.
      if (this.activity.mainMenu != null)
        this.activity.mainMenu.showPercentView();
    }
    // Any action other than power-connected returns here, so the disconnected branch above never
    // runs into the connected code.
    if (!"android.intent.action.ACTION_POWER_CONNECTED".equals(action))
      return;
    Logger.d(MainActivity.getTag(this.activity), "ACTION_POWER_CONNECTED showPanelHandle");
    this.activity.slidingPanel.getHandle().setVisibility(View.VISIBLE);
    if (this.activity.mainMenu != null)
      this.activity.mainMenu.showChargingIcon();
  }
}
