/*
 * Static file helper. deleteFile checks that the file exists first and short-circuits on a missing
 * path.
 */
package unnamed;

import java.io.File;

public class FileUtils {
	/**
	 * Returns false when the file does not exist or cannot be deleted.
	 */
	public static boolean deleteFile(String path) {
		File file = new File(path);
		return file.exists() && file.delete();
	}
}
