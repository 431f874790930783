/*
 * Holds one app's display label, package name and icon together.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class AppInfo2 {
	String label;
	String packageName;
	Drawable icon;
}
