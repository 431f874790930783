/*
 * Static helpers that convert density-independent pixels to pixels and join an int array into a
 * delimited string.
 */
package unnamed;

import android.content.Context;

public class DisplayUtils {
	public static int dpToPx(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds non-negative results to the nearest pixel, e.g. 3
		// dp at density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dpValue * scale + 0.5f);
	}

	public static String joinInts(int[] arr, String delim) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < arr.length; i++) {
			sb.append(arr[i]);
			sb.append(delim);
		}
		// cut off the last delimiter
		if (arr.length > 0) {
			sb.delete(sb.length() - delim.length(), sb.length());
		}
		return sb.toString();
	}
}
