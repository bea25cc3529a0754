package android;

import android.app.Activity;

/** Shows a failed request's message as a toast (UiTask2 kind 10). */
public final class ToastCallback implements ResultCallback4 {
    public final Activity activity;

    public ToastCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new UiTask2(10, this, message));
    }
}
