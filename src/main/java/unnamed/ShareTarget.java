/*
 * One row of the share chooser list. It holds the resolved activity, its display label and an
 * optional subtitle shown beneath it. It also holds an icon the adapter loads on first bind, and
 * an intent that replaces the adapter's base intent when non-null.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.belvatro.safe.battery.ui.ShareResolverActivity;

public final class ShareTarget {
	final ShareResolverActivity activity;

	ResolveInfo resolveInfo;

	Drawable icon;

	CharSequence label;

	CharSequence subtitle;

	Intent intent;

	ShareTarget(ShareResolverActivity activity, ResolveInfo resolveInfo,
			CharSequence label, CharSequence subtitle, Intent intent) {
		this.activity = activity;
		this.resolveInfo = resolveInfo;
		this.label = label;
		this.subtitle = subtitle;
		this.intent = intent;
	}
}
