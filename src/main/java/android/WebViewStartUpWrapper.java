/*
 * Wraps another WebViewCompat startup callback and passes each onSuccess result to it. kind is
 * fixed at construction and switched on, but both branches do the same thing.
 */
package android;

import android.os.Handler;
import android.os.Looper;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

/**
 * Moves the startup result to the main thread before the wrapped callback runs, for every kind.
 */
public final class WebViewStartUpWrapper implements WebViewCompat.WebViewStartUpCallback {
    public final int kind;
    public final WebViewCompat.WebViewStartUpCallback callback;

    public WebViewStartUpWrapper(WebViewCompat.WebViewStartUpCallback webViewStartUpCallback, int i) {
        this.kind = i;
        this.callback = webViewStartUpCallback;
    }

    @Override
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        int i = this.kind;
        WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = this.callback;
        switch (i) {
            case 0:
                // A new main-looper Handler is created on each call. The wrapped onSuccess runs
                // asynchronously after this method returns, even when called on the main thread
                // already.
                new Handler(Looper.getMainLooper()).post(() -> webViewStartUpCallback.onSuccess(webViewStartUpResult));
                return;
            default:
                new Handler(Looper.getMainLooper()).post(() -> webViewStartUpCallback.onSuccess(webViewStartUpResult));
                return;
        }
    }
}
