package android;

import java.util.HashMap;

/** Enabled state per module key, filled by the config appliers; guarded by mapLock. */
public final class SettingsCache {
    public static final Object mapLock = new Object();
    public static final HashMap map = new HashMap();

    public static final class Lock {
        public static final SettingsCache instance = new SettingsCache();
    }

    public void put(String key, boolean enabled) {
        synchronized (mapLock) {
            map.put(key, enabled);
        }
    }
}
