/*
 * Carries one editor commit from the in-memory update to the disk write; setResult records the
 * outcome and releases any thread waiting on the one-shot latch.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

class MemoryCommitResult {
	public final CountDownLatch latch = new CountDownLatch(1);
	public List keysChanged;
	public Set listeners;
	public Map mapToCommit;
	public volatile boolean result = false;
	public boolean changed;

	public void setResult(boolean value) {
		// The result is written before countDown, so a waiter that wakes up reads the final value.
		this.result = value;
		this.latch.countDown();
	}
}
