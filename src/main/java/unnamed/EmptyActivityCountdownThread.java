/*
 * Drives the EmptyActivity countdown: at most ten passes, each sleeping one second and then
 * sending message 100 to countdownHandler while countdown is zero or more.
 */
package unnamed;

import com.belvatro.safe.battery.ui.EmptyActivity;

public class EmptyActivityCountdownThread extends Thread {
    final EmptyActivity activity;

    public EmptyActivityCountdownThread(EmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int index = 0;
        while (true) {
            if (index >= 10) {
                return;
            }
            try {
                // Once countdown is negative, the remaining passes finish at once without sleeping
                // or sending, and an interrupt ends the thread.
                if (this.activity.countdown >= 0) {
                    sleep(1000);
                    this.activity.countdownHandler.sendEmptyMessage(100);
                }
                index++;
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
