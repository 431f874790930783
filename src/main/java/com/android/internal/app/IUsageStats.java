package com.android.internal.app;

import android.content.ComponentName;
import android.os.IInterface;

/**
 * Extends IInterface, so implementations expose asBinder() and can be called across processes.
 */
public abstract interface IUsageStats extends IInterface
{
	public abstract void noteResumeComponent(ComponentName component);

	public abstract void notePauseComponent(ComponentName component);

	public abstract void noteLaunchTime(ComponentName component, int time);

	public abstract PkgUsageStats[] getAllPkgUsageStats();

	public abstract PkgUsageStats getPkgUsageStats(ComponentName component);
}
