package android;

import android.text.TextUtils;

/** Where the current launch came from, and how many times the launch state was updated. */
public final class StartupState {
    public static volatile String launchSource;
    public static volatile int updates;
    public static volatile long updatedAt;

    private StartupState() {
    }

    /** Records an update; true while a launch source is set. */
    public static synchronized boolean update() {
        updates++;
        updatedAt = System.currentTimeMillis();
        return !TextUtils.isEmpty(launchSource);
    }
}
