/*
 * Background thread that animates the host's time display by posting Runnables to host.handler
 * with sleeps between them, so the views change on the handler's thread rather than here. While it
 * runs, host.refreshLocked is true. The first run after host.initialized is set counts 90 down to
 * 0; any other run counts minutesText down from its value plus four.
 */
package unnamed;

import android.text.TextUtils;

final class CountdownThread extends Thread {
    final BatteryMainController host;

    CountdownThread(BatteryMainController host) {
        this.host = host;
    }

    private void sendCountdownTicks() {
        for (int tick = 0; tick <= 90; tick += 10) {
            this.host.handler.post(new CountdownTickUpdater(this, tick));
            try {
                // An interrupt is swallowed and the loop goes on with the next tick.
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    private void runTextCountdown() {
        if (!TextUtils.isEmpty(this.host.minutesText.getText())) {
            // The text must parse as an integer; e.g. "30" posts 34, 33, 32, 31 and 30 at 150 ms
            // steps, then CountdownFinisher.
            int start = Integer.parseInt(this.host.minutesText.getText().toString());
            for (int value = start + 4; value >= start; value--) {
                this.host.handler.post(new CountdownNumberUpdater(this, value));
                try {
                    Thread.sleep(150);
                } catch (InterruptedException e) {
                }
            }
            this.host.handler.post(new CountdownFinisher(this));
        }
    }

    @Override
    public void run() {
        this.host.refreshLocked = true;
        if (this.host.initialized) {
            sendCountdownTicks();
            // Clearing the flag sends every later run down the text countdown path.
            this.host.initialized = false;
        } else {
            runTextCountdown();
        }
        this.host.refreshLocked = false;
    }
}
