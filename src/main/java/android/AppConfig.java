package android;

import android.content.Context;

/**
 * Process-wide download/app settings and the controller of the download foreground service:
 * DownloadTaskManager keeps one (create) and starts or stops DownloadService through it.
 */
public final class AppConfig {

    /** Preferences file of the launch settings. */
    public static final String prefsName = "app_config";

    /** Set once the splash screen has handed off to the next screen in this process. */
    public static boolean launched;

    /** Set once the download screen has set up the download manager. */
    public static boolean initialized;

    /** Whether cache files are written encrypted; null counts as false. */
    public static Boolean encryptCache;

    private static volatile AppConfig instance;

    public final Context context;

    /** True while DownloadService has been started and not stopped. */
    public boolean serviceRunning;

    private AppConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AppConfig create(Context context) {
        return getInstance(context);
    }

    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * Downloads keep a foreground service only once the download screen has set things up;
     * before that no service is started.
     */
    public static boolean needsForeground() {
        return initialized && instance != null;
    }
}
