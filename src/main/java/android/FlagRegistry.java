/*
 * Global on/off flag lookup: a name is enabled unless the shared override map holds a Boolean for
 * it, and the map is read under a lock.
 */
package android;

import java.util.HashMap;

public class FlagRegistry {
    public static final HashMap overrides = new HashMap();
    public static final Object lock = new Object();

    public static boolean isEnabled(String str) {
        synchronized (lock) {
            HashMap map = overrides;
            if (map.containsKey(str)) {
                return ((Boolean) map.get(str)).booleanValue();
            }
            return true;
        }
    }
}
