package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Finds the media address of a web play page for RequestExecutor2: WebLoadTask loads the page into
 * a hidden WebView, whose client hands every URL the page loads to processUrl. A URL naming a
 * media keyword (the site's white list, else matchKeywords) and none of the excludes is the
 * answer; other URLs are asked for their content type off the main thread. Only the newest
 * load (generation) may answer, once.
 */
public final class UrlPrefetcher {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicInteger counter = new AtomicInteger();
    public final Set<String> seenUrls = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final HashSet<String> customKeywords = new HashSet<>();
    public final HashSet<String> customExcludes = new HashSet<>();
    public final Map<String, String> params = new HashMap<>();
    public String[] matchKeywords = {".m3u8", ".mp4", ".flv", ".mpd", "mpegurl", "video/"};
    public String[] excludeKeywords = {".js", ".css", ".png", ".jpg", ".jpeg", ".gif", ".webp", ".ico", ".svg", ".woff", ".ttf"};
    public WebView webView;
    public String deviceId;
    public String userToken;
    public String baseUrl;
    public String pendingUrl;
    public volatile ResultCallback2 callback;
    public volatile boolean released;
    public volatile int generation;
    public ExecutorService executor;
    public HttpClientConfig client;

    public UrlPrefetcher(Context context) {
        this.context = context;
    }

    public static ExecutorService createExecutor() {
        return Executors.newFixedThreadPool(2);
    }

    public static HttpClientConfig createClient() {
        return new HttpClientConfig(new HttpClientConfig.Builder());
    }

    /** Request headers for the page: a JSON object of headers, or else the text is the user agent. */
    public void loadParams(String headers) {
        params.clear();
        params.putAll(CollectionUtils.parseMap(headers));
        if (params.isEmpty() && headers != null && !headers.trim().isEmpty()) {
            params.put("User-Agent", headers.trim());
        }
    }

    private String[] keywords() {
        return customKeywords.isEmpty() ? matchKeywords : customKeywords.toArray(new String[0]);
    }

    private String[] excludes() {
        return customExcludes.isEmpty() ? excludeKeywords : customExcludes.toArray(new String[0]);
    }

    private static boolean containsAny(String text, String[] words) {
        for (String word : words) {
            if (text.contains(word.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    /** Called from WebView threads with each URL the page of this generation loads. */
    public void processUrl(int generation, String url) {
        if (released || generation != this.generation || url == null || !seenUrls.add(url)) return;
        String lower = url.toLowerCase(Locale.ROOT);
        if (!lower.startsWith("http") || containsAny(lower, excludes())) return;
        if (containsAny(lower, keywords())) {
            dispatchLoad(generation, url, null);
        } else if (executor != null && !executor.isShutdown()) {
            executor.execute(new DeferredTask(this, url, generation, 8));
        }
    }

    /** Hands a found address to the waiting callback on the main thread, once per generation. */
    public void dispatchLoad(int generation, String url, String message) {
        mainHandler.post(() -> {
            ResultCallback2 target = callback;
            if (released || generation != this.generation || target == null) return;
            callback = null;
            cancelPending();
            AppLogger.getInstance().log(url, "sniff");
            target.onSuccess(url, message);
        });
    }

    /** Drops the pending timeout of the current load. */
    public void cancelPending() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Drops the current page load: its answers and pending checks no longer count. */
    public void reset() {
        callback = null;
        generation = counter.incrementAndGet();
        cancelPending();
        seenUrls.clear();
        if (webView != null) webView.stopLoading();
    }

    /** Frees the web view, the pool and the client once the requests have shut down. */
    public void release() {
        released = true;
        reset();
        if (executor != null) executor.shutdownNow();
        if (client != null) client.client.dispatcher().cancelAll();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
