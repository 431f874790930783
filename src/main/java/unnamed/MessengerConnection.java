/*
 * ServiceConnection that wraps the bound service's binder in a Messenger, stores it in the static
 * SetCenterActivity.messenger field, and mirrors the connection state in the activity's bound
 * flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import com.belvatro.safe.battery.ui.SetCenterActivity;

public class MessengerConnection implements ServiceConnection {
    final SetCenterActivity activity;

    public MessengerConnection(SetCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        SetCenterActivity.messenger = new Messenger(service);
        activity.bound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        // Because messenger is static, it is shared by every SetCenterActivity instance, while
        // bound belongs to this one activity.
        SetCenterActivity.messenger = null;
        activity.bound = false;
    }
}
