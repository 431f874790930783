/*
 * Callback that receives the dialog's list view right after it is inflated, before its adapter and
 * choice mode are set.
 */
package unnamed;

import android.widget.ListView;

public interface OnListViewInflatedListener {
	void onListViewInflated(ListView listView);
}
