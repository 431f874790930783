/*
 * Builds and cancels the app's status-bar notification. showNotification fills a custom layout
 * with a title and text, adds sound and vibration only under the conditions below, and opens
 * MainActivity on tap. Each post uses id 102, so a new one replaces the last and
 * cancelNotification with 102 removes it.
 */
package unnamed;

import com.belvatro.safe.battery.R;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.belvatro.safe.battery.rendent.TyuPreferenceManager;
import com.belvatro.safe.battery.ui.MainActivity;

public class NotificationHelper {

	/**
	 * The returned text is always R.string.tips_charge_ok, whatever paramBoolean is.
	 */
	public static String getProfitTimeText(Context context,
			boolean paramBoolean) {
		long fullTime = TyuPreferenceManager.getFullTime(context);
		long remaining = TyuPreferenceManager.getChargeTime(context)
				- (System.currentTimeMillis() - fullTime);
		return context.getString(R.string.tips_charge_ok);
	}

	public static void cancelNotification(Context context, int id) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(id);
	}

	public static void showNotification(Context context,
			String title, String text, boolean withSound,
			int view) {
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = new Notification();

		n.contentView = new RemoteViews(context.getPackageName(),
				R.layout.download_notification);
		n.contentView.setImageViewResource(R.id.icon, R.drawable.app_ico);
		n.contentView.setTextViewText(R.id.text, title);
		n.contentView.setTextViewText(R.id.text1, text);
		// The ticker is a fixed prefix followed by the body text.
		String ticker = "小助手提醒您," + text;
		long now = System.currentTimeMillis();
		n.icon = R.drawable.ic_launcher;
		n.tickerText = ticker;
		n.when = now;
		// Tapping the notification dismisses it.
		n.flags = Notification.FLAG_AUTO_CANCEL;

		int startTime = TyuPreferenceManager.getStartTime(context);
		int endTime = TyuPreferenceManager.getEndTime(context);

		// Sound and vibration are added only when the sound preference is on, the caller asks for
		// it, and isInTimeRange(startTime, endTime) is false.
		if (TyuPreferenceManager.isNotificationSound(context)
				&& withSound && !DurationFormatter.isInTimeRange(startTime, endTime)) {
			n.defaults |= Notification.DEFAULT_VIBRATE;
			// Off-on pairs in milliseconds: start at once, vibrate 100, pause 200, vibrate 300.
			n.vibrate = new long[]{0, 100L, 200L, 300L};
			String uri = TyuPreferenceManager.getNotificationSound(context);
			// A null or empty stored URI leaves sound unset.
			if (uri != null && uri.length() > 0) {
				n.sound = Uri.parse(uri);
			}
		}

		Intent intent = new Intent(context, MainActivity.class);
		// view reaches MainActivity as the "view" extra.
		intent.putExtra("view", view);

		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so the latest view
		// extra replaces any earlier one.
		n.contentIntent = PendingIntent.getActivity(
				context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		nm.notify(102, n);
	}
}
