package android;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cast controller's device discovery: the search and notify sockets its two workers read, and
 * the devices answered so far by location. release() clears it all.
 */
public final class DownloadTask implements Runnable {
    /** host:port the search goes to; the setting points it at a renderer on this machine. */
    public static final String SEARCH_SETTING = "video.ssdp";
    public volatile boolean active;
    public volatile boolean started;
    public volatile DatagramSocket primary;
    public volatile DatagramSocket secondary;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    /** Opens the search socket once and marks discovery active; the role-0 worker reads its replies. */
    public synchronized DatagramSocket searchSocket() throws IOException {
        if (primary == null || primary.isClosed()) {
            primary = new DatagramSocket();
            active = true;
        }
        return primary;
    }

    /** The poll step: one M-SEARCH for media renderers. */
    @Override
    public void run() {
        try {
            String[] to = System.getProperty(SEARCH_SETTING, "127.0.0.1:1900").split(":");
            byte[] msg = ("M-SEARCH * HTTP/1.1\r\nHOST: " + to[0] + ":" + to[1] + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\n"
                    + "ST: urn:schemas-upnp-org:device:MediaRenderer:1\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            searchSocket().send(new DatagramPacket(msg, msg.length, InetAddress.getByName(to[0]), Integer.parseInt(to[1])));
        } catch (Exception ignored) {
        }
    }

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
