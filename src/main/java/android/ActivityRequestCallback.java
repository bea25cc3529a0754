/*
 * Receives the outcome of a request made for an Activity_Integral screen and moves the handling
 * onto that activity's UI thread. The enc value is fixed at construction and picks the UiTask2 or
 * CleanupTask kind. A success with enc 0 posts UiTask2 kind 5 directly. Any other enc first calls
 * JniBridge.x and posts UiTask2 kind 7 only when it returns 0.
 */
package android;

import com.video.activity.Activity_Integral;
import com.video.app.utils.JniBridge;

/**
 * Request callback for {@link Activity_Integral}; results are handed to the UI thread.
 */
public final class ActivityRequestCallback implements ResultCallback4 {
    /**
     * Only 0 is singled out; every other value takes the default branch of both callbacks.
     */
    public final int enc;
    public final Activity_Integral activity;

    public ActivityRequestCallback(final Activity_Integral activity, final int enc) {
        this.enc = enc;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String s, final String s2) {
        switch (enc) {
            case 0:
                activity.runOnUiThread(new UiTask2(5, this, s));
                return;
            default: {
                // On 0 the success task is posted; on 1, 2, 3 or any other value the handler for
                // that code runs and nothing is posted.
                final int check = JniBridge.x(-1153041677);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityDefaults.onOtherCode();
                            } else {
                                IntegrityResponses.onCodeThree();
                            }
                        } else {
                            IntegrityAlerts.onCodeTwo();
                        }
                    } else {
                        IntegrityResponses.onCodeOne();
                    }
                } else {
                    activity.runOnUiThread(new UiTask2(7, this, s));
                }
                return;
            }
        }
    }

    @Override
    public final void fail(final int n, final String s) {
        // The failure code and message are not passed on; the posted CleanupTask is kind 8 for enc
        // 0 and kind 9 for anything else.
        switch (enc) {
            case 0:
                activity.runOnUiThread(new CleanupTask(8, this));
                return;
            default:
                activity.runOnUiThread(new CleanupTask(9, this));
                return;
        }
    }
}
