package android;

import android.app.Activity;

/** Shows a failed request's answer after a fixed prefix (UiTask2 kind 27). */
public final class ErrorToastCallback implements ResultCallback4 {
    public final Activity activity;

    public ErrorToastCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(new UiTask2(27, this, message));
    }
}
