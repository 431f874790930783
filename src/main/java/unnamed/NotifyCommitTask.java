/*
 * Runs a wrapped callback and then removes that callback from TaskExecutor's tasks, so the removal
 * happens only after the callback has finished.
 */
package unnamed;

class NotifyCommitTask implements Runnable {
	final Runnable callback;
	final SharedPrefsEditor editor;

	NotifyCommitTask(SharedPrefsEditor editor, Runnable callback) {
		this.editor = editor;
		this.callback = callback;
	}

	public void run() {
		this.callback.run();
		TaskExecutor.removeTask(this.callback);
	}
}
