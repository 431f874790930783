/*
 * TextView that draws fake-bold text through its paint. Only the two-argument constructor, which
 * layout inflation uses, applies it; the others keep normal weight until applyBold is called.
 */
package com.belvatro.safe.battery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyBoldText extends TextView {

	public MyBoldText(Context context) {
		super(context);
	}

	public MyBoldText(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyBold();
	}

	public MyBoldText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void applyBold() {
		this.getPaint().setFakeBoldText(true);
	}

}
