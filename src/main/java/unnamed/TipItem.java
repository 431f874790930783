package unnamed;

import com.belvatro.safe.battery.ui.MaintenanceTipsActivity;

/**
 * One maintenance tip: title, summary and icon resources. The title is read from the activity
 * only when asked for, since the tips are built before the activity has its resources.
 */
public class TipItem {
	final MaintenanceTipsActivity activity;
	private final int titleResId;
	private final int summaryResId;
	private final int iconResId;

	public TipItem(MaintenanceTipsActivity activity, int titleResId, int summaryResId, int iconResId) {
		this.activity = activity;
		this.titleResId = titleResId;
		this.summaryResId = summaryResId;
		this.iconResId = iconResId;
	}

	public String getTitle() {
		return activity.getString(titleResId);
	}

	public int getSummaryResId() {
		return summaryResId;
	}

	public int getIconResId() {
		return iconResId;
	}
}
