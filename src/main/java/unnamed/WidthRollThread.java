/*
 * Background thread that computes the target width from owner.percent and selectSizeAndFlow,
 * records start, end and delay on the owner, then either shrinks the width from max down to the
 * target one pixel per step or posts the target once. All messages use what 4, and rolling is
 * cleared at the end.
 */
package unnamed;

import android.os.Message;

class WidthRollThread extends Thread
{
	final RollingViewController owner;
	final boolean animate;
	
	WidthRollThread(RollingViewController owner, boolean animate) 
	{
		this.owner = owner;
		this.animate = animate;
	}

	@Override
	public void run()
	{
		int stepDelay = RollingViewController.speedFactor * 1000 / (owner.selectSizeAndFlow()[1] - owner.selectSizeAndFlow()[0]);
		// For example, with min 7, max 284 and percent 50, 50*277/100 gives 138, the end width is
		// 145, and each step sleeps 1000/277 = 3 ms.
		int offset = (int) (owner.percent * (owner.selectSizeAndFlow()[1] - owner.selectSizeAndFlow()[0]) / 100 + 0.5D);
		int endWidth = owner.selectSizeAndFlow()[0] + offset;
		owner.startValue = owner.selectSizeAndFlow()[0];
		owner.endValue = endWidth;
		owner.stepDelay = stepDelay;
		owner.currentValue = owner.startValue;
		Message message;
		if (this.animate)
		{
			// shrink one pixel per step from the full width down to the target width
			for (int width = owner.selectSizeAndFlow()[1]; width >= endWidth; width--)
			{
				message = owner.handler.obtainMessage();
				message.obj = Integer.valueOf(width);
				message.what = 4;
				owner.handler.sendMessage(message);
				try
				{
					sleep(stepDelay);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		else
		{
			message = owner.handler.obtainMessage();
			message.obj = Integer.valueOf(endWidth);
			message.what = 4;
			owner.handler.sendMessage(message);
		}
		owner.rolling = false;
	}
}
