/*
 * Runnable that calls notifyResult on a stored ResultListener2, with the path chosen by the mode
 * given at construction. Mode 0 notifies the listener directly. Any other mode first asks
 * JniBridge.x for a state and notifies the listener only when that state is 0.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class DispatchRunnable
        implements Runnable {

    public final int mode;
    public final ResultListener2 target;

    public DispatchRunnable(ResultListener2 resultListener2, int n) {
        this.mode = n;
        this.target = resultListener2;
    }

    @Override
    public final void run() {
        int v = this.mode;
        ResultListener2 resultListener2 = this.target;
        switch (v) {
            default:
                int state = JniBridge.x(-1692424507);
                // States 1, 2 and 3 go to ErrorThrower.throwRuntimeDefault, CrashTrap.trigger and
                // ErrorThrower.throwIllegalStateDefault in that order. Any other value goes to
                // TamperTrap.trigger. On all of these paths the listener is not notified.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                TamperTrap.trigger();
                            } else {
                                ErrorThrower.throwIllegalStateDefault();
                            }
                        } else {
                            CrashTrap.trigger();
                        }
                    } else {
                        ErrorThrower.throwRuntimeDefault();
                    }
                } else {
                    StringEncrypt.r(new int[]{59062, 33947, 20396, 50494, 53898, 22190}, -93743526);
                    resultListener2.notifyResult();
                }
                return;

            // Mode 0 skips the state check entirely.
            case 0:
                StringEncrypt.r(new int[]{2544, 45480, 36101, 1134, 639, 35218}, -93743526);
                resultListener2.notifyResult();
        }
    }
}
