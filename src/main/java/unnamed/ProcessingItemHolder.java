package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.belvatro.safe.battery.views.ManualProcessingItems;

/**
 * Ties a text view and a button to their position in the manual processing list.
 */
public final class ProcessingItemHolder {
	final ManualProcessingItems owner;
	private TextView textView;
	private Button button;
	private int index;

	public ProcessingItemHolder(ManualProcessingItems paramManualProcessingItems, TextView paramTextView, Button paramButton, int paramInt) {
		this.owner = paramManualProcessingItems;
		this.textView = paramTextView;
		this.button = paramButton;
		// The index is whatever position the caller passes in; it is never checked here.
		this.index = paramInt;
	}

	/**
	 * Static accessors read the holder's private fields for code outside this class.
	 */
	public static Button getButton(ProcessingItemHolder paramProcessingItem) {
		return paramProcessingItem.button;
	}

	public static TextView getTextView(ProcessingItemHolder paramProcessingItem) {
		return paramProcessingItem.textView;
	}

	public static int getIndex(ProcessingItemHolder paramProcessingItem) {
		return paramProcessingItem.index;
	}
}
