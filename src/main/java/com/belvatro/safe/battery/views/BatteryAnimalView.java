/*
 * Draws the surface line of the battery fill as a stroked path. update takes four values: left x,
 * left level, right x and right level, with levels as 0..1 fractions in the layout
 * BatteryView.getWaveValues fills. updateWave builds a 16-point polyline between the two levels
 * over a 210 dp tall area and adds a sine ripple that is damped and then frozen while charging.
 * Static accessors expose the handler, the frame runnable built with this view, the phase counter
 * and the point list to code outside the class.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.belvatro.safe.battery.R;

import java.util.ArrayList;

import unnamed.AnimalFrameRunner;

public class BatteryAnimalView extends View {
	Paint paint;
	private ArrayList points = new ArrayList<>();
	private Handler handler = new Handler();
	private int phase = 0;
	private Runnable animRunnable = new AnimalFrameRunner(this);
	private float offset = 0;
	
	private Path wavePath;
	private Paint strokePaint;
	private int step = 0;
	private float amplitude = 3;
	private float density;
	private int waveSegments;

	public BatteryAnimalView(Context context) {
		super(context);
		init(context);
	}

	public BatteryAnimalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BatteryAnimalView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void initStrokePaint() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke is 8 dp wide in pixels, for example 16 px at density 2.0.
        strokePaint.setStrokeWidth(8 * density);
        strokePaint.setColor(getResources().getColor(R.color.battery_main_water_color));
        strokePaint.setPathEffect(new CornerPathEffect(0));
    }

	private void init(Context context) {
		WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);  
        Display display = wm.getDefaultDisplay();  
        DisplayMetrics dm = new DisplayMetrics();  
        display.getMetrics(dm);  
        // Every dp size here, including the stroke, the 210 dp height and the edge overshoot,
        // scales by this density from the default display.
        density = dm.density;
		paint = new Paint();
		paint.setAntiAlias(true);
		initStrokePaint();
	}

	private void updateWave(float[] values, boolean isCharging) {
		// A level L maps to y = (1 - L) * 210 dp, so level 0.6 lands 84 dp below the top.
		float offsetY = 1f - values[1];
		float endOffsetY = 1f - values[3];
		// While charging, step counts calls. On the call where step is 5, amplitude drops to 0 if
		// the two levels differ by less than 0.01, or to 1 if they differ by less than 0.02. After
		// that, step stays 6 and each call returns before rebuilding, so the path stops changing.
		// When not charging, step resets to 0 and amplitude to 3.
		if (isCharging) {
			if(step == 6) {
				step = 6;
				return ;
			}
			if(step == 5) {
				if (Math.abs(values[1] - values[3]) < 0.01) {
					amplitude = 0;
				} else if (Math.abs(values[1] - values[3]) < 0.02) {
					amplitude = 1;
				}
				step++;
			} else {
				step++;
			}
		} else {
			step = 0;
			amplitude = 3;
		}
		wavePath = new Path();
		float batteryHeight = 210 * density;
		float batteryWidth = values[2] - values[0];
		waveSegments = 32;
		// offset advances by 0.5 per call and goes back to 0 once it reaches 360. It is the ripple
		// phase passed to Math.sin, so the wave shifts on each rebuild.
		if(offset >= 360) {
			offset = 0;
		}
		offset += 0.5f;
		// Both branches interpolate linearly from the left level to the right level in 15 steps,
		// using a positive step with plus or minus. For example, values[1] 0.6 and values[3] 0.3
		// give a step of 0.02, so point 5 sits at (0.4 + 0.1) * 210 dp, which is 105 dp, plus the
		// ripple.
		if(values[1] > values[3]) {
			float offset = (values[1] - values[3]) / 15;
			float dx = batteryWidth / 15;
			for (int i = 0; i <= 15; i++) {
				if (i == 0) {
					// The first and last points reach past the edges, to -4 dp and to width + 8
					// dp, and carry no ripple, so the stroke covers both ends of the fill.
					wavePath.moveTo(-4 * density, offsetY * batteryHeight);
				} else if(i == 15){
					wavePath.lineTo(batteryWidth + 8 * density, endOffsetY * batteryHeight);
				} else {
					// Inner points add amplitude dp times sin(offset + 32 * i). With amplitude 3
					// at density 2.0, the ripple stays within ±6 px.
					float position = (float) ((offsetY + i * offset) * batteryHeight
							+ (amplitude * density * Math.sin(this.offset
									+ waveSegments * i)));
					wavePath.lineTo(i * dx, position);
				}
			}
		} else {
			float offset = (values[3] - values[1]) / 15;
			float dx = batteryWidth / 15;
			for (int i = 0; i <= 15; i++) {
				if (i == 0) {
					wavePath.moveTo(-4 * density, offsetY * batteryHeight);
				} else if(i == 15){
					wavePath.lineTo(batteryWidth + 8 * density, endOffsetY * batteryHeight);
				} else {
					float position = (float) ((offsetY - i * offset) * batteryHeight
							+ (amplitude * density * Math.sin(this.offset
									+ waveSegments * i)));
					wavePath.lineTo(i * dx, position);
				}
			}
		}
		invalidate();
	}
	
	public void setStrokeColor(int color) {
		if (strokePaint != null) {
			strokePaint.setColor(getResources().getColor(color));
			invalidate();
		}
	}

	public void update(float[] values, boolean isCharging) {
		updateWave(values, isCharging);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn until the first update has built a path.
		if (wavePath != null) {
			canvas.drawPath(wavePath, strokePaint);
		}
		super.onDraw(canvas);
	}

	public static int getPhase(BatteryAnimalView batteryAnimalView) {
		return batteryAnimalView.phase;
	}

	public static int setPhase(BatteryAnimalView batteryAnimalView, int i) {
		batteryAnimalView.phase = i;
		return i;
	}

	public static int nextPhase(BatteryAnimalView batteryAnimalView) {
		return batteryAnimalView.phase++;
	}

	public static ArrayList getPoints(BatteryAnimalView view) {
		return view.points;
	}

	public static Runnable getAnimRunnable(BatteryAnimalView view) {
		return view.animRunnable;
	}

	public static Handler getHandler(BatteryAnimalView view) {
		return view.handler;
	}

}
