/*
 * Sets the visibility of one view on an Activity_ShortDrama when run, using a value from
 * ConstEncrypt.a. The view depends on the mode.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.main.shortdrama.Activity_ShortDrama;

public final class VisibilityTask implements Runnable {
    public final int mode;
    public final Activity_ShortDrama activity;

    /**
     * mode is fixed at construction; 0 selects panelView and every other value selects maskView.
     */
    public VisibilityTask(Activity_ShortDrama activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        Activity_ShortDrama activity = this.activity;
        // Mode 0 sets panelView's visibility with no check. Any other mode sets maskView's
        // visibility only after the native check.
        switch (this.mode) {
            case 0:
                // The visibility value comes from ConstEncrypt.a and is not checked here.
                activity.panelView.setVisibility(ConstEncrypt.a(-2143072038, -684674616));
                return;
            default: {
                JsonParser parser = Activity_ShortDrama.dataMapper;
                // Native integrity check: any non-zero result skips the update.
                int check = JniBridge.x(17955656);
                // Codes 1, 2 and 3 each go to their own handler; any other nonzero code goes to
                // IntegrityDefault.
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityDefault.handleOtherCode();
                            } else {
                                IntegrityActions.handleCodeThree();
                            }
                        } else {
                            IntegrityFallback.handleCodeTwo();
                        }
                    } else {
                        IntegrityActions.handleCodeOne();
                    }
                } else {
                    // maskView changes only when the check returns 0; on every other code it stays
                    // as it was.
                    activity.maskView.setVisibility(ConstEncrypt.a(1878257107, 947915969));
                }
                return;
            }
        }
    }
}
