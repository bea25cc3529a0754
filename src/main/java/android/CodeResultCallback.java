package android;

import com.video.activity.Activity_UserProfile;

/** Result of the profile code request: the message is shown and, on success, the profile is reloaded. */
public final class CodeResultCallback implements ResultCallback4 {
    public final Activity_UserProfile activity;
    public final String code;

    public CodeResultCallback(Activity_UserProfile activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void fail(int code, String message) {
        activity.runOnUiThread(() -> ToastHelper.showShort(activity, message));
    }

    @Override
    public void onSuccess(String body, String message) {
        activity.runOnUiThread(() -> {
            ToastHelper.showShort(activity, message);
            activity.loadProfile();
        });
    }
}
