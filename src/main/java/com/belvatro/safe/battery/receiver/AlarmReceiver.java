/*
 * Relays an alarm that arrives with the action "repeating" as an app-wide broadcast; intents with
 * any other action are ignored.
 */
package com.belvatro.safe.battery.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The service's battery receiver handles the repeating work.
		if ("repeating".equals(intent.getAction())) {
			context.sendBroadcast(new Intent("com.belvatro.safe.repeating"));
		}
	}
}
