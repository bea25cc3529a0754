package android;

import android.content.Context;
import android.content.SharedPreferences;

/** Preference files: the app's named files, and the background worker's own file (config and last run time). */
public final class PreferenceHelper {
    static final String WORKER_FILE = "worker_prefs";
    static final String LAST_RUN = "last_run";
    static volatile Context appContext;

    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        appContext = context.getApplicationContext();
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static SharedPreferences worker(Context context) {
        return getPreferences(context, WORKER_FILE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return worker(context).getString(key, defaultValue);
    }

    /** When the worker last finished, 0 when it never did or no context is known. */
    public static long getLastRunTime(Context context) {
        return context == null ? 0 : worker(context).getLong(LAST_RUN, 0);
    }

    /** Records now as the worker's last run: written at once when sync, else in the background. */
    public static void commit(boolean sync) {
        Context context = appContext;
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = worker(context).edit().putLong(LAST_RUN, System.currentTimeMillis());
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
