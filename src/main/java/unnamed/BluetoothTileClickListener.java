/*
 * On every click, reads the tile's current label from RoundFounctionView. Unless it matches the
 * not-open string, starts the view's flip with a BluetoothTileRunnable bound to this listener and
 * the clicked view.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Starts the flip only when the Bluetooth label differs from the "not open" string.
 */
public class BluetoothTileClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public BluetoothTileClickListener(RoundFounctionView roundView) {
		this.roundView = roundView;
	}

	@Override
	public void onClick(View view) {
		TextView bluetoothText = RoundFounctionView.getBluetoothText(this
				.roundView);
		// Compares against the same string resource, so the check holds in any locale.
		if (bluetoothText.getText().toString()
				.equals(this.roundView.getResources().getString(R.string.notopen))) {
			// A matching label makes the click a no-op, with no flip and no runnable created.
			return;
		}
		this.roundView.animateFlip(view, new BluetoothTileRunnable(this,
				view));
	}
}
