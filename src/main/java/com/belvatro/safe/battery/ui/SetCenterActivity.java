/*
 * Runs a settings screen for a battery service. The screen is a list of setting rows, each tagged
 * with an integer that onClick dispatches on, plus a top-right popup menu whose entries are
 * handled by separate listener classes. It keeps a Messenger link to BatteryInfoService so that
 * setting changes can be pushed to the service. The public static methods give those outside
 * classes access to private fields and methods. Turning the service off saves the current switch
 * states, stops both services and finishes the activity with RESULT_OK.
 */
package com.belvatro.safe.battery.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.BatteryInfoService;
import com.belvatro.safe.battery.services.ScreenSaversService;

import unnamed.AlertDialogBuilder;
import unnamed.SavingProgressDialog;
import unnamed.ActivityFinishTouchListener;
import unnamed.NotificationShowListener;
import unnamed.NotificationSoundListener;
import unnamed.LowPowerProtectListener;
import unnamed.AutoStartListener;
import unnamed.ScreenSaverListener;
import unnamed.UserHabitListener;
import unnamed.NoTroubleSoundListener;
import unnamed.DialogNoOpListener;
import unnamed.ResetDialogListener;
import unnamed.MessengerConnection;
import unnamed.ViewDelegateClickListener;
import unnamed.CommentSaveListener;
import unnamed.CommentSubmitListener;
import unnamed.DialogDismissListener;
import unnamed.BatteryServiceClickListener;
import unnamed.CheckUpdateClickListener;
import unnamed.FeedbackClickListener;
import unnamed.ShareClickListener;
import unnamed.HelpClickListener;
import unnamed.AboutClickListener;
import unnamed.SetCenterHandler;
import unnamed.DeviceStateUtil;
import unnamed.Logger;
import unnamed.ChannelConfig;
import unnamed.AppUtils;
import unnamed.BitmapMemoryManager;
import unnamed.UpdateInfo;
import unnamed.UpdateManager;

public class SetCenterActivity extends SetActivity {
	
	private static final String TAG = SetCenterActivity.class.getSimpleName();
	
	/**
	 * Static, so it is shared by every instance; notifyService sends through it only when it is
	 * non-null.
	 */
	public static Messenger messenger = null;
	
	private View notificationBarItem;
	
	private View soundItem;
	private View soundPickItem;

	private View modeItem;
	
	private View tipsItem;
	
	private View lowPowerItem;
	
	private View autoStartItem;
	
	private View userHabitItem;
	
	private View screenSaverItem;
	
	private View statisticsItem;
	
	private View doNotDisturbItem;
	
	private ImageView logoImage;
	
	private ImageView arrowImage;
	
	private Button feedbackButton;
	
	private RelativeLayout overlayLayout;

    /**
     * Created in initUpdateChecker and used without a null check by checkUpdate and submitComment.
     */
    UpdateManager updateChecker = null ;
    
    /**
     * Bound to this activity and handed to updateChecker in initUpdateChecker.
     */
    Handler handler = new SetCenterHandler(this);
	
    private SavingProgressDialog progressDialog;
    
    private PopupWindow popupWindow;
    
    /**
     * Stays null until a ringtone is picked in this session; while set, pickRingtone uses it in
     * preference to the stored preference.
     */
    private String ringtoneUri = null ;
	
	/**
	 * Request code that onActivityResult matches to route the picker's answer to setRingtone.
	 */
	private final int RINGTONE_REQUEST = 1;
	
	/**
	 * Set by toggleBatteryService before teardown so that notifyService returns early instead of
	 * starting and rebinding the service.
	 */
	private boolean exiting;
	
	private Dialog dialog;
	
	/**
	 * A null or "default" pick is replaced by the system default ringtone URI; the chosen URI's
	 * title becomes the sound-pick row's description, and the URI string is persisted as the
	 * notification sound.
	 */
	private void setRingtone( Uri pickUri) {
		if (pickUri != null && !RingtoneManager.isDefault(pickUri)) {
			ringtoneUri = pickUri.toString();
		} else {
			ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString();
		}
		
		if (ringtoneUri != null) {
			Ringtone r = RingtoneManager.getRingtone(this, Uri.parse(ringtoneUri));
			String title = r.getTitle(this);
			Logger.d("tag_1", title);
			setItemDesc(soundPickItem, title);
			TyuPreferenceManager.setNotificationSoundUri(this, ringtoneUri);
		}
	}
	
