/*
 * Sends the habit report through UserHabitReporter.sendReport off the calling thread.
 */
package unnamed;

import android.content.Context;

final class ReportThread extends Thread {
	
	final Context context;
	ReportThread(Context context){
		this.context = context;
	}

	@Override
	public void run() {
		UserHabitReporter.sendReport(context);
	}
	
}
