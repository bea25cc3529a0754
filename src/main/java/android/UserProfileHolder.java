package android;

import android.text.TextUtils;
import android.widget.Toast;

import com.video.activity.Activity_UserProfile;

/**
 * Reply of the request that saves a new avatar URL. The reply is checked and the avatar shown by
 * TitleRunnable (task 10); a failure message is shown as a toast.
 */
public final class UserProfileHolder implements ResultCallback4 {
    public final Activity_UserProfile activity;
    public final String avatar;

    public UserProfileHolder(Activity_UserProfile activity, String avatar) {
        this.activity = activity;
        this.avatar = avatar;
    }

    @Override
    public final void fail(int status, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public final void onSuccess(String body, String msg) {
        activity.runOnUiThread(new TitleRunnable(this, body, avatar, 10));
    }
}
