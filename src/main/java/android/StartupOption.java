package android;

import com.video.app.YcApp;

/**
 * Answer to a start-up request. Mode 1 is AppBootstrap's request: a failure lets a later start send
 * it again, a success lets AppBootstrap go on. Mode 0 is the later start-up data request: its
 * answer goes on to the login check.
 */
public final class StartupOption implements ResultCallback4 {
    public final int mode;

    public StartupOption(int mode) {
        this.mode = mode;
    }

    @Override
    public final void fail(int code, String message) {
        if (mode == 1) {
            YcApp.loggingEnabled = false;
        }
    }

    @Override
    public final void onSuccess(String body, String message) {
        if (mode == 1) {
            AppBootstrap.mainHandler.post(AppBootstrap::tryRun);
        } else {
            AppBootstrap2.mainHandler.post(AppBootstrap2::checkLogin);
        }
    }
}
