package unnamed;

import android.content.DialogInterface;

import com.belvatro.safe.battery.ui.SavingModeSetActivity;

public class SavingModeClickListener implements
        DialogInterface.OnClickListener {
    final SavingModeSetActivity activity;
    final int option;

    /**
     * The option to delete is fixed here.
     */
    public SavingModeClickListener(SavingModeSetActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button deletes the stored option.
        SavingModeSetActivity.deleteMode(activity, option);
    }
}
