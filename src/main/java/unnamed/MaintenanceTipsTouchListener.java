package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belvatro.safe.battery.ui.MaintenanceTipsActivity;

public class MaintenanceTipsTouchListener
  implements View.OnTouchListener
{
  final MaintenanceTipsActivity activity;

  public MaintenanceTipsTouchListener(MaintenanceTipsActivity tipsActivity)
  {
    this.activity = tipsActivity;
  }

  /**
   * Action 0 (ACTION_DOWN) shows the back view as pressed. Action 1 (ACTION_UP) clears it and
   * closes the screen.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    int action = event.getAction();
    if (action == 1)
    {
      MaintenanceTipsActivity.getBackImage(this.activity).setSelected(false);
      this.activity.finish();
    }
    if (action == 0)
      MaintenanceTipsActivity.getBackImage(this.activity).setSelected(true);
    // Every event is consumed, so the view gets no other touch handling.
    return true;
  }
}
