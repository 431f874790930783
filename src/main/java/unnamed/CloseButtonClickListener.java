/*
 * Click handler on the usage detail screen that builds a settings intent from the activity's
 * packageName field.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.belvatro.safe.battery.ui.UsageItemDetailActivity;

/**
 * Opens the system details screen of the shown package, where the user can stop the app.
 */
public class CloseButtonClickListener implements View.OnClickListener {
	final UsageItemDetailActivity activity;

	public CloseButtonClickListener(UsageItemDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The data URI has the form package:<name>, for example package:com.example.app, which the
		// details-settings action uses to pick the app.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.parse("package:" + activity.packageName));
		activity.startActivity(intent);
	}
}
