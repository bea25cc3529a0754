package android;

import android.app.ActivityManager;

/**
 * Makes ActivityManager.TaskDescription builders (API 33 and later).
 */
public final class TaskDescriptionHelper {
    private TaskDescriptionHelper() {
    }

    /** The builder needs no preparation; kept for the callers' call order. */
    public static void init() {
    }

    public static ActivityManager.TaskDescription.Builder newBuilder() {
        return new ActivityManager.TaskDescription.Builder();
    }
}
