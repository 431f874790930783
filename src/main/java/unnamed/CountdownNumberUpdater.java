/*
 * Shows one number of CountdownThread's text countdown when run on the host's handler.
 */
package unnamed;

class CountdownNumberUpdater implements Runnable {
    final CountdownThread owner;
    final int number;

    CountdownNumberUpdater(CountdownThread owner, int number) {
        this.owner = owner;
        this.number = number;
    }

    @Override
    public void run() {
        // %01d only sets a minimum width of one, so 7 gives "7" and 12 gives "12".
        String formatted = String.format("%01d", this.number);
        this.owner.host.setHoursMinutes(null, formatted);
    }
}
