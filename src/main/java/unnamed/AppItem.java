/*
 * Plain data holder for one app entry, with public mutable fields and no behavior of its own.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class AppItem {
	public String packageName;//应用包名
	public Drawable icon;//应用图标
	public String title;//应用名称
	public String summary;//描述信息
	public String description;//描述信息
	// 用于计算占用时间
	public String tag = "";
	public long timestamp = 0;

	public int position;
	// 是否被选中的
	public boolean selected = false;
	// 应用下载地址
	public String url;
}
