/*
 * A Gallery that overrides onFling to return false without scrolling, so a fling gesture does not
 * move it. Long presses still reach the normal Gallery handling.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class ImageGallery extends Gallery {

	public ImageGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		 getItemAtPosition(0);
		 super.onLongPress(e);
	}

}
