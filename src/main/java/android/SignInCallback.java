package android;

import com.video.activity.Activity_SignIn;

/**
 * Outcome of the reward video shown before the rewarded sign-in (mode 3). A finished video
 * sends the sign-in request, whose reply goes to SignInHost mode 1; otherwise the buttons are
 * given back.
 */
public final class SignInCallback implements AdListener {
    public final int mode;
    public final Activity_SignIn activity;

    public SignInCallback(int mode, Activity_SignIn activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean rewarded) {
        activity.runOnUiThread(() -> {
            if (rewarded && mode == 3) {
                TaskExecutor.execute(new ApiRequestTask2(new ConfigRepository(), new SignInHost(activity, 1), 2));
                return;
            }
            activity.loading = false;
            activity.resetButtons();
        });
    }
}
