/*
 * Lets the user pick one of five charge-screen skins by name and previews the choice. On each
 * resume the stored name marks the selected swatch; clicking an unselected swatch stores the new
 * name, updates the preview and plays the exit animation. The exit animation's listener sets
 * exiting on start and finishes the activity on end, so Back and outside touches stop acting while
 * it runs.
 */
package com.belvatro.safe.battery.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

public class ChangeSkinActivity extends Activity implements View.OnClickListener,
		Animation.AnimationListener {
	private static final String TAG = ChangeSkinActivity.class.getSimpleName();

	private FrameLayout skinFrame;
	private RelativeLayout rootLayout;
	private ImageView blueView;
	private ImageView greenView;
	private ImageView purpleView;
	private ImageView yellowView;
	private ImageView pinkView;
	private ImageView previewView;

	private Animation enterAnimation;
	private Animation exitAnimation;
	private boolean exiting;

	/**
	 * Marks the stored skin but does not clear the other swatches; an empty or unknown name leaves
	 * the selection as laid out.
	 */
	private void restoreSelectedSkin() {
		String skinName = TyuPreferenceManager
				.getCurrentChargeScreenName(ChangeSkinActivity.this);
		if (!TextUtils.isEmpty(skinName)) {
			if ("blue".equals(skinName)) {
				blueView.setSelected(true);
				previewView.setImageResource(R.drawable.screen_set_blue_icon);
			} else if ("green".equals(skinName)) {
				greenView.setSelected(true);
				previewView.setImageResource(R.drawable.screen_set_green_icon);
			} else if ("pink".equals(skinName)) {
				pinkView.setSelected(true);
				previewView.setImageResource(R.drawable.screen_set_pink_icon);
			} else if ("purple".equals(skinName)) {
				purpleView.setSelected(true);
				previewView.setImageResource(R.drawable.screen_set_purple_icon);
			} else if ("yellow".equals(skinName)) {
				yellowView.setSelected(true);
				previewView.setImageResource(R.drawable.screen_set_yellow_icon);
			}
		}
	}

	/**
	 * Leaves v as the only selected swatch; a view that is none of the five clears all of them.
	 */
	private void updateSelection(View v) {
		if (v == blueView) {
			blueView.setSelected(true);
		} else {
			blueView.setSelected(false);
		}
		if (v == greenView) {
			greenView.setSelected(true);
		} else {
			greenView.setSelected(false);
		}
		if (v == purpleView) {
			purpleView.setSelected(true);
		} else {
			purpleView.setSelected(false);
		}
		if (v == yellowView) {
			yellowView.setSelected(true);
		} else {
			yellowView.setSelected(false);
		}
		if (v == pinkView) {
			pinkView.setSelected(true);
		} else {
			pinkView.setSelected(false);
		}
	}

	/**
	 * A touch counts as outside when it falls beyond an inset of the frame: 50 px on the left, 40
	 * on the right, 40 at the top and 60 at the bottom, with y shifted by the top of the visible
	 * display frame. For a frame at x 100 and width 400, x below 150 or above 460 is outside.
	 */
	private boolean isTouchOutside(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		int[] location = new int[2];
		skinFrame.getLocationOnScreen(location);
		int t = getVisibleTop();
		if (x < location[0] + 50
				|| x > location[0] + skinFrame.getWidth() - 40
				|| y + t < location[1] + 40
				|| y + t > location[1] + skinFrame.getHeight() - 60) {
			return true;
		} else {
			return false;
		}
	}

	private int getVisibleTop() {
		Rect rect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
		return rect.top;
	}

	/**
	 * Must run before initViews, which starts the enter animation, and before setListeners, which
	 * attaches to the exit one.
	 */
	private void loadAnimations() {
		enterAnimation = AnimationUtils.loadAnimation(this, R.anim.open_quick_switch);
		exitAnimation = AnimationUtils.loadAnimation(this, R.anim.close_quick_switch);
	}

	private void initViews() {
		blueView = (ImageView) findViewById(R.id.skin_blue);
		greenView = (ImageView) findViewById(R.id.skin_green);
		purpleView = (ImageView) findViewById(R.id.skin_purple);
		yellowView = (ImageView) findViewById(R.id.skin_yellow);
		pinkView = (ImageView) findViewById(R.id.skin_pink);
		previewView = (ImageView) findViewById(R.id.preview_skin);
		skinFrame = (FrameLayout) findViewById(R.id.change_skin_frame);
		rootLayout = (RelativeLayout) findViewById(R.id.change_skin_root);
		rootLayout.startAnimation(enterAnimation);
	}

	private void setListeners() {
		exitAnimation.setAnimationListener(this);
		blueView.setOnClickListener(this);
		greenView.setOnClickListener(this);
		purpleView.setOnClickListener(this);
		yellowView.setOnClickListener(this);
		pinkView.setOnClickListener(this);
	}

	/**
	 * Only the exit animation has this listener, so the activity finishes right after the exit
	 * plays.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		exiting = false;
		ChangeSkinActivity.this.finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		exiting = true;
	}

	@Override
	public void onClick(View v) {
		// Clicking the swatch that is already selected does nothing, and the activity stays open.
		if (!v.isSelected()) {
			updateSelection(v);
			switch (v.getId()) {
			case R.id.skin_blue:
				TyuPreferenceManager.setCurrentChargeScreenName(this,
						"blue");
				previewView.setImageResource(R.drawable.screen_set_blue_icon);
				break;
			case R.id.skin_green:
				TyuPreferenceManager.setCurrentChargeScreenName(this,
						"green");
				previewView.setImageResource(R.drawable.screen_set_green_icon);
				break;
			case R.id.skin_purple:
				TyuPreferenceManager.setCurrentChargeScreenName(this,
						"purple");
				previewView.setImageResource(R.drawable.screen_set_purple_icon);
				break;
			case R.id.skin_yellow:
				TyuPreferenceManager.setCurrentChargeScreenName(this,
						"yellow");
				previewView.setImageResource(R.drawable.screen_set_yellow_icon);
				break;
			case R.id.skin_pink:
				TyuPreferenceManager.setCurrentChargeScreenName(this,
						"pink");
				previewView.setImageResource(R.drawable.screen_set_pink_icon);
				break;
			default:
				break;
			}
			rootLayout.startAnimation(exitAnimation);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Models whose name contains this string get an alternate layout; both layouts need the
		// same view ids, since initViews casts and uses them directly.
		if (Build.MODEL.contains("E15i")) {
			setContentView(R.layout.skin_update_x8);
		} else {
			setContentView(R.layout.skin_update);
		}
		loadAnimations();
		initViews();
		setListeners();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back starts the exit animation instead of finishing at once; while exiting, the key is
		// reported as unhandled without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exiting) {
				handled = false;
			} else {
				rootLayout.startAnimation(exitAnimation);
				handled = true;
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onResume() {
		// Re-reads the stored skin each time the activity returns to the front.
		restoreSelectedSkin();
		super.onResume();

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// An outside touch starts the exit only once: the hasStarted check stops a second touch
		// from restarting it before onAnimationStart runs, and touches during the exit are
		// consumed.
		if (isTouchOutside(event)) {
			if (exiting) {
				return true;
			} else if (!exitAnimation.hasStarted()) {
				rootLayout.startAnimation(exitAnimation);
			}
		}
		return super.onTouchEvent(event);
	}

}
