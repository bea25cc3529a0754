package android;

import java.util.function.Consumer;

/**
 * WebView download listener. For the page prefetcher a URL that the page answers with a file
 * download is a media address, so it is handed to the prefetcher like any URL the page loads
 * (only for the current page generation). For a browsing page (kind 1) the address goes to the
 * page's download helper when that helper takes URLs.
 */
public final class DownloadHandler implements android.webkit.DownloadListener {
    public final int kind;
    public final Object helper;
    public final UrlPrefetcher prefetcher;
    public final int generation;

    public DownloadHandler(int kind, Object helper) {
        this.kind = kind;
        this.helper = helper;
        this.prefetcher = null;
        this.generation = 0;
    }

    public DownloadHandler(UrlPrefetcher prefetcher, int generation) {
        this.kind = 0;
        this.helper = null;
        this.prefetcher = prefetcher;
        this.generation = generation;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (prefetcher != null) {
            if (!prefetcher.released && prefetcher.generation == generation) {
                prefetcher.processUrl(generation, url);
            }
        } else if (helper instanceof Consumer) {
            ((Consumer<String>) helper).accept(url);
        }
    }
}
