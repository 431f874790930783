/*
 * Holds the text view, button and position index of one ManualProcessingItems entry. The values
 * are fixed at construction and read through static getters that take the holder as an argument.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.belvatro.safe.battery.views.ManualProcessingItems;

public final class ProcessingItemHolder {
	final ManualProcessingItems owner;
	private TextView textView;
	private Button button;
	private int index;

	public ProcessingItemHolder(ManualProcessingItems owner, TextView textView, Button button, int index) {
		this.owner = owner;
		this.textView = textView;
		this.button = button;
		this.index = index;
	}

	public static Button getButton(ProcessingItemHolder holder) {
		return holder.button;
	}

	public static TextView getTextView(ProcessingItemHolder holder) {
		return holder.textView;
	}

	public static int getIndex(ProcessingItemHolder holder) {
		return holder.index;
	}
}
