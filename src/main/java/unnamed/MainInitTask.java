/*
 * Fills MainActivity's static cachedVersion and cachedChannel: a field is fetched only while it is
 * null or empty, so later runs keep the first non-empty result.
 */
package unnamed;

import android.text.TextUtils;

import com.belvatro.safe.battery.ui.MainActivity;

public class MainInitTask implements Runnable {
    final MainActivity activity;

    public MainInitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(MainActivity.cachedVersion)) {
            MainActivity.cachedVersion = MainActivity.getSafeUpdateUrl(this.activity);
        }
        if (TextUtils.isEmpty(MainActivity.cachedChannel)) {
            MainActivity.cachedChannel = MainActivity.getOptimizerUpdateUrl(this.activity);
        }
    }
}