	/**
	 * Ids of 0 or less leave the description unchanged.
	 */
	private void setItemDesc(View item, int stringid) {
		if (stringid > 0) {
			TextView desc = (TextView)(item.findViewById(R.id.freeze_sys_item_desc));
			desc.setText(stringid);
		}
	}
	
	/**
	 * A null string leaves the description unchanged.
	 */
	private void setItemDesc(View item, String s) {
		if (s != null) {
			TextView desc = (TextView)(item.findViewById(R.id.freeze_sys_item_desc));
			desc.setText(s);
		}
	}

	/**
	 * Row ids map to listeners as written: work mode to update check, battery state to feedback,
	 * battery stats to share, operation guide to help, provide feedback to about.
	 */
	private void bindItemClicks(ViewGroup popup) {
		LinearLayout mode = (LinearLayout)(popup.findViewById(R.id.popup_work_mode));
		
		// When the channel config value starts with the operator prefix, the row is only hidden;
		// its listener is still attached on the next line.
		if(ChannelConfig.startsWithOperatorPrefix(ChannelConfig.getConfigValue(this))){
			mode.setVisibility(View.GONE);
		}
		
		mode.setOnClickListener(new CheckUpdateClickListener(this));
		
		((LinearLayout)(popup.findViewById(R.id.popup_battery_state)))
			.setOnClickListener(new FeedbackClickListener(this));
		
		((LinearLayout)(popup.findViewById(R.id.popup_battery_stats)))
		.setOnClickListener(new ShareClickListener(this));
		
		((LinearLayout)(popup.findViewById(R.id.popup_operation_guide)))
		.setOnClickListener(new HelpClickListener(this));
		
		((LinearLayout)(popup.findViewById(R.id.popup_provide_feedback)))
		.setOnClickListener(new AboutClickListener(this));
		
	}

	/**
	 * This and the other public static methods are bridges that let outside listener and handler
	 * classes call private members of a given instance.
	 */
	public static void showPopupStatic(SetCenterActivity activity, View anchor) {
		activity.showPopup(anchor);
	}
	
	public static void setItemDescStatic(SetCenterActivity activity, View item, int stringid) {
		activity.setItemDesc(item, stringid);
	}
	
