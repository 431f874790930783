/*
 * Runs a single counter update from UserHabitReporter off the calling thread, using the context,
 * counter name and amount given at construction.
 */
package unnamed;

import android.content.Context;

final class HabitRecordThread extends Thread {
	
	final Context context;
	final String habitKey;
	final int count;
	HabitRecordThread(Context context,String habitKey,int count){
		this.context = context;
		this.habitKey = habitKey;
		this.count = count;
	}

	@Override
	public void run() {
		UserHabitReporter.increaseCounter(context, habitKey, count);
	}
	
}
