/*
 * Draws the battery's liquid as a ColorDrawable clipped below a sloped edge inside a fixed 117 by
 * 210 dp box. setLevel sets the base level. setTilt then raises one side and lowers the other by
 * up to 0.25 each and stores both edge levels in waveValues for the wave line. It marks the view
 * settled when the tilt moved by 3 or less since the last accepted value. The handler and the
 * BatteryViewRefresher runnable built with this view are exposed statically so outside code can
 * schedule refreshes.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.belvatro.safe.battery.R;

import unnamed.AppUtils;
import unnamed.BatteryViewRefresher;

public class BatteryView extends View {

    private float level = 0;
    
    /**
     * This is the last accepted tilt. It starts at 100, so a first input within 3 of 100 counts as
     * settled with no recompute.
     */
    int tilt = 100;
    private int width;
    private int height;
    private float bottomLevel = 0.05f;
    private float topLevel = 0.3f;
    private float density;
    /**
     * settled is read through isSettled. forced makes the next setTilt recompute even for a small
     * change.
     */
    private boolean settled;
    private boolean forced;
    private Handler handler = new Handler();
    private Runnable animRunnable = new BatteryViewRefresher(this);

    private Drawable fillDrawable; // default fill color
    private float[] tmpValues = new float[]{0, 0};

    float[] waveValues = new float[4];

    public BatteryView(Context context) {
        super(context);
        init(context);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context); 
    }

    private void init(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        density = dm.density;
        fillDrawable = new ColorDrawable(getResources().getColor(R.color.battery_main_water_color));
        // The box is fixed in pixels, for example 234 by 420 px at density 2.0, and onDraw and
        // waveValues use it whatever size the view is measured to.
        width = (int) (117 * density);
        height = (int) (210 * density);
        AppUtils.disableHardwareLayer(this);
    }

    private void setWavePoints(float top, float bottom) {
        waveValues[0] = 0;
        waveValues[1] = top;
        waveValues[2] = width;
        waveValues[3] = bottom;
    }

    public void setTilt(int newTilt) {
    	if (Math.abs(tilt - newTilt) <= 3 && !forced) {
			settled = true;
		} else {
			settled = false;
			forced = false;
			// The magnitude is clamped to 80, and any input of magnitude 80 or more is stored as
			// +80. The sign of newTilt still picks which side rises.
			if (Math.abs(newTilt) >= 80) {
				tilt = 80;
			} else {
				tilt = newTilt;
			}
			// For example, level 0.5 and newTilt 40 give halfTilt = 40 / 160 * 0.5 = 0.125, so
			// topLevel is 0.625 and bottomLevel is 0.375.
			float halfTilt = Math.abs(tilt / 160f) * 0.5f;
			// A newTilt of exactly 0 leaves both edge levels as they were before this call.
			if (newTilt > 0) {
				topLevel = level + halfTilt;
				// If the raised side reaches 1 or more, the lowered side is computed from 1 -
				// level instead. For example, level 0.9 and halfTilt 0.2 give bottomLevel 0.8
				// while topLevel stays 1.1.
				if(topLevel >= 1) {
					halfTilt = 1.0f - level;
				}
				bottomLevel = level - halfTilt;
			} else if(newTilt < 0) {
				bottomLevel = level + halfTilt;
				if(bottomLevel >= 1) {
					halfTilt = 1.0f - level;
				}
				topLevel = level - halfTilt;
			}
			setWavePoints(topLevel, bottomLevel);
			invalidate();
		}
    }
    
	public void setLevel(float level, int newTilt) {
        // Both edges are reset to the new level first, so a call that setTilt treats as settled
        // leaves the surface flat.
        this.level = level;
        this.topLevel = this.level;
        this.bottomLevel = this.level;
        setTilt(newTilt);
        // forced is set after the call, so it makes the next setTilt always recompute.
        // That call then clears it.
        forced = true;
    }
    public float[] getWaveValues() {
        return waveValues;
    }

    public static Runnable getAnimRunnable(BatteryView btView) {
        return btView.animRunnable;
    }

    public static Handler getHandler(BatteryView btView) {
        return btView.handler;
    }

    public void setFillColor(int color) {
        fillDrawable = new ColorDrawable(getResources().getColor(color));
        invalidate();
    }
    
    public boolean isSettled() {
		return settled;
	}
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        // y = (1 - level) * height, so the top edge runs from the left level to the right level
        // and the path closes along the bottom. For example, topLevel 0.625 at 420 px gives y
        // 157.5.
        path.moveTo(0, (1.0f - topLevel) * height);
        path.lineTo(width, (1.0f - bottomLevel) * height);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.lineTo(0, (1.0f - this.topLevel) * height);

        // Clipping keeps only the area under that edge when the full-box drawable is drawn.
        canvas.clipPath(path);
        fillDrawable.setBounds(0, 0, width, height);
        fillDrawable.draw(canvas);
    }
}
