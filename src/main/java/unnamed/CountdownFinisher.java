/*
 * Runnable that CountdownThread posts after its text countdown ends; it calls refreshUsableTime on
 * the thread's host.
 */
package unnamed;

class CountdownFinisher implements Runnable {
    final CountdownThread owner;

    CountdownFinisher(CountdownThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.host.refreshUsableTime();
    }
}
