package android;

import com.video.activity.Activity_SignIn;

/**
 * Request callback of the sign-in screen. Mode 0 receives the sign-in status fetched when the
 * screen opens (ShowMessageTask); any other mode receives the reply to a sign-in tap
 * (SignInRunnable). Both outcomes are posted to the screen's UI thread.
 */
public final class SignInHost implements ResultCallback4 {
    public final Activity_SignIn activity;
    public final Activity_SignIn signInActivity;
    public final int mode;

    public SignInHost(Activity_SignIn activity, int mode) {
        this.activity = activity;
        this.signInActivity = activity;
        this.mode = mode;
    }

    @Override
    public final void fail(int status, String msg) {
        activity.runOnUiThread(mode == 0 ? new ShowMessageTask(this, msg, 0) : new SignInRunnable(this, msg, 0));
    }

    @Override
    public final void onSuccess(String body, String msg) {
        activity.runOnUiThread(mode == 0 ? new ShowMessageTask(this, body, 1) : new SignInRunnable(this, body, 1));
    }
}
