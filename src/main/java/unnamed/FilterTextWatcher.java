/*
 * Keeps an EditText's content equal to what sanitizeModelName returns, rewriting the field
 * whenever its text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.belvatro.safe.battery.ui.AddOrEditBatteryModelActivity;

public final class FilterTextWatcher implements TextWatcher {
    private EditText editText;

    final AddOrEditBatteryModelActivity activity;

    public FilterTextWatcher(AddOrEditBatteryModelActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the whole field rather than only the changed span, so pasted text is handled the
        // same way as typed text.
        String modelName = this.editText.getText().toString();
        String validNameUpToLength = AddOrEditBatteryModelActivity.sanitizeModelName(modelName.toString());
        if (!modelName.equals(validNameUpToLength)) {
            // setText fires this watcher again. The second pass finds the text already sanitized
            // and stops, as long as sanitizeModelName returns its own output unchanged.
            this.editText.setText(validNameUpToLength);
            // setText resets the selection, so the cursor is moved back to the end.
            this.editText.setSelection(validNameUpToLength.length());
        }
    }
}
