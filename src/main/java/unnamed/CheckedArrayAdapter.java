/*
 * ArrayAdapter for multi-choice lists that, as each row is drawn, marks it checked on the list
 * view when params.checkedItems says so. It only ever sets rows to checked; a false entry leaves
 * the list's current state alone.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvatro.safe.battery.ui.Alert_Controller.RecycleListView;

class CheckedArrayAdapter extends ArrayAdapter<CharSequence> {
    final AlertParams params;
    final RecycleListView listView;

    CheckedArrayAdapter(AlertParams params, Context context, int resource, int textViewResourceId,
            CharSequence[] items, RecycleListView listView) {
        super(context, resource, textViewResourceId, items);
        this.params = params;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        if (params.checkedItems != null) {
            // This needs checkedItems to have an entry for every position; a shorter array throws
            // ArrayIndexOutOfBoundsException.
            boolean val = params.checkedItems[position];
            if (val) {
                listView.setItemChecked(position, true);
            }
        }

        return v;
    }
}
