/*
 * Shows a dialog for picking which app should handle a share intent. onCreate copies the incoming
 * intent and passes it to setupChooser, which uses ShareTargetAdapter to find the matching
 * targets. If there is more than one target, they are listed; if there is exactly one, it is
 * launched at once; if there are none, a message is shown. Tapping a listed target launches it and
 * closes this activity.
 */
package com.belvatro.safe.battery.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import java.util.List;

import unnamed.AlertParams;
import unnamed.ShareTargetAdapter;
import unnamed.BitmapMemoryManager;

public class ShareResolverActivity extends AlertActivity implements
		DialogInterface.OnClickListener {
	private PackageManager packageManager;
	private ShareTargetAdapter adapter;
	
	/**
	 * Works on a copy of the incoming intent with FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS cleared; that
	 * copy becomes the target intent.
	 */
	private Intent buildShareIntent() {
		Intent intent = new Intent(getIntent());
		intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		return intent;
	}

	/**
	 * super.onCreate is called here rather than in onCreate, so onCreate must go through this
	 * method.
	 */
	protected void setupChooser(Bundle savedInstanceState, Intent targetIntent,
			CharSequence title, Intent[] initialIntents, List<ResolveInfo> rList,
			boolean alwaysUseOption) {
		super.onCreate(savedInstanceState);
		
		packageManager = this.getPackageManager();
		// The component is cleared because shareApp addresses the intent to this class; without
		// this step, the intent would resolve only to this activity and not to other apps.
		targetIntent.setComponent(null);
		
		AlertParams params = this.dialogHelper;
		
		params.title = title;
		params.itemListener = this;
		

		adapter = new ShareTargetAdapter(this, this, targetIntent,
				initialIntents, rList);
		final int count = adapter.getCount();
		if (count > 1) {
			params.adapter = adapter;
		} else if (count == 1) {
			Intent res = adapter.makeTargetIntent(0);
			startActivity(res);
			finish();
			return;
		} else {
			params.message = "没有应用程序可执行此操作。";
		}
		
		setupDialog();
		// The list view exists only after setupDialog, and only in the case where there is more
		// than one target.
		if (count > 1) alertController.getListView().setDivider(null);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ResolveInfo info = adapter.getResolveInfo(which);
		Intent res = adapter.makeTargetIntent(which);
		// For the messaging package, the stream extra is removed so that only the text is shared.
		if (info.activityInfo.packageName.equalsIgnoreCase("com.android.mms")) {
			res.removeExtra(Intent.EXTRA_STREAM);
		}
		if (res != null) {
			startActivity(res);
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		BitmapMemoryManager.registerActivity(this);
		Intent intent = buildShareIntent();
		Intent[] initialIntents = null;
		List<ResolveInfo> rList = null;
		boolean alwaysUseOption = true;

		setupChooser(savedInstanceState, intent, "选择要使用的应用", initialIntents,
				rList, alwaysUseOption);
	}
	
	@Override
	protected void onDestroy() {
		BitmapMemoryManager.unregisterActivity(this);
		super.onDestroy();
	}

	public static PackageManager getPackageManagerStatic(ShareResolverActivity activity){
		return activity.packageManager;
	}
}
