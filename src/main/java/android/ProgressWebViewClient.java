/*
 * WebViewClient that drives a progress bar across page loads, substitutes a locally rendered page
 * or a placeholder for some main-frame responses, and routes link clicks to a deep-link handler or
 * an external opener. Two WebView tags, WebViewUtils.loadingTagKey and loadedTagKey, carry state
 * between callbacks: shouldInterceptRequest sets the loading tag when it serves the placeholder,
 * onPageStarted can clear it, and onPageFinished uses it as a latch so the finish callback runs
 * once per load. Main-frame load and HTTP errors both reload the placeholder through
 * WebViewUtils.loadPlaceholder.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public final class ProgressWebViewClient extends WebViewClient {
    /**
     * Search item passed to the placeholder loader and color summary; distinct from the item read
     * from the WebView tag in shouldInterceptRequest.
     */
    public final SearchResponse.SearchItem hostListener;
    public final ProgressBar progressBar;
    /**
     * May be absent; onRenderProcessGone runs it only when jo gives non-null.
     */
    public final WebViewCallback renderGoneCallback;
    public final ActionDispatcher navigationHandler;
    public final Runnable pageFinishedCallback;

    public ProgressWebViewClient(ProgressBar progressBar, ActionDispatcher actionDispatcher, WebViewCallback renderGone, WebViewCallback pageFinished, SearchResponse.SearchItem searchItem) {
        this.progressBar = progressBar;
        this.navigationHandler = actionDispatcher;
        this.renderGoneCallback = renderGone;
        // When jo returns null for pageFinished, a SimpleTaskDispatcher of type 6 is stored
        // instead, so later run() calls always have a target.
        this.pageFinishedCallback = JniBridge.jo(pageFinished, 2033965129, 362767630, 1003969629) == null ? new SimpleTaskDispatcher(6) : pageFinished;
        this.hostListener = searchItem;
    }

    /**
     * Hides the progress bar, then treats three cases: the tagged URL, which may repost a
     * MessageTask; the one StringEncrypt.r literal URL, which is skipped; and other URLs, which go
     * to ErrorTask or fire pageFinishedCallback.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        ProgressWebViewClient progressWebViewClient = this;
        // A non-zero native check result takes a fallback path instead
        switch (JniBridge.x(-1294326442)) {
            case 0:
                WebViewUtils.updateProgress(progressWebViewClient.progressBar, false, 0);
                if (JniBridge.ji(WebViewUtils.isTaggedUrl(webView, str) ? 1 : 0, -903420530, -787029471, 1279518389) != 0) {
                    // The tagged URL with no loaded tag drops the view's saved padding entry and
                    // posts MessageTask type 9 to run later on the UI thread.
                    if (JniBridge.jo(webView.getTag(WebViewUtils.loadedTagKey), -1952859442, 988318773, -436021279) == null) {
                        WebViewUtils.viewPadding.remove(webView);
                        webView.post(new MessageTask(9, progressWebViewClient, webView));
                        return;
                    }
                    return;
                } else if (JniBridge.ji(StringEncrypt.r(new int[]{47996, 655, 51468, 40537, 24480, 4062, 61845, 47453, 29473, 5374, 53951}, -90569062).equals(str) ? 1 : 0, -1280512800, 1539045179, -1083901247) == 0) {
                    // URLs whose isScriptUrl ji result is zero are handed to ErrorTask type 2
                    // instead of the finish callback.
                    if (JniBridge.ji(WebViewUtils.isScriptUrl(str) ? 1 : 0, 1729602566, 1992097555, 1188608527) == 0) {
                        webView.post(new ErrorTask(2, str, progressWebViewClient, webView));
                        return;
                    }
                    Boolean bool = Boolean.TRUE;
                    // The loading tag works as a once-per-load latch: it is set to TRUE before the
                    // callback runs, so a second onPageFinished for the same load skips the
                    // callback until the tag is cleared.
                    if (JniBridge.ji(bool.equals(webView.getTag(WebViewUtils.loadingTagKey)) ? 1 : 0, 1832825498, 61103170, 971575234) == 0) {
                        webView.setTag(WebViewUtils.loadingTagKey, bool);
                        // Recording the URL here makes a later onPageStarted for the same URL
                        // return early through isTaggedUrl and leave the progress bar alone.
                        WebViewUtils.setTaggedUrl(webView, str);
                        progressWebViewClient.pageFinishedCallback.run();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Each of these paths returns without touching the progress bar or the tags.
            case 1:
                StateLogger.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.fallback();
                return;
            case 3:
                StateLogger.throwRuntimeSecondary();
                return;
            default:
                FallbackHandler2.fallback();
                return;
        }
    }

    /**
     * Returns at once for the URL recorded by onPageFinished; otherwise it may clear the loading
     * latch and then shows or hides the progress bar depending on isScriptUrl.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        if (JniBridge.ji(WebViewUtils.isTaggedUrl(webView, str) ? 1 : 0, 1218035118, -1758847323, -2000666095) != 0) {
            return;
        }
        // The nested choice yields 0 for an empty URL, 1 for a script URL and otherwise the
        // external-scheme flag; the loading tag is cleared when the outer ji of that value is
        // zero.
        if (JniBridge.ji(JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 356937572, -237264320, -1276236738) != 0 ? 0
                : JniBridge.ji(WebViewUtils.isScriptUrl(str) ? 1 : 0, -1996574984, -275196410, 806722020) != 0 ? 1
                : WebViewUtils.isExternalScheme(Uri.parse(str)) ? 1 : 0, -1351797299, -935882909, 808016820) == 0) {
            webView.setTag(WebViewUtils.loadingTagKey, null);
        }
        if (JniBridge.ji(WebViewUtils.isScriptUrl(str) ? 1 : 0, 1514320878, -1205300526, -1256603610) != 0) {
            WebViewUtils.updateProgress(this.progressBar, false, 0);
        } else {
            WebViewUtils.updateProgress(this.progressBar, true, 0);
        }
    }

    /**
     * The older error overload has an empty body; main-frame errors are handled by the
     * WebResourceRequest overload below.
     */
    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
    }

    /**
     * Only main-frame failures replace the page with the placeholder; failures of subresources
     * such as images are ignored.
     */
    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (JniBridge.jo(webResourceRequest, -746194160, -1603305340, 614046350) != null && JniBridge.ji(webResourceRequest.isForMainFrame() ? 1 : 0, 698118106, 377283149, 1754492045) != 0) {
            WebViewUtils.loadPlaceholder(webView, this.progressBar, this.hostListener, this.pageFinishedCallback);
        }
    }

    /**
     * HTTP error statuses on the main frame get the same placeholder treatment as network errors.
     */
    @Override // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (JniBridge.jo(webResourceRequest, 1099343163, 490232691, 197992274) != null && JniBridge.ji(webResourceRequest.isForMainFrame() ? 1 : 0, -1417929710, -517598001, 489286087) != 0) {
            WebViewUtils.loadPlaceholder(webView, this.progressBar, this.hostListener, this.pageFinishedCallback);
        }
    }

    /**
     * Returns true whether or not a callback is set, telling WebView the client handled the crash
     * so the app process is not killed; that WebView can no longer be used afterwards.
     */
    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        WebViewCallback callback = this.renderGoneCallback;
        if (JniBridge.jo(callback, -696699821, -239940803, 1891114612) != null) {
            callback.run();
            return true;
        }
        return true;
    }

    /**
     * Works in two stages: a main-frame request for one StringEncrypt.r URL gets a page rendered
     * from the loaded tag's string, then a main-frame request with an external scheme or script
     * URL gets the color summary as a placeholder; anything else goes to the default handler.
     */
    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse;
        if (JniBridge.ji(webResourceRequest.isForMainFrame() ? 1 : 0, -768684093, -534495947, 1702433772) != 0) {
            Uri url = webResourceRequest.getUrl();
            if (JniBridge.jo(url, -1964820876, -252116835, 761911283) != null
                    && JniBridge.ji(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059, 65289, 44844, 20799, 6586, 54216, 46100, 29266, 14405, 36486, 52283, 7680, 16671, 35695}, 909568132).equals(url.toString()) ? 1 : 0, -1511990857, -832601407, 1020050028) != 0) {
                Object tag = webView.getTag(WebViewUtils.loadedTagKey);
                String tagValue;
                Context context;
                String page;
                // Rendering needs the loaded tag to be a non-empty String and the WebView context
                // to be an Activity; failing either leaves page null and falls through to the
                // second stage.
                if (JniBridge.ji(JniBridge.i(tag, String.class) ? 1 : 0, -2123522898, 1990764206, -1598629094) != 0
                        && JniBridge.ji((tagValue = (String) tag).isEmpty() ? 1 : 0, -1987610991, 1569242060, -2089014201) == 0
                        && JniBridge.ji(JniBridge.i(context = webView.getContext(), Activity.class) ? 1 : 0, -1056656090, -132187556, 1852419680) != 0) {
                    Activity activity = (Activity) context;
                    // The search item used for theming comes from a separate tag; a tag of any
                    // other type gives null, which is passed to ThemeColors and ThemeStyles as is.
                    Object itemTag = webView.getTag(ResourceIds.Ids.searchItemTag);
                    SearchResponse.SearchItem item;
                    if (JniBridge.ji(JniBridge.i(itemTag, SearchResponse.SearchItem.class) ? 1 : 0, 520890813, 2036619720, 823890287) != 0) {
                        item = (SearchResponse.SearchItem) itemTag;
                    } else {
                        item = null;
                    }
                    boolean darkColors = ThemeColors.usesDarkColors(item);
                    int style = ThemeStyles.resolveStyle(item);
                    // PageConfig receives the resolved style, the tag string and true; the
                    // dark-color flag is passed separately.
                    page = WebViewUtils.renderPage(activity, new PageConfig(style, tagValue, true), darkColors);
                } else {
                    page = null;
                }
                if (JniBridge.jo(page, -1183972261, -512068010, 258446103) != null) {
                    // The page is encoded as UTF-8 bytes; the two StringEncrypt.r arguments fill
                    // the response's MIME type and encoding.
                    webResourceResponse = new WebResourceResponse(StringEncrypt.r(new int[]{7054, 41583, 27132, 16063, 65308, 44907, 20836, 6587, 54219}, 909568132), StringEncrypt.r(new int[]{7087, 41566, 27074, 16102, 65291}, 909568132), new ByteArrayInputStream(page.getBytes(StandardCharsets.UTF_8)));
                } else {
                    webResourceResponse = null;
                }
            } else {
                webResourceResponse = null;
            }
        } else {
            webResourceResponse = null;
        }
        if (JniBridge.jo(webResourceResponse, 1789665006, -1916683143, -1340193907) != null) {
            return webResourceResponse;
        }
        Uri url;
        WebResourceResponse placeholderResponse;
        if (JniBridge.ji(webResourceRequest.isForMainFrame() ? 1 : 0, 868833851, -1721628482, -36129889) != 0
                && JniBridge.jo(url = webResourceRequest.getUrl(), 879687944, -1927294634, -301807292) != null
                && (JniBridge.ji(WebViewUtils.isExternalScheme(url) ? 1 : 0, -257158688, -1189178185, 515990605) != 0
                || JniBridge.ji(WebViewUtils.isScriptUrl(url.toString()) ? 1 : 0, -797327877, 1991005718, -240776457) != 0)) {
            // The latch is set before the placeholder is served, so onPageFinished, on reading it,
            // can skip pageFinishedCallback for this placeholder load.
            webView.setTag(WebViewUtils.loadingTagKey, Boolean.TRUE);
            String summary = ThemeColors.buildColorSummary(webView.getContext(), this.hostListener);
            placeholderResponse = new WebResourceResponse(StringEncrypt.r(new int[]{7054, 41583, 27132, 16063, 65308, 44907, 20836, 6587, 54219}, 909568132), StringEncrypt.r(new int[]{7087, 41566, 27074, 16102, 65291}, 909568132), new ByteArrayInputStream(summary.getBytes(StandardCharsets.UTF_8)));
        } else {
            placeholderResponse = null;
        }
        if (JniBridge.jo(placeholderResponse, 625937453, 1683184237, 376420186) != null) {
            return placeholderResponse;
        }
        // The default WebViewClient implementation returns null, so WebView fetches the request
        // normally.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    /**
     * Returning true cancels the WebView's own load and false lets it proceed; the URI goes first
     * to handleDeepLink and then to openUri, whose result is returned as is.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        ProgressWebViewClient progressWebViewClient = this;
        switch (JniBridge.x(821670990)) {
            case 0:
                if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1975333215, 420311670, 1002676787) != 0) {
                    return false;
                }
                Uri parse = Uri.parse(str);
                if (JniBridge.ji(WebViewUtils.handleDeepLink(parse, progressWebViewClient.navigationHandler) ? 1 : 0, -1601769269, 1449293243, -1583913878) != 0) {
                    return true;
                }
                return WebViewUtils.openUri(webView.getContext(), parse);
            // If these calls return, the method answers false and WebView loads the URL itself.
            case 1:
                StateLogger.throwRuntimeDefault();
                return false;
            case 2:
                FallbackHandler.fallback();
                return false;
            case 3:
                StateLogger.throwRuntimeSecondary();
                return false;
            default:
                FallbackHandler2.fallback();
                return false;
        }
    }

    /**
     * Mirrors the string overload, but a missing request or URL returns false in place of the
     * empty-string test, and there is no switch on JniBridge.x before it.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri;
        if (JniBridge.jo(webResourceRequest, 1749165720, -799474618, -278316092) != null) {
            uri = webResourceRequest.getUrl();
        } else {
            uri = null;
        }
        if (JniBridge.jo(uri, 195993057, -1175592455, -449798910) == null) {
            return false;
        }
        if (JniBridge.ji(WebViewUtils.handleDeepLink(uri, this.navigationHandler) ? 1 : 0, 2133674655, -724160441, -58156094) != 0) {
            return true;
        }
        return WebViewUtils.openUri(webView.getContext(), uri);
    }
}
