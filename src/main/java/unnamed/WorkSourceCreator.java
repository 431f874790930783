package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

/**
 * Rebuilds WorkSource objects through WorkSource.CREATOR, which reads the parcel.
 */
public final class WorkSourceCreator implements Parcelable.Creator {
    @Override
    public WorkSource createFromParcel(Parcel parcel) {
        return WorkSource.CREATOR.createFromParcel(parcel);
    }

    @Override
    public WorkSource[] newArray(int i) {
        return new WorkSource[i];
    }
}
