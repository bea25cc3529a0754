/*
 * Opens the app's private SharedPreferences file, whose name is resolved once in the static
 * initializer, and returns null for a null context.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

public class UgcPreferences {
    public static final String PREFS_NAME;

    static {
        StringStore.getInstance().getClass();
        PREFS_NAME = StringStore.resolve("ugc");
    }

    public static SharedPreferences getPreferences(Context context) {
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read or write the file.
            return context.getSharedPreferences(PREFS_NAME, 0);
        }
        return null;
    }
}
