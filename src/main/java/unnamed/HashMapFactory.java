/*
 * Returns a new, empty raw HashMap on each call.
 */
package unnamed;

import java.util.HashMap;

public class HashMapFactory {

    public static HashMap createMap() {
        return new HashMap();
    }

}
