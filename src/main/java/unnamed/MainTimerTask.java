/*
 * Timer task that gives its timer thread a Looper before the daily update check; Looper.loop then
 * blocks that thread until the looper quits.
 */
package unnamed;

import android.os.Looper;

import com.belvatro.safe.battery.ui.MainActivity;

import java.util.TimerTask;

public class MainTimerTask extends TimerTask {
    final MainActivity activity;

    public MainTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        MainActivity.runDailyUpdateCheck(this.activity);
        Looper.loop();
    }
}
