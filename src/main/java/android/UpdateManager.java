package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Process-wide cache of the home data and of the last launch result. Every field is read and
 * written under lock; the tasks it hands results to run on the main thread.
 */
public abstract class UpdateManager {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;
    public static final HashMap<Integer, String> bannerJson = new HashMap<>();
    public static Context appContext;
    public static Runnable onSuccess, onFailure;
    public static Runnable checkTask, downloadTask, installTask, retryTask;
    public static int generation;
    public static LaunchInfo currentInfo;
    public static String config, playUrl, resultUrl, mirrorUrl, sessionData, userData, videoUrl, id, token;
    public static String currentKey, refreshKey, feedJson, gridJson, shelvesKey, shelvesJson;
    public static boolean checking, checked, downloading, downloaded, installing, installed, notified, dismissed,
            forced, ready, checkPending, refreshPending, shelvesReady;

    public static void saveId(String value) {
        synchronized (lock) {
            id = value;
        }
    }

    /** Reads a saved {"code":..,"url":..} object; null when it is not one or has no url. */
    public static LaunchInfo parseInfo(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            String url = obj.optString("url", null);
            return TextUtils.isEmpty(url) ? null : new LaunchInfo(obj.optInt("code"), url, false, false);
        } catch (Exception e) {
            return null;
        }
    }

    /** Answers at once from what is held: onSuccess when a launch result is ready, else onFailure. */
    public static void fetch() {
        synchronized (lock) {
            checkPending = !ready;
        }
        dispatchPending();
    }

    /** Posts the waiting success or failure task once and clears both. */
    public static void dispatchPending() {
        Runnable task;
        synchronized (lock) {
            task = ready ? onSuccess : onFailure;
            checked = ready;
            onSuccess = null;
            onFailure = null;
        }
        if (task != null) {
            mainHandler.post(task);
        }
    }

    public static String getGridJson() {
        synchronized (lock) {
            return gridJson;
        }
    }

    public static String getBannerJson(int tabPosition) {
        synchronized (lock) {
            return bannerJson.get(tabPosition);
        }
    }

    /** The cached play url of the given video url, or null when another video is cached. */
    public static String getPlayUrl(String url) {
        synchronized (lock) {
            return TextUtils.equals(url, videoUrl) ? playUrl : null;
        }
    }
}
