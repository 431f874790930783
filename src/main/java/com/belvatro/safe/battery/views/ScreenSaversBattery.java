/*
 * ImageView that, while running, draws a line bitmap sliding left to right across itself and wraps
 * it back to the left. setRunning cancels any queued scrollRunnable and reposts it when turned on;
 * each onDraw moves the bitmap 2 px.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.BatteryHandler;
import unnamed.BatteryRefreshTask;

import com.belvatro.safe.battery.R;

public class ScreenSaversBattery extends ImageView {

	private boolean running = false;

	private Paint paint;

	private Bitmap bitmap;

	private float offsetX;

	private float viewWidth;

	public boolean enabled = true;

	public Handler handler = new BatteryHandler(this);

	private Runnable scrollRunnable = new BatteryRefreshTask(this);

	public ScreenSaversBattery(Context context) {
		super(context);
	}

	public ScreenSaversBattery(Context context, AttributeSet attrs) {
		super(context, attrs);
		bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.screen_battery_center_line);
		offsetX = -bitmap.getWidth();
		paint = new Paint();
		viewWidth = getWidth();
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (running) {
			// For a 300 px wide view and a 50 px bitmap, offsetX starts at -50 and exceeds 300
			// after 176 draws, then restarts at -50 so the bitmap re-enters fully off-screen.
			offsetX += 2;
			if (offsetX > getWidth()) {
				offsetX = -bitmap.getWidth();
			}
			canvas.drawBitmap(bitmap, offsetX, 4.0f, paint);
		}

	}

	public void setRunning(boolean run) {
		handler.removeCallbacks(scrollRunnable);
		running = run;
		if (run) {
			handler.post(scrollRunnable);
		}
	}
	

	public static Runnable getScrollRunnable(ScreenSaversBattery view){
		return view.scrollRunnable;
	}
	
}
