/*
 * Holds the content URI for the battery provider and the name of the table's ID column.
 */
package unnamed;

import android.net.Uri;

public class BatteryContract {
    public static final Uri BATTERY_URI = Uri.parse("content://com.belvatro.safe.battery.Provider/battery");

    public static String idColumn = "_id";
}
