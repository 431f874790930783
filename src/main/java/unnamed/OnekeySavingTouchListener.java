/*
 * Touch handler for the one-key saving screen's back control. It shows a pressed state on the
 * activity's back image and closes the activity on release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.belvatro.safe.battery.ui.OnekeySavingActivity;

public class OnekeySavingTouchListener
  implements View.OnTouchListener
{
  final OnekeySavingActivity activity;

  public OnekeySavingTouchListener(OnekeySavingActivity savingActivity)
  {
    this.activity = savingActivity;
  }

  /**
   * ACTION_DOWN shows the back view as pressed. ACTION_UP clears it and closes the screen.
   */
  public boolean onTouch(View view, MotionEvent event)
  {
    int action = event.getAction();
    if (action == MotionEvent.ACTION_UP)
    {
      OnekeySavingActivity.getBackImage(this.activity).setSelected(false);
      this.activity.finish();
    }
    if (action == MotionEvent.ACTION_DOWN)
      OnekeySavingActivity.getBackImage(this.activity).setSelected(true);
    // Consuming every event means the view's own touch handling never runs.
    return true;
  }
}
