package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/** Named private preferences and a thread trace. */
public final class PrefsHelper2 {
    private PrefsHelper2() {
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor openPrefsEditor(Context context, String name) {
        return getPrefs(context, name).edit();
    }

    public static void logCurrentThread() {
        if (Log.isLoggable(AppUtils2.TAG, Log.DEBUG)) {
            Log.d(AppUtils2.TAG, "thread " + Thread.currentThread().getName());
        }
    }
}
