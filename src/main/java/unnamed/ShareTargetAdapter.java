/*
 * Builds and shows the list of activities that can handle a share intent. The constructor takes
 * the caller's resolved list or queries the package manager, keeps entries matching the first
 * one's priority and default flag, and sorts them by display name. It then adds rows for
 * resolvable default intents and groups adjacent entries with equal labels into rows. getView
 * binds rows to list items, and makeTargetIntent turns a chosen row into an explicit intent.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.safe.battery.ui.ShareResolverActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ShareTargetAdapter extends BaseAdapter {
	final ShareResolverActivity activity;

	private final LayoutInflater inflater;

	private List targets;

	private final Intent baseIntent;

	public ShareTargetAdapter(ShareResolverActivity activity,
			Context context, Intent intent,
			Intent defaultIntents[], List rList) {
		this.activity = activity;
		// A copy with its component cleared is the template for rows without their own intent;
		// makeTargetIntent sets a component on a fresh copy each time.
		baseIntent = new Intent(intent);
		baseIntent.setComponent(null);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A caller-supplied list is used and modified in place. Only when it is null is the
		// package manager queried, limited to activities in the default category.
		List resolved = rList;
		if (resolved == null) {
			PackageManager pm = ShareResolverActivity
					.getPackageManagerStatic(this.activity);
			resolved = pm.queryIntentActivities(intent,
					PackageManager.MATCH_DEFAULT_ONLY);
		}
		// If nothing resolves, targets stays null: getCount returns 0, and getResolveInfo and
		// makeTargetIntent return null.
		if (resolved != null) {
			int N = resolved.size();
			if (N > 0) {
				ResolveInfo r0 = (ResolveInfo) resolved.get(0);
				// At the first entry whose priority or isDefault differs from the first entry's,
				// every entry from i on is removed and N shrinks to i, which ends the loop. For
				// example, priorities 5,5,3,5 leave two entries.
				for (int i = 1; i < N; i++) {
					ResolveInfo ri = (ResolveInfo) resolved.get(i);
					if (r0.priority != ri.priority
							|| r0.isDefault != ri.isDefault) {
						while (i < N) {
							resolved.remove(i);
							N--;
						}
					}
				}
				if (N > 1) {
					PackageManager pm = ShareResolverActivity
							.getPackageManagerStatic(this.activity);
					Collections.sort(resolved,
							new ResolveInfo.DisplayNameComparator(
									pm));
				}
				targets = new ArrayList();
				// Default intents that are null or resolve to no activity are skipped. Each
				// remaining one becomes a row carrying its own intent, ahead of the resolved
				// entries.
				if (defaultIntents != null) {
					for (int i = 0; i < defaultIntents.length; i++) {
						Intent ii = defaultIntents[i];
						if (ii == null) {
							continue;
						}
						ActivityInfo ai = ii.resolveActivityInfo(
								this.activity.getPackageManager(), 0);
						if (ai == null) {
							continue;
						}
						ResolveInfo ri = new ResolveInfo();
						ri.activityInfo = ai;
						// A LabeledIntent supplies its source package, label and icon, which
						// loadLabel and loadIcon then use instead of the activity's own.
						if (ii instanceof LabeledIntent) {
							LabeledIntent li = (LabeledIntent) ii;
							ri.resolvePackageName = li.getSourcePackage();
							ri.labelRes = li.getLabelResource();
							ri.nonLocalizedLabel = li
									.getNonLocalizedLabel();
							ri.icon = li.getIconResource();
						}
						targets.add(new ShareTarget(this.activity, ri,
								ri.loadLabel(this.activity.getPackageManager()), null,
								ii));
					}
				}
				// The first entry is read again because sorting may have moved another entry to
				// the front.
				r0 = (ResolveInfo) resolved.get(0);
				PackageManager pm = ShareResolverActivity
						.getPackageManagerStatic(this.activity);
				CharSequence startLabel = r0.loadLabel(pm);
				int start = 0;
				CharSequence nextLabel = startLabel;
				// Adjacent entries with equal labels form one run, and a null label falls back to
				// the package name. Each label change flushes the run [start, i-1], and the last
				// run is flushed after the loop. For example, labels A,A,B give runs 0..1 and
				// 2..2.
				for (int i = 1; i < N; i++) {
					if (startLabel == null) {
						startLabel = r0.activityInfo.packageName;
					}
					ResolveInfo ri = (ResolveInfo) resolved.get(i);
					pm = ShareResolverActivity.getPackageManagerStatic(this.activity);
					nextLabel = ri.loadLabel(pm);
					if (nextLabel == null) {
						nextLabel = ri.activityInfo.packageName;
					}
					if (!nextLabel.equals(startLabel)) {
						addLabelGroup(resolved, start, i - 1, r0, startLabel);
						r0 = ri;
						startLabel = nextLabel;
						start = i;
					}
				}
				addLabelGroup(resolved, start, N - 1, r0, startLabel);
			}
		}
	}

	/**
	 * Adds one row per entry in the inclusive range [start, end]. A lone entry gets its label
	 * only. Entries sharing a label each get a subtitle to tell them apart: the application label
	 * when all are non-null and distinct, otherwise the package name.
	 */
	private void addLabelGroup(List rList, int start, int end,
			ResolveInfo r0, CharSequence startLabel) {
		final int size = end - start + 1;
		if (size == 1) {
			targets.add(new ShareTarget(activity, r0, startLabel, null, null));
		} else {
			boolean needsName = false;
			PackageManager pm = ShareResolverActivity.getPackageManagerStatic(activity);
			ApplicationInfo appInfo = r0.activityInfo.applicationInfo;
			CharSequence startApp = appInfo.loadLabel(pm);
			if (startApp == null) {
				needsName = true;
			}
			// The set catches a repeated application label. The first null or repeat switches the
			// whole group to package-name subtitles; for example, apps X, Y, X give package names.
			if (!needsName) {
				HashSet<CharSequence> duplicates = new HashSet<CharSequence>();
				duplicates.add(startApp);
				for (int j = start + 1; j <= end; j++) {
					ResolveInfo jRi = (ResolveInfo) rList.get(j);
					pm = ShareResolverActivity.getPackageManagerStatic(activity);
					CharSequence jApp = jRi.activityInfo.applicationInfo
							.loadLabel(pm);
					if ((jApp == null) || duplicates.contains(jApp)) {
						needsName = true;
						break;
					}
					duplicates.add(jApp);
				}
				duplicates.clear();
			}
			for (int j = start; j <= end; j++) {
				ResolveInfo ri = (ResolveInfo) rList.get(j);
				if (needsName) {
					targets.add(new ShareTarget(activity, ri, startLabel,
							ri.activityInfo.packageName, null));
				} else {
					ApplicationInfo ai = ri.activityInfo.applicationInfo;
					pm = ShareResolverActivity.getPackageManagerStatic(activity);
					targets.add(new ShareTarget(activity, ri, startLabel, ai
							.loadLabel(pm), null));
				}
			}
		}
	}

	/**
	 * Position must be below getCount when targets exists.
	 */
	public ResolveInfo getResolveInfo(int position) {
		return targets == null ? null
				: ((ShareTarget) targets.get(position)).resolveInfo;
	}

	/**
	 * Copies the row's own intent, or the base intent if it has none, then points the copy at the
	 * row's activity by package and class name.
	 */
	public Intent makeTargetIntent(int position) {
		Intent baseIntent;
		if (targets == null) {
			baseIntent = null;
		} else {
			ShareTarget target = (ShareTarget) targets.get(position);
			baseIntent = new Intent(target.intent != null ? target.intent
					: this.baseIntent);
			// FORWARD_RESULT passes the caller's result target on to the launched activity.
			// PREVIOUS_IS_TOP treats the launching activity as the top one for intent delivery.
			baseIntent
					.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT
							| Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
			ActivityInfo ai = target.resolveInfo.activityInfo;
			baseIntent.setComponent(new ComponentName(
					ai.applicationInfo.packageName, ai.name));
		}
		return baseIntent;
	}

	public int getCount() {
		return targets != null ? targets.size() : 0;
	}

	/**
	 * Item and id are just the position; row data comes from getResolveInfo or makeTargetIntent.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		// A recycled view is reused, so only new rows inflate the layout.
		if (convertView == null) {
			view = inflater.inflate(R.layout.resolve_list_item, parent, false);
		} else {
			view = convertView;
		}
		bindView(view, (ShareTarget) targets.get(position));
		return view;
	}

	private final void bindView(View view, ShareTarget target) {
		TextView text = (TextView) view.findViewById(R.id.text1);
		TextView text2 = (TextView) view.findViewById(R.id.text2);
		ImageView icon = (ImageView) view.findViewById(R.id.icon);
		text.setText(target.label);
		// Rows without a subtitle hide the second line, so a recycled view does not keep an
		// earlier row's subtitle.
		if (target.subtitle != null) {
			text2.setVisibility(View.VISIBLE);
			text2.setText(target.subtitle);
		} else {
			text2.setVisibility(View.GONE);
		}
		// The icon loads on first bind and is cached on the target, so later binds of that row
		// skip the package manager.
		if (target.icon == null) {
			target.icon = target.resolveInfo.loadIcon(ShareResolverActivity.getPackageManagerStatic(activity));
		}

		icon.setImageDrawable(target.icon);
	}
}
