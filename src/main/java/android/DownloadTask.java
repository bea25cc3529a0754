package android;

import java.io.Closeable;
import java.net.DatagramSocket;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cast controller's device discovery: the search and notify sockets its two workers read, and
 * the devices answered so far by location. release() clears it all.
 */
public final class DownloadTask {
    public volatile boolean active;
    public volatile boolean started;
    public volatile DatagramSocket primary;
    public volatile DatagramSocket secondary;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
