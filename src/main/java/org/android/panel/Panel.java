/*
 * A horizontal sliding panel for a charging screen: a handle and a content view sit side by side,
 * and the content's visibility decides whether the panel counts as open. The panel tracks a drag
 * and animation state plus drag offsets, and dispatchDraw uses them to shift its children while a
 * drag or animation runs. Skin-specific colors and drawables are found by building resource names
 * from the current charge-screen name and reading the ids from the app's generated R classes by
 * reflection. onFinishInflate must run before the rest, since it finds the child views and wires
 * the touch and click listeners. resume, pause and release tie the effects, the date view and the
 * screen-off timeout to the host's lifecycle.
 */
package org.android.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.DateView;
import com.belvatro.safe.battery.ui.MainActivity;
import com.belvatro.safe.battery.views.ScreenSaversBattery;
import com.belvatro.safe.battery.views.ScreenSaversBatteryBubblesView;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.Logger;
import unnamed.BubbleListener;
import unnamed.PanelClickListener;
import unnamed.PanelTouchListener;
import unnamed.PanelAnimator;
import unnamed.PanelAnimationListener;
import unnamed.PanelListener;
import unnamed.PanelGestureListener;
import unnamed.PanelState;

public class Panel extends LinearLayout {
	/**
	 * Callback invoked when the panel is opened/closed.
	 */
		private PanelListener panelListener;

	/**
	 * Panel's open/close animation interpolator.
	 */
		private Interpolator animationInterpolator;

	/**
	 * Panel's animation duration.
	 */
		private int animationDuration;

	/**
	 * Image shown on the handle in its stretched form.
	 */
		private ImageView handleStretchImage;

	/**
	 * Image shown on the handle in its shrunk form.
	 */
		private ImageView handleShrinkImage;

		/**
		 * Read from styled attribute index 2, default false; here it is only exposed through
		 * isShadowEnabled.
		 */
		private boolean shadowEnabled;

		/**
		 * Read from styled attribute index 1, default 3; here it is only exposed through
		 * getMaxBounces.
		 */
		private int maxBounces;

	/**
	 * Panel's orientation
	 */
	private int orientation;

	/**
	 * Is the panel opened?
	 */
		private boolean open;

	/**
	 * Content view's height
	 */
		private int contentHeight;

	/**
	 * Content view's width
	 */
	 	private int contentWidth;

	/**
	 * Handle's width
	 */
	private int handleWidth;
	/**
	 * Transition - translation - during drag operation
	 */
	private float dragX;
	/**
	 * Vertical counterpart of dragX; both are applied as a canvas translation while the state is
	 * TRACKING or FLYING.
	 */
	private float dragY;

	/**
	 * Only written and read through the static accessors in this class.
	 */
	private float dragDistance;

	/**
	 * Its animation is switched with setRunning by startEffects, stopEffects, resume and pause,
	 * and its image is set per skin in applyTheme.
	 */
	public ScreenSaversBattery batteryView;

	/**
	 * Set to true in onAttachedToWindow when the parent is a FrameLayout; nothing here sets it
	 * back to false.
	 */
	private boolean inFrameLayout;
	public TextView topText;

	/**
	 * Its skinName and timeEnabled fields are written directly by applyTheme, resume and pause.
	 */
	private DateView dateView;
	public TextView bottomText;
	private TextView dateText;
	private TextView logoText;
	private ScreenSaversBatteryBubblesView bubblesView;
	private View batteryBackground;

	/**
	 * Set by release. From then on, onAnimationStart clears any animation instead of starting it,
	 * and nothing here clears the flag.
	 */
	private boolean frozen = false;

	/**
	 * Screen-off timeout saved before it was limited; -2 when nothing was saved
	 */
	private int savedTimeout = -2;

	/**
	 * The left and right lines always get the same drawable in applyTheme.
	 */
	private ImageView handleLineLeft;
	private ImageView handleLineRight;

	/**
	 * Built with this panel in the constructor and fed to the gesture detector below.
	 */
	private PanelGestureListener gestureListener;
	private GestureDetector gestureDetector;

	/**
	 * Found in onFinishInflate; panelHandle and panelContent are required there, edgeHandle is
	 * dereferenced without a check.
	 */
	private View panelHandle;
	private View edgeHandle;
	private View panelContent;
	private View panelTouchArea;

	/* Set from outside through setDragView */
	private View dragView;

