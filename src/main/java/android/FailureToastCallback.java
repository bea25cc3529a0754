package android;

import android.app.Activity;

/** Shows a failed request's message as a toast (UiTask2 kind 25). */
public final class FailureToastCallback implements ResultCallback4 {
    public final Activity activity;

    public FailureToastCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new UiTask2(25, this, message));
    }
}
