package android;

import com.video.app.UrlCenter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches the page address of a web tab by its key from the backend, off the main thread. */
public final class PageLoader {
    public void load(int key, LoadCallback callback) {
        TaskExecutor.execute(() -> {
            String value = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(UrlCenter.primaryPageUrl + "?id=" + key).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                if (c.getResponseCode() / 100 == 2) {
                    try (InputStream in = c.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                        value = out.toString("UTF-8").trim();
                    }
                }
                c.disconnect();
            } catch (Exception ignored) {
            }
            if (value == null || value.isEmpty()) {
                callback.onError();
            } else {
                callback.onResult(value);
            }
        });
    }
}
