package android;

import android.app.Activity;

/** Shows a failed request's message after a fixed prefix (UiTask2 kind 26). */
public final class MessageCallback implements ResultCallback4 {
    public final Activity activity;

    public MessageCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new UiTask2(26, this, message));
    }
}
