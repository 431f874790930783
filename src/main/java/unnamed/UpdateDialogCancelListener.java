package unnamed;

import android.content.DialogInterface;

/**
 * No-op listener for the cancel button of the update prompt.
 */
class UpdateDialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Cancel leaves everything as it is; the dialog's button handling closes the prompt.
     */
    final SetCenterHandler owner;

    UpdateDialogCancelListener(SetCenterHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
