package android;

import android.content.Intent;

import com.video.main.Activity_Splash;
import com.video.main.PrivacyActivity;

/**
 * Hands a result on, on the thread it is posted to. Mode 2: the splash screen goes on with the
 * launch once consent was given, else it shows the first-run consent screen. Mode 5: a collection
 * check answers its callback.
 */
public final class ResultNotifier implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean result;

    public ResultNotifier(int mode, Object target, boolean result) {
        this.mode = mode;
        this.target = target;
        this.result = result;
    }

    @Override
    public void run() {
        if (mode == 5) {
            ((RemoteSyncManager.ResultCallback) target).onResult(result);
            return;
        }
        Activity_Splash splash = (Activity_Splash) target;
        if (splash.isFinishing()) {
            return;
        }
        if (result) {
            new PendingTask(splash, 0).run();
        } else {
            splash.startActivity(new Intent(splash, PrivacyActivity.class));
            splash.finish();
        }
    }
}
