/*
 * Supplies BaseOneKeySaveItems with its views. The title and the item container are looked up by
 * id inside this view, and each result line is a freshly inflated ak_oke_save_item whose title
 * shows the given text.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

/**
 * 展示一键省电结果
 */
public class OneKeySavedItems extends BaseOneKeySaveItems {

	public OneKeySavedItems(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OneKeySavedItems(Context context) {
		super(context);
	}

	@Override
	protected View createItemView(String text) {
		// Inflated with no parent, so the caller is responsible for attaching it.
		View view = inflate(getContext(), R.layout.ak_oke_save_item, null);
		TextView title = (TextView) view.findViewById(R.id.ak_save_item_title);
		title.setText(text);
		return view;
	}

	@Override
	protected TextView createTitleView() {
		return (TextView) findViewById(R.id.ak_save_title);
	}

	@Override
	protected LinearLayout createContainer() {
		return (LinearLayout) findViewById(R.id.ak_oke_save_item_container);
	}

}
