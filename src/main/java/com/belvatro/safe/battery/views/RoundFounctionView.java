/*
 * Drives a round panel of quick-setting tiles named wifi, network, brightness, ringer, haptic,
 * GPS, bluetooth and sync. Every tile except brightness is tied to an index into
 * FeatureToggler.featureStates. onFinishInflate binds every view, tags each layout with its index
 * and attaches one listener object per tile, each built with this view. The private toggle methods
 * write the shared state array and apply it through FeatureToggler. A level from 0 to 11 counts
 * what is on and is reported to the AngleListener. onResume rereads the system state, recomputes
 * the level and rolls the controller from it.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.QuickSwitchActivity;

import unnamed.BrightnessTileClickListener;
import unnamed.AngleListener;
import unnamed.AnimationEndListener;
import unnamed.BrightnessHelper;
import unnamed.BluetoothTileClickListener;
import unnamed.WifiTileClickListener;
import unnamed.DeviceStateUtil;
import unnamed.FeatureToggler;
import unnamed.NetworkTileClickListener;
import unnamed.Logger;
import unnamed.SyncTileClickListener;
import unnamed.RollingViewController;
import unnamed.Rotate3dAnimation;
import unnamed.RingerTileClickListener;
import unnamed.HapticTileClickListener;
import unnamed.GpsTileClickListener;

public class RoundFounctionView extends LinearLayout implements Animation.AnimationListener {
    private static final String TAG = RoundFounctionView.class.getSimpleName();
    private RollingViewController controller;
    private ImageView wifiIcon;
    private ImageView syncIcon;
    private ImageView bluetoothIcon;
    private ImageView hapticIcon;
    private ImageView ringerIcon;
    private ImageView gpsIcon;
    private ImageView brightnessIcon;
    private TextView wifiText;
    private TextView syncText;
    private TextView bluetoothText;
    private TextView hapticText;
    private TextView ringerText;
    private TextView gpsText;
    private TextView brightnessText;
    /**
     * Created on the thread that builds the view, so anything posted to it runs on that thread's
     * looper. Exposed through getHandler.
     */
    private Handler handler = new Handler();
    /**
     * Kept within 0 to 11 by increaseLevel and decreaseLevel, and recomputed from scratch in
     * onResume.
     */
    private int level;
    public LinearLayout wifiLayout;
    public LinearLayout syncLayout;
    public LinearLayout bluetoothLayout;
    public LinearLayout hapticLayout;
    public LinearLayout ringerLayout;
    public LinearLayout gpsLayout;
    public LinearLayout brightnessLayout;
    private ImageView networkIcon;
    private TextView networkText;
    public LinearLayout networkLayout;
    private QuickSwitchActivity activity;
    
    private AngleListener levelListener;
    /**
     * Indexed by brightness category: index 0 is the auto icon and 1 to 4 are the level icons.
     * cycleBrightness wraps around its length of 5.
     */
    int[] brightnessIcons = new int[]{
    		R.drawable.ak_qs_light_auto,
    		R.drawable.ak_qs_light_lv1,
    		R.drawable.ak_qs_light_lv2,
    		R.drawable.ak_qs_light_lv3,
    		R.drawable.ak_qs_light_lv4
    };
	Context context;
    
	public RoundFounctionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * 按开关状态刷新对应的图标和文字
	 * @param index
	 */
	private void updateToggleView(int index) {
		// Maps a feature index to its icon and text: 0 wifi, 1 network, 3 ringer, 4 haptic, 5 GPS,
		// 6 bluetooth, 7 sync. Any other index leaves both null, so only the state slot is read
		// and no view changes. A stored value of exactly 1 selects the views; any other value
		// deselects them.
		ImageView iv = null;
		TextView tv = null;
		switch (index) {
		case 0:
			iv = wifiIcon;
			tv = wifiText;
			break;
		case 1:
			iv = networkIcon;
			tv = networkText;
			break;
		case 3:
			iv = ringerIcon;
			tv = ringerText;
			break;
		case 4:
			iv = hapticIcon;
			tv = hapticText;
			break;
		case 5:
			iv = gpsIcon;
			tv = gpsText;
			break;
		case 6:
			iv = bluetoothIcon;
			tv = bluetoothText;
			break;
		case 7:
			iv = syncIcon;
			tv = syncText;
			break;
		}
		int featureFlag = FeatureToggler.featureStates[index];
		if (iv != null)
			iv.setSelected(featureFlag == 1);
		if (tv != null)
			tv.setSelected(featureFlag == 1);
	}
	
	/**
	 * Writes one slot, then reapplies every stored state through FeatureToggler, not only the
	 * changed one.
	 */
	private void setToggleState(int index, int value) {
		FeatureToggler.featureStates[index] = value;
		FeatureToggler.applyAllStates(getContext());
	}
	
	/**
	 * 切换四个等级的亮度模式
	 * @param v
	 */
	private void cycleBrightness(View v) {
		// This local level shadows the field. The category advances modulo 5: category 4 goes to 0
		// (auto), and category 1 goes to 2. Entering auto takes back the four steps the level
		// icons added, provided the field is at least 4, so 7 becomes 3. Every other step adds
		// one.
		int level = (FeatureToggler.getBrightnessLevelCategory(getContext()) + 1) % brightnessIcons.length;
		FeatureToggler.setScreenBrightnessLevel(getContext(), level);
		brightnessIcon.setImageResource(brightnessIcons[level]);
		brightnessIcon.setSelected(level != 0);
		if (level == 0) {
			if (this.level >= 4) this.level = this.level - 4;
			notifyLevelChanged();
		} else increaseLevel();
	}
	
	/**
	 * toggling tile buttons
	 * @param v
	 */
	private void toggleTile(View v) {
		ImageView iv = null;
		TextView tv = null;
		switch ((Integer)v.getTag()) {
		case 1:
			iv = networkIcon;
			tv = networkText;
			break;
		case 3:
			iv = ringerIcon;
			tv = ringerText;
			break;
		case 4:
			iv = hapticIcon;
			tv = hapticText;
			break;
		case 7:
			iv = syncIcon;
			tv = syncText;
			break;
		}
		
		// The icon's current selection is taken as the on/off state. The stored state and the
		// level change first. For the network tile (tag 1), the icon and text colour change only
		// if setMobileDataEnabled reports success, and its state is shown by text colour rather
		// than text selection.
		if (iv.isSelected()) {
			setToggleState((Integer)v.getTag(), 0);
			decreaseLevel();
			if (((Integer)v.getTag()) == 1) {
				if (FeatureToggler.setMobileDataEnabled(getContext(), 0, true)) {
					iv.setSelected(false);
					tv.setTextColor(Color.parseColor("#ffffff"));
				}
			} else {
				iv.setSelected(false);
				tv.setSelected(false);
			}
		} else {
			setToggleState((Integer)v.getTag(), 1);
			increaseLevel();
			if (((Integer)v.getTag()) == 1) {
				if (FeatureToggler.setMobileDataEnabled(getContext(), 1, true)) {
					iv.setSelected(true);
					tv.setTextColor(Color.parseColor("#00c6ff"));
				}
			} else {
				iv.setSelected(true);
				tv.setSelected(true);
			}
		}
		// increaseLevel or decreaseLevel has already notified, so the listener receives the same
		// level a second time here.
		notifyLevelChanged();
	}
	
	/**
	 * 切换wifi/bluetooth模式
	 * @param v
	 */
	private void toggleRadio(View v) {
		ImageView iv = null;
		TextView tv = null;
		// Handles the wifi tile (tag 0) and the bluetooth tile (tag 6).
		switch ((Integer)v.getTag()) {
		case 0:
			iv = wifiIcon;
			tv = wifiText;
			break;
		case 6:
			iv = bluetoothIcon;
			tv = bluetoothText;
			break;
		}
		// Turning a radio off updates the views and lowers the level at once. Turning it on only
		// stores the state and shows the connecting text, leaving the icon unselected and the
		// level unchanged. refreshWifi or refreshBluetooth later restore the label and the
		// selection from the system.
		if (iv.isSelected()) {
			setToggleState((Integer)v.getTag(), 0);
			decreaseLevel();
			iv.setSelected(false);
			tv.setSelected(false);
		} else {
			setToggleState((Integer)v.getTag(), 1);
			tv.setText(R.string.wifi_connecting);
		}
	}
	
	private void notifyLevelChanged() {
		if (levelListener != null)
			levelListener.onAngleChanged(level);
	}
	
	private void increaseLevel() {
		// Capped at 11: seven on/off features plus four brightness steps.
		if (level < 11) level++;
		notifyLevelChanged();
	}
	
	private void decreaseLevel() {
		if (level > 0) level--;
		notifyLevelChanged();
	}

	private void initClickListeners() {
		// Tags must be set before any click arrives, because toggleTile and toggleRadio read the
		// feature index from the tag. The network tile shows its stored state only when airplane
		// mode is off and a SIM is present; otherwise refreshNetwork draws it as off.
		networkLayout.setTag(1);
		if(FeatureToggler.isAirplaneModeOn(getContext())!=1&&DeviceStateUtil.hasSimCard(getContext())){
			updateToggleView(1);
		}else{
			refreshNetwork();
		}
		networkLayout.setOnClickListener(new NetworkTileClickListener(this));
		gpsLayout.setTag(5);
		updateToggleView(5);
		gpsLayout.setOnClickListener(new GpsTileClickListener(this));
		// The brightness layout gets no tag, since cycleBrightness does not read one.
		brightnessLayout.setOnClickListener(new BrightnessTileClickListener(this));
		syncLayout.setTag(7);
		updateToggleView(7);
		syncLayout.setOnClickListener(new SyncTileClickListener(this));
		bluetoothLayout.setTag(6);
		updateToggleView(6);
		bluetoothLayout.setOnClickListener(new BluetoothTileClickListener(this));
		ringerLayout.setTag(3);
		updateToggleView(3);
		ringerLayout.setOnClickListener(new RingerTileClickListener(this));
		hapticLayout.setTag(4);
		updateToggleView(4);
		hapticLayout.setOnClickListener(new HapticTileClickListener(this));
		wifiLayout.setTag(0);
		updateToggleView(0);
		wifiLayout.setOnClickListener(new WifiTileClickListener(this));
	}
	
	private void updateBrightnessView() {
		if (brightnessLayout != null) {
			// The category indexes brightnessIcons, so it must be 0 to 4. The icon is selected
			// only when getBrightnessMode returns 0.
			brightnessIcon.setImageResource(brightnessIcons[FeatureToggler.getBrightnessLevelCategory(getContext())]);
			brightnessText.setText("亮度");
			brightnessText.setSelected(true);
			if (BrightnessHelper.getBrightnessMode(context) == 0){
				brightnessIcon.setSelected(true);
			}
			else brightnessIcon.setSelected(false);
			
		}
	}
	
	private void refreshBluetooth() {
		int bluetooth = FeatureToggler.isBluetoothEnabled();
		bluetoothIcon.setSelected(bluetooth == 1);
		bluetoothText.setText("蓝牙");
		bluetoothText.setSelected(bluetooth == 1);
	}
	
	private void refreshWifi() {
		int wifi = FeatureToggler.isWifiEnabled(getContext());
		wifiIcon.setSelected(wifi == 1);
		wifiText.setText("wifi");
		wifiText.setSelected(wifi == 1);
	}
	
	private void refreshGps() {
        int gps = FeatureToggler.isGpsEnabled(getContext());
        gpsIcon.setSelected(gps == 1);
        gpsText.setSelected(gps == 1);
	}
	
	/**
	 * Walks indices 0 to 7. Index 2 adds the brightness category (0 to 4) unless getBrightnessMode
	 * returns 1. GPS counts only from the system. Mobile data and bluetooth count when the system
	 * reports them on, and otherwise fall back to their stored state. The remaining indices use
	 * featureStates alone. Example: wifi and ringer stored on, GPS on, brightness mode 0 at
	 * category 3, everything else off gives 2 + 1 + 3 = 6.
	 */
	private int computeLevel() {
		int curLevel = 0;
		for (int i = 0; i < 8; i++) {
			if (2 == i) {
				if (BrightnessHelper.getBrightnessMode(context) != 1) {
					curLevel += FeatureToggler.getBrightnessLevelCategory(getContext());
				}
				continue;
			}
			if (5 == i && FeatureToggler.isGpsEnabled(getContext()) == 1) {
				curLevel++;
			} else if (6 == i && FeatureToggler.isBluetoothEnabled() == 1) {
				curLevel++;
			} else if (1 == i && FeatureToggler.isMobileDataEnabled(context) == 1) {
				curLevel++;
			} else if (5 == i) {
				if(FeatureToggler.isGpsEnabled(getContext())==1)
					curLevel++;
			} else if (FeatureToggler.featureStates[i] == 1) {
				curLevel++;
			}
		}
		return curLevel;
	}
	
	public void onResume() {
		Logger.log(TAG, "onResume");
		refreshGps();
		refreshBluetooth();
		refreshNetwork();
		refreshWifi();
		updateBrightnessView();
		level = computeLevel();
		
		Logger.log(TAG, "quickSwitchLevel:" + level);
		// The roll amount is 9 per step below 11, so level 0 rolls to 99 and level 11 to 0.
		if (controller != null)
			controller.startHeightRoll((11 - level) * 9, true);
	}
	
	/**
	 * rotate 设置
	 * @param view
	 * @param resId
	 * @param fromDegrees
	 * @param toDegrees
	 * @param runnable
	 */
	public void animateRotate(View view, int resId, float fromDegrees,
			float toDegrees, Runnable runnable) {

		// Rotates about the view's centre with depth 310 for 500 ms, accelerating and keeping its
		// end pose. AnimationEndListener receives this view, the animated view and the runnable.
		final float centerX = view.getWidth() / 2.0f;
		final float centerY = view.getHeight() / 2.0f;

		Rotate3dAnimation rotateAnimation = new Rotate3dAnimation(fromDegrees,
				toDegrees, centerX, centerY, 310.0f, true);
		rotateAnimation.setDuration(500L);
		rotateAnimation.setFillAfter(true);
		rotateAnimation.setInterpolator(new AccelerateInterpolator());
		rotateAnimation.setAnimationListener(new AnimationEndListener(this, view, runnable));
		view.startAnimation(rotateAnimation);
	}
	
	/**
	 * Turns the view edge-on, from 0 to 90 degrees.
	 */
	public void animateFlip(View view, Runnable runnable) {
		animateRotate(view, 0,
					0.0f, 90.0f, runnable);
	}
	
	public void setController(RollingViewController controller) {
		this.controller = controller;
	}
	
	public void setActivity(QuickSwitchActivity activity) {
		this.activity = activity;
	}
	
	public void setLevelListener(AngleListener listener) {
		this.levelListener = listener;
	}

	/**
	 * These static helpers give outside code access to private members; each one forwards to the
	 * view passed in.
	 */
	public static QuickSwitchActivity getActivity(RoundFounctionView view) {
		return view.activity;
	}

	public static Handler getHandler(RoundFounctionView view) {
		return view.handler;
	}

	public static void handleToggleClick(RoundFounctionView view, View v) {
		view.toggleTile(v);
	}

	public static void handleRadioClick(RoundFounctionView view, View v) {
		view.toggleRadio(v);
	}

	public static void handleBrightnessClick(RoundFounctionView view, View v) {
		view.cycleBrightness(v);
	}

	public static void setGpsState(RoundFounctionView view, boolean state) {
		view.toggleGps(state);
	}

	public static TextView getWifiText(RoundFounctionView view) {
		return view.wifiText;
	}

	public static TextView getBluetoothText(RoundFounctionView view) {
		return view.bluetoothText;
	}
	
	private void toggleGps(boolean state) {
        TyuPreferenceManager.setGPSDisable(getContext(), false);
        // Calls setGPSDisable with false, then stores the opposite of the system GPS state in slot
        // 5 and applies it. A system value other than 0 or 1 stores nothing.
        int gps = FeatureToggler.isGpsEnabled(context);
        if (gps == 0)setToggleState(5, 1);
        if (gps == 1)setToggleState(5, 0);
	}

    public void refreshNetwork() {
		// With airplane mode off and a SIM present, shows the on icon, selected with blue text
		// when mobile data is on and with white text otherwise. In every other case it shows the
		// off icon with half-transparent white text and leaves the selection unchanged.
		if(FeatureToggler.isAirplaneModeOn(getContext())!=1&&DeviceStateUtil.hasSimCard(getContext())){
	    	int networkEnable = FeatureToggler.isMobileDataEnabled(getContext());
	    	networkIcon.setImageResource(R.drawable.ak_qs_network_on);
	    	networkIcon.setSelected(networkEnable == 1);
			networkText.setText("网络");
			if(networkEnable == 1){
				networkText.setTextColor(Color.parseColor("#00c6ff"));
			}else{
				networkText.setTextColor(Color.parseColor("#ffffff"));
			}
		}else{
			networkIcon.setImageResource(R.drawable.ak_qs_network_off);
			networkText.setTextColor(Color.parseColor("#7fffffff"));
		}
	}
    
	@Override
	public void onAnimationEnd(Animation animation) {
		// When any animation that reports to this view ends, the whole panel plays flip_wracle.
		startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.flip_wracle));
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	    // Every view must be bound before initClickListeners runs, because that method tags the
	    // views and reads them.
	    networkLayout = (LinearLayout)findViewById(R.id.toggle_network_mobile);
		brightnessLayout = (LinearLayout)findViewById(R.id.brightness_adjust);
		gpsLayout = (LinearLayout)findViewById(R.id.toggle_gps);
		syncLayout = (LinearLayout)findViewById(R.id.toggle_join7);
		bluetoothLayout = (LinearLayout)findViewById(R.id.toggle_bluetoothh);
		hapticLayout = (LinearLayout)findViewById(R.id.toggle_join4);
		ringerLayout = (LinearLayout)findViewById(R.id.toggle_join3);
		wifiLayout = (LinearLayout)findViewById(R.id.toggle_wifi);
		networkIcon = (ImageView)findViewById(R.id.img_qs_icon_network);
		wifiIcon = (ImageView)findViewById(R.id.img_qs_icon_wifi);
		syncIcon = (ImageView)findViewById(R.id.img_qs_icon_joint_7);
		bluetoothIcon = (ImageView)findViewById(R.id.img_qs_icon_bluetooth);
		hapticIcon = (ImageView)findViewById(R.id.img_qs_icon_joint_4);
		ringerIcon = (ImageView)findViewById(R.id.img_qs_icon_joint_3);
		gpsIcon = (ImageView)findViewById(R.id.img_qs_icon_gps);
		brightnessIcon = (ImageView)findViewById(R.id.img_qs_icon_thumb_brightness);
		networkText = (TextView)findViewById(R.id.txt_qs_network);
		wifiText = (TextView)findViewById(R.id.txt_qs_wifi);
		syncText = (TextView)findViewById(R.id.txt_qs_join_7);
		bluetoothText = (TextView)findViewById(R.id.txt_qs_bluetooth);
		hapticText = (TextView)findViewById(R.id.txt_qs_join_4);
		ringerText = (TextView)findViewById(R.id.txt_qs_join_3);
		gpsText = (TextView)findViewById(R.id.txt_qs_gps);
		brightnessText = (TextView)findViewById(R.id.txt_qs_brightness);
		initClickListeners();
	}
}
