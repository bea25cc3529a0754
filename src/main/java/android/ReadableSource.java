/*
 * A Closeable source that reads up to a limit into an okio Buffer and exposes its Timeout.
 */
package android;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    long readInto(long limit, okio.Buffer buffer);

    okio.Timeout getTimeout();
}
