/*
 * Holds every option for an alert dialog as public fields, and apply pushes the ones that are set
 * onto an Alert_Controller. apply sets the title and icon unless a customView replaces the header,
 * then the message, the three buttons, a list and a content view, skipping each one left null.
 * createListView builds the list, choosing an adapter from multiChoice, singleChoice, cursor,
 * adapter and items, and wires click listeners that read these same fields. The static fields are
 * shared by every instance.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.belvatro.safe.battery.ui.Alert_Controller;
import com.belvatro.safe.battery.ui.Alert_Controller.RecycleListView;

public class AlertParams {
    public static int sCustomTheme = 0;
    public static int sDefaultTheme = 0;
    public static View.OnClickListener sDefaultClickListener;
    public boolean cancelable;
    public DialogInterface.OnCancelListener cancelListener;
    public Cursor cursor;
    /**
     * Per-row checked flags for multi-choice lists. CheckedArrayAdapter reads them and
     * MultiChoiceClickListener writes them, so the array needs an entry for each row.
     */
    public boolean[] checkedItems;
    public View customView;
    /**
     * -1 means no row is checked; createListView checks and selects a row only when the value is
     * above -1.
     */
    public int checkedItem;
    public final Context context;
    /**
     * labelColumn and valueColumn name cursor columns; CheckedCursorAdapter throws if either is
     * missing from the cursor.
     */
    public String labelColumn;
    public ListAdapter adapter;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;

    public CharSequence message;
    public boolean multiChoice;
    public boolean singleChoice;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    /**
     * Copied into lv.recycleEnabled when the list is built.
     */
    public boolean recycleOnMeasure;
    public boolean isCenterMessage;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public final LayoutInflater inflater;
    public DialogInterface.OnKeyListener keyListener;
    public DialogInterface.OnClickListener itemListener;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    public OnListViewInflatedListener listInflatedListener;
    public CharSequence[] items;
    public Drawable icon;
    /**
     * -1 means no icon resource; apply uses the id only when it is 0 or more.
     */
    public int iconResId = -1;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public String valueColumn;
    public CharSequence title;
    public View viewContent;
    public boolean hasCustomPadding;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;

    public AlertParams(Context base) {
        hasCustomPadding = false;
        checkedItem = -1;
        recycleOnMeasure = true;
        context = base;
        cancelable = true;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        inflater = (LayoutInflater) base
                .getSystemService("layout_inflater");
    }

    private void createListView(final Alert_Controller dialog) {
        // Inflated with no parent; the controller receives it later through setListView.
        final RecycleListView lv = (RecycleListView) inflater.inflate(R.layout.select_dialog, null);

        lv.setSelector(R.drawable.chat_history_selector);

        ListAdapter adapter;

        // Examples of the adapter choice: multiChoice with no cursor gives CheckedArrayAdapter
        // over items; singleChoice with items gives an ArrayAdapter with the single-choice layout;
        // neither flag but a cursor gives a SimpleCursorAdapter that maps labelColumn to text1.
        if (this.multiChoice) {
            if (this.cursor == null) {
                adapter = new CheckedArrayAdapter(this, context,
                        R.layout.select_dialog_multichoice,
                        android.R.id.text1, this.items, lv);
            } else {
                // A cursor-backed multi-choice list takes each row's checked state from
                // valueColumn, not from checkedItems.
                adapter = new CheckedCursorAdapter(this,
                        context, this.cursor, false, lv);
            }
        } else {
            int itemLayout;

            if (this.singleChoice) {
                itemLayout = R.layout.select_dialog_singlechoice;
            } else {
                itemLayout = R.layout.select_dialog_item;
            }

            if (this.cursor == null) {
                // A caller-supplied adapter is used only when there is no cursor and multiChoice
                // is false, and items is then ignored.
                if (this.adapter != null) {
                    adapter = this.adapter;
                } else {
                    adapter = new ArrayAdapter(context,
                            itemLayout, android.R.id.text1, this.items);
                }

            } else {
                adapter = new SimpleCursorAdapter(context,
                        itemLayout, cursor, new String[]{
                        this.labelColumn
                }, new int[]{
                        android.R.id.text1
                });
            }

        }

        // The listener runs before the adapter and choice mode are set, so it receives a list view
        // that is still empty.
        if (this.listInflatedListener != null) {
            this.listInflatedListener.onListViewInflated(lv);
        }

        Alert_Controller.setListAdapter(dialog, adapter);
        Alert_Controller.setCheckedItem(dialog, this.checkedItem);

        // itemListener takes precedence: if both listeners are set, multiChoiceListener is never
        // attached.
        if (this.itemListener != null) {
            lv.setOnItemClickListener(new SingleChoiceClickListener(this, dialog));
        } else if (this.multiChoiceListener != null) {
            lv.setOnItemClickListener(new MultiChoiceClickListener(this, lv, dialog));
        }

        if (this.itemSelectedListener != null) {
            lv.setOnItemSelectedListener(this.itemSelectedListener);
        }

        if (this.singleChoice) {
            lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        } else if (this.multiChoice) {
            lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }

        lv.recycleEnabled = this.recycleOnMeasure;
        Alert_Controller.setListView(dialog, lv);
        lv.setAdapter(adapter);
        // After the adapter is set, a checkedItem of 0 or more is checked and scrolled into view;
        // for example, checkedItem 2 checks the third row.
        if(lv != null && adapter != null) {
        	if(checkedItem > -1) {
        		lv.setItemChecked(checkedItem, true);
        		lv.setSelection(checkedItem);
        	}
        }
    }

    public void apply(Alert_Controller dialog) {
        // A customView replaces only the title and icon; the message, buttons and list below are
        // still applied.
        if (this.customView != null) {
            dialog.setCustomView(customView);
        } else {
            if (this.title != null) {
                dialog.setTitle(this.title);
            }

            if (this.icon != null) {
                dialog.setIcon(this.icon);
            }

            if (this.iconResId >= 0) {
                dialog.setIconId(this.iconResId);
            }
        }

        if (this.message != null) {
            dialog.setMessage(this.message);
        }

        // A button is added only when its text is non-null, so a listener given without text is
        // dropped.
        if (this.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.positiveText, this.positiveListener, null);
        }

        if (this.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, this.negativeText, this.negativeListener, null);
        }

        if (this.neutralText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, this.neutralText, this.neutralListener, null);
        }

        if (this.isCenterMessage) {
            // setDialogFlag is called only for true; false leaves the controller's default
            // unchanged.
            dialog.setDialogFlag(true);
        }

        // A list is built when any of the three list sources is present.
        if ((this.items != null) || (this.cursor != null) || (this.adapter != null)) {
            createListView(dialog);
        }

        if (this.viewContent != null) {
            // hasCustomPadding selects the padded setView, which uses the four padding fields.
            if (this.hasCustomPadding) {
                dialog.setView(this.viewContent, this.paddingLeft,
                        this.paddingTop, this.paddingRight, this.paddingBottom);
            } else {
                dialog.setViewWithoutPadding(this.viewContent);
            }
        }
    }
}
