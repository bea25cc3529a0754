/*
 * Forwards the outcome of a profile request to the Activity_UserProfile UI thread by posting a
 * ProfileUpdateTask2 built from this callback and one string. The mode is 0 with the error message
 * on failure and 1 with hours on success.
 */
package android;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.JniBridge;

/**      * 用户资料请求结果回调实现类。
 */
public final class UserProfileCallback2 implements ResultCallback4 {
    public final Activity_UserProfile activity;

    public UserProfileCallback2(Activity_UserProfile activity) {
        this.activity = activity;
    }

    @Override
    public final void fail(int backupIndex, String errorMsg) {
        // Only case 0 posts the failure update; the other cases call the trap methods and return.
        switch (JniBridge.x1(1671640666)) {
            case 0:
                this.activity.runOnUiThread(new ProfileUpdateTask2(this, errorMsg, 0));
                break;
            case 1:
                ControlFlowTraps.runtimeFailure();
                return;
            case 2:
                NullTrap.fail();
                return;
            case 3:
                ControlFlowTraps.stateFailure();
                return;
            default:
                FallbackTrap.fail();
                return;
        }
    }

    @Override
    public final void success(String hours, String userKey) {
        this.activity.runOnUiThread(new ProfileUpdateTask2(this, hours, 1));
    }
}
