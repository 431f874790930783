/*
 * Compound mode view that, in its attribute constructor, creates a BatteryDbHelper and a fixed
 * pool of four threads and reads the display density. onFinishInflate binds the mode icon and
 * text, then registers this view as the click listener of four option rows. The onClick body is
 * empty, so those clicks do nothing here.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BatteryDbHelper;
import unnamed.SaveingMode2Handler;

public class SaveingMode2 extends RelativeLayout implements View.OnClickListener {

	private static final String TAG = SaveingMode2.class.getSimpleName();
	
	private BatteryDbHelper modeManager;
	
	private LinearLayout option1Layout;

	private LinearLayout option2Layout;

	private LinearLayout option3Layout;

	private LinearLayout option4Layout;

	private ImageView icon;

	private TextView text;

	private Handler handler = new SaveingMode2Handler(this);

	/**
	 * Written only through setReady; no code in this class reads it.
	 */
	private boolean ready = false;
	
	private float density;
	
   private ExecutorService executor;

	public SaveingMode2(Context context) {
		super(context);
	}

	/**
	 * Only this constructor creates modeManager and executor and sets density; the one-argument
	 * form leaves them unset.
	 */
	public SaveingMode2(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.modeManager = new BatteryDbHelper(getContext());
	    this.executor = Executors.newFixedThreadPool(4);
	    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		density = metrics.density;
	}

	public void onClick(View v) {
		
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		this.icon = ((ImageView) findViewById(R.id.battery_mode_2_icon));
		this.text = ((TextView) findViewById(R.id.battery_mode_2_text));
		
		setClickListeners();
	}
	
	private void setClickListeners() {
		option1Layout.setOnClickListener(this);
		option2Layout.setOnClickListener(this);
		option3Layout.setOnClickListener(this);
		option4Layout.setOnClickListener(this);
	}

	/**
	 * Returns the value it stores so a caller can set and test it in one expression.
	 */
	public static boolean setReady(SaveingMode2 savemode, boolean b) {
		savemode.ready = b;
		return b;
		
	}
}
