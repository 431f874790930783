package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

/**
 * Rebuilds WorkSource objects by passing the parcel to WorkSource's parcel constructor.
 */
public final class WorkSourceCreator implements Parcelable.Creator {
    @Override
    public WorkSource createFromParcel(Parcel parcel) {
        return new WorkSource(parcel);
    }

    @Override
    public WorkSource[] newArray(int i) {
        return new WorkSource[i];
    }
}
