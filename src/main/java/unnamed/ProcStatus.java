package unnamed;

public class ProcStatus {
	// Reads the values of the given keys from a /proc status file into values.
	public static final native void a(String path, String[] keys, long[] values);

	/**
	 * values starts at -1, so -1 is returned if the native reader leaves the slot unchanged.
	 */
	public static final int getUid(int pid) {
		String[] keys = new String[]{"Uid:"};
		long[] values = new long[]{-1};
		a("/proc/"+pid+"/status", keys, values);
		return (int) values[0];
	}

	public static final native void b(int pid);

	public static final native boolean a(byte[] data, int offset, int size, int[] intV, String[] strV, long[] longV, float[] floats);
}
