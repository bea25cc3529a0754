package android;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebView client of a web-mode PromoDialog: marks its page loaded, after which a snapshot may stand in for it. */
public final class DialogWebViewClient extends WebViewClient {
    public final int kind;
    public final PromoDialog dialog;

    public DialogWebViewClient(int kind, PromoDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dialog.pageLoaded = true;
    }
}
