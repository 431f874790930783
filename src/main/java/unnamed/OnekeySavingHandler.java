/*
 * Turns messages into updates of the one-key saving screen. A what of 1 refreshes the views, while
 * 2 and 3 each add a String payload to one of two item lists.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.ui.OnekeySavingActivity;

public class OnekeySavingHandler extends Handler
{
  final OnekeySavingActivity activity;

  public OnekeySavingHandler(OnekeySavingActivity savingActivity)
  {
    this.activity = savingActivity;
  }

  public void handleMessage(Message message)
  {
    // Once the activity reports itself cancelled, every message is dropped.
    if (OnekeySavingActivity.isCancelled(this.activity))
      return;
    switch (message.what)
    {
    default:
      return;
    case 1:
      OnekeySavingActivity.callRefreshViews(this.activity);
      return;
    case 2:
      // A payload that is null or not a String, or one arriving before the list exists, is
      // ignored. Unknown what values are ignored as well.
      if ((OnekeySavingActivity.getSavedItems(this.activity) != null) && (message.obj != null) && ((message.obj instanceof String)))
      {
        String savedItem = (String)message.obj;
        OnekeySavingActivity.getSavedItems(this.activity).addItem(savedItem);
      }
      return;
    case 3:
      if ((OnekeySavingActivity.getManualItems(this.activity) != null) && (message.obj != null) && ((message.obj instanceof String)))
      {
        String manualItem = (String)message.obj;
        OnekeySavingActivity.getManualItems(this.activity).addItem(manualItem);
      }
      return;
    }
  }
}
