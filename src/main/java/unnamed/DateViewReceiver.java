/*
 * Broadcast receiver that refreshes a DateView: on any broadcast it calls updateTime, but only
 * while the view's timeEnabled flag is true, so a disabled view ignores broadcasts.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.ui.DateView;

public class DateViewReceiver extends BroadcastReceiver {
    final DateView dateView;

    public DateViewReceiver(DateView dateView) {
        this.dateView = dateView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.dateView.timeEnabled) {
            this.dateView.updateTime();
        }
    }
}
