/*
 * Runs one queued commit: it writes the result to disk while holding the owner's lock, then
 * decrements the owner's outstandingCommits under the owner's monitor, and finally runs the
 * optional callback. The count drops only after the write has finished.
 */
package unnamed;

class GuardedRunnable
    implements Runnable
{

    final SharedPreferencesImpl owner;
    final MemoryCommitResult task;
    final Runnable callback;

    GuardedRunnable(SharedPreferencesImpl owner, MemoryCommitResult task, Runnable callback)
    {
        super();
        this.owner = owner;
        this.task = task;
        this.callback = callback;
    }

    public void run()
    {
        synchronized(owner.lock)
        {
            SharedPreferencesImpl.writeToDisk(owner, task);
        }
        synchronized(owner)
        {
            owner.outstandingCommits = owner.outstandingCommits - 1;
        }
        if(callback != null)
            callback.run();
    }
}
