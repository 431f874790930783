/*
 * Dialog button listener that stores the title, then either shows a long toast when the content is
 * empty or stores the content and passes both strings to SetCenterActivity.submitComment.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.SetCenterActivity;

/**
 * Listener used in the feedback dialog that saves the comment and submits it unless the content is empty.
 */
public class CommentSubmitListener implements DialogInterface.OnClickListener {
    final SetCenterActivity activity;
    final TextView titleView;
    final TextView contentView;

    public CommentSubmitListener(SetCenterActivity activity, TextView titleView, TextView contentView) {
        this.activity = activity;
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String title = titleView.getText().toString();
        String text = contentView.getText().toString();
        // The title is saved before the empty check, so it is kept even when submission is
        // refused.
        TyuPreferenceManager.saveCommentTitle(activity, title);
        // Only a zero-length string is refused; content made only of spaces has nonzero length and
        // is submitted.
        if (text.length() == 0) {
            Toast.makeText(activity, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_LONG).show();
        } else {
            TyuPreferenceManager.saveCommentText(activity, text);
            activity.submitComment(title, text);
        }
    }
}
