/*
 * Shows the current time as four digit images and a separator, with drawables chosen by the
 * current skin name. The two-argument constructor inflates the layout, reads the skin from
 * TyuPreferenceManager, draws the time once and registers a receiver, built with this view, for
 * time-set, time-zone and minute-tick broadcasts. The owner calls unregisterTimeReceiver when
 * done, since the registration is held on the passed Context.
 */
package com.belvatro.safe.battery.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvatro.safe.battery.R;
import com.belvatro.safe.battery.rendent.TyuPreferenceManager;

import java.util.Date;

import unnamed.DateViewReceiver;

public class DateView extends LinearLayout {

	Context context;
	ImageView hourTensView, hourOnesView, colonView;
	ImageView minuteTensView, minuteOnesView;
	DateViewReceiver timeReceiver;
	public String skinName = "blue";
	public boolean timeEnabled = true;

	/**
	 * Sets up nothing beyond LinearLayout: context, the digit views and the receiver stay null,
	 * and updateTime needs them.
	 */
	public DateView(Context context) {
		super(context);
	}

	public DateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		View view = inflate(context, R.layout.date_view, this);
		hourTensView = (ImageView) view.findViewById(R.id.date_hours_tens);
		hourOnesView = (ImageView) view.findViewById(R.id.date_hours_ones);
		colonView = (ImageView) view.findViewById(R.id.date_colon);
		minuteTensView = (ImageView) view
				.findViewById(R.id.date_minutes_tens);
		minuteOnesView = (ImageView) view
				.findViewById(R.id.date_minutes_ones);

		skinName = TyuPreferenceManager.getCurrentChargeScreenName(context);

		updateTime();
		timeReceiver = new DateViewReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.intent.action.TIME_SET");
		filter.addAction("android.intent.action.TIMEZONE_CHANGED");
		filter.addAction("android.intent.action.TIME_TICK");
		context.registerReceiver(timeReceiver, filter);
	}

	@SuppressWarnings("deprecation")
	public void updateTime() {
		if (!timeEnabled) {
			return;
		}
		// Splits the 24-hour time into digits; 09:47 gives 0, 9, 4 and 7.
		Date now = new Date(System.currentTimeMillis());
		int hourTens = now.getHours() / 10;
		int hourOnes = now.getHours() % 10;
		int minuteTens = now.getMinutes() / 10;
		int minuteOnes = now.getMinutes() % 10;
		// Ids are looked up by reflection on the app's generated R$drawable class with names such
		// as time_blue_4 and time_blue_dot, so each skin needs all ten digits plus the dot.
		String drawableClassName = context.getPackageName() + ".R$drawable";
		int[] timeDrawable = new int[5];
		for (int i = 0;; i++) {
			try {
				timeDrawable[0] = (Integer) (Class.forName(drawableClassName))
						.getField("time_" + skinName + "_" + hourTens).get(null);
				timeDrawable[1] = (Integer) (Class.forName(drawableClassName))
						.getField("time_" + skinName + "_" + hourOnes).get(null);
				timeDrawable[2] = (Integer) (Class.forName(drawableClassName))
						.getField("time_" + skinName + "_dot").get(null);
				timeDrawable[3] = (Integer) (Class.forName(drawableClassName))
						.getField("time_" + skinName + "_" + minuteTens).get(
								null);
				timeDrawable[4] = (Integer) (Class.forName(drawableClassName))
						.getField("time_" + skinName + "_" + minuteOnes).get(
								null);
			} catch (Exception e) {
				// If a lookup fails, the entries not yet filled keep 0 from the new array, and
				// those ids are still passed to the image views.
				e.printStackTrace();
			}
			hourTensView.setImageResource(timeDrawable[0]);
			hourOnesView.setImageResource(timeDrawable[1]);
			colonView.setImageResource(timeDrawable[2]);
			minuteTensView.setImageResource(timeDrawable[3]);
			minuteOnesView.setImageResource(timeDrawable[4]);
			break;
		}
	}

	/**
	 * Uses the same Context the constructor registered the receiver on.
	 */
	public void unregisterTimeReceiver() {
		context.unregisterReceiver(timeReceiver);
	}
}
