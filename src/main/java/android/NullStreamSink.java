package android;

/**
 * Every method except getSource throws a NullPointerException through throw null; getSource
 * returns null.
 */
public final class NullStreamSink implements DataSink {

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final SinkTimeout getSource() {
        return null;
    }

    @Override
    public final void flush() {
        throw null;
    }

    @Override
    public final void seek(long byteCount, okio.Buffer source) {
        throw null;
    }
}
