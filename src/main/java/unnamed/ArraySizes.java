/*
 * Rounds sizes up to the next value of the form 2^p − 12, and array lengths to the four-byte
 * element count that fills such a size; for example length 6 gives 24 bytes, rounded to 52, giving
 * 13.
 */
package unnamed;

public class ArraySizes {
	private ArraySizes() {
	}

	public static int roundUpAllocationSize(int allocationSize) {
		// round up to the next (power of 2) - 12
		for (int power = 4; power < 32; ++power) {
			// Powers run from 4 to 31, so 4 becomes 4, 20 stays 20 and 21 becomes 52; sizes above
			// the largest candidate are returned unchanged.
			if (allocationSize <= (1 << power) - 12) {
				allocationSize = (1 << power) - 12;
				break;
			}
		}
		return allocationSize;
	}

	public static int roundUpArrayLength(int proposedArrayLength) {
		return roundUpAllocationSize(proposedArrayLength * 4) / 4;
	}

	private static Object[] pool = new Object[73];

	private static Object[] emptyArray = new Object[0];
}
