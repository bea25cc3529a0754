package android;

import com.video.app.YcApp;

/** Reply of the start-up result request (RunnableTask 21): kept in YcApp.remoteConfig; a failure lets a later task ask again. */
public final class SecureConfigCallback implements ResultCallback4 {
    @Override
    public void fail(int code, String message) {
        YcApp.secured = false;
    }

    @Override
    public void onSuccess(String body, String message) {
        YcApp.remoteConfig = body;
    }
}
