/*
 * Plain data holder filled in by whoever builds the row. Its only logic is the optional icon load,
 * queueing for the loader, and the descending sort order.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BatteryStats;
import android.os.Handler;

import java.util.ArrayList;

/**
 * One row of the energy statistics: an app or a piece of hardware, with the power it used and
 * the times and traffic behind it. Rows sort by power, largest first.
 */
public class AppEnergyItem implements Comparable {
	public String name;
	public Drawable icon;
	public String packageName;
	public ConsumptionSource drainType;
	public BatteryStats.Uid uid;

	public double powerConsumed;
	public long usageTime;
	public long cpuTime;
	public long cpuForegroundTime;
	public long cpuWakeTime;
	public long gpsTime;
	public long noSignalTime;
	public long dataSent;
	public long dataReceived;

	/**
	 * values[0], when given, is the power used. A row that still lacks its name or icon is queued
	 * on requestQueue for the icon loader.
	 */
	public AppEnergyItem(Context context, ArrayList requestQueue, Handler handler, String name,
			ConsumptionSource drainType, int iconId, BatteryStats.Uid uid, double[] values) {
		this.name = name;
		this.drainType = drainType;
		// An iconId of 0 or less loads nothing, so the row counts as lacking an icon and is
		// queued.
		if (iconId > 0) {
			this.icon = context.getResources().getDrawable(iconId);
		}
		this.uid = uid;
		if (values != null) {
			this.powerConsumed = values[0];
		}
		if (requestQueue != null && (name == null || icon == null)) {
			// The row locks the queue itself because a loader thread may be removing rows from it
			// at the same moment.
			synchronized (requestQueue) {
				requestQueue.add(this);
			}
		}
	}

	public double getPower() {
		return powerConsumed;
	}

	public int compareTo(Object other) {
		// The arguments are swapped to sort in descending order. Powers 3 and 5 give compare(5, 3)
		// > 0, so 5 comes first.
		return Double.compare(((AppEnergyItem) other).getPower(), getPower());
	}
}
