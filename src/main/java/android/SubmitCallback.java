package android;

import android.text.TextUtils;
import android.widget.Toast;

import com.video.activity.Activity_UserProfile;

/**
 * Reply of the request that saves the profile's signature text. The reply is checked and the
 * new signature shown by TitleRunnable (task 11); a failure message is shown as a toast.
 */
public final class SubmitCallback implements ResultCallback4 {
    public final Activity_UserProfile activity;
    public final String content;

    public SubmitCallback(Activity_UserProfile activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void fail(int status, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public final void onSuccess(String body, String msg) {
        activity.runOnUiThread(new TitleRunnable(this, body, content, 11));
    }
}
