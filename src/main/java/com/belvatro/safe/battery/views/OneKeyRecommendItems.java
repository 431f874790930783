/*
 * Shows two recommendation buttons, one for the package com.belvatro.safe and one for
 * com.belvatro.safe.optimizer. Each button launches its package when it is installed and otherwise
 * starts a download. refresh asks the PackageManager about both packages, stores the answers in
 * two boolean fields, then sets each button's label from them. onFinishInflate binds the buttons,
 * registers this view as their click listener and runs refresh once. The click handlers read the
 * stored flags, so they act on install state as of the last refresh, not as of the click.
 */
package com.belvatro.safe.battery.views;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.ui.MainActivity;

import unnamed.DeviceStateUtil;

/**
 * 展示推荐应用列表
 */
public class OneKeyRecommendItems extends LinearLayout implements View.OnClickListener {

	public OneKeyRecommendItems(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OneKeyRecommendItems(Context context) {
		super(context);
	}

	private Button mainButton;

	private Button optimizerButton;
	private boolean optimizerInstalled;
	private boolean mainInstalled;

	/**
	 * The launch intent's action is replaced with ACTION_VIEW and a boolean extra is added.
	 * FLAG_ACTIVITY_NEW_TASK is set because the view's context may not be an Activity. Any
	 * exception, including the one thrown when the package has no launch intent, ends in a short
	 * failure toast.
	 */
	private void launchApp(String pkgName) {
		try {
			PackageManager pkgManager = getContext().getPackageManager();
			Intent intent = pkgManager.getLaunchIntentForPackage(pkgName);
			intent.setAction(Intent.ACTION_VIEW);
			intent.putExtra("from_anguan", true);

			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(getContext(), R.string.ak_launch_app_failed,
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Network is checked before the SD card, and only the first missing one is toasted. The
	 * download starts only when both checks pass, with MainActivity.cachedVersion for the main
	 * package and MainActivity.cachedChannel otherwise.
	 */
	private void openSetupPage(boolean isMain) {
		if (!DeviceStateUtil.isNetworkAvailable(getContext())) {
			// 无网络
			Toast.makeText(getContext(), R.string.ak_no_network,
					Toast.LENGTH_SHORT).show();

		} else if (!DeviceStateUtil.isSdCardAvailable()) {
			// 无sd卡
			Toast.makeText(getContext(), R.string.ak_no_sd, Toast.LENGTH_SHORT)
					.show();
		} else {
			if (isMain) {
				DeviceStateUtil.downloadApp(getContext(), MainActivity.cachedVersion);
			} else {
				DeviceStateUtil.downloadApp(getContext(),
						MainActivity.cachedChannel);
			}

		}
	}

	private void refreshInstallState() {
		checkOptimizerInstalled();
		checkMainInstalled();
	}

	private void refreshButtonTexts() {
		updateOptimizerButtonText();
		updateMainButtonText();
	}

	private void updateMainButtonText() {
		if (mainInstalled) {
			mainButton.setText(R.string.ak_open_immediately);
		} else {
			mainButton.setText(R.string.ak_go_to_install);
		}
	}

	private void updateOptimizerButtonText() {
		if (optimizerInstalled) {
			optimizerButton.setText(R.string.ak_open_immediately);
		} else {
			optimizerButton.setText(R.string.ak_go_to_install);
		}
	}

	/**
	 * An installed package yields a PackageInfo. NameNotFoundException leaves info null, which
	 * maps to false; checkMainInstalled follows the same pattern.
	 */
	private void checkOptimizerInstalled() {
		PackageInfo info = null;
		try {
			info = getContext().getPackageManager().getPackageInfo(
					"com.belvatro.safe.optimizer", 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (null == info) {
			optimizerInstalled = false;
		} else {
			optimizerInstalled = true;
		}
	}

	private void checkMainInstalled() {
		PackageInfo info = null;
		try {
			info = getContext().getPackageManager().getPackageInfo(
					"com.belvatro.safe", 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (null == info) {
			mainInstalled = false;
		} else {
			mainInstalled = true;
		}
	}

	private void onMainClicked() {
		if (mainInstalled) {
			launchApp("com.belvatro.safe");
		} else {
			openSetupPage(true);
		}
	}

	private void onOptimizerClicked() {
		if (optimizerInstalled) {
			launchApp("com.belvatro.safe.optimizer");
		} else {
			openSetupPage(false);
		}
	}

	public void refresh() {
		refreshInstallState();
		refreshButtonTexts();
	}

	@Override
	public void onClick(View v) {
		// Views with any other id fall through and do nothing.
		switch (v.getId()) {
		case R.id.ak_oke_main_action:
			onMainClicked();
			break;

		case R.id.ak_oke_main_optimizer_button:
			onOptimizerClicked();
			break;
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mainButton = (Button) findViewById(R.id.ak_oke_main_action);
		optimizerButton = (Button) findViewById(R.id.ak_oke_main_optimizer_button);
		mainButton.setOnClickListener(this);
		optimizerButton.setOnClickListener(this);
		// Must run after both buttons are bound, because refresh writes their labels.
		refresh();
	}

}
