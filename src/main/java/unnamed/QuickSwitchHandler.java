/*
 * Runs quick-switch screen steps by message code. Code 1 starts the bubbles view, and code 2
 * resumes the round menu and posts code 3 one second later, which marks the panel closed; other
 * codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.ui.QuickSwitchActivity;

public class QuickSwitchHandler extends Handler {
    final QuickSwitchActivity activity;

    public QuickSwitchHandler(QuickSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
	    switch (message.what)
	    {
	    case 1:
	    	QuickSwitchActivity.getBubblesView(activity).start();
	    	break;
	    case 2:
		    QuickSwitchActivity.getRoundMenu(activity).onResume();
		    sendEmptyMessageDelayed(3, 1000L);
		    break;
	    case 3:
	    	QuickSwitchActivity.setPanelOpen(activity, false);
	    	break;
	    }
	}	    
}
