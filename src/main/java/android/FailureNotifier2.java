/*
 * Reports one failure to a ResultCallback2 when run, choosing the message by the type code given
 * at construction. Codes 0 to 5 each have their own message, and any other code gets a default
 * one. Code 3 first passes a native check and reports only when that check returns 0. Every branch
 * calls onFailed at most once and then returns, so one run yields at most one report.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class FailureNotifier2 implements Runnable {
    public final int type;
    public final ResultCallback2 listener;

    public FailureNotifier2(ResultCallback2 resultCallback2, int i) {
        this.type = i;
        this.listener = resultCallback2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        ResultCallback2 resultCallback2 = this.listener;
        switch (i) {
            case 0:
                resultCallback2.onFailed(StringEncrypt.r(new int[]{2746, 45907, 61805, 18513, 35091, 12765, 5828, 27761, 42899, 62029, 13433}, -2082253568));
                return;
            case 1:
                resultCallback2.onFailed(StringEncrypt.r(new int[]{24125, 60820, 14004, 21947}, -2082253568));
                return;
            case 2:
                resultCallback2.onFailed(StringEncrypt.r(new int[]{28122, 53255, 8980, 42530, 35241, 59489, 48918, 27964, 44664, 11422, 1193}, -2082253568));
                return;
            case 3:
                // A result of 0 falls through to the report below. 1 and 3 throw through
                // ThrowUtils, 2 goes to FallbackHandler and any other value to FallbackHandler2.
                // In all of those nonzero cases the method returns without calling the listener.
                int x1 = JniBridge.x1(-419879142);
                if (x1 != 0) {
                    if (x1 == 1) {
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    } else if (x1 != 2) {
                        if (x1 != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    } else {
                        FallbackHandler.handle();
                        return;
                    }
                }
                resultCallback2.onFailed(StringEncrypt.r(new int[]{24373, 53410, 12006, 18667, 48164, 59330, 4876}, -2082253568));
                return;
            case 4:
                resultCallback2.onFailed(StringEncrypt.r(new int[]{24373, 53410, 30939, 12179, 61045, 56297, 9554}, -2082253568));
                return;
            case 5:
                resultCallback2.onFailed(StringEncrypt.r(new int[]{33555, 54416, 12006, 12180, 61035, 48709, 9722, 28052}, -2082253568));
                return;
            // Any type outside 0 to 5, negative values included, ends up here.
            default:
                resultCallback2.onFailed(StringEncrypt.r(new int[]{28544, 53358, 12037, 42530, 35241, 59489, 16160, 21709, 49805, 42263, 25418, 10572, 40842, 56590, 3861, 20480, 39475, 53947, 21510, 36968, 55671, 21959, 9835}, -2082253568));
                return;
        }
    }
}
