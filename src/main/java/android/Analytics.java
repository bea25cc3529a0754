package android;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.Format;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Usage trace points (debug log only), background work and download-path helpers. */
public final class Analytics {
    private static final ExecutorService CALLS = Executors.newCachedThreadPool();

    private Analytics() {
    }

    public static void logIfDebug() { AppUtils2.at("debug"); }
    public static void record() { AppUtils2.at("record"); }
    public static void refresh() { AppUtils2.at("refresh"); }
    public static void track() { AppUtils2.at("track"); }

    private static void event(String what, Context context, String component) {
        if (Log.isLoggable(AppUtils2.TAG, Log.DEBUG)) {
            Log.d(AppUtils2.TAG, what + " " + component + " in " + (context == null ? null : context.getClass().getName()));
        }
    }

    public static void logEvent(Context context, String component) { event("event", context, component); }
    public static void record(Context context, String component) { event("record", context, component); }
    public static void track(Context context, String component) { event("track", context, component); }
    public static void reportWrongThread(Context context, String component) {
        event("off main thread: " + Thread.currentThread().getName(), context, component);
    }

    public static void execute(Runnable task) { TaskExecutor.execute(task); }
    public static void post(Runnable task) { TaskExecutor.post(task); }

    public static <T> Future<T> submit(Callable<T> task) {
        return CALLS.submit(task);
    }

    public static String hashString(String text) { return AppUtils2.hashString(text); }
    public static String buildPath(String base, String folder, String name) { return AppUtils2.buildPath(base, folder, name); }

    public static String buildDirPath(String base, String folder) {
        return base + File.separator + folder;
    }

    public static File cacheFile(String dir, String name) {
        return new File(dir, name);
    }

    public static String resolveLanguageLabel(Format format, int index, String prefix) {
        return AppUtils2.resolveLanguageLabel(format, index, prefix);
    }

    /**
     * Danmaku entries of a reply (an array, or an object holding it under "data"), indexed by time
     * bucket: an entry at time t (seconds) goes to bucket t / interval.
     */
    public static java.util.HashMap parseIndexedJson(int interval, String json) throws org.json.JSONException {
        java.util.HashMap<Integer, java.util.List<PlaylistEntry>> buckets = new java.util.HashMap<>();
        Object root = new org.json.JSONTokener(json).nextValue();
        org.json.JSONArray list = root instanceof org.json.JSONObject ? ((org.json.JSONObject) root).optJSONArray("data") : (org.json.JSONArray) root;
        for (int i = 0; list != null && i < list.length(); i++) {
            org.json.JSONObject o = list.optJSONObject(i);
            if (o == null || o.optString("text").isEmpty()) continue;
            PlaylistEntry entry = new PlaylistEntry();
            entry.text = o.optString("text");
            entry.color = o.optString("color", null);
            int bucket = (int) (o.optDouble("time", 0) / Math.max(1, interval));
            buckets.computeIfAbsent(bucket, k -> new java.util.ArrayList<>()).add(entry);
        }
        return buckets;
    }
}
