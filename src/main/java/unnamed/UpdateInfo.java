package unnamed;

public class UpdateInfo {
	public String packageName;//应用包名，服务器字段 Gid
	public String versionName;//版本名称，服务器字段 Version
	public int versionCode;//版本号
	public String description;//新版本描述
	public String icon;//图标地址
	public String downloadPath;//安装包下载地址，服务器字段 url
	public String changeLog;//更新日志
}
