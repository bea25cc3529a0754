package android;

import android.os.Handler;
import android.os.Looper;

import com.video.app.YcApp;

/**
 * ConfigLoader's follow-up once a load ends: mode 23 after a config was applied, mode 24 after
 * every address failed (the app goes on with the default hosts). Either way the launch counts as
 * done and the task MainActivity left pending runs on the main thread.
 */
public final class ConfigDoneTask implements Runnable {
    public final int mode;

    public ConfigDoneTask(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != 23 && mode != 24) {
            throw new UnsupportedOperationException("ConfigDoneTask mode " + mode);
        }
        Runnable task;
        synchronized (YcApp.class) {
            YcApp.launchDone = true;
            task = YcApp.pendingTask;
            YcApp.pendingTask = null;
        }
        if (task != null) {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
