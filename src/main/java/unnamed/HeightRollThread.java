/*
 * Background thread that moves the view's height toward a target derived from owner.percent. It
 * posts each height as a what-3 message to the owner's RollHandler, which applies it on the
 * handler's thread. It clears rolling at the end so startHeightRoll can begin another roll.
 */
package unnamed;

import android.os.Message;

class HeightRollThread extends Thread
{
	final RollingViewController owner;
	final int targetHeight;
	final boolean animate;

	HeightRollThread(RollingViewController owner, int targetHeight, boolean animate)
	{
		super();
		this.owner = owner;
		this.targetHeight = targetHeight;
		this.animate = animate;
	}

	@Override
	public void run()
	{
		// Uses integer arithmetic. For example, with percent 47, min 7 and max 200, 47*193/94
		// gives 96, and the added 0.5 is truncated away, so the result stays 96.
		int target = (int) (owner.percent * (owner.selectSizeForScreen()[1] - owner.selectSizeForScreen()[0])
				/ 94 + 0.5D);
		// targetHeight carries the percent, so any positive percent shifts the target up by the
		// minimum; for example, 96 becomes 103.
		if (targetHeight > 0)
			target += owner.selectSizeForScreen()[0];
		Message message;
		if (!animate)
		{
			message = owner.handler.obtainMessage();
			message.obj = Integer.valueOf(target);
			message.what = 3;
			owner.handler.sendMessage(message);
		}
		else
		{
			int height = owner.view.getHeight();
			// Spreads about speedFactor seconds over the alternate range; for example, a range of
			// 7 to 200 gives 1000/193 = 5 ms per step.
			int stepDelay = RollingViewController.speedFactor * 1000 / (owner.selectSizeAndFlowAlt()[1] - owner.selectSizeAndFlowAlt()[0]);
			if (height > target)
			{
				int current = height;
				// Each value is posted before stepping, target itself included.
				while ((current >= target))
				{
					message = owner.handler.obtainMessage();
					message.obj = Integer.valueOf(current);
					message.what = 3;
					owner.handler.sendMessage(message);
					try
					{
						sleep(stepDelay);
						current--;
					}
					catch (Exception e)
					{
						e.printStackTrace();
						current--;
					}
				}
			}
			else
			{
				int current = height;
				while ((current <= target))
				{
					message = owner.handler.obtainMessage();
					message.obj = Integer.valueOf(current);
					message.what = 3;
					owner.handler.sendMessage(message);
					try
					{
						sleep(stepDelay);
						++current;
					}
					catch (Exception e)
					{
						e.printStackTrace();
						++current;
					}
				}
			}
		}
		owner.rolling = false;
	}
}
