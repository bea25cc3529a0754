/*
 * WebViewClient tied to one page load of a UrlPrefetcher. Every loaded resource, intercepted
 * request and navigation URL is passed to the owner's processUrl together with this client's
 * index. This happens only while the owner is not released and the index still matches
 * owner.generation, so clients left over from older loads stop reporting. When a page finishes,
 * the client may reload its url once with the owner's params, or else run the owner's pendingUrl
 * as JavaScript and log a shortened copy.
 */
package android;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class ProxyWebViewClient extends WebViewClient {
    /**
     * Set on the first automatic reload, so that autoInject triggers it at most once per client.
     */
    public boolean injected = false;
    /**
     * Generation this client belongs to; every callback compares it with owner.generation.
     */
    public final int index;
    public final UrlPrefetcher owner;
    /**
     * When true, the first qualifying page finish reloads url instead of running the script.
     */
    public final boolean autoInject;
    public final String url;

    public ProxyWebViewClient(UrlPrefetcher urlPrefetcher, int i, String str, boolean z) {
        Objects.requireNonNull(urlPrefetcher);
        this.owner = urlPrefetcher;
        this.index = i;
        this.url = str;
        this.autoInject = z;
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
        // Empty or null URLs are not forwarded.
        if (JniBridge.ji(this.owner.released ? 1 : 0, -1572191376, -794224668, 630240654) == 0 && JniBridge.jeq(this.index, this.owner.generation, -1985612897, 1527529524, -2049289551) && JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 661562636, -1755398547, -414975365) == 0) {
            this.owner.processUrl(this.index, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Skipped when the finished URL equals a fixed StringEncrypt string, or when this client's
        // index no longer matches the owner's generation.
        if (JniBridge.ji(TextUtils.equals(str, StringEncrypt.r(new int[]{15956, 34727, 19492, 7025, 55944, 35574, 29885, 15477, 62985, 37334, 22423}, 1656855914)) ? 1 : 0, 1186586560, -687639169, -959886427) == 0 && JniBridge.jeq(this.index, this.owner.generation, 1387267212, 1676827029, 1714535427)) {
            if (JniBridge.ji(this.owner.released ? 1 : 0, -1654715274, -603943599, 372006973) == 0) {
                // The reload returns before the script step, so the finish that triggers the
                // reload runs no script; a later finish, with injected now true, falls through to
                // the script.
                if (JniBridge.ji(this.autoInject ? 1 : 0, 226658199, 986930534, 1612856299) != 0 && JniBridge.ji(this.injected ? 1 : 0, -2118075872, 1272597067, -1654058639) == 0) {
                    this.injected = true;
                    AppLogger.getInstance().log(StringEncrypt.r(new int[]{42673, 63272, 6087, 30996, 9702, 55404, 64418, 19191, 40559, 2509}, 1656855914), StringEncrypt.r(new int[]{27632, 58471, 54479, 27625}, 1656855914));
                    UrlPrefetcher urlPrefetcher = this.owner;
                    switch (JniBridge.x(881030518)) {
                        case 0:
                            if (JniBridge.jo(webView, 767119215, -1418430612, -776021735) != null) {
                                // With no params the plain loadUrl is used; otherwise the map is
                                // sent as additional HTTP headers through loadUrl(String, Map).
                                int paramsEmpty = JniBridge.ji(urlPrefetcher.params.isEmpty() ? 1 : 0, -2132349883, 1061621246, -388890463);
                                String url = this.url;
                                if (paramsEmpty != 0) {
                                    webView.loadUrl(url);
                                    return;
                                } else {
                                    webView.loadUrl(url, urlPrefetcher.params);
                                    return;
                                }
                            }
                            return;
                        case 1:
                            ThrowUtils.throwRuntimeDefault();
                            return;
                        case 2:
                            FallbackHandler.handle();
                            return;
                        case 3:
                            ThrowUtils.throwIllegalStateDefault();
                            return;
                        default:
                            FallbackHandler2.handle();
                            return;
                    }
                }
                // The owner's pendingUrl is evaluated in the page as JavaScript; nothing is
                // evaluated when it is null or empty.
                String script = this.owner.pendingUrl;
                if (JniBridge.ji(TextUtils.isEmpty(script) ? 1 : 0, 1709969751, 416204420, 709965513) == 0) {
                    try {
                        // The result callback is null, so the script's return value is discarded.
                        webView.evaluateJavascript(script, null);
                        // For the log only: a script longer than a ConstEncrypt limit is cut to a
                        // prefix and given a suffix, and in both cases one fixed character string
                        // is replaced by another.
                        String substring = !JniBridge.jle(script.length(), ConstEncrypt.a(1323079534, 430929444), -1796088235, -365543857, 699662592) ? script.substring(0, ConstEncrypt.a(459488744, 1276173474)).replace(StringEncrypt.r(new int[]{15935}, 1656855914), StringEncrypt.r(new int[]{15893}, 1656855914)) + StringEncrypt.r(new int[]{15899, 34795, 19557}, 1656855914) : script.replace(StringEncrypt.r(new int[]{15935}, 1656855914), StringEncrypt.r(new int[]{15893}, 1656855914));
                        AppLogger.getInstance().log(StringEncrypt.r(new int[]{25543, 58786, 50183, 6974, 56028}, 1656855914) + substring, StringEncrypt.r(new int[]{23634, 3977, 19457, 6999}, 1656855914));
                    } catch (Exception e) {
                        AppLogger logger = AppLogger.getInstance();
                        StringBuilder sb = new StringBuilder();
                        // A null exception message is replaced by a fixed StringEncrypt string, so
                        // the entry never contains the word null.
                        sb.append(StringEncrypt.r(new int[]{23634, 3977, 4937, 17724, 56006, 35564}, 1656855914)).append(JniBridge.jo(e.getMessage(), 282033839, 1923902603, 890303294) != null ? e.getMessage() : StringEncrypt.r(new int[0], 1656855914));
                        logger.log(sb.toString(), StringEncrypt.r(new int[]{23634, 3977, 19457, 6999}, 1656855914));
                    }
                }
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Only case 0 cancels the load; the other JniBridge values call ThrowUtils or a fallback
        // handler instead.
        switch (JniBridge.x(1686096799)) {
            case 0:
                sslErrorHandler.cancel();
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handle();
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Requests are only observed: the URL is forwarded and the default super response is
        // returned, so loading is not altered here.
        if (JniBridge.ji(this.owner.released ? 1 : 0, -1140865434, -1791058051, 2041755649) == 0 && JniBridge.jeq(this.index, this.owner.generation, 1622051326, -867878691, -73904071) && JniBridge.jo(webResourceRequest, 2050803776, -1314105844, -1662812330) != null && JniBridge.jo(webResourceRequest.getUrl(), 911081844, -1621380315, -26848437) != null) {
            this.owner.processUrl(this.index, webResourceRequest.getUrl().toString());
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Read before any check, so a request without a URL throws NullPointerException here.
        String requestUrl = webResourceRequest.getUrl().toString();
        if (JniBridge.ji(this.owner.released ? 1 : 0, 211026319, 1590631950, 86572699) == 0 && JniBridge.jeq(this.index, this.owner.generation, 1670586252, -375051803, -582625421)) {
            this.owner.processUrl(this.index, requestUrl);
        }
        // Returning released blocks navigation once the owner is released and lets the WebView
        // handle it otherwise.
        return this.owner.released;
    }
}
