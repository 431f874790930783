/*
 * Runnable that blocks its thread until the given MemoryCommitResult's latch is released by
 * setResult; an interrupt ends the wait early without an error.
 */
package unnamed;

class AwaitCommitTask implements Runnable {
	final MemoryCommitResult result;
	final SharedPrefsEditor editor;

	AwaitCommitTask(SharedPrefsEditor editor, MemoryCommitResult result) {
		this.editor = editor;
		this.result = result;
	}

	public void run() {
		try {
			this.result.latch.await();
		} catch (InterruptedException interruptedException) {
		}
	}
}
