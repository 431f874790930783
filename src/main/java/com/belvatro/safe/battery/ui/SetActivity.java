/*
 * Shared helpers for filling and enabling setting rows that hold a title, a description, an
 * optional check box and an optional divider. Rows are filled with text and a check state, toggled
 * through toggleCheckBox, and enabled or disabled. Enabling a row also routes its clicks to this
 * activity's onClick.
 */
package com.belvatro.safe.battery.ui;

import com.belvatro.safe.battery.R;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public class SetActivity extends Activity implements View.OnClickListener {

    public void setItemText(View view, String title, String desc) {
        // A null view is ignored and a null title leaves the existing title; a null or empty
        // description hides the description line.
        if (view != null) {
            if (title != null) {
                TextView titleView = (TextView) view.findViewById(com.belvatro.safe.battery.R.id.freeze_sys_item_title);
                titleView.setText(title);
            }
            TextView descView = (TextView) view.findViewById(com.belvatro.safe.battery.R.id.freeze_sys_item_desc);
            if (!TextUtils.isEmpty(desc)) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(desc);
            } else {
                descView.setVisibility(View.GONE);
            }
        }
    }

    public void bindCheckItem(View view, String title, String desc, boolean isChecked,
                              CompoundButton.OnCheckedChangeListener listener) {
        if (title != null) {
            TextView titleView = (TextView) view.findViewById(com.belvatro.safe.battery.R.id.freeze_sys_item_title);
            titleView.setText(title);
        }
        TextView descView = (TextView) view.findViewById(com.belvatro.safe.battery.R.id.freeze_sys_item_desc);
        // Unlike setItemText, only null hides the description; an empty string leaves it visible
        // and blank.
        if (desc != null) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
        } else {
            descView.setVisibility(View.GONE);
        }
        CheckBox checkBox = (CheckBox) view.findViewById(com.belvatro.safe.battery.R.id.check);
        // setChecked runs before the new listener is attached, so setting the initial state does
        // not trigger it.
        checkBox.setChecked(isChecked);
        // The box takes no clicks itself, so its state changes only through code such as
        // toggleCheckBox.
        checkBox.setOnClickListener(null);
        checkBox.setClickable(false);
        checkBox.setOnCheckedChangeListener(listener);
    }

    public void setItemEnabled(View view, boolean enabled) {
        view.setFocusable(enabled);
        view.setClickable(enabled);
        TextView titleView = (TextView) view.findViewById(com.belvatro.safe.battery.R.id.freeze_sys_item_title);
        TextView descView = (TextView) view.findViewById(com.belvatro.safe.battery.R.id.freeze_sys_item_desc);
        // Only the check box is null-checked; the title and description views must exist in the
        // row.
        CheckBox checkBox = (CheckBox) view.findViewById(com.belvatro.safe.battery.R.id.check);

        if (enabled) {
            titleView.setTextColor(getResources().getColor(
                    com.belvatro.safe.battery.R.color.set_item_title_enalbed));
            descView.setTextColor(getResources().getColor(
                    com.belvatro.safe.battery.R.color.set_item_title_enalbed));
            if (checkBox != null) {
                checkBox.setEnabled(true);
            }
            // Enabled rows send clicks to this activity's onClick; disabled rows get no click
            // listener.
            view.setOnClickListener(this);
        } else {

            titleView.setTextColor(getResources().getColor(
                    com.belvatro.safe.battery.R.color.set_item_title_disable));
            descView.setTextColor(getResources().getColor(
                    com.belvatro.safe.battery.R.color.set_item_title_disable));

            if (checkBox != null) {
                checkBox.setEnabled(false);
            }
            view.setOnClickListener(null);
        }
    }

    public void setDividerVisible(View view, boolean visible) {
        View divider = view.findViewById(com.belvatro.safe.battery.R.id.divider);
        // Rows without a divider are left unchanged.
        if (divider != null) {
            divider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void toggleCheckBox(View view) {
        CheckBox checkBox = (CheckBox) view.findViewById(com.belvatro.safe.battery.R.id.check);
        // Flipping the state calls any listener that bindCheckItem set.
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * Does nothing here, so clicks on enabled rows have no effect in this class.
     */
    @Override
    public void onClick(View v) {

    }
}
