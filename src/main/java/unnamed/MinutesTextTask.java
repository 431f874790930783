/*
 * Runnable posted by setHoursMinutes that sets the minutes label; parsing and "%01d" turn "07"
 * into "7", and non-numeric text throws NumberFormatException.
 */
package unnamed;

class MinutesTextTask implements Runnable 
{
	final String minutes;
	final BatteryMainController owner;
	
	MinutesTextTask(BatteryMainController owner, String minutes)
	{
		this.owner = owner;
		this.minutes = minutes;
	}

	@Override
	public void run()
	{
		owner.minutesText.setText(String.format("%01d", Integer.valueOf(Integer.parseInt(this.minutes))));
	}
}
