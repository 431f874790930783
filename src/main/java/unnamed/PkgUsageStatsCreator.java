/*
 * Parcelable.Creator that rebuilds PkgUsageStats from a Parcel; the untyped interface methods
 * delegate to typed helpers that call the PkgUsageStats(Parcel) constructor and allocate arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.internal.app.PkgUsageStats;

public final class PkgUsageStatsCreator implements Parcelable.Creator {
   
 /**
  * Creates stats from the given parcel.
  */
 public PkgUsageStats createStats(Parcel p) {
  return new PkgUsageStats(p);
 }
 
 public PkgUsageStats[] newStatsArray(int size) {
  return new PkgUsageStats[size];
 }

 @Override
 public Object createFromParcel(Parcel parcel) {
  return createStats(parcel);
 }

 @Override
 public Object[] newArray(int size) {
  return newStatsArray(size);
 }
}
