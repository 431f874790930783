/*
 * Parcelable.Creator that rebuilds SignalStrength objects from a Parcel; createFromParcel and
 * newArray forward to the two helper methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.SignalStrength;

public final class SignalStrengthCreator implements Parcelable.Creator<SignalStrength> {

    public SignalStrength parcelSignalStrength(Parcel parcel) {
        // Relies on SignalStrength's Parcel constructor to read its fields back in the order they
        // were written.
        return new SignalStrength(parcel);
    }

    public SignalStrength[] newSignalStrengthArray(int size) {
        return new SignalStrength[size];
    }

    @Override
    public SignalStrength createFromParcel(Parcel parcel) {
        return parcelSignalStrength(parcel);
    }

    @Override
    public SignalStrength[] newArray(int size) {
        return newSignalStrengthArray(size);
    }
}
