/*
 * LinearLayout with only the Context-and-attributes constructor, so it can only be created through
 * layout inflation or an explicit attribute set.
 */
package com.belvatro.safe.battery.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 
 * 自定义标题控件
 */
public class MyTitleView extends LinearLayout {

	public MyTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

}
