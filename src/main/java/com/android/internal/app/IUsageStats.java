/*
 * Declares a Binder interface for reporting when components resume, pause or record launch times,
 * and for reading usage records per package or for all packages.
 */
package com.android.internal.app;

import android.content.ComponentName;
import android.os.IInterface;

public interface IUsageStats extends IInterface
{
	public void noteResumeComponent(ComponentName component);

	public void notePauseComponent(ComponentName component);

	public void noteLaunchTime(ComponentName component, int time);

	public PkgUsageStats[] getAllPkgUsageStats();

	public PkgUsageStats getPkgUsageStats(ComponentName component);
}
