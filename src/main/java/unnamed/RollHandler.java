/*
 * Applies roll-thread messages on the handler's thread: what 3 sets the height, what 4 sets the
 * width, and what 1 and what 2 call hooks that do nothing. message.obj must be an Integer for
 * every message, because it is unboxed before the switch.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class RollHandler extends Handler
{
	final RollingViewController controller;
	
	RollHandler(RollingViewController controller)
	{
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message message)
	{
		int value = ((Integer) message.obj).intValue();
		switch (message.what)
		{
		case 3:
			controller.setViewHeight(value);
			break;
		case 4:
			controller.setViewWidth(value);
			break;

		case 1:
			controller.onRollStart(value);
			break;
		case 2:
			controller.onRollEnd(value);
		case 0:
			break;
		}
	}
}
