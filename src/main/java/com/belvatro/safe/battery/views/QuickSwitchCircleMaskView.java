/*
 * Animates a black pie-shaped mask that shrinks over a fixed oval 344 pixels across. It redraws
 * itself every frame until it has gone all the way round, then notifies an optional listener.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CircleMaskListener;

public class QuickSwitchCircleMaskView extends View{

	private static final String TAG = QuickSwitchCircleMaskView.class.getSimpleName();
	private RectF oval;
	private float progress;//从180度开始转起，转到360度结束
	private Paint paint;
	private CircleMaskListener listener;
	
	public QuickSwitchCircleMaskView(Context context) {
		super(context);
	}
	
	public QuickSwitchCircleMaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		oval = new RectF(1, 1, 345, 345);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#000000"));
	}
	
	public QuickSwitchCircleMaskView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private void drawArcMask(Canvas canvas, RectF oval, boolean useCenter, Paint paint) {
		float start = 180f + progress;
		float sweep = 360f - progress;
		canvas.drawArc(oval, start, sweep, useCenter, paint);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// progress starts at 0 and rises by 5 per frame. The first frame fills the whole circle
		// starting from 180 degrees. The 72nd frame brings progress to exactly 360 and fires
		// onMaskFinished once. One more frame draws with zero sweep, progress then passes 360, and
		// drawing stops.
		if (progress > 360)
			return;
		canvas.drawColor(Color.TRANSPARENT);
		drawArcMask(canvas, oval, true, paint);//以180度由左 往右边 转 360度结束
		progress += 5;
		if (progress == 360 && listener != null)
			listener.onMaskFinished();
		invalidate();
	}
}
