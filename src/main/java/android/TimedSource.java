/*
 * ReadableSource whose getTimeout and readInto end in throw null, which raises
 * NullPointerException. close may call ImmutableLists.discard with this source and 100. Every path
 * through close also ends in throw null.
 */
package android;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimedSource implements ReadableSource {
    public boolean closed;

    @Override
    public final okio.Timeout getTimeout() {
        throw null;
    }

    @Override
    public final long readInto(long j, okio.Buffer buffer2) {
        // getClass() dereferences the buffer, so a null buffer fails here before the throw.
        buffer2.getClass();
        throw null;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            TimeZone timeZone = ImmutableLists.timeZone;
            TimeUnit.MILLISECONDS.getClass();
            boolean z = false;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // An IOException from discard is caught and leaves z false. closed is set only
                // when discard did not return true.
                z = ImmutableLists.discard(this, 100);
            } catch (IOException unused) {
            }
            if (!z) {
                this.closed = true;
                throw null;
            }
        }
        throw null;
    }
}
