package android;

/**
 * Every method except getTimeout throws a NullPointerException through throw null; getTimeout
 * returns null.
 */
public final class NullStreamSink implements DataSink {

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final okio.Timeout getTimeout() {
        return null;
    }

    @Override
    public final void flush() {
        throw null;
    }

    @Override
    public final void write(long byteCount, okio.Buffer source) {
        throw null;
    }
}
