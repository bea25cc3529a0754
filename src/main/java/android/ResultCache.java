package android;

import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;

/** In-memory results kept for a number of seconds, keyed by request digest or a caller's key. */
public final class ResultCache {
    public static final ResultCache INSTANCE = new ResultCache();
    private static final ConcurrentHashMap<String, Object[]> entries = new ConcurrentHashMap<>();

    public static String hashKey(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(String.valueOf(text).hashCode());
        }
    }

    public static String buildKey(String customKey) {
        return hashKey(customKey);
    }

    public static void put(long seconds, String key, String value) {
        if (key != null && value != null) {
            entries.put(key, new Object[]{value, System.currentTimeMillis() + seconds * 1000L});
        }
    }

    public static String get(String key) {
        Object[] entry = key == null ? null : entries.get(key);
        if (entry == null) return null;
        if ((Long) entry[1] < System.currentTimeMillis()) {
            entries.remove(key, entry);
            return null;
        }
        return (String) entry[0];
    }

    public static void remove(String key) {
        if (key != null) entries.remove(key);
    }
}
