package android;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.video.app.YcApp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves a file on this phone (a content: or file: address) over HTTP on the local network, so a
 * cast device can fetch it. GET and HEAD are answered; a "Range: bytes=N-" request gets the rest
 * of the file from N.
 */
public final class LocalMediaProxy {
    public final String source;
    public ServerSocket serverSocket;
    public volatile boolean running;
    public ExecutorService executor;

    public LocalMediaProxy(String source) {
        this.source = source;
    }

    /** True for addresses only this phone can read, which a device needs served. */
    public static boolean isRemoteSource(String url) {
        String scheme = Uri.parse(url).getScheme();
        return url.startsWith("/") || "content".equalsIgnoreCase(scheme) || "file".equalsIgnoreCase(scheme);
    }

    public String startServer() throws IOException {
        serverSocket = new ServerSocket(0);
        running = true;
        executor = Executors.newCachedThreadPool();
        executor.execute(new ActionRunner(10, this));
        return "http://" + LocalProxyServer.getLocalAddress() + ":" + serverSocket.getLocalPort() + "/media";
    }

    /** A bare status answer with no body. */
    public static void writeStatus(OutputStream out, int code, String reason) throws IOException {
        out.write(("HTTP/1.1 " + code + " " + reason + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /** Answers a GET or HEAD for the served file; range is the Range header's value ("bytes=N-") or null. */
    public void serveRequest(OutputStream out, String path, String range, boolean head) throws IOException {
        long from = 0;
        if (range != null && range.toLowerCase(Locale.ROOT).startsWith("bytes=") && range.indexOf('-') > 6) {
            from = Long.parseLong(range.substring(6, range.indexOf('-')).trim());
        }
        Uri uri = source.startsWith("/") ? Uri.fromFile(new File(source)) : Uri.parse(source);
        try (AssetFileDescriptor fd = YcApp.instance.getContentResolver().openAssetFileDescriptor(uri, "r");
             InputStream in = fd.createInputStream()) {
            long length = fd.getLength();
            boolean partial = from > 0 && length > 0;
            StringBuilder header = new StringBuilder(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                    .append("Content-Type: video/*\r\nAccept-Ranges: bytes\r\nConnection: close\r\n");
            if (length > 0) {
                header.append("Content-Length: ").append(length - from).append("\r\n");
            }
            if (partial) {
                header.append("Content-Range: bytes ").append(from).append('-').append(length - 1).append('/').append(length).append("\r\n");
            }
            out.write(header.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            if (!head) {
                in.skip(from);
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            out.flush();
        }
    }
}
