package android;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a service that must enter the foreground (API 26+); the caller checks the SDK level.
 */
public final class ServiceLauncher {

    private ServiceLauncher() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
