/*
 * Turns the result of a user-profile request into UI work on Activity_UserProfile. Success always
 * queues a UiTask2 carrying the user id; failure queues a CleanupTask only when the JniBridge
 * value is 0, and otherwise reports through ThrowUtils or the fallback handlers.
 */
package android;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.JniBridge;

public final class UserProfileCallback3 implements ResultCallback4 {
    public final Activity_UserProfile activity;
    public final String userId;

    public UserProfileCallback3(Activity_UserProfile activity, String userId) {
        this.userId = userId;
        this.activity = activity;
    }

    @Override
    public final void fail(int code, String message) {
        switch (JniBridge.x1(-1436295305)) {
            case 0:
                // Cleanup runs on the UI thread through runOnUiThread, with this callback and task
                // code 21.
                this.activity.runOnUiThread(new CleanupTask(21, this));
                return;
            case 1:
                ThrowUtils.reportFailure();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.reportIllegalState();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
    }

    @Override
    public final void onSuccess(String result, String extra) {
        // Queues a UiTask2 with code 28 and the stored userId on the UI thread.
        this.activity.runOnUiThread(new UiTask2(28, this, this.userId));
    }
}
