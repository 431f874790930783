/*
 * Dialog button listener that writes both fields to preferences with no checks, so empty text is
 * stored too and nothing is submitted.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Listener used in the feedback dialog that saves the draft title and content.
 */
public class CommentSaveListener implements DialogInterface.OnClickListener {
    final SetCenterActivity activity;
    final TextView titleView;
    final TextView contentView;

    public CommentSaveListener(SetCenterActivity activity, TextView titleView, TextView contentView) {
        this.activity = activity;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Text is read when the button is pressed, not when the listener is built, so it holds
        // what the user typed.
        String title = titleView.getText().toString();
        String text = contentView.getText().toString();
        // These are the same two preference writes that CommentSubmitListener uses, so a saved
        // draft and a submitted comment share storage.
        TyuPreferenceManager.saveCommentTitle(activity, title);
        TyuPreferenceManager.saveCommentText(activity, text);
    }
}
