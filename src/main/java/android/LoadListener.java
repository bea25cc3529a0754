/*
 * Reports a load failure to a callback, tagged with the request generation the listener was
 * created under. reportFailure compares that generation with the owner's current requestCounter
 * before it calls onFailed, and swaps an empty reason for a fixed message.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class LoadListener {

    public final ResultCallback2 callback;
    public final RequestExecutor2 owner;
    public final String key;
    public final long generation;

    public LoadListener(RequestExecutor2 owner, long gen, ResultCallback2 callback, String key) {
        this.generation = gen;
        this.callback = callback;
        this.key = key;
        // owner must be non-null: requireNonNull throws NullPointerException before the field is
        // assigned.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    public final void reportFailure(String reason) {
        long current = owner.requestCounter.get();
        long generation = this.generation;

        // The comparison is reduced to -1, 0 or 1; for example generation 5 against a counter of 7
        // gives -1. A nonzero result from the check returns early with no callback.
        if (JniBridge.ji(generation < current ? -1 : generation == current ? 0 : 1, 557709647, 1263846549, 1025170624) != 0) {
            return;
        }

        String target = JniBridge.ji(TextUtils.isEmpty(reason) ? 1 : 0, -157869939, -1147065032, 440784047) != 0 ?
                StringEncrypt.r(new int[]{48887, 12640, 49277, 17190}, 485951840) : reason;

        callback.onFailed(target);
    }
}
