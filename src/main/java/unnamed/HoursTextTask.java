/*
 * Runnable posted by setHoursMinutes that sets the hours label; parsing and "%01d" turn "05" into
 * "5", and non-numeric text throws NumberFormatException.
 */
package unnamed;

class HoursTextTask implements Runnable
{
	final String hours;
	final BatteryMainController owner;

	HoursTextTask(BatteryMainController owner, String hours)
	{
		this.owner = owner;
		this.hours = hours;
	}

	@Override
	public void run()
	{
		owner.hoursText.setText(String.format("%01d",
				Integer.valueOf(Integer.parseInt(this.hours))));
	}
}
