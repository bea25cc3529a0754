package android;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Kind 8: serves one client of the local playlist proxy; it reads the request line and answers with the proxied playlist (headers only for HEAD). */
public final class AdTask implements Runnable {
    public final int kind;
    public final LocalProxyServer proxy;
    public final Socket client;

    public AdTask(int kind, LocalProxyServer proxy, Socket client) {
        this.kind = kind;
        this.proxy = proxy;
        this.client = client;
    }

    @Override
    public void run() {
        try (Socket socket = client) {
            String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            if (line != null) {
                proxy.handleRequest(socket.getOutputStream(), proxy.baseUrl, line.startsWith("HEAD "));
            }
        } catch (IOException ignored) {
        }
    }
}
