package android;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Values of web pages by key, shared by all WebPageControllers. The lists of waiting tasks are
 * made by ListFactory (kind 4 listeners, kind 5 load callbacks). Guard every access with lock.
 * Listeners wait for a key's value; loadCallbacks wait for a load that was started once per key
 * (requestedKeys). requestToken changes when stored values are dropped, so a late answer of an
 * older load is not stored.
 */
public final class PageDataStore {
    public static final Object lock = new Object();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final HashMap<Integer, String> values = new HashMap<>();
    public static final HashMap<Integer, Object> valueListeners = new HashMap<>();
    public static final HashMap<Integer, Object> loadCallbacks = new HashMap<>();
    public static final HashSet<Integer> requestedKeys = new HashSet<>();
    public static volatile int requestToken;

    private PageDataStore() {
    }

    /** The stored value of key, or null. */
    public static String readValue(int key) {
        synchronized (lock) {
            return values.get(key);
        }
    }

    /**
     * Stores a loaded value unless token is stale, then posts every task waiting for the key.
     */
    public static void storeValue(int token, int key, String value) {
        List<Runnable> ready = new ArrayList<>();
        synchronized (lock) {
            requestedKeys.remove(key);
            if (token != requestToken || value == null || value.isEmpty()) {
                return;
            }
            values.put(key, value);
            Object callbacks = loadCallbacks.remove(key);
            if (callbacks != null) ready.addAll((List<Runnable>) callbacks);
            Object listeners = valueListeners.remove(key);
            if (listeners != null) ready.addAll((List<Runnable>) listeners);
        }
        for (Runnable r : ready) {
            mainHandler.post(r);
        }
    }

    /** The value carried by a page reply: trimmed, or null when there is none. */
    public static String prepare(String reply) {
        return reply == null || reply.trim().isEmpty() ? null : reply.trim();
    }

    /** Drops all values and pending loads; answers of loads started before are ignored. */
    public static void clear() {
        synchronized (lock) {
            values.clear();
            loadCallbacks.clear();
            requestedKeys.clear();
            requestToken++;
        }
    }

    /** Removes one waiting task of key (a cancelled load). */
    public static void removeListener(int key, Runnable task) {
        synchronized (lock) {
            Object list = valueListeners.get(key);
            if (list != null) ((List<?>) list).remove(task);
        }
    }
}