	/**
	 * Indicates this panel's state
	 */
	private PanelState state;

	/**
	 * While this is set and reports paused and not updating, setOpen ignores every request.
	 */
	private MainActivity activity;

	/**
	 * Only written and read through the static accessors.
	 */
	private boolean consumed;

	/**
	 * Skin name last applied by applyTheme; refreshTheme compares against it to avoid reapplying
	 * the same skin.
	 */
	private String currentScreenName;

	/**
	 * When false, collapse does not show the handle again.
	 */
	public boolean active = false;

	public int displayMode = 0;

	Context context;
	public Panel(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		this.context = context;

		// Attributes are read by index 0, 1 and 2 of the Panel styleable, with defaults of 950 ms,
		// 3 bounces and no shadow; the TypedArray must be recycled after the last read.
		TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.Panel);
		animationDuration = a.getInteger(0, 950);
		maxBounces = a.getInteger(1, 3);
		shadowEnabled = a.getBoolean(2, false);
		a.recycle();

		// Nothing else here assigns orientation, so it stays HORIZONTAL and dispatchDraw shifts
		// the canvas by contentWidth.
		orientation = LinearLayout.HORIZONTAL;

		setOrientation(orientation);
		state = PanelState.READY;
		gestureListener = new PanelGestureListener(this);
		gestureDetector = new GestureDetector(gestureListener);
		// With long-press off, holding a finger on the handle never reports a long press, so the
		// press stays available to scroll and fling handling.
		gestureDetector.setIsLongpressEnabled(false);
	}

	/**
	 * The static methods from here down give code outside the class access to private state,
	 * taking the panel as the first argument; each setter returns the value it stored.
	 */
	public static View getDragView(Panel panel) {
		return panel.dragView;
	}

	public static View getEdgeHandle(Panel panel) {
		return panel.edgeHandle;
	}

	public static float setDragX(Panel panel, float dragX) {
		panel.dragX = dragX;
		return dragX;
	}

	/**
	 * Delegates to clamp, e.g. clampValue(p, -30, 0, 200) gives 0 and clampValue(p, 250, 0, 200)
	 * gives 200.
	 */
	public static float clampValue(Panel panel, float n, int lowest, int highest) {
		return panel.clamp(n, lowest, highest);
	}

	public static int setAnimationDuration(Panel panel, int animationDuration) {
		panel.animationDuration = animationDuration;
		return animationDuration;
	}

	public static View setDragView(Panel panel, View view) {
		panel.dragView = view;
		return view;
	}

	public static PanelState setState(Panel panel, PanelState state) {
		panel.state = state;
		return state;
	}

	public static boolean isInFrameLayout(Panel panel) {
		return panel.inFrameLayout;
	}

	public static boolean setConsumed(Panel panel, boolean consumed) {
		panel.consumed = consumed;
		return consumed;
	}

	public static float setDragY(Panel panel, float dragY) {
		panel.dragY = dragY;
		return dragY;
	}

	public static PanelState getState(Panel panel) {
		return panel.state;
	}

	public static boolean setOpenFlag(Panel panel, boolean open) {
		panel.open = open;
		return open;
	}

	public static float setDragDistance(Panel panel, float dragDistance) {
		panel.dragDistance = dragDistance;
		return dragDistance;
	}

	public static MainActivity getActivity(Panel panel) {
		return panel.activity;
	}

	public static View getPanelContent(Panel panel) {
		return panel.panelContent;
	}

	public static int getPanelOrientation(Panel panel) {
		return panel.orientation;
	}

	public static int getMaxBounces(Panel panel) {
		return panel.maxBounces;
	}

	public static int getContentWidth(Panel panel) {
		return panel.contentWidth;
	}

	public static int getContentHeight(Panel panel) {
		return panel.contentHeight;
	}

	public static PanelGestureListener getGestureListener(Panel panel) {
		return panel.gestureListener;
	}

	public static GestureDetector getGestureDetector(Panel panel) {
		return panel.gestureDetector;
	}

	public static boolean isConsumed(Panel panel) {
		return panel.consumed;
	}

	public static ImageView getStretchImage(Panel panel) {
		return panel.handleStretchImage;
	}

	public static ImageView getShrinkImage(Panel panel) {
		return panel.handleShrinkImage;
	}

	public static float getDragDistance(Panel panel) {
		return panel.dragDistance;
	}

	public static boolean isOpenFlag(Panel panel) {
		return panel.open;
	}

	public static float getDragY(Panel panel) {
		return panel.dragY;
	}

	public static boolean isShadowEnabled(Panel panel) {
		return panel.shadowEnabled;
	}

	public static int getAnimationDuration(Panel panel) {
		return panel.animationDuration;
	}

	public static float getDragX(Panel panel) {
		return panel.dragX;
	}

	public static void notifyListener(Panel panel) {
		panel.notifyPanelListener();
	}

	public static View getPanelHandle(Panel panel) {
		return panel.panelHandle;
	}

	public static Animation.AnimationListener getAnimationListener(Panel panel) {
		return panel.animationListener;
	}

	public static Interpolator getInterpolator(Panel panel) {
		return panel.animationInterpolator;
	}

	public static void refreshStretchHandle(Panel panel) {
		panel.updateStretchHandle();
	}

	public static boolean isFrozen(Panel panel) {
		return panel.frozen;
	}

	public static int getHandleWidth(Panel panel) {
		return panel.handleWidth;
	}

	/**
	 * Saves the current screen-off timeout and caps it at one minute
	 */
	private void limitScreenTimeout() {
		// Falls back to 1 when the setting is absent. The read value is kept so
		// restoreScreenTimeout can write it back; one saved and not yet restored stays, since
		// the setting then holds the capped value.
		if (savedTimeout == -2)
			savedTimeout = Settings.System.getInt(context.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT, 1);
		Logger.debug("ydy","defTimeOut ===" + savedTimeout);
		// Only timeouts over one minute are lowered: a saved 300000 ms becomes 60000 until
		// restoreScreenTimeout writes 300000 back, while 30000 is left unchanged.
		if (savedTimeout > 60000){
			Logger.debug("ydy","defTimeOut ===" + 60000);
			Settings.System.putInt(context.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT, 60000);
		}
	}
	
	
	/**
	 * Clears the background, then sets the image whose drawable name is "panel_handler_stretch_"
	 * plus the skin name. With no skin name, only the background is cleared. A missing resource
	 * class or field is caught and printed, and the image is left as it was.
	 */
	private void updateStretchHandle() {
		handleStretchImage.setBackgroundDrawable(null);
		String skinName = TyuPreferenceManager.getCurrentChargeScreenName(context);
		if (skinName != null){
			try {
				String handleSkinName = "panel_handler_stretch_" + skinName;

				String packageName = context.getPackageName();
				// Resolves the generated drawable class by the app's package name, so the lookup
				// only finds resources whose R class lives in that package.
				Class<?> R_ = Class.forName(packageName + ".R$drawable");
				Field handleField = R_.getField(handleSkinName);
				handleStretchImage.setImageResource((Integer) handleField
						.get(null));
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Invoked when we have to notify the user
	 */
	private void notifyPanelListener() {
		if (panelListener != null) {
			// The callback is chosen from the open field, not from the content's visibility.
			if (open) {
				panelListener.onPanelOpened(this);
			} else {
				panelListener.onPanelClosed(this);
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		// When an animation is about to start from the closed state, the content that setOpen or
		// prepareAnimation just made visible is drawn pushed right by its own width instead of at
		// its open position.
		if (state == PanelState.ABOUT_TO_ANIMATE && !open) {

			int delta = orientation == VERTICAL ? contentHeight : contentWidth;

			if (orientation == VERTICAL) {
				canvas.translate(0, delta);
			} else {
				canvas.translate(delta, 0);
			}
		}

		// During a drag or fling, children are drawn at the current drag offset.
		if (state == PanelState.TRACKING || state == PanelState.FLYING) {
			canvas.translate(dragX, dragY);
		}

		super.dispatchDraw(canvas);
	}

	/**
	 * The bubbles get the theme on every call, but applyTheme runs only when no skin was recorded
	 * yet or the name differs, e.g. recorded "blue" and current "blue" skips it.
	 */
	public void refreshTheme()
	{
		String currentChargeScreen = TyuPreferenceManager.getCurrentChargeScreenName(getContext());
		bubblesView.setTheme(currentChargeScreen);
		if (TextUtils.isEmpty(currentScreenName)){
			applyTheme();
		} else if (!currentScreenName.equals(currentChargeScreen)){
			applyTheme();
		}
	}

	public boolean isAnimating() {
		// Any state other than READY counts, including TRACKING during a finger drag.
		return (state != PanelState.READY);
	}

	public void setOpen(boolean open, boolean animate)
	{
		Logger.verbose("test2","setOpen:" + open + ";isOpen() ^ open=" + (isOpen() ^ open));
		// Requests arriving while the activity is paused are dropped unless it is updating.
		if (activity != null && activity.isPaused() && !activity.isUpdating()) {
			return;
		}
		// XOR is true only when the request differs from the visible state; asking to open an
		// already visible content does nothing.
		if (isOpen() ^ open) {
			// From here on, the open field holds the state the panel is leaving, matching what
			// prepareAnimation records.
			this.open = !open;
			if (animate) {
				state = PanelState.ABOUT_TO_ANIMATE;
				if (!this.open) {
					// When opening, the content must be visible before the animation so there is
					// something to slide in; dispatchDraw keeps it shifted until then.
					panelContent.setVisibility(View.VISIBLE);
				}
				Logger.verbose("test2","setOpen:startAnimation");
				// post runs the animation task later on the UI thread, after this call returns and
				// the state change has taken effect.
				post(startAnimationTask);
			} else {
				panelContent.setVisibility(open ? View.VISIBLE : View.GONE);
				notifyPanelListener();
			}
		}
	}

	public View getHandle() {
		return panelHandle;
	}

	public View getContent() {
		return panelContent;
	}

	/**
	 * Open means the content is visible, so during an opening animation this is already true.
	 */
	public boolean isOpen() {
		return panelContent.getVisibility() == View.VISIBLE;
	}

	/**
	 * Same lookup as updateStretchHandle, using the "panel_handler_shrink_" prefix and the shrink
	 * image.
	 */
	public void updateShrinkHandle() {
		handleShrinkImage.setBackgroundDrawable(null);
		String skinName = TyuPreferenceManager.getCurrentChargeScreenName(context);
		if (skinName != null){
			try {
				String handleSkinName = "panel_handler_shrink_" + skinName;

				String packageName = context.getPackageName();
				Class<?> R_ = Class.forName(packageName + ".R$drawable");
				Field handleField = R_.getField(handleSkinName);
				handleShrinkImage.setImageResource((Integer) handleField
						.get(null));
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Starts an animation only from READY, recording whether the content was visible and making it
	 * visible if not; returns false when another animation or drag is already under way.
	 */
	public boolean prepareAnimation() {
		if (state == PanelState.READY) {
			this.state = PanelState.ABOUT_TO_ANIMATE;
			this.open = panelContent.getVisibility() == VISIBLE;
			if (!open) {
				panelContent.setVisibility(View.VISIBLE);
			}
			return true;
		} else {
			return false;
		}

	}

	 public void applyTheme() {
			String skinName = TyuPreferenceManager.getCurrentChargeScreenName(getContext());
			// The name is recorded before any lookup, so if a lookup fails, refreshTheme will not
			// retry until the skin name changes.
			currentScreenName = skinName;
			if (skinName != null) {
			String drawablePackage = getContext().getPackageName()
					+ ".R$drawable";
			String colorPackage = getContext().getPackageName()
					+ ".R$color";

			// All lookups share one try block, so the first missing resource skips every later
			// step; a missing logo color, for instance, leaves the date view, handles, lines,
			// background and battery image unchanged.
			try {
				String textColorName = "screen_color_" + skinName;
				Class<?> R_ = Class.forName(colorPackage);
				Field textColorField = R_.getField(textColorName);
				dateText.setTextColor(getResources().getColor(
						(Integer) textColorField.get(null)));
				topText.setTextColor(getResources().getColor(
						(Integer) textColorField.get(null)));
				bottomText.setTextColor(getResources().getColor(
						(Integer) textColorField.get(null)));
					String logoColorName = "tv_logo_color_" + skinName;
					Field logoColorField = R_.getField(logoColorName);
					logoText.setTextColor(getResources().getColor(
							(Integer) logoColorField.get(null)));

				
				// The skin name is set before updateTime so the refresh uses the new skin.
				dateView.skinName = skinName;
				dateView.updateTime();

				updateShrinkHandle();
				updateStretchHandle();
				String handleLineName = "panel_handler_line_" + skinName;
				Class<?> R_line = Class.forName(drawablePackage);
				Field handleLineField = R_line.getField(handleLineName);
				handleLineLeft.setImageResource((Integer) handleLineField
						.get(null));
				handleLineRight.setImageResource((Integer) handleLineField
						.get(null));

				String batteryBackgroundName = "battery_center_bg_" + skinName;
				Class<?> R_bg = Class.forName(drawablePackage);
				Field batteryBackgroundField = R_bg.getField(batteryBackgroundName);
				batteryBackground.setBackgroundResource((Integer) batteryBackgroundField.get(null));

				String batteryViewRes = "time_level_" + skinName;
				Class<?> R_timeLevel = Class.forName(drawablePackage);
				Field batteryViewField = R_timeLevel.getField(batteryViewRes);
				batteryView.setImageResource((Integer)batteryViewField.get(null));
			} catch(Exception e){
				e.printStackTrace();
			}
			}
		}

	/**
	 * The bubbles always start; the battery animation runs only while the content is visible.
	 */
	public void startEffects() {
		bubblesView.start();
		if (isOpen()){
			this.batteryView.setRunning(true);
		}
	}

	public void stopEffects() {
		bubblesView.stop();
		this.batteryView.setRunning(false);
	}

	/**
	 * The open form: the handle shrunk, the effects running.
	 */
	public void expand() {
		panelHandle.setVisibility(View.GONE);
		handleShrinkImage.setVisibility(View.VISIBLE);
		updateShrinkHandle();
		startEffects();
	}

	/**
	 * The closed form: the handle stretched (shown only while active), the effects stopped.
	 */
	public void collapse() {
		handleShrinkImage.setVisibility(View.GONE);
		// When inactive, the handle is not shown again, so the collapsed panel has no visible
		// handle.
		if (active) {
			panelHandle.setVisibility(View.VISIBLE);
			updateStretchHandle();
		}
		stopEffects();
	}

	public void toggle() {
		// Matches the handle and effects to the content's current visibility; it does not change
		// that visibility.
		if (isOpen()) {
			expand();
		} else {
			collapse();
		}
	}

	@Override
	protected void onAnimationStart()
	{
		// After release, any animation is cleared as it starts, so no further open or close
		// animation runs.
		if (frozen) {
			clearAnimation();
		} else {
			super.onAnimationStart();
		}
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		ViewParent parent = getParent();
		// instanceof is already false for null, so the null check does not change the result.
		if (parent != null && parent instanceof FrameLayout)
			inFrameLayout = true;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// Stretch and shrink images are the left and right handle views.
		handleStretchImage = (ImageView)findViewById(R.id.panelHandle_left);
		logoText = (TextView)findViewById(R.id.panel_logo);
		handleLineRight = (ImageView)findViewById(R.id.panelHandleRightLine);
		handleLineLeft  = (ImageView)findViewById(R.id.panelHandleLeftLine);
		panelHandle = findViewById(R.id.panelHandle);
		panelTouchArea = findViewById(R.id.panelHandleCenter);
		// The center touch area gets the same touch and click listeners as the handle itself.
		panelTouchArea.setOnTouchListener(touchListener);
		panelTouchArea.setOnClickListener(clickListener);
		handleShrinkImage = (ImageView)findViewById(R.id.panelHandle_right);

		batteryView = (ScreenSaversBattery)findViewById(R.id.screen_saversbattery);
		dateView = (DateView)findViewById(R.id.dateView);
		dateText = (TextView)findViewById(R.id.tv_screen_date);
		// The typeface comes from the asset file "timefont.ttf"; createFromAsset throws if it
		// cannot be read.
		Typeface fontFace = Typeface.createFromAsset(getResources().getAssets(), "timefont.ttf");
		dateText.setTypeface(fontFace);

		long now = System.currentTimeMillis();
		Date today = new Date(now);
		// The date is shown once here as year-month-day with four, two and two digits, using the
		// default locale.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String dateDisplay = df.format(today);
		dateText.setText(dateDisplay);
		topText = (TextView)findViewById(R.id.tv_screen_title);
		bottomText = (TextView)findViewById(R.id.tv_screen_charge_state);
		bubblesView = (ScreenSaversBatteryBubblesView)findViewById(R.id.screen_saversbattery_bubblesView);
		batteryBackground = findViewById(R.id.screen_saversbattery_center_bg);
		// Check whether the panelHandle and the content view have been declared in the
		// layout
		if (panelHandle == null)
			throw new RuntimeException("Your Panel must have a View whose id attribute is 'R.id.panelHandle'");

		// The handle is skinned right after the check, so it already carries the current skin
		// before the content view is looked up.
		updateStretchHandle();
		panelHandle.setOnTouchListener(touchListener);
		panelHandle.setOnClickListener(clickListener);

		if ((panelContent = findViewById(R.id.panelContent)) == null)
			throw new RuntimeException("Your Panel must have a View whose id attribute is 'R.id.panelContent'");

		edgeHandle = findViewById(R.id.edge_handle);
		edgeHandle.setOnTouchListener(touchListener);

		// Re-add the handle and the content so the handle comes first
		removeView(panelHandle);
		removeView(panelContent);

		// Right gravity packs the handle and the content against the panel's right edge.
		setGravity(Gravity.RIGHT);

		addView(panelHandle);
		addView(panelContent);

		panelContent.setVisibility(View.GONE);	// keep panel hidden
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		// Sizes are cached after each layout pass for dispatchDraw and for the static accessors.
		contentWidth = panelContent.getWidth();
		contentHeight = panelContent.getHeight();
		handleWidth = panelHandle.getWidth();
	}

	public void setActivity(MainActivity activity){
		this.activity = activity;
	}

	public void release()
	{
		try {
			// The timeout is restored first, so it runs even if a later step throws, and a failure
			// there does not skip the later steps. All exceptions are swallowed, so release never
			// throws.
			try {
				this.restoreScreenTimeout();
			} catch(Exception e){
			}

			// Set before the effects are stopped and the animation cleared, so any animation
			// started from here on is cleared by onAnimationStart.
			frozen = true;

			this.stopEffects();
			this.clearAnimation();
			bubblesView.release();
			// The date view's time receiver is unregistered last; release is not meant to be
			// followed by resume.
			dateView.unregisterTimeReceiver();

		} catch(Exception e){
		}
	}

	public void restoreScreenTimeout() {
		Logger.debug("ydy","defTimeOUt rebackTimeOUt ******");
		// -2 means nothing is saved (limitScreenTimeout has not run since the last restore), so
		// there is nothing to write back.
		if (savedTimeout != -2) {
			Settings.System.putInt(context.getContentResolver(),
					Settings.System.SCREEN_OFF_TIMEOUT, savedTimeout);
			savedTimeout = -2;
		}
	}

	/**
	 * Only an open panel limits the screen timeout and restarts the battery and clock; the theme
	 * is refreshed either way.
	 */
	public void resume(){
		if(isOpen()){
			limitScreenTimeout();
			batteryView.setRunning(true);
			dateView.timeEnabled = true;
			dateView.updateTime();
		}
		refreshTheme();
	}

	/**
	 * Pausing stops the battery and clock but leaves the screen timeout limited;
	 * restoreScreenTimeout or release writes the saved value back.
	 */
	public void pause(){
		if(isOpen()){
			batteryView.setRunning(false);
			dateView.timeEnabled = false;
		}
	}

	public void setPanelListener(PanelListener panelListener)
	{
		this.panelListener = panelListener;
	}
	public void setBubbleListener(BubbleListener bubbleListener)
	{
		// Before onFinishInflate the bubbles view is null, and the listener is dropped.
		if(bubblesView != null){
			bubblesView.setListener(bubbleListener);
		}
	}

	public DateView getDateView(){
		return dateView;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

	private float clamp(float n, int lowest, int highest)
	{
		// Clamps n into [lowest, highest], e.g. clamp(-5, 0, 100) gives 0 and clamp(120, 0, 100)
		// gives 100; if lowest exceeds highest, the result is highest.
		return Math.min(Math.max(n, lowest), highest);
	}

	/**
	 * Field initializers run right after the superclass constructor, so these listeners exist
	 * before onFinishInflate attaches them.
	 */
	View.OnTouchListener touchListener = new PanelTouchListener(this);


	/**
	 * The listener for the click motion.
	 */
	View.OnClickListener clickListener = new PanelClickListener(this);

	/**
	 * Is invoked by {@code #post} method.
	 */
	public Runnable startAnimationTask = new PanelAnimator(this);

	/**
	 * Created with this panel and exposed through getAnimationListener.
	 */
	private Animation.AnimationListener animationListener = new PanelAnimationListener(this);


}
