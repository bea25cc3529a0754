package android;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.video.activity.Activity_ApiRuleDoc;

/**
 * WebView client of the rule document (kind 0): marks the page ready once loaded and keeps
 * link clicks from leaving the document.
 */
public final class PageWebViewClient extends WebViewClient {
    public final int kind;
    public final Activity_ApiRuleDoc activity;

    public PageWebViewClient(int kind, Activity_ApiRuleDoc activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.ready = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }
}
