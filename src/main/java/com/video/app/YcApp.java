package com.video.app;

import android.AppActivityTracker;
import android.AppBootstrap;
import android.AppBootstrap2;
import android.CollectionDao;
import android.CrashHandler;
import android.HistoryDao;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Toast;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** The application: holds the process-wide state and the database (opened on first use), and tracks the current activity. */
public class YcApp extends Application {
    public static volatile YcApp instance;
    public static volatile YcApp sharedInstance;
    public static volatile YcApp app;
    public static volatile Context appContext;
    public static volatile AppDatabase database;
    public static volatile AppDatabase appDatabase;

    public static volatile boolean enabled = true;
    public static volatile boolean loggingEnabled;
    public static volatile boolean checkDone;
    public static volatile boolean secured;
    public static volatile boolean launchPending;
    public static volatile boolean launchFinished;
    public static volatile boolean launchDone;
    public static volatile Object config;
    public static volatile Object remoteConfig;
    public static Runnable pendingTask;
    public static final ArrayList pendingTasks = new ArrayList();
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static final IdGenerator idGenerator = new IdGenerator();

    private static volatile boolean accessDenied;
    private static volatile WeakReference<Activity> current = new WeakReference<>(null);
    private int cachedVersion = -1;

    /** Ids that are unique in this process: the start time followed by a running count. */
    public static final class IdGenerator {
        private final AtomicLong next = new AtomicLong(System.currentTimeMillis());

        public long nextId() {
            return next.incrementAndGet();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = sharedInstance = app = this;
        appContext = base;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new CurrentActivityCallbacks());
        GuardAppComponentFactory.ensureDeclaredInManifest(this);
        ((CrashHandler) CrashHandler.instance.getValue()).init(this);
        registerActivityLifecycleCallbacks(new AppActivityTracker(this));
        AppBootstrap.initialize(this);
        AppBootstrap2.init(this);
    }

    public static Context getCurrentContext() {
        Activity activity = currentActivity();
        return activity != null ? activity : getAppContext();
    }

    public static Context getAppContext() {
        return appContext != null ? appContext : instance;
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Activity currentActivity() {
        return current.get();
    }

    /** The Room database, opened on first use. */
    private static AppDatabase db() {
        if (database == null) {
            synchronized (YcApp.class) {
                if (database == null) {
                    try {
                        database = appDatabase = AppDatabase.getInstance(getAppContext());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return database;
    }

    public HistoryDao getHistoryDao() {
        return db().getHistoryDao();
    }

    public HistoryDao getSecondaryDao() {
        return getHistoryDao();
    }

    public CollectionDao getCacheDao() {
        return db().getCollectionDao();
    }

    /** The installed version code, read once. */
    public int getCachedInteger() {
        if (cachedVersion < 0) {
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                cachedVersion = (int) info.getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }
        return cachedVersion;
    }

    /** The distribution channel from the manifest meta-data, empty when none is declared. */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData != null ? info.metaData.getString("channel") : null;
            return channel != null ? channel : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Identifies this client in requests: package and version code. */
    public static String getClientTag(YcApp app) {
        return app.getPackageName() + "/" + app.getCachedInteger();
    }

    /** Extra search keywords saved in the app's preferences, or null when none are saved. */
    public static String[] getExtraParams() {
        Context context = getAppContext();
        if (context == null) {
            return null;
        }
        String saved = context.getSharedPreferences(context.getPackageName(), MODE_PRIVATE).getString("extra_params", null);
        return TextUtils.isEmpty(saved) ? null : saved.split(",");
    }

    /** True once access was denied: no further launch requests go out in this process. */
    public static boolean checkProceedBlocked() {
        return accessDenied;
    }

    /** Builds the launch query as key/value pairs joined with the separators the config loader splits on. */
    public static String nativeLaunchConfigQuery(Context context, Object device, String channel, long time) {
        String sep = StringEncrypt.r(new int[]{37936}, 60447947);
        char eq = (char) ConstEncrypt.a(1305499361, 446937030);
        return "pkg" + eq + context.getPackageName() + sep + "device" + eq + device + sep
                + "channel" + eq + channel + sep + "t" + eq + time;
    }

    /** Shows the reason, closes the current screen and ends the process. */
    public static void nativeAccessDeniedExit(YcApp app, String message) {
        accessDenied = true;
        Toast.makeText(app, message, Toast.LENGTH_LONG).show();
        Activity activity = currentActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
        Process.killProcess(Process.myPid());
    }

    private static final class CurrentActivityCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
            current = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = new WeakReference<>(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (current.get() == activity) {
                current = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    }
}
