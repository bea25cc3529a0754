/*
 * Throwing null raises NullPointerException, so reads and closes fail; getTimeout returns null, so
 * callers must not dereference it.
 */
package android;

// Stub source: reading and closing always fail.
public final class EmptySource implements ReadableSource {
    @Override
    public final long readInto(long byteCount, okio.Buffer sink) {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final okio.Timeout getTimeout() {
        return null;
    }
}
