/*
 * A self-rescheduling Runnable that counts a shared value down by one step on each run and, once
 * it reaches zero or below, hands control to the finish callback. Otherwise it appends the new
 * value to a fixed prefix, shows that text on the label and posts itself again on the handler
 * after a delay. The one-element arrays belong to whoever builds the ticker, so that code can read
 * the remaining count or set the flag between ticks.
 */
package android;

import android.os.Handler;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class CountdownTicker implements Runnable {

    public final boolean[] cancelled;
    public final int[] remaining;
    public final DispatchRunnable3 onFinish;
    public final TextView label;
    public final Handler handler;

    public CountdownTicker(boolean[] cancelled, int[] remaining, DispatchRunnable3 onFinish, TextView label, Handler handler) {
        this.cancelled = cancelled;
        this.remaining = remaining;
        this.onFinish = onFinish;
        this.label = label;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (JniBridge.x1(2051665241)) {
            case 0:
                break;
            case 1:
                ThrowUtils.fail();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.abort();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
        // A non-zero result returns before the count is touched, so no further tick is posted and
        // the chain stops.
        if (JniBridge.ji(cancelled[0] ? 1 : 0, 1669020930, 2125920275, 1253975051) != 0) {
            return;
        }
        int left = remaining[0];
        left = JniBridge.g(left, 1);
        // Written back into the shared array so the next run and any outside reader see the
        // updated value.
        remaining[0] = left;

        if (left <= 0) {
            // This branch posts nothing, so the chain ends once onFinish has run.
            onFinish.run();
        } else {
            StringBuilder builder = new StringBuilder().append(StringEncrypt.r(new int[]{6680, 26486, 14645}, 1495963067)).append(left);
            ToastHelper2.appendAndShow(new int[]{19224}, 1495963067, builder, label);
            // Tick again after the delay
            handler.postDelayed(this, ConstEncrypt.b(-6625466535755346291L, 6846789424553094271L));
        }
    }
}
