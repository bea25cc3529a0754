package android;

import android.text.TextUtils;
import android.widget.Toast;

import com.video.activity.Activity_InviteFriends;

/**
 * Reply of the account request made by the invite screen: the reply is parsed and shown by
 * UiTask2 (task 9); on failure the cached account stays on screen and the message is shown.
 */
public final class InviteRequestCallback implements ResultCallback4 {
    public final Activity_InviteFriends activity;

    public InviteRequestCallback(Activity_InviteFriends activity) {
        this.activity = activity;
    }

    @Override
    public final void fail(int status, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            activity.runOnUiThread(() -> Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public final void onSuccess(String body, String msg) {
        activity.runOnUiThread(new UiTask2(9, this, body));
    }
}
