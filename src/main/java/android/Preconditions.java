package android;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Facts about the running app that the start-up report lists. */
public final class Preconditions {
    private Preconditions() {
    }

    /** True when the app is built debuggable. */
    public static boolean checkApplication(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The package that installed the app, or null when it was side-loaded. */
    public static String checkApplicationState(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    /** The current time in milliseconds, as decimal text. */
    public static String timestampText() {
        return String.valueOf(System.currentTimeMillis());
    }
}
