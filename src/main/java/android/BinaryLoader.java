/*
 * Reads two length-prefixed byte blocks, keys then values, from a stream that the subclass
 * supplies through openStream, and publishes them as keyBytes and valueBytes. load counts down the
 * ready latch on every exit path, success or failure, so a thread waiting on it is never left
 * blocked. The two cursors are assigned together under the object's monitor, after the reader has
 * closed.
 */
package android;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BinaryLoader implements DataLoader {
    public Cursor2 keyBytes;
    public IOException error;
    public Cursor2 valueBytes;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final CountDownLatch ready = new CountDownLatch(1);

    public final void load() throws IOException {
        try {
            FileReader2 reader;
            try {
                ReadableSource source = openStream();
                reader = new FileReader2(source);
            } catch (Throwable e) {
                ready.countDown();
                throw e;
            }
            Cursor2 keys;
            Cursor2 values;
            try {
                // Each block is an int length followed by that many bytes; the key block must be
                // read first because both come from one sequential reader.
                keys = reader.readBytes(reader.readInt());
                values = reader.readBytes(reader.readInt());
            } catch (Throwable e) {
                try {
                    // The reader is closed with the read failure attached; the inner catch makes
                    // sure the latch still drops on the way out.
                    AppUtils2.closeWithException(reader, e);
                    throw e;
                } catch (Throwable closeError) {
                    ready.countDown();
                    throw closeError;
                }
            }
            try {
                reader.close();
                // Both cursors are set in one synchronized block, so code that locks this object
                // never sees keys without values.
                synchronized (this) {
                    keyBytes = keys;
                    valueBytes = values;
                }
            } catch (Throwable e) {
                ready.countDown();
                throw e;
            }
            ready.countDown();
        } catch (Throwable e) {
            // Rethrows checked and unchecked throwables unchanged while load declares only
            // IOException.
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws through AppUtils.throwUninitialized when load has not yet stored keys.
     */
    public final Cursor2 getKeyBytes() {
        Cursor2 cursor2 = this.keyBytes;
        if (cursor2 == null) {
            AppUtils.throwUninitialized("bytes");
            throw null;
        }
        return cursor2;
    }

    public abstract ReadableSource openStream() throws IOException;

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
