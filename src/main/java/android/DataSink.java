package android;

import java.io.Closeable;
import java.io.Flushable;

/** Takes bytes from a buffer; the write-side twin of ReadableSource. */
public interface DataSink extends Closeable, Flushable {
    void write(long byteCount, okio.Buffer source);

    okio.Timeout getTimeout();
}
