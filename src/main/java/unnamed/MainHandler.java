/*
 * Dispatches MainActivity messages on the handler's thread: codes 1, 2 and 3 expand, collapse or
 * toggle the sliding panel, and 101, 103 and 104 go to the update methods; other codes are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belvatro.safe.battery.ui.MainActivity;

public class MainHandler extends Handler {
    final MainActivity activity;

    public MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // A null panel makes codes 1 to 3 do nothing.
                if (this.activity.slidingPanel != null) {
                    this.activity.slidingPanel.expand();
                    return;
                }
                return;
            case 2:
                if (this.activity.slidingPanel != null) {
                    this.activity.slidingPanel.collapse();
                    return;
                }
                return;
            case 3:
                if (this.activity.slidingPanel != null) {
                    this.activity.slidingPanel.toggle();
                    return;
                }
                return;
            case 101:
                MainActivity.showUpdateError(this.activity);
                return;
            case 103:
                // Only 103 passes the message on, so the callee can read its fields.
                MainActivity.onUpdateResult(this.activity, msg);
                return;
            case 104:
                MainActivity.showUpdateLatest(this.activity);
                return;
            default:
                return;
        }
    }
}
