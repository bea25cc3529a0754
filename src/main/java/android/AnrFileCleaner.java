package android;

import android.content.Context;

/**
 * Where the ANR stack files live (stackDir, else a folder under the app cache of context); files
 * older than seven days are deleted when it runs. Also carries the screen (owner) a rank request
 * reports back to.
 */
public final class AnrFileCleaner {
    public String stackDir;
    public Context context;
    public Object owner;
}
