/*
 * Posted by onResume 2 s later; it starts the usable-time roll.
 */
package unnamed;

class UsableTimeRollTask implements Runnable
{
	final BatteryMainController owner;
	
	UsableTimeRollTask(BatteryMainController owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.startUsableTimeRoll();
	}
}
