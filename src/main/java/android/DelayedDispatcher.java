/*
 * A DataSink that passes the source size, 0 and byteCount to RangeChecks.checkBounds and then
 * forwards the write unchanged to the delegate held by DispatcherBase.
 */
package android;

public final class DelayedDispatcher
extends DispatcherBase
implements DataSink {

    @Override
    public final void write( long byteCount,  okio.Buffer source) {
        RangeChecks.checkBounds(source.size(), 0L, byteCount);
        BufferSegment segment = source.head;
        if (0L < byteCount) {
            Math.min(byteCount, (long)(segment.end - segment.start));
        }
        this.delegate.write(byteCount, source);
    }

    protected DelayedDispatcher() {
        super(null);
    }

    public static final class Marker {
    }
}
