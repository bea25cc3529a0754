package android;

import android.content.Context;

/** Root folder for the local stores: the app's private files directory. */
public final class PathUtil {
    public static String path(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
