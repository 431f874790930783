/*
 * Item click handler that reports the clicked row index and the dialog interface to
 * params.itemListener. For plain item lists it then dismisses the dialog, while single-choice
 * dialogs stay open.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.belvatro.safe.battery.ui.Alert_Controller;

class SingleChoiceClickListener implements AdapterView.OnItemClickListener {
    final Alert_Controller controller;
    final AlertParams params;

    SingleChoiceClickListener(AlertParams params, Alert_Controller d) {
        super();
        this.params = params;
        this.controller = d;
    }

    @Override
    public void onItemClick(AdapterView av, View v, int which, long id) {
        // itemListener must be non-null; createListView attaches this handler only when it is set.
        this.params.itemListener.onClick(Alert_Controller.getDialogInterface(this.controller), which);
        if (!this.params.singleChoice) {
            Alert_Controller.getDialogInterface(this.controller).dismiss();
        }
    }
}
