package android;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.video.activity.Activity_WebView;

/**
 * Web client of the in-app browser: links go through Activity_WebView.shouldOverrideUrl (only
 * when downloads are allowed may it leave the page for other apps), and the loaded URL is kept.
 */
public final class AppWebViewClient extends WebViewClient {
    public final Activity_WebView activity;
    public final boolean allowDownload;

    public AppWebViewClient(Activity_WebView activity, boolean allowDownload) {
        this.activity = activity;
        this.allowDownload = allowDownload;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return allowDownload && Activity_WebView.shouldOverrideUrl(activity, request.getUrl());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.currentUrl = url;
    }
}
