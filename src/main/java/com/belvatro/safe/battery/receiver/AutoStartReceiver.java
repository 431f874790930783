/*
 * Handles two broadcasts. After boot it starts the battery info service, but only when both the
 * auto-start and the battery-service preferences are on. For a model-change request it looks up
 * the named model's content, applies it and answers with a result broadcast. The plan-change flag
 * stays true for the whole lookup-and-apply step and is cleared once the reply has been sent.
 */
package com.belvatro.safe.battery.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.services.BatteryInfoService;

import unnamed.BatteryDbHelper;
import unnamed.FeatureToggler;

public class AutoStartReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			if (TyuPreferenceManager.isAutoStart(context)) {
				if (TyuPreferenceManager.isOpenBatteryService(context)) {
					Intent service = new Intent();
					service.setClass(context,
							BatteryInfoService.class);
					context.startService(service);
				}
			}
		} else if (intent
				.getAction()
				.equals("com.belvatro.safe.battery.CHANGE_MODEL")) {
			TyuPreferenceManager.setPlanChange(context, true);
			String modelName = intent.getStringExtra("model_name");
			BatteryDbHelper dbHelper = new BatteryDbHelper(context);
			String modelContent = dbHelper.queryModelContent(modelName);
			dbHelper.close();
			Intent resultIntent = new Intent(
					"com.belvatro.safe.BATTERY_MODEL_CHANGE");
			resultIntent.putExtra("model_name", modelName);
			// A null content means no row matched the name. The current mode name is then left as
			// it was, and the reply carries change_statue false with a reason text.
			if (modelContent != null) {
				FeatureToggler.applyProfile(context, modelContent);
				TyuPreferenceManager.setCurrentModeName(context, modelName);
				resultIntent.putExtra("change_statue", true);
				resultIntent.putExtra("reason", "");
			} else {
				resultIntent.putExtra("change_statue", false);
				resultIntent.putExtra("reason", "此模式不存在");
			}
			context.sendBroadcast(resultIntent);
			TyuPreferenceManager.setPlanChange(context, false);
		}
	}
}
