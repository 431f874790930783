/*
 * Receives usable-time broadcasts and shows the hours and minutes they carry in the main menu. It
 * then hands a label string built from those values to the menu's broadcast method.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.ui.MainActivity;

public final class RefreshUsableTimeReceiver extends BroadcastReceiver
{
  final MainActivity activity;

  private RefreshUsableTimeReceiver(MainActivity mainActivity)
  {
    this.activity = mainActivity;
  }

  public RefreshUsableTimeReceiver(MainActivity mainActivity, MainActivityAccessTag tag)
  {
    this(mainActivity);
  }

  public void onReceive(Context context, Intent intent)
  {
    DebugLog.log(MainActivity.getTag(this.activity), "RefreshUsableTimeReceiver onReceive");
    if ("com.belvatro.safe.battery.intent.action.ACTION_REFRESH_USABLE_TIME".equals(intent.getAction()))
    {
      // While the activity's shouldRefresh flag is set, the update is skipped.
      if (this.activity.shouldRefresh)
        return;
      if ((intent == null) || (!intent.hasExtra("usable_time")))
        return;
      // The extra is read as a string array with hours at index 0 and minutes at index 1, so it
      // needs at least two elements. For example, {"3","20"} sets 3 hours and 20 minutes.
      String[] usableTime = intent.getStringArrayExtra("usable_time");
      if ((usableTime != null) && (this.activity.mainMenu != null))
      {
        this.activity.mainMenu.setHoursMinutes(usableTime[0], usableTime[1]);
        this.activity.mainMenu.broadcastUsableTime("续航时间:" + usableTime[0] + "小时" + usableTime[1] + "分钟");
      }
    }
  }
}