	/**
	 * Inflates a fresh popup layout on each call, wires its rows, and shows it offset from the
	 * screen's top-right corner; the window is kept in popupWindow so dismissPopup can close it.
	 */
	private void showPopup(View anchor) {
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		//获取弹出菜单布局的视图
		ViewGroup layout = (ViewGroup)inflater.inflate(R.layout.popup, null, true);

		bindItemClicks(layout);
		
		// Example: a screen 480 pixels wide fails the >550 and >485 tests and matches >330, so
		// yoff is 110 and xoff is 5; a width of 250 or less gives 53 and 2.
		int xoff = 0;
		int yoff = 0;
		DisplayMetrics metrics = new  DisplayMetrics();  
		getWindowManager().getDefaultDisplay().getMetrics(metrics);  
		
		layout.getWidth();

		//按屏幕宽度确定弹出窗口距右上角的偏移
		if(metrics.widthPixels >550){
			yoff = 140;
			xoff = 5;
		}else if(metrics.widthPixels >485){
			yoff = 110;
			xoff = 5;
		}else if(metrics.widthPixels >330){
			yoff = 110;
			xoff = 5;
		}else if(metrics.widthPixels > 250){
			yoff = 70;
			xoff = 3;
		}else{
			yoff = 53;
			xoff = 2;
		}

		// The last argument makes the window focusable, so it takes key and touch input while it
		// is shown.
		popupWindow = new PopupWindow(layout,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

		// On older Android versions a PopupWindow needs a background before it will close on
		// outside touches; an empty BitmapDrawable supplies one without drawing anything.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.AnimationTopRight);
		// With RIGHT|TOP gravity, xoff is measured leftward from the right edge and yoff downward
		// from the top.
		popupWindow.showAtLocation(anchor, Gravity.RIGHT | Gravity.TOP, xoff, yoff);
		popupWindow.update();
	}
	
	public static void checkUpdateStatic(SetCenterActivity activity) {
		activity.checkUpdate();
	}
	
	public static void dismissPopupStatic(SetCenterActivity activity) {
		activity.dismissPopup();
	}
	
	/**
	 * Getter and setter let outside classes hold and replace the progress dialog; the setter
	 * returns its argument for use inline.
	 */
	public static SavingProgressDialog getProgressDialog(SetCenterActivity activity) {
		return activity.progressDialog;
	}

	public static View getNotificationBarItem(SetCenterActivity activity) {
		return activity.notificationBarItem;
	}
	
	public static ImageView getLogoImage(SetCenterActivity activity) {
		return activity.logoImage;
	}
	
	/**
	 * Uses views found at the end of initViews, so it must run after initViews.
	 */
	private void bindListeners(){
		overlayLayout.setOnTouchListener(new ActivityFinishTouchListener(this)); 
		
		arrowImage.setOnClickListener(new ViewDelegateClickListener(this));
		
		feedbackButton.setOnClickListener(new BatteryServiceClickListener(this));
	}

	public static View getSoundItem(SetCenterActivity activity) {
		return activity.soundItem;
	}
	
	public static View getSoundPickItem(SetCenterActivity activity) {
		return activity.soundPickItem;
	}
	
	/**
	 * bindBatteryService binds only while this is false, and unbindBatteryService unbinds only
	 * while it is true; it is public so code outside this class can update it.
	 */
	public boolean bound = false ;
	
	/**
	 * Passed to both bindService and unbindService, so the same instance must be used for the
	 * whole binding.
	 */
	public ServiceConnection connection = new MessengerConnection(this);

	public static SavingProgressDialog setProgressDialog(
			SetCenterActivity activity, SavingProgressDialog dialog) {
		activity.progressDialog = dialog;
		return dialog;
	}
	
	/**
	 * Null-safe, and it can be called before showPopup has ever run.
	 */
	private void dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 * checkUpdate and submitComment use updateChecker without a null check, so this must run
	 * first. It also resets bound, so in onCreate it must come before bindBatteryService.
	 */
	private void initUpdateChecker() {
		updateChecker = new UpdateManager(this) ;
		updateChecker.setHandler(handler);
		bound = false;
	}

	/**
	 * Every row is found by its own container id and then by the shared item_layout id inside it,
	 * so the row views all have the same inner structure. Each row is given this activity as its
	 * click listener and an Integer tag for onClick.
	 */
	private void initViews() {
		modeItem = findViewById(R.id.mode_container).findViewById(R.id.item_layout);
		modeItem.setBackgroundResource(R.drawable.item_background_up_selector);
		modeItem.setOnClickListener(this);
		
		lowPowerItem = findViewById(R.id.low_power_container).findViewById(R.id.item_layout);
		lowPowerItem.setOnClickListener(this);
		
		screenSaverItem = findViewById(R.id.screen_saver_container).findViewById(R.id.item_layout);
		screenSaverItem.setOnClickListener(this);
		
		doNotDisturbItem = findViewById(R.id.night_not_disturb_container).findViewById(R.id.item_layout);
		doNotDisturbItem.setOnClickListener(this);
		
		statisticsItem = findViewById(R.id.statistics_container).findViewById(R.id.item_layout);
		statisticsItem.setOnClickListener(this);
		
		tipsItem = findViewById(R.id.tips_container).findViewById(R.id.item_layout);
		tipsItem.setBackgroundResource(R.drawable.item_background_middle_selector);
		tipsItem.setOnClickListener(this);
		
		autoStartItem = findViewById(R.id.auto_start_container).findViewById(R.id.item_layout);
		autoStartItem.setBackgroundResource(R.drawable.item_background_up_selector);
		autoStartItem.setOnClickListener(this);
		
		notificationBarItem = findViewById(R.id.notification_bar_container).findViewById(R.id.item_layout);
		notificationBarItem.setOnClickListener(this);
		
		soundItem = findViewById(R.id.sound_container).findViewById(R.id.item_layout);
		soundItem.setOnClickListener(this);
		
		soundPickItem = findViewById(R.id.sound_pick_container).findViewById(R.id.item_layout);
		soundPickItem.setOnClickListener(this);
		
		userHabitItem = findViewById(R.id.user_habit_container).findViewById(R.id.item_layout);
		userHabitItem.setBackgroundResource(R.drawable.item_background_middle_selector);
		userHabitItem.setOnClickListener(this);
		
		// 点击时按tag区分各设置项
		notificationBarItem.setTag(Integer.valueOf(2));
		soundItem.setTag(Integer.valueOf(3));
		soundPickItem.setTag(Integer.valueOf(4));
		modeItem.setTag(Integer.valueOf(5));
		tipsItem.setTag(Integer.valueOf(6));
		lowPowerItem.setTag(Integer.valueOf(7));
		autoStartItem.setTag(Integer.valueOf(8));
		userHabitItem.setTag(Integer.valueOf(9));
		screenSaverItem.setTag(Integer.valueOf(10));
		statisticsItem.setTag(Integer.valueOf(11));
		doNotDisturbItem.setTag(Integer.valueOf(12));
		
		// Only the six rows that depend on the running service are greyed out when it is off; the
		// mode, tips, statistics, user habit and do-not-disturb rows stay enabled.
		boolean opening = TyuPreferenceManager.isOpenBatteryService(this);
		setItemEnabled(notificationBarItem, opening);
		setItemEnabled(soundItem, opening);
		setItemEnabled(soundPickItem, opening);
		setItemEnabled(lowPowerItem, opening);
		setItemEnabled(autoStartItem, opening);
		setItemEnabled(screenSaverItem, opening);
		
		boolean showNotification = TyuPreferenceManager.isNotificationShow(this);
		// Each check row gets a label, a state description, its stored checked state and a
		// listener that reacts to toggles.
		bindCheckItem(notificationBarItem, "通知栏显示电量", showNotification ? "开启" : "关闭", showNotification, new NotificationShowListener(this));
		
		boolean playSound = TyuPreferenceManager.isNotificationSound(this);
		String play = getString(R.string.str_opened);
		bindCheckItem(soundItem, "提示音", (playSound ? play : "关闭"), playSound, new NotificationSoundListener(this));
		
		// If a stored sound URI is present, its title replaces the default label shown on the
		// sound-pick row.
		String uri = TyuPreferenceManager.getNotificationSound(this);
		String ringTitle = "默认铃声";
		// Any failure while resolving the stored URI is swallowed and leaves the default label in
		// place.
		try {
			if (uri != null && uri.length() > 0) {
				ringTitle = RingtoneManager.getRingtone(this, Uri.parse(uri)).getTitle(this);
			}
		} catch (Exception e) {
			
		}
		setItemText(soundPickItem, "提示音选择", ringTitle);
		setItemText(modeItem, "模式设置", TyuPreferenceManager.getCurrentModeName(this));
		setItemText(statisticsItem, "耗电统计", null);
		setItemText(tipsItem, "电池保养秘籍", null);
		
		boolean lowPower = TyuPreferenceManager.isLowPowerProtect(this);
		bindCheckItem(lowPowerItem, "低电量自动节电",
				"当电量低于20%启用省电模式\n充电大于20%自动切换为用户模式",
				lowPower, new LowPowerProtectListener(this));
		
		boolean autoStart = TyuPreferenceManager.isAutoStart(this);
		bindCheckItem(autoStartItem, "开机自启动",
				null, autoStart, new AutoStartListener(this));
		
		boolean screenSaverOpen = TyuPreferenceManager.isAutoShowScreenSavers(this);
		bindCheckItem(screenSaverItem, "充电时自动进入屏保",
				null, screenSaverOpen, new ScreenSaverListener(this));
		
		boolean userHabitOpen = TyuPreferenceManager.isUserHabitOpen(this);
		bindCheckItem(userHabitItem, "参与用户体验计划",
				"帮助优化节电助手", userHabitOpen, new UserHabitListener(this));
		
		boolean nightNotDisturb = TyuPreferenceManager.isNotificationSoundNoTrouble(this);
		bindCheckItem(doNotDisturbItem, "夜间免打扰",
				getString(R.string.str_23_to_8),  nightNotDisturb, new NoTroubleSoundListener(this));
		
		// The tips and user habit rows have their dividers hidden.
		setDividerVisible(tipsItem, false);
		setDividerVisible(userHabitItem, false);
		
		// These four views are used by bindListeners and must be looked up before it runs.
		logoImage = (ImageView) findViewById(R.id.logo_view);
		arrowImage = (ImageView) findViewById(R.id.arrow_button);
		
		feedbackButton = (Button) findViewById(R.id.feedback_button);
		overlayLayout = (RelativeLayout) findViewById(R.id.overlay);
	}

	public static void toggleBatteryServiceStatic(SetCenterActivity activity) {
		activity.toggleBatteryService();
	}
	
	/**
	 * Turns the battery service on or off and then closes the screen. exiting is set first so that
	 * notifyService does not restart the service during teardown. The previous switch states are
	 * saved before the preference flips. The checkboxes are then forced to match the new state.
	 */
	private void toggleBatteryService() {
		exiting = true;
		saveSettingsState();
		boolean opening = !TyuPreferenceManager.isOpenBatteryService(this);
		TyuPreferenceManager.setOpenBatteryService(this, opening);
		// When turning on, the service is started before bindBatteryService, because
		// bindBatteryService binds only to a service that is already running.
		if (opening) {
			Intent intent = new Intent();
			intent.setClass(this, BatteryInfoService.class);
			startService(intent);
			bindBatteryService(this);
		} else {
			// Unbinding happens before stopService, and the screen-saver service is stopped along
			// with the battery service.
			unbindBatteryService(this);
			Intent intent = new Intent();
			intent.setClass(this, BatteryInfoService.class);
			stopService(intent);
			Intent ssintent = new Intent();
			ssintent.setClass(this, ScreenSaversService.class);
			stopService(ssintent);
		}
		
		setItemEnabled(notificationBarItem, opening);
		setItemEnabled(soundItem, opening);
		setItemEnabled(soundPickItem, opening);
		setItemEnabled(lowPowerItem, opening);
		setItemEnabled(autoStartItem, opening);
		// Turning the service off also clears the low-power-protect preference, not just its
		// checkbox.
		if (!opening) {
			TyuPreferenceManager.setLowPowerProtect(this, false);
		}
		setItemEnabled(screenSaverItem, opening);
		
		CheckBox notificationBar = (CheckBox)(notificationBarItem.findViewById(R.id.check));
		CheckBox sound = (CheckBox)(soundItem.findViewById(R.id.check));
		CheckBox lowPower = (CheckBox)(lowPowerItem.findViewById(R.id.check));
		CheckBox autoStart = (CheckBox)(autoStartItem.findViewById(R.id.check));
		CheckBox screenSavers = (CheckBox)(screenSaverItem.findViewById(R.id.check));
		
		notificationBar.setChecked(opening);
		sound.setChecked(opening);
		lowPower.setChecked(opening);
		autoStart.setChecked(opening);
		screenSavers.setChecked(opening);
		
		// Reports RESULT_OK to the caller and closes, so any change on this screen after a toggle
		// needs the screen to be reopened.
		setResult(RESULT_OK, new Intent());
		finish();
	}
	
	/**
	 * Six booleans are comma-joined in this fixed order: show, sound, low power, auto mode change
	 * notice, auto start, screen saver. For example: "true,false,true,true,false,true". The order
	 * is the stored format.
	 */
	private void saveSettingsState() {
		StringBuilder builder = new StringBuilder();
		builder.append(TyuPreferenceManager.isNotificationShow(this)).append(",");
		builder.append(TyuPreferenceManager.isNotificationSound(this)).append(",");
		builder.append(TyuPreferenceManager.isLowPowerProtect(this)).append(",");
		builder.append(TyuPreferenceManager.isAutoChangeModelNotifi(this)).append(",");
		builder.append(TyuPreferenceManager.isAutoStart(this)).append(",");
		builder.append(TyuPreferenceManager.isAutoShowScreenSavers(this));
		TyuPreferenceManager.setBeforeExitServiceStatus(this, builder.toString());
	}
	
	private void openSavingMode() {
		Intent intent = new Intent(this, SavingModeSetActivity.class);
		startActivity(intent);
	}
	
	private void openEnergyStatistics() {
		Intent intent = new Intent(this, EnergyConsumptionStatisticsActivity.class);
		startActivity(intent);
	}
	
	private void openMaintenanceTips() {
		Intent intent = new Intent(this, MaintenanceTipsActivity.class);
		startActivity(intent);
	}
	
	/**
	 * The picker lists notification sounds, offers a default entry and hides silent. The
	 * preselected URI is chosen in this order: this session's pick, then the stored sound if it is
	 * non-empty, then the default ringtone URI.
	 */
	private void pickRingtone() {
		Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneUri != null ? 
				Uri.parse(ringtoneUri) : (!TextUtils.isEmpty(TyuPreferenceManager.getNotificationSound(this)) ?
						Uri.parse(TyuPreferenceManager.getNotificationSound(this)) 
						: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)));
		startActivityForResult(intent, RINGTONE_REQUEST);
	}

	/**
	 * A manual check is reported to UpdateManager with this package's name, version name and
	 * version code; if the package info lookup fails, the error is only printed and no check runs.
	 */
	private void checkUpdate() {
		try {
			boolean manual = true;
			UpdateInfo appinfo = new UpdateInfo();
			PackageInfo pkgInfo = getPackageManager().getPackageInfo(getPackageName(), 0) ;
			appinfo.packageName = getPackageName() ;
			appinfo.versionName = pkgInfo.versionName ;
			appinfo.versionCode = pkgInfo.versionCode ;
			updateChecker.checkUpdate(appinfo,manual) ;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The share intent is addressed explicitly to ShareResolverActivity, which clears the
	 * component and offers the apps that can handle it. The installed APK path is attached as a
	 * file URI in EXTRA_STREAM, and the text is the app name string followed by a fixed web
	 * address.
	 */
	public void shareApp(){
		String fileName = "";
		try {
			ApplicationInfo appinfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
			
			fileName = "file:///" + appinfo.sourceDir;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra(Intent.EXTRA_SUBJECT, SetCenterActivity.this.getString(R.string.str_share_result));
		intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.str_myname)+"http://m.vendor.example/wap/?m=Soft&a=info&id=260&u=153");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(fileName));
		intent.setClass(this, ShareResolverActivity.class);
		intent.setType("text/plain");
		startActivity(intent);
	}
	
	/**
	 * If the service is not bound, it is started and a bind is requested, unless the screen is
	 * exiting, in which case the method returns without sending anything. The message is sent only
	 * when messenger is non-null; otherwise it is dropped without any error.
	 */
	public void notifyService(int msg) {
		if (!bound){
			Logger.d(TAG, "sendChange");
			if (exiting) {
				return;
			}
			Intent intent = new Intent();
			intent.setClass(this, BatteryInfoService.class);
			startService(intent);
			bindBatteryService(this);
		}
		// The message carries msg as its what code, with both arguments 0 and no target handler.
		Message message = Message.obtain(null, msg, 0, 0);
		try {
			if (messenger != null) {	
				messenger.send(message);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Binds only when not already bound and only when AppUtils reports the service as running, so
	 * this method never starts the service itself; callers that need it running start it first.
	 */
	public void bindBatteryService(Context context) {
		if (!bound && AppUtils.isServiceRunning(context, BatteryInfoService.class.getName())) {
			context.bindService(new Intent(context, BatteryInfoService.class), connection, Context.BIND_AUTO_CREATE);
		}
	}
	
	/**
	 * UpdateManager.sendComment takes the comment first and the title second, the reverse of this
	 * method's parameters.
	 */
	public void submitComment(String title,String comment) {
		updateChecker.sendComment(comment, title);
	}
	
	/**
	 * Fields are prefilled from the saved comment draft. Send goes to CommentSubmitListener and
	 * cancel goes to CommentSaveListener, and both receive the two fields so they can read what
	 * was typed.
	 */
	public void showFeedbackDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.comments, null) ;
		final TextView titleEdit = (TextView) view.findViewById(R.id.comment_title) ;
	    final TextView commentEdit = (TextView) view.findViewById(R.id.comment_content) ;
	    titleEdit.setText(TyuPreferenceManager.getCommentTitle(this)) ;
	    commentEdit.setText(TyuPreferenceManager.getCommentText(this)) ;
	    new AlertDialogBuilder(this)  
	         .setTitle("意见反馈")  
	         .setView(view)
	         .setPositiveButton("发送", new CommentSubmitListener(this, titleEdit, commentEdit))  
	         .setNegativeButton(R.string.cancel_button, new CommentSaveListener(this, titleEdit, commentEdit))  
	         .create().show(); 
	}
	
	/**
	 * Any exception from unbindService is swallowed; because bound is cleared only after a
	 * successful unbind, it stays true if the unbind throws.
	 */
	public void unbindBatteryService(Context context) {
		try {
			if (bound) {			
				context.unbindService(connection);
				bound = false;
			}
		} catch (Exception e) {
		
		}
	}
	
	/**
	 * Opens a fixed help page through DeviceStateUtil.
	 */
	public void openHelp(){
		DeviceStateUtil.openUrl(this, "http://m.vendor.example/wap/?a=help&type=energy"); 
	}
	
	/**
	 * The version text is the prefix string plus the version name stored in preferences, not the
	 * value read from PackageManager.
	 */
	public void showAboutDialog() {
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.about_page, null);
		TextView version = (TextView) layout.findViewById(R.id.version);
		version.setText(getText(R.string.str_version_prefix).toString()+TyuPreferenceManager.getVersionName(this));
		new AlertDialogBuilder(this)  
	         .setTitle(R.string.about_button)  
	         .setView(layout)
	         .setPositiveButton(android.R.string.ok, new DialogDismissListener(this))  
	         .create().show(); 
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only id 600, the reset-data confirmation, is built here; every other id is handled by
		// the parent class.
		switch (id) {
		case 600:	//重置数据
			dialog = new AlertDialogBuilder(this)  
		         .setTitle(R.string.reset_confirm_title)
		         .setMessage(R.string.reset_confirm_message) 
		         .setTheme(3)
		         .setPositiveButton(R.string.ok_button, new ResetDialogListener(this))  
		         .setNegativeButton(R.string.cancel_button, new DialogNoOpListener(this))  
		         .create();
			
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful results for the ringtone request are handled. data is dereferenced
		// directly, and a missing picked-URI extra becomes null, which setRingtone maps to the
		// default ringtone.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case RINGTONE_REQUEST:
				setRingtone((Uri)data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI));
				break;
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Handle view clicks
		int id = -1;
		try {
			id = (Integer) view.getTag();
		} catch (Exception e) {
		}
		switch (id) {
		case 2:
			toggleCheckBox(notificationBarItem);
			break;
			
		case 3:
			toggleCheckBox(soundItem);
			break;
			
		case 4:
			pickRingtone();
			break;
			
		case 5:
			openSavingMode();
			break;
			
		case 6:
			openMaintenanceTips();
			break;
			
		case 7:
			toggleCheckBox(lowPowerItem);
			break;
			
		case 8:
			toggleCheckBox(autoStartItem);
			break;
			
		case 9:
			toggleCheckBox(userHabitItem);
			break;
		case 10:
			toggleCheckBox(screenSaverItem);
			break;
		case 11:
			openEnergyStatistics();
			break;
		case 12:
			toggleCheckBox(doNotDisturbItem);
			break;
			
		}
	}
	
	/**
	 * The order matters: initUpdateChecker resets bound before bindBatteryService uses it, and
	 * initViews must find the views before bindListeners wires them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration here is paired with unregisterActivity in onDestroy.
		BitmapMemoryManager.registerActivity(this);
		setContentView(R.layout.dropdown_main);
		
		initUpdateChecker();
		
		bindBatteryService(this);
		
		initViews();
		
		bindListeners();
	}
	
	@Override
	protected void onDestroy() {
		BitmapMemoryManager.unregisterActivity(this);
		super.onDestroy();
		
		// Unbinding runs after super.onDestroy; any showing dialog is dismissed last.
		unbindBatteryService(this);
		
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the mode name on every return to the foreground, for example after the
		// saving-mode screen opened by openSavingMode closes.
		setItemText(modeItem, "模式设置", TyuPreferenceManager.getCurrentModeName(this));
	}
	
}
