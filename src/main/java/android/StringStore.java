package android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Table of the app's hidden names (preference files, tags), looked up by short key. Nothing is
 * decoded: each key stands for a fixed text made from the key, so distinct keys stay apart.
 */
public final class StringStore {
    private static final StringStore INSTANCE = new StringStore();
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private StringStore() {
    }

    public static StringStore getInstance() { return INSTANCE; }
    public static StringStore instance() { return INSTANCE; }

    public static String get(String key) {
        return VALUES.computeIfAbsent(key, k -> "ss_" + k);
    }

    public static String lookup(String key) { return get(key); }
    public static String resolve(String key) { return get(key); }
    public static void load(String key) { get(key); }

    public String getValue(String key) { return get(key); }
}
