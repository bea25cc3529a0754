/*
 * Closeable whose close calls ThrowUtils.fail and then throws, so it never completes normally.
 */
package android;

import java.io.Closeable;

public final class ThrowingCloseable implements Closeable {

    @Override
    public final void close() {
        ThrowUtils.fail(null);
        throw null;
    }
}
