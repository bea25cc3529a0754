/*
 * Receives the outcome of an invite request and forwards it to Activity_InviteFriends on that
 * activity's UI thread. A failure passes the message to UiTask2 with selector 11. A success passes
 * the share URL and the invite code fixed at construction to TitleRunnable with selector 6, after
 * a native check.
 */
package android;

import com.video.activity.Activity_InviteFriends;
import com.video.app.utils.JniBridge;

public final class InviteCallback implements ResultCallback4 {
    public final Activity_InviteFriends activity;
    public final String inviteCode;

    public InviteCallback(Activity_InviteFriends activity, String code) {
        this.inviteCode = code;
        this.activity = activity;
    }

    @Override
    public final void fail(int status, String msg) {
        // The status code is dropped; only the message reaches the UI task.
        activity.runOnUiThread(new UiTask2(11, this, msg));
    }

    @Override
    public final void onSuccess(String shareUrl, String rawContent) {
        // native integrity check; any non-zero result is handled instead of the normal work
        int state = JniBridge.x2(1402672372);
        if (state != 0) {
            if (state == 1) {
                IntegrityResponder.onResultOne();
            } else if (state == 2) {
                IntegrityNotifier.onResultTwo();
            } else if (state == 3) {
                IntegrityResponder.onResultThree();
            } else {
                IntegrityFallback.onOtherResult();
            }
            return;
        }
        // rawContent is not forwarded, and the invite code comes from the constructor, not from
        // the response.
        activity.runOnUiThread(new TitleRunnable(this, shareUrl, inviteCode, 6));
    }
}
