/*
 * Array-backed ring buffer that only supports addFirst and clear; the capacity starts at 16 and
 * doubles, staying a power of two so indexes wrap with a mask. addFirst moves head down one slot,
 * and when head meets tail the array is full and grow unrolls it into a new array twice the size.
 */
package unnamed;

public final class RingBuffer {
	private int head;
	private int tail;
	private Object[] elements;

	public RingBuffer() {
		head = 0;
		tail = 0;
		elements = new Object[16];
	}

	private void grow() {
		final Object[] a = elements;
		final int head = this.head;
		final int r = a.length - head;
		final Object[] b = new Object[a.length << 1];
		// With 16 slots and head at 5, slots 5..15 move to 0..10 and slots 0..4 to 11..15, leaving
		// head at 0 and tail at 16.
		System.arraycopy(a, head, b, 0, r);
		System.arraycopy(a, 0, b, r, head);
		elements = b;
		this.head = 0;
		this.tail = a.length;
	}

	public void clear() {
		final Object[] elements = this.elements;
		int h = this.head;
		final int t = this.tail;
		if (h != t) { // check for empty buffer
			final int mask = elements.length - 1;
			do {
				elements[h] = null;
				h = (h + 1) & mask;
			} while (h != t);
			this.head = this.tail = 0;
		}
	}

	public void addFirst(Object o) {
		final Object[] elements = this.elements;
		final int head = this.head = (this.head - 1) & (elements.length - 1);
		elements[head] = o;
		if (head == tail) {
			grow();
		}
	}
}
