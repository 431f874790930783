/*
 * Shows the daily tip. It makes tipLayout visible with the enter animation, fills the link text
 * from the tip_maintenance format with a randomly chosen entry of tipTextIds, and stores the date
 * so showDailyTip keeps the tip hidden for the rest of that day.
 */
package unnamed;

import android.view.View;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

class DailyTipTask implements Runnable
{	
	final BatteryMainController owner;
	final String date;
	
	DailyTipTask(BatteryMainController owner, String date)
	{
		this.owner = owner;
		this.date = date;
	}

	@Override
	public void run()
	{
		owner.tipLayout.setVisibility(View.VISIBLE);
		owner.tipLayout.startAnimation(owner.enterAnimation);
		// show one randomly picked tip
		owner.maintenanceLink.setText(String.format(owner.getResourceString(R.string.tip_maintenance),
						owner.getResourceString(BatteryMainController.tipTextIds[owner.rand.nextInt(BatteryMainController.tipTextIds.length)])));
		TyuPreferenceManager.setLastEnterMainDate(owner.activity, this.date);
	}
}
