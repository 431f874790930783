package unnamed;

import com.belvatro.safe.battery.R;
import android.view.View;
import android.widget.TextView;

import com.belvatro.safe.battery.views.RoundFounctionView;

/**
 * Starts the flip only when the Bluetooth label differs from the "not open" string.
 */
public class ConditionalClickListener implements View.OnClickListener {
	final RoundFounctionView roundView;

	public ConditionalClickListener(RoundFounctionView paramRoundFounctionView) {
		this.roundView = paramRoundFounctionView;
	}

	@Override
	public void onClick(View paramView) {
		TextView localTextView = RoundFounctionView.getBluetoothText(this
				.roundView);
		// Compares against the same string resource, so the check holds in any locale.
		if (localTextView.getText().toString()
				.equals(this.roundView.getResources().getString(R.string.notopen))) {
			return;
		}
		this.roundView.animateFlip(paramView, new ConditionalRunnable(this,
				paramView));
	}
}
