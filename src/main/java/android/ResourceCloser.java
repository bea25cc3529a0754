/*
 * Closeable guarded by closed, so only the first close call reaches DownloadTask.closeQuietly,
 * passing null.
 */
package android;

import java.io.Closeable;

public final class ResourceCloser implements Closeable {
    public boolean closed;

    public interface Listener {
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        if (!this.closed) {
            this.closed = true;
            DownloadTask.closeQuietly(null);
        }
    }
}
