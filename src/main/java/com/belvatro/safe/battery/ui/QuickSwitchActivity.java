/*
 * Shows a round quick-switch panel that opens with showAnimation and closes with hideAnimation,
 * finishing the activity when that animation ends. RollingViewController turns the level image
 * whenever the round menu reports an angle through onAngleChanged. One QuickSwitchReceiver stays
 * registered for Bluetooth state, connectivity and airplane-mode broadcasts until onDestroy.
 * QuickSwitchHandler receives delayed messages from onCreate and onResume, and static accessors
 * let outside classes read the views and set the panelOpen and animating flags.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.views.QuickSwitchBubblesView;
import com.belvatro.safe.battery.views.RoundFounctionView;

import unnamed.AngleListener;
import unnamed.Logger;
import unnamed.QuickSwitchHandler;
import unnamed.QuickSwitchReceiver;
import unnamed.RollingViewController;
import unnamed.ShowAnimationListener;

public class QuickSwitchActivity extends Activity implements OnClickListener,
		AnimationListener, AngleListener {

	private Animation showAnimation;
	private Animation hideAnimation;
	private RelativeLayout rootLayout;
	private RoundFounctionView roundMenu;
	private QuickSwitchBubblesView bubblesView;
	/**
	 * animating is true while hideAnimation runs, or whenever setAnimating sets it, and it blocks
	 * a second close from starting.
	 */
	private boolean resultOk, animating;
	private ImageView bgImage;
	private ImageView menuIcon;
	private QuickSwitchReceiver receiver;
	private RollingViewController rotator;
	private Handler handler = new QuickSwitchHandler(this);
	private boolean panelOpen = true;
	
	private final static String TAG = QuickSwitchActivity.class.getSimpleName();
	
	public static String getTag() {
		return TAG;
	}
	
	public static boolean setPanelOpen(QuickSwitchActivity activity,
			boolean newOpen) {
		activity.panelOpen = newOpen;
		
		return newOpen;
	}
	
	public static boolean setAnimating(QuickSwitchActivity activity,
			boolean newAnimating) {
		activity.animating = newAnimating;
		
		return newAnimating;
	}
	
	public static boolean isPanelOpen(QuickSwitchActivity activity) {
		return activity.panelOpen;
	}

	public static RoundFounctionView getRoundMenu(QuickSwitchActivity activity) {
		return activity.roundMenu;
	}

	public static QuickSwitchBubblesView getBubblesView(
			QuickSwitchActivity activity) {
		return activity.bubblesView;
	}

	@Override
	public void onAngleChanged(int newAngle) {

		// Passes (11 - angle) * 9 to the controller: angle 11 gives 0, angle 6 gives 45 and angle
		// 1 gives 90.
		rotator.startHeightRoll((11 - newAngle) * 9, true);
	}

	public void setResultOk(boolean resultOk) {
		this.resultOk = resultOk;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// setAnimationListeners registers this activity only on hideAnimation, so reaching this
		// end always closes the activity.
		animating = false;
		// RESULT_OK is set only if setResultOk(true) was called before the hide animation ended.
		if (resultOk)
			setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		animating = true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Build.MODEL containing "E15i" selects a separate layout. Both layouts must define every
		// id that initViews looks up.
		if (Build.MODEL.contains("E15i")) {
			setContentView(R.layout.quick_switch_x8);
		} else {
			setContentView(R.layout.quick_switch);
		}
		// The order matters: initControllers needs bgImage and roundMenu from initViews, and
		// registerReceivers needs the receiver created in initControllers.
		initViews();
		initControllers();
		setAnimationListeners();
		registerReceivers();
		// QuickSwitchHandler receives message 1 two seconds after creation.
		handler.sendEmptyMessageDelayed(1, 2000);
	}
	
	private void registerReceivers() {
		IntentFilter intentFilter = new IntentFilter(
				BluetoothAdapter.ACTION_STATE_CHANGED);
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		this.registerReceiver(receiver, intentFilter);
	}

	private void initControllers() {
		this.rotator = new RollingViewController(this.bgImage, this);
		this.roundMenu.setController(rotator);
		this.receiver = new QuickSwitchReceiver(this, null);
	}

	private void initViews() {
		showAnimation = AnimationUtils.loadAnimation(this,
				R.anim.open_quick_switch);
		hideAnimation = AnimationUtils.loadAnimation(this,
				R.anim.close_quick_switch);
		roundMenu = (RoundFounctionView) findViewById(R.id.quick_switch_round);
		roundMenu.setLevelListener(this);
		this.roundMenu.setActivity(this);
		bgImage = (ImageView) findViewById(R.id.img_level_blue);
		bubblesView = (QuickSwitchBubblesView) findViewById(R.id.bubbles_view);
		rootLayout = (RelativeLayout) findViewById(R.id.lay_container);
		menuIcon = (ImageView) findViewById(R.id.img_quick_switch);
		rootLayout.startAnimation(showAnimation);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bubblesView.stop();
		this.unregisterReceiver(receiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back starts hideAnimation and is consumed. While an animation runs, Back is neither
		// consumed nor passed to super. All other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!animating) {
				rootLayout.startAnimation(hideAnimation);
				handled = true;
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	@Override
	protected void onResume() {
		Logger.log(TAG, "onResume");
		super.onResume();
		// panelOpen starts true. While it is true, message 2 is posted 700 ms after each resume;
		// once it is false, the resume is forwarded to the round menu instead.
		if (!panelOpen) {
			this.roundMenu.onResume();
		} else {
			handler.sendEmptyMessageDelayed(2, 700);
		}
	}

	private void setAnimationListeners() {
		hideAnimation.setAnimationListener(this);
		showAnimation.setAnimationListener(new ShowAnimationListener(this));
	}

	/**
	 * The check uses a rectangle inside the icon, shrunk by 50 px on the left, 40 px on the right
	 * and top, and 60 px at the bottom. The status bar height moves y into screen coordinates.
	 * Example: an icon at screen (100, 300), 200x200, with a 25 px status bar counts x from 150 to
	 * 260 and y from 315 to 415 as inside.
	 */
	private boolean isTouchOutside(MotionEvent event) {
		boolean result = false;
		float x = event.getX();
		float y = event.getY();
		int[] location = new int[2];
		this.menuIcon.getLocationOnScreen(location);
		int statusBarHeight = getStatusBarHeight();
		if ((x < location[0] + 50)
				|| (x > location[0] + this.menuIcon.getWidth() - 40)
				|| (y + statusBarHeight < location[1] + 40)
				|| (y + statusBarHeight > location[1] + this.menuIcon.getHeight() - 60))
			result = true;
		else
			result = false;

		return result;
	}

	/**
	 * Uses the top of the window's visible display frame as the status bar height.
	 */
	private int getStatusBarHeight() {
		Rect rect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		return rect.top;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// An outside touch is ignored while animating. Otherwise the bubbles stop and
		// hideAnimation starts, and hasStarted keeps later touches from restarting it.
		// Activity.onTouchEvent only receives touches that no view consumed.
		if (this.isTouchOutside(event)) {
			if (this.animating)
				return true;
			this.bubblesView.stop();
			if (!this.hideAnimation.hasStarted())
				this.rootLayout.startAnimation(this.hideAnimation);
		}
		return super.onTouchEvent(event);
	}


}
