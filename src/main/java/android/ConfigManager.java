package android;

import android.content.Context;
import android.util.Pair;

import java.util.ArrayList;

/**
 * Holds per-module enabled state in the shared cache, built from a "version@key,key,..." string.
 * Every read and write of that state goes through lock.
 */
public class ConfigManager {
    public static final SettingsCache cache = SettingsCache.Lock.instance;
    public static boolean initialized = false;
    public static final Object lock = new Object();

    /**
     * Parses a config string in the format "version@payload"
     * Returns (-1, null) if invalid format
     */
    public static Pair parseConfigPair(String raw) {
        // Only the text before the first '@' and the text after it up to any second '@' are used.
        // "1001@a,b" gives (1001, "a,b"). "12@" also fails, because split drops the trailing empty
        // part.
        Pair invalid = new Pair(-1L, null);
        // Null or one-character input can never hold both a version and a payload.
        if (raw == null || raw.length() < 2) return invalid;

        String[] parts = raw.split("@");
        if (parts.length >= 2) {
            try {
                long version = Long.parseLong(parts[0]);
                String data = parts[1];
                return new Pair(version, data);
            } catch (Throwable e) {
                return invalid;
            }
        }
        return invalid;
    }

    /**
     * Loads the "cfgfd" config from preferences and applies each module's config
     * to the shared cache (which holds the Boolean state for each module)
     */
    public static void loadConfig(Context context) {
        String defaultConfig = "1001@3749699455,2130669566,262139,1983";

        // Provider class names in order matching config slots
        String[] providers = { ProviderRegistry.ProviderOne.class.getName(), ProviderRegistry.ProviderTwo.class.getName(), ProviderRegistry.ProviderThree.class.getName(), ProviderRegistry.ProviderFour.class.getName() };

        // Read config from preferences, with the default as fallback value
        String configStr = PreferenceHelper.getString(context, "cfgfd", defaultConfig);

        synchronized (lock) {
            Pair parsed = parseConfigPair(configStr);
            long ver = (Long) parsed.first;
            String data = (String) parsed.second;

            // Use default if version is too low or data is empty
            if (ver <= 1000 || data == null || data.length() <= 0) {
                configStr = defaultConfig;
            } else {
                configStr = data;
            }

            // Key i goes to provider i, so the payload may hold at most four keys. Keys past the
            // fourth are ignored.
            String[] keys = configStr.split(",");
            int count = Math.min(keys.length, providers.length);
            if (count > 0) {
                ArrayList appliers = new ArrayList();
                DefaultConfigApplier defaultApplier = new DefaultConfigApplier();

                // For each module, determine key and arguments, then apply
                for (int i = 0; i < count; i++) {
                    // The list only ever holds the one shared default applier, so get(i) always
                    // returns it.
                    appliers.add(defaultApplier);
                    ConfigApplier applier = (ConfigApplier) appliers.get(i);
                    String key = keys[i];

                    String cls = providers[i];
                    String[] args = null;
                    // args stays null for a provider with no registered arguments.
                    if (cls != null && cls.length() > 0 && ProviderRegistry.providerArgs.containsKey(cls)) {
                        args = (String[]) ProviderRegistry.providerArgs.get(cls);
                    }
                    // Apply the key and config to the cache
                    applier.apply(key, cache, args);
                }
            }
            // Set only after every key is applied. Until then isEnabled answers false.
            initialized = true;
        }
    }

    /** Returns true if the module with the given key is allowed/enabled */
    public static boolean isEnabled(String key) {
        synchronized (lock) {
            // Before the first load or reload, every key reports disabled.
            if (!initialized) return false;
            boolean result = false;
            // Keys that are not configurable are always disabled. A configurable key with no
            // cached value counts as enabled.
            if (ProviderRegistry.isConfigurable(key)) {
                // Locks are taken as lock, then mapLock, as in reloadConfig. Keep that order in
                // both places to avoid deadlock.
                synchronized (SettingsCache.mapLock) {
                    if (SettingsCache.map.containsKey(key)) {
                        result = (Boolean) SettingsCache.map.get(key);
                    } else {
                        result = true;
                    }
                }
            }
            return result;
        }
    }

    /**
     * Reloads config, similar to loadConfig but always resets cache first
     * and accepts a new config string "version@data"
     */
    public static void reloadConfig(String raw) {
        String defaultConfig = "1001@3749699455,2130669566,262139,1983";
        String[] providers = { ProviderRegistry.ProviderOne.class.getName(), ProviderRegistry.ProviderTwo.class.getName(), ProviderRegistry.ProviderThree.class.getName(), ProviderRegistry.ProviderFour.class.getName() };

        synchronized (lock) {
            // The map is cleared first so values from the previous config cannot outlive the
            // reload.
            synchronized (SettingsCache.mapLock) {
                SettingsCache.map.clear();
            }

            String configStr;
            // A null string loads the default, the same as an invalid one.
            if (raw != null) {
                Pair parsed = parseConfigPair(raw);
                long ver = (Long) parsed.first;
                String data = (String) parsed.second;
                if (ver <= 1000 || data == null || data.length() <= 0) {
                    configStr = defaultConfig;
                } else {
                    configStr = data;
                }
            } else {
                configStr = defaultConfig;
            }

            String[] keys = configStr.split(",");
            int count = Math.min(keys.length, providers.length);
            if (count > 0) {
                ArrayList appliers = new ArrayList();
                DefaultConfigApplier defaultApplier = new DefaultConfigApplier();
                for (int i = 0; i < count; i++) {
                    appliers.add(defaultApplier);
                    ConfigApplier applier = (ConfigApplier) appliers.get(i);
                    String key = keys[i];
                    String cls = providers[i];
                    String[] args = null;
                    if (cls != null && cls.length() > 0 && ProviderRegistry.providerArgs.containsKey(cls)) {
                        args = (String[]) ProviderRegistry.providerArgs.get(cls);
                    }
                    applier.apply(key, cache, args);
                }
            }
            initialized = true;
        }
    }

    /**
     * Singleton holder for lazy, static instance.
     */
    public static class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first touched by getInstance.
         */
        public static final ConfigManager INSTANCE = new ConfigManager();
    }

    public static ConfigManager getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
