/*
 * Draws five bubble bitmaps at positions held in a BubbleData array. onSizeChanged records the
 * view size and rebuilds the array around the stored screen location. onDraw paints each entry
 * with the small or big bitmap that its size field selects. start sets the running flag and
 * launches one BubbleAnimationThread per index, passing this view; stop only clears the flag. The
 * static getters expose the flag, the array, the size and the location to code outside the class.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belvatro.safe.battery.R;

import unnamed.BubbleAnimationThread;
import unnamed.BubbleData;

/**
 * 快捷开关神奇效果view
 */
public class QuickSwitchBubblesView extends View {

	private Paint paint;
	private BubbleData[] bubbles;
	private boolean running = false;

	private Bitmap[] bubbleBitmaps;

	private int viewWidth = 0;
	private int viewHeight = 0;
	/**
	 * Filled once, in the constructor, by getLocationOnScreen and not written again anywhere in
	 * this class.
	 */
	private int[] location = new int[2];

	public QuickSwitchBubblesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		// Exactly five bubbles. start, onDraw and initBubbles all hard-code five and indices 0 to
		// 4, so the count must change in all of them together.
		bubbles = new BubbleData[5];
		paint.setAntiAlias(true);
		bubbleBitmaps = new Bitmap[] { decodeBitmap(R.drawable.ak_bubble_small),
				decodeBitmap(R.drawable.ak_bubble_big) };
		getLocationOnScreen(location);
	}

	private Bitmap decodeBitmap(int resId) {
		return BitmapFactory.decodeResource(getResources(),
				resId);
	}

	public void start() {
		running = true;
		for (int i = 0; i < 5; i++) {
			new BubbleAnimationThread(this, i).start();
		}
	}

	public void stop() {
		running = false;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Relies on onSizeChanged having filled every slot first. size must be 0 or 1, because it
		// indexes the two-element bitmap array.
		for (int i = 0; i < 5; i++) {
			canvas.drawBitmap(bubbleBitmaps[bubbles[i].size], bubbles[i].x,
					bubbles[i].y, paint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		viewWidth = w;
		viewHeight = h;
		initBubbles();
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Example: at location (0,0) with size 200x100, the bubbles land at (6,94), (194,94),
	 * (97,100), (47,6) and (200,3).
	 */
	private void initBubbles() {
		int margin = 6;
		bubbles[0] = new BubbleData(this, location[0] + margin, location[1]
				+ viewHeight - margin, 0);
		bubbles[1] = new BubbleData(this, location[0] + viewWidth - margin,
				location[1] + viewHeight - margin, 1);
		bubbles[2] = new BubbleData(this, location[0] + halfWidth() - 3,
				location[1] + viewHeight, 0);
		bubbles[3] = new BubbleData(this, location[0] + halfWidth() / 2 - 3,
				location[1] + margin, 1);
		bubbles[4] = new BubbleData(this, location[0] + viewWidth, location[1]
				+ 3, 0);
	}

	private int halfWidth() {
		return viewWidth / 2;
	}

	public static boolean isRunning(QuickSwitchBubblesView view) {
		return view.running;
	}

	public static BubbleData[] getBubbles(QuickSwitchBubblesView view) {
		return view.bubbles;
	}

	public static int getViewHeight(QuickSwitchBubblesView view) {
		return view.viewHeight;
	}

	public static int[] getLocation(QuickSwitchBubblesView view) {
		return view.location;
	}

	public static int getViewWidth(QuickSwitchBubblesView view) {
		return view.viewWidth;
	}

}
