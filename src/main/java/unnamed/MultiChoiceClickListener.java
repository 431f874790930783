/*
 * Item click handler for multi-choice lists. It copies the row's new checked state from the list
 * view into params.checkedItems when that array exists, then reports the row and its state to
 * multiChoiceListener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.belvatro.safe.battery.ui.Alert_Controller;
import com.belvatro.safe.battery.ui.Alert_Controller.RecycleListView;

class MultiChoiceClickListener implements AdapterView.OnItemClickListener {
    final AlertParams params;
    final RecycleListView listView;

    final Alert_Controller controller;

    MultiChoiceClickListener(AlertParams dialogParams, RecycleListView listView,
            Alert_Controller alert) {
        super();
        this.params = dialogParams;
        this.listView = listView;
        this.controller = alert;
    }

    @Override
    public void onItemClick(AdapterView av, View v, int which, long id) {
        if (this.params.checkedItems != null) {
            // The list view has already toggled the row when this runs, so isItemChecked returns
            // the new state.
            this.params.checkedItems[which] = this.listView.isItemChecked(which);
        }
        // multiChoiceListener must be non-null; createListView attaches this handler only when it
        // is set.
        this.params.multiChoiceListener.onClick(Alert_Controller.getDialogInterface(this.controller), which,
                this.listView.isItemChecked(which));
    }
}
