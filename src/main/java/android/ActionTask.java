/*
 * Runs one deferred action on a CastHolder, picked by the action code fixed at construction. Code
 * 0 passes one fixed encoded message straight to owner.reportMessage. Any other code first reads a
 * state value from JniBridge.x2 and reports a second encoded message only when that value is 0;
 * values 1, 2 and 3 each run their own trap routine, and anything else runs FallbackTrap.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ActionTask implements Runnable {
    public final int action;
    public final CastHolder owner;

    public ActionTask(CastHolder castHolder, int i) {
        this.action = i;
        this.owner = castHolder;
    }

    @Override
    public final void run() {
        int action = this.action;
        CastHolder owner = this.owner;
        // Every code other than 0 takes the default branch, so action 7 behaves exactly like
        // action 1.
        switch (action) {
            case 0:
                owner.reportMessage(StringEncrypt.r(new int[]{6604, 40997, 27608, 15571, 64810, 44299, 21261, 7107, 53687, 46635,
                        65435, 27787, 63208}, 1679591119));
                return;
            default:
                {
                    // Integrity state: any non-zero value trips a guard instead of reporting
                    int state = JniBridge.x2(-468529519);
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    FallbackTrap.trip();
                                } else {
                                    StateTrap.tripThird();
                                }
                            } else {
                                SecondStateTrap.trip();
                            }
                        } else {
                            StateTrap.tripFirst();
                        }
                    } else {
                        owner.reportMessage(StringEncrypt.r(new int[]{6604, 40997, 27608, 15571, 64810, 44299, 21261, 7107, 53687,
                                46635, 5989, 46465, 55884, 32979, 21338, 15784, 1235}, 1679591119));
                    }
                    return;
                }
        }
    }
}
