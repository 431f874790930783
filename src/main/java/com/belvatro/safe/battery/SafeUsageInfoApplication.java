package com.belvatro.safe.battery;

import android.app.Application;

import unnamed.HeapConfigTask;

public class SafeUsageInfoApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Runs on its own thread so onCreate returns without waiting. Nothing joins this thread.
		new Thread(new HeapConfigTask(this)).start();
	}
}
