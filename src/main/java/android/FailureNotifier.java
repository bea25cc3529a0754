/*
 * Runnable that reports a failure to the callback inside an ErrorCallbackHolder, choosing one of
 * two fixed messages by code.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * 在回调中投递失败信息。
 */
public final class FailureNotifier implements Runnable {
    public final int code;
    public final ErrorCallbackHolder holder;

    public FailureNotifier(ErrorCallbackHolder hoder, int code) {
        this.code = code;
        this.holder = hoder;
    }

    @Override
    public final void run() {
        ErrorCallbackHolder wrapper = holder;
        // Code 0 gets its own message without the status check. Any other code goes through the
        // check first.
        switch (code) {
            case 0x00: {
                wrapper.callback.onFail(StringEncrypt.r(
                        new int[]{50310, 30511, 35337, 60021, 57755, 44893}, 1391021825));
                break;
            }
            default: {
                // 本地完整性校验，非 0 时交由对应处理并返回
                int state = JniBridge.x2(-1368156317);
                if (state != 0) {
                    if (state == 1) {
                        IntegrityGuard.onStateOne();
                    } else if (state == 2) {
                        IntegrityMonitor.onStateTwo();
                    } else if (state == 3) {
                        IntegrityGuard.onStateThree();
                    } else {
                        IntegrityFallback.onUnknownState();
                    }
                    // This break leaves the switch, so onFail is skipped whenever the status is
                    // non-zero.
                    break;
                }
                wrapper.callback.onFail(StringEncrypt.r(
                        new int[]{6568, 20011, 47876, 14431}, 1391021825));
            }
        }
    }
}
