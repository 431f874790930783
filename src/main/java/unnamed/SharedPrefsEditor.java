/*
 * A SharedPreferences.Editor that buffers puts and removals in pendingChanges, then merges them
 * into SharedPreferencesImpl's map under the impl lock in commitToMemory. commit waits on the
 * result latch for the disk write queued through enqueueDiskWrite and returns its outcome; apply
 * queues the write with a completion task and returns without waiting. Both then notify change
 * listeners, but only on the main thread. A requested clear is applied before the pending changes,
 * so clear().putInt(k, 1) keeps k.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SharedPrefsEditor implements SharedPreferences.Editor {
	/**
	 * Maps each key to its new value; the editor itself as a value marks a removal, and null is
	 * stored as an ordinary value.
	 */
	private final Map pendingChanges;
	final SharedPreferencesImpl impl;
	private boolean clearRequested;

	public SharedPrefsEditor(SharedPreferencesImpl impl) {
		this.impl = impl;
		this.pendingChanges = HashMapFactory.createMap();
		this.clearRequested = false;
	}

	private MemoryCommitResult commitToMemory() {
		MemoryCommitResult result = new MemoryCommitResult();
		synchronized (this.impl) {
			// While an earlier commit is still outstanding, the map is copied before being
			// changed, so the snapshot handed to that write does not change.
			if (this.impl.outstandingCommits > 0) {
				this.impl.map = new HashMap(this.impl.map);
			}

			// The write receives the live map; a later commit leaves it alone only because of the
			// copy above.
			result.mapToCommit = this.impl.map;
			++this.impl.outstandingCommits;
			boolean hasListeners = this.impl.listeners.size() > 0;
			if (hasListeners) {
				result.keysChanged = new ArrayList();
				// The listeners are copied so that registrations made during notification do not
				// affect this pass.
				result.listeners = new HashSet(this.impl.listeners.keySet());
			}

			// The editor lock is taken inside the impl lock, while the put methods take only the
			// editor lock.
			synchronized (this) {
				if (this.clearRequested) {
					if (!this.impl.map.isEmpty()) {
						result.changed = true;
						this.impl.map.clear();
					}

					this.clearRequested = false;
				}

				Set set = this.pendingChanges.entrySet();
				Iterator iterator = set.iterator();
				while (iterator.hasNext()) {
					Map.Entry entry = (Map.Entry) iterator.next();
					String key = (String) entry.getKey();
					Object pendingValue = entry.getValue();
					// the editor itself marks a removed key
					if (pendingValue == this) {
						if (!this.impl.map.containsKey(key)) {
							continue;
						}
						this.impl.map.remove(key);
					} else {
						// For example, if "count" is pending as 3 and the map already holds 3, the
						// key is skipped: it neither sets changed nor is reported. An existing
						// null value always falls through and is put again.
						if (this.impl.map.containsKey(key)) {
							Object existing = this.impl.map.get(key);
							if (existing != null && existing.equals(pendingValue)) {
								continue;
							}
						}
						this.impl.map.put(key, pendingValue);
					}
					// changed becomes true when any key is added, replaced or removed, or when a
					// non-empty map is cleared.
					result.changed = true;
					if (hasListeners) {
						result.keysChanged.add(key);
					}
				}
				// Emptied so that the same editor can be reused for the next batch.
				this.pendingChanges.clear();
			}
			return result;
		}
	}

	private void notifyListeners(MemoryCommitResult result) {
		// Notification happens only on the main looper; calls from any other thread skip it
		// entirely.
		if (result.listeners != null && result.keysChanged != null && result.keysChanged.size() != 0 && Looper.myLooper() == Looper.getMainLooper()) {
			// Keys are walked from the last one changed to the first, and each listener is called
			// once per key.
			for (int i = -1 + result.keysChanged.size(); i >= 0; --i) {
				String key = (String) result.keysChanged.get(i);
				Iterator iterator = result.listeners.iterator();
				while (iterator.hasNext()) {
					SharedPreferences.OnSharedPreferenceChangeListener listener = (SharedPreferences.OnSharedPreferenceChangeListener) iterator.next();
					if (listener != null) {
						listener.onSharedPreferenceChanged(impl, key);
					}
				}
			}
		}
	}

	public void apply() {
		MemoryCommitResult result = this.commitToMemory();
		AwaitCommitTask awaitTask = new AwaitCommitTask(this, result);
		// The wait task is registered with TaskExecutor, and NotifyCommitTask, handed to
		// enqueueDiskWrite, runs the wait and then unregisters it.
		TaskExecutor.addTask(awaitTask);
		NotifyCommitTask notifyTask = new NotifyCommitTask(this, awaitTask);
		this.impl.enqueueDiskWrite(result, notifyTask);
		// Listeners are told at once, before the disk write has finished.
		this.notifyListeners(result);
	}

	public SharedPreferences.Editor clear() {
		synchronized (this) {
			this.clearRequested = true;
			return this;
		}
	}

	public boolean commit() {
		MemoryCommitResult result = this.commitToMemory();
		this.impl.enqueueDiskWrite(result, null);
		try {
			result.latch.await();
		} catch (InterruptedException interruptedException) {
			// On interrupt this returns false and skips notification, even though the in-memory
			// map has already changed.
			return false;
		}
		this.notifyListeners(result);
		return result.result;
	}

	public SharedPreferences.Editor putBoolean(String key, boolean value) {
		synchronized (this) {
			this.pendingChanges.put(key, value);
			return this;
		}
	}

	public SharedPreferences.Editor putFloat(String key, float value) {
		synchronized (this) {
			this.pendingChanges.put(key, value);
			return this;
		}
	}

	public SharedPreferences.Editor putInt(String key, int value) {
		synchronized (this) {
			this.pendingChanges.put(key, value);
			return this;
		}
	}

	public SharedPreferences.Editor putLong(String key, long value) {
		synchronized (this) {
			this.pendingChanges.put(key, value);
			return this;
		}
	}

	public SharedPreferences.Editor putString(String key, String value) {
		synchronized (this) {
			this.pendingChanges.put(key, value);
			return this;
		}
	}

	public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
		synchronized (this) {
			// The set is copied so later changes by the caller do not reach the pending value; a
			// null set is stored as null.
			this.pendingChanges.put(key, values == null ? null : new HashSet(values));
			return this;
		}
	}

	public SharedPreferences.Editor remove(String key) {
		synchronized (this) {
			// The editor itself marks the removal because no stored preference value can be equal
			// to it.
			this.pendingChanges.put(key, this);
			return this;
		}
	}
}
