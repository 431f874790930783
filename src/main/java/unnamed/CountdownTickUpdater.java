/*
 * Shows 90 minus the tick in both time fields, so ticks 0 to 90 in steps of 10 give 90, 80 and so
 * on down to 0; the final "0" also calls refreshUsableTime on the host.
 */
package unnamed;

class CountdownTickUpdater implements Runnable {
    final CountdownThread owner;
    final int tick;

    CountdownTickUpdater(CountdownThread owner, int tick) {
        this.owner = owner;
        this.tick = tick;
    }

    @Override
    public void run() {
        String display;
        if (90 - this.tick == 0) {
            display = "0";
        } else {
            display = "" + (90 - this.tick);
        }
        this.owner.host.setHoursMinutes(display, display);
        if ("0".equals(display)) {
            this.owner.host.refreshUsableTime();
        }
    }
}
