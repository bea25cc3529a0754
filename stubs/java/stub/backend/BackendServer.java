package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.video.app.UrlCenter;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Stands for the app's backend (the host UrlCenter points at): a small HTTP server on this
 * machine's loopback. Each answer is worked out from the request. /config/* gives a config whose
 * host is the address the request came to and whose launch extra is the request's query;
 * /api/ad/* answers that no ad is served; other /api/* calls answer code 0 with what was sent.
 * start() sets the {@code video.backend} setting that UrlCenter reads.
 */
public final class BackendServer {

    /** Config field names as the app reads them (its own tags, not decoded). */
    static final String USE_HOST = StringEncrypt.r(new int[]{38004, 11655, 58907, 45378, 28800, 8346, 56974, 38486}, 60447947);
    static final String LAUNCH_EXTRA = StringEncrypt.r(new int[]{26233, 57233, 5143, 17235, 33442, 53930, 11399, 25680, 44577, 51690, 4000, 17830}, 1918393518);

    private static HttpServer server;
    private static final List<String> REQUESTS = new CopyOnWriteArrayList<>();

    private BackendServer() {
    }

    /** Starts the server once on a free loopback port and points the app at it; returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            System.setProperty(UrlCenter.HOST_SETTING, "http://127.0.0.1:" + port());
        }
        return port();
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** Path and query of each request served so far, oldest first. */
    public static List<String> requests() {
        return new ArrayList<>(REQUESTS);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            REQUESTS.add(query.isEmpty() ? path : path + "?" + query);
            JSONObject out = new JSONObject();
            if (path.startsWith("/config/")) {
                out.put(USE_HOST, "http://" + ex.getRequestHeaders().getFirst("Host"));
                out.put(LAUNCH_EXTRA, URLDecoder.decode(query, "UTF-8"));
            } else if (path.startsWith("/api/ad/")) {
                out.put("code", 0).put("msg", "no ad").put("data", new org.json.JSONArray());
            } else if (WatchTogetherHandler.handles(path)) {
                out = WatchTogetherHandler.answer(path, query, body);
            } else if (FeedHandler.handles(path)) {
                out = FeedHandler.answer("http://" + ex.getRequestHeaders().getFirst("Host"), path, query);
            } else if (AccountHandler.handles(path, body)) {
                out = AccountHandler.answer(path, query, body);
            } else if (path.startsWith("/api/")) {
                out.put("code", 0).put("msg", "ok").put("data", new JSONObject()
                        .put("path", path).put("query", query).put("method", ex.getRequestMethod()).put("body", body)
                        .put("time", System.currentTimeMillis()));
            } else {
                reply(ex, 404, "text/plain", "no such path: " + path);
                return;
            }
            reply(ex, 200, "application/json; charset=utf-8", out.toString());
        } catch (Exception e) {
            reply(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static void reply(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
