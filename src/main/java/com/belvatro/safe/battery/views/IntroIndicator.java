/*
 * A LinearLayout whose children must all be ImageViews. setSelectedPage marks child num as
 * selected and clears the others, so an out-of-range num leaves none selected.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 
 *	介绍页面,指示引导图指示器View
 *
 */
public class IntroIndicator extends LinearLayout {

	public IntroIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSelectedPage(int num) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			ImageView currentIndicator = (ImageView) getChildAt(i);
			if (i == num) {
				currentIndicator.setSelected(true);
			} else {
				currentIndicator.setSelected(false);
			}
		}
	}
}
