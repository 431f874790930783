/*
 * Plain holder for one quick-switch entry. Callers set its public label, value and type; both
 * constructors only record the owning activity.
 */
package unnamed;

import com.belvatro.safe.battery.ui.widget.QuickSwitchWidgetActivity;

/**
 *	用以描述一个快速切换项的数据结构
 */
public class QuickSwitchItem {
	public String label;
	public int value;
	public int type;
	final QuickSwitchWidgetActivity activity;

	private QuickSwitchItem(QuickSwitchWidgetActivity activity) {
		this.activity = activity;
	}

	public QuickSwitchItem(QuickSwitchWidgetActivity activity, QuickSwitchWidgetHandler handler) {
		this(activity);
	}
}
