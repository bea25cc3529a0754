package android;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Resolves a play address through a site's HTTP API for RequestExecutor2. The request goes to
 * fullUrl with the site's headers (and, for a POST, its body with the list key filled in). A
 * site marked selected names the JSON path of the address in the answer; otherwise the answer
 * is the address itself, or JSON holding it under "url". The outcome reaches the callback on the
 * main thread, unless a newer request has been made meanwhile.
 */
public final class HttpFetchTask implements Runnable {
    private static final int TIMEOUT_MS = 15000;

    public final RequestExecutor2 executor;
    public final long taskId;
    public final String headers;
    public final String method;
    public final String body;
    public final String listKey;
    public final String fullUrl;
    public final ResultCallback2 callback;
    public final boolean selected;
    public final String jsonPath;
    public final String keyword;
    public final String apiName;
    public final String blacklist;

    public HttpFetchTask(RequestExecutor2 executor, long taskId, String headers, String method, String body,
            String listKey, String fullUrl, ResultCallback2 callback, boolean selected, String jsonPath,
            String keyword, String apiName, String blacklist) {
        this.executor = executor;
        this.taskId = taskId;
        this.headers = headers;
        this.method = method;
        this.body = body;
        this.listKey = listKey;
        this.fullUrl = fullUrl;
        this.callback = callback;
        this.selected = selected;
        this.jsonPath = jsonPath;
        this.keyword = keyword;
        this.apiName = apiName;
        this.blacklist = blacklist;
    }

    @Override
    public void run() {
        String address = null;
        String error = null;
        try {
            String answer = fetch();
            if (selected) {
                address = RequestExecutor2.extractJsonValue(answer, jsonPath);
            } else {
                String text = answer.trim();
                address = text.startsWith("http") ? text : RequestExecutor2.extractJsonValue(text, "url");
            }
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
        }
        if (executor.requestCounter.get() != taskId || Thread.currentThread().isInterrupted()) {
            return;
        }
        final String result = address;
        final String message = error;
        executor.mainHandler.post(() -> {
            if (result != null && !result.isEmpty()) {
                callback.onSuccess(result, blacklist == null || blacklist.isEmpty() ? null : blacklist);
            } else {
                callback.onFailed(message);
            }
        });
    }

    private String fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(fullUrl).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method);
            Map params = headers == null ? null : executor.buildParams(headers);
            if (params != null) {
                for (Object entry : params.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            String payload = body == null ? null : RequestExecutor2.fillPlaceholder(body, listKey);
            if (payload != null && !"GET".equalsIgnoreCase(method)) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
