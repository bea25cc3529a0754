package android;

import com.video.activity.Activity_UserProfile;

/**
 * Reply of the account request made when the profile screen opens or resumes: the reply is
 * applied to the screen by TaskRunnable6 (kind 1); a failure message is shown as a toast
 * (kind 0).
 */
public final class ProfileLoadCallback implements ResultCallback4 {
    public final Activity_UserProfile profile;

    public ProfileLoadCallback(Activity_UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public final void fail(int status, String msg) {
        profile.runOnUiThread(new TaskRunnable6(this, msg, 0));
    }

    @Override
    public final void onSuccess(String body, String msg) {
        profile.runOnUiThread(new TaskRunnable6(this, body, 1));
    }
}
