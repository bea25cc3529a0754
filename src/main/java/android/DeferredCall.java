/*
 * Deferred hand-off of a start/end pair to TimestampSink.recordRange, for posting to a handler or
 * executor. Kind 0 calls it only in branch 0 of a JniBridge selector and otherwise goes to
 * ThrowUtils or the fallback handlers; any other kind calls it directly.
 */
package android;

import com.video.app.utils.JniBridge;

public final class DeferredCall implements Runnable {

    /**
     * Boxed values are stored and passed unchanged, so either bound may be null.
     */
    public final Long endValue;

    public final int kind;

    public final TimestampSink owner;

    public final Long startValue;

    public DeferredCall(TimestampSink timestampSink, Long start, Long end, int i) {
        this.kind = i;
        this.owner = timestampSink;
        this.startValue = start;
        this.endValue = end;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Long end = this.endValue;
        Long start = this.startValue;
        TimestampSink sink = this.owner;
        switch (kind) {
            case 0:
                sink.getClass();
                switch (JniBridge.x(-1982281029)) {
                    case 0:
                        sink.recordRange(start, end);
                        return;
                    case 1:
                        ThrowUtils.throwRuntimeDefault();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FallbackHandler2.handle();
                        return;
                }
            default:
                sink.recordRange(start, end);
                return;
        }
    }
}
