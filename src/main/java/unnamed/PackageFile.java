package unnamed;

public class PackageFile {
	public String title;//显示名称
	public String path;//文件完整路径
	public String name;//文件名
	public int type;

	public PackageFile(String title, String path, String name, int type) {
		this.title = title;
		this.path = path;
		this.name = name;
		this.type = type;
	}
}
