/*
 * Maintains a titled list of rows, where subclasses supply the title view, the row container and
 * each row view. onFinishInflate looks up the title and container only after the layout is
 * inflated. Until then, addItem does nothing, hasItems returns false, getItemCount returns 0 and
 * getItemView returns null. Each addItem appends a full-width 44 dp row. It then shows or hides
 * the title and container together and keeps a divider visible on every row except the last.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

import unnamed.DisplayUtils;

public abstract class BaseOneKeySaveItems extends LinearLayout {
	private TextView titleView;
	private LinearLayout itemContainer;

	public BaseOneKeySaveItems(Context context) {
		super(context);
	}

	public BaseOneKeySaveItems(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected abstract TextView createTitleView();

	protected abstract LinearLayout createContainer();

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Both lookups must run before updateVisibility, which dereferences the title and the
		// container.
		this.titleView = createTitleView();
		this.itemContainer = createContainer();
		updateVisibility();
	}

	public boolean hasItems() {
		return itemContainer != null && itemContainer.getChildCount() > 0;
	}

	protected abstract View createItemView(String text);

	protected View getItemView(int position) {
		return itemContainer != null ? itemContainer.getChildAt(position) : null;
	}

	public void addItem(String text) {
		if (itemContainer != null) {
			View v = createItemView(text);
			// The 44 dp row height becomes pixels for the current screen density, for example 88
			// px at density 2.0.
			LayoutParams itemParams = new LayoutParams(
					LayoutParams.MATCH_PARENT,
					DisplayUtils.dpToPx(getContext(), 44.0F));
			itemContainer.addView(v, itemParams);
			updateVisibility();
			// Dividers are recomputed over all rows because the row that was previously last needs
			// its divider shown again once a new row follows it.
			updateDividers();
		}
	}

	private void updateVisibility() {
		if (itemContainer.getChildCount() <= 0) {
			titleView.setVisibility(View.GONE);
			itemContainer.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
			itemContainer.setVisibility(View.VISIBLE);
		}
	}

	// Hides the divider of the last item only.
	private void updateDividers() {
		int len = itemContainer.getChildCount();
		if (itemContainer == null || len <= 0)
			return;
		for (int i = 0; i < len; i++) {
			View itemView = itemContainer.getChildAt(i);
			// Every row built by createItemView must contain a view with this id, because its
			// visibility is set on each pass.
			View divider = itemView.findViewById(R.id.one_key_save_item_divider);
			if (i == len - 1) {
				divider.setVisibility(View.GONE);
			} else {
				divider.setVisibility(View.VISIBLE);
			}
		}
	}

	public int getItemCount() {
		return itemContainer != null ? itemContainer.getChildCount() : 0;
	}
}
