/*
 * Mutable value holder built by one constructor; its two public fields can be reassigned freely.
 */
package unnamed;

public class PackageFile {
	public String path;//文件完整路径
	public String name;//文件名

	public PackageFile(String title, String path, String name, int type) {
		this.path = path;
		this.name = name;
	}
}
