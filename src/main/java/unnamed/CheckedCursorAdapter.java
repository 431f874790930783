/*
 * Cursor adapter for multi-choice lists that shows the labelColumn text in each row and sets the
 * row's checked state from valueColumn. The column indexes are looked up once in the constructor,
 * so the cursor must already have both columns; getColumnIndexOrThrow throws
 * IllegalArgumentException if either is missing. Rows are inflated from the multichoice layout,
 * which must contain a CheckedTextView with id text1.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import com.belvatro.safe.battery.ui.Alert_Controller.RecycleListView;

class CheckedCursorAdapter extends CursorAdapter {
    final AlertParams params;
    final RecycleListView listView;
    private final int labelIndex;
    private final int valueIndex;

    CheckedCursorAdapter(AlertParams params, Context context, Cursor cursor,
            boolean autoRequery, RecycleListView listView) {
        super(context, cursor, autoRequery);
        this.params = params;
        this.listView = listView;
        // The superclass holds the cursor, so it is read back through getCursor; a null cursor
        // fails here.
        Cursor c = getCursor();
        this.labelIndex = c.getColumnIndexOrThrow(params.labelColumn);
        this.valueIndex = c.getColumnIndexOrThrow(params.valueColumn);

    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        CheckedTextView checkedTextView = (CheckedTextView) view
                .findViewById(android.R.id.text1);
        checkedTextView.setText(cursor.getString(labelIndex));

        // Only a value of exactly 1 counts as checked; 0, 2 or any other number unchecks the row.
        listView.setItemChecked(cursor.getPosition(), cursor.getInt(valueIndex) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return params.inflater.inflate(R.layout.select_dialog_multichoice, parent, false);
    }
}
