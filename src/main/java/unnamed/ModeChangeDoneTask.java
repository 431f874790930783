/*
 * Posted by applyMode 3 s after a mode change; it clears the persisted changing flag so isLocked
 * turns false, then recomputes usable time.
 */
package unnamed;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

class ModeChangeDoneTask implements Runnable
{
	final BatteryMainController owner;
	
	ModeChangeDoneTask(BatteryMainController owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		TyuPreferenceManager.setChangingModel(owner.activity, false);
		owner.refreshUsableTime();
	}
}
