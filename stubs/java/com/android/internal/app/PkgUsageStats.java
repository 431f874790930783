package com.android.internal.app;

import android.os.Parcel;

/**
 * Compile-time stand-in for the hidden platform class PkgUsageStats (per-package launch counts
 * and usage times) that old Android versions had and android-all 15 lacks. Only the parcel
 * constructor, which unnamed.PkgUsageStatsCreator calls, is declared; like the SDK's stubs it
 * throws.
 */
public class PkgUsageStats {
	public PkgUsageStats(Parcel source) {
		throw new RuntimeException("Stub!");
	}
}
