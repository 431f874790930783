/*
 * On click, does nothing while the Wi-Fi label shows the "notopen" string. Otherwise it flips the
 * clicked view through animateFlip, handing it a WifiTileRunnable for the same view.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.views.RoundFounctionView;

public class WifiTileClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public WifiTileClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		TextView wifiText = RoundFounctionView.getWifiText(this.roundView);
		// Compares against the localized resource text, so the check follows the string resource
		// for the current locale.
		if (wifiText.getText().toString()
				.equals(this.roundView.getResources().getString(R.string.notopen))) {
			return;
		}
		this.roundView.animateFlip(view, new WifiTileRunnable(this,
				view));
	}
}
