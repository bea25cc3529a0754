package android;

import android.text.TextUtils;
import android.widget.Toast;

import com.video.activity.Activity_InviteFriends;

/**
 * Reply of the request that binds an invite code. The reply is checked and the code stored by
 * TitleRunnable (task 5), which then runs the pending action; a failure message is shown as a toast.
 */
public final class InviteState implements ResultCallback4 {
    public final Activity_InviteFriends activity;
    public final Runnable pending;

    public InviteState(Activity_InviteFriends activity, Runnable pending) {
        this.activity = activity;
        this.pending = pending;
    }

    @Override
    public final void fail(int status, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public final void onSuccess(String body, String msg) {
        activity.runOnUiThread(new TitleRunnable(this, body, pending, 5));
    }
}
