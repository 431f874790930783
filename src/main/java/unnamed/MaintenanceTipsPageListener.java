/*
 * Keeps the tips screen's page indicator in step with the pager by redrawing it each time a page
 * is selected.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.belvatro.safe.battery.ui.MaintenanceTipsActivity;

public class MaintenanceTipsPageListener
  implements ViewPager.OnPageChangeListener
{
  final MaintenanceTipsActivity activity;

  public MaintenanceTipsPageListener(MaintenanceTipsActivity tipsActivity)
  {
    this.activity = tipsActivity;
  }

  public void onPageScrollStateChanged(int state)
  {
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  public void onPageSelected(int position)
  {
    // Passes an empty label, the tip count as the total and the zero-based selected position.
    MaintenanceTipsActivity.getIndicator(this.activity).setIndicator("", MaintenanceTipsActivity.getTips(this.activity).length, position);
  }
}
