/*
 * Holds the views of one mode row so SavingModeAdapter looks them up once per inflated row and
 * gets them back from the row's tag when it is recycled.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.safe.battery.ui.SavingModeSetActivity;

public class ModeViewHolder {
    final SavingModeSetActivity activity;
    ImageView icon;
    TextView title;
    TextView subtitle;
    View optionsView;
    ImageView deleteButton;
    View itemView;

    ModeViewHolder(SavingModeSetActivity activity) {
        this.activity = activity;
    }

}
