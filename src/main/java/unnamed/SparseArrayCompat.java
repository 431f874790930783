/*
 * Long-keyed parallel arrays in which slots holding the DELETED marker are dropped lazily: while
 * garbage is set, count and valueAt compact first, so their indexes skip deleted entries.
 */
package unnamed;

public class SparseArrayCompat {
    private static final Object DELETED = new Object();
    private boolean garbage = false;
    private long[] keys;
    private Object[] values;
    private int size;

    public SparseArrayCompat() {
        this(10);
    }

    public SparseArrayCompat(int initialCapacity) {
        int capacity = ArraySizes.roundUpArrayLength(initialCapacity);
        this.keys = new long[capacity];
        this.values = new Object[capacity];
        this.size = 0;
    }

    // Drops entries marked as DELETED and packs the remaining ones to the front.
    private void compact() {
        int count = this.size;
        long[] keys = this.keys;
        Object[] values = this.values;
        int outIndex = 0;
        // E.g. values [A, DELETED, B] with size 3 become [A, B] with size 2; slots past the new
        // size are left as they were.
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != outIndex) {
                    keys[outIndex] = keys[i];
                    values[outIndex] = value;
                }
                outIndex++;
            }
        }
        this.garbage = false;
        this.size = outIndex;
    }

    public int count() {
        if (this.garbage) {
            compact();
        }
        return this.size;
    }

    public Object valueAt(int index) {
        if (this.garbage) {
            compact();
        }
        // Only the array length bounds index, so it must be below count() to read a live entry.
        return this.values[index];
    }

    public void clear() {
        int count = this.size;
        Object[] values = this.values;
        for (int i = 0; i < count; i++) {
            // Values are nulled so the array holds no references; the primitive keys are left as
            // they are.
            values[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }
}
