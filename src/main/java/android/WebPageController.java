/*
 * Drives one web page shown inside a fragment: it builds or reuses a single WebView, puts it into
 * a container, and keeps a placeholder, progress bar and snapshot image stacked over it.
 * updateContent is the main entry. It compares the page built from the host's current item with
 * currentUrl, then reloads through loadWebPage, re-attaches the existing view, or, for items
 * without a page yet, waits on PageDataStore for data keyed by the item. The fields isLoading,
 * isPlaceholderShown, loadingKey and cachedBitmap are shared state that updatePlaceholder,
 * bringOverlaysToFront and applyTheme read to redraw the overlays. Most entry points first run a
 * JniBridge state switch that continues only on result 0.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebPageController {
    /**
     * Bound to the main looper, so tasks posted here, such as the auto-hide task and the retry
     * when the container is missing, run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HomeVideoFragment host;
    /**
     * Built once per controller and shared by every WebView it creates, through both the
     * WebViewClient and the DownloadHandler set up in loadWebPage.
     */
    public final ActionDispatcher downloadHelper;
    /**
     * A fixed instance, so scheduleAutoHide can remove the pending copy before posting again and
     * at most one stays queued.
     */
    public final ControllerTask autoHideTask = new ControllerTask(this, 6);

    /**
     * One shared instance is needed because updateContent registers it as a per-key listener and
     * cancelPendingLoad removes it by identity; a fresh task object would never match and would
     * stay in the list.
     */
    public final ControllerTask releaseTask = new ControllerTask(this, 7);
    
    /**
     * At most one view is held. loadWebPage calls resetWebView to release the old view before a
     * different page replaces it.
     */
    public WebView webView;
    public FrameLayout container;
    public ProgressBar progressBar;
    public View placeholderView;
    public ImageView imageView;
    /**
     * Owned here: setSnapshot and recycleBitmap recycle the previous bitmap before replacing or
     * dropping it.
     */
    public Bitmap cachedBitmap;
    /**
     * Holds format() of the page the current webView was loaded with, and is null when none is.
     * Callers compare it with getCurrentPage().format() to choose between reusing the view and
     * reloading.
     */
    public String currentUrl;
    public int themeColor;
    
    /**
     * Set before a load starts and cleared by finishLoading and resetWebView. While a web view
     * exists, updatePlaceholder lets this flag decide whether the placeholder shows.
     */
    public boolean isLoading;
    /**
     * Set by showImageFallback and cleared by hideSnapshot. While set, updatePlaceholder hides the
     * placeholder and setSnapshot pushes new bitmaps straight into imageView.
     */
    public boolean isPlaceholderShown;
    public boolean isReady;
    public boolean isFinished;
    /**
     * The key whose data updateContent is waiting for; 0 means no wait is registered.
     * cancelPendingLoad reads it to unregister releaseTask and then resets it to 0.
     */
    public int loadingKey;
    
    /**
     * While non-null, updatePlaceholder keeps the placeholder hidden.
     */
    public Runnable loadTask;
    /** Set by the main screen when it pauses the WebView timers on stop. */
    public boolean timersPaused;
    /** Media elements of the page now playing; while above 0 the timers are left running. */
    public int activeMediaCount;
    
    public WebPageController(HomeVideoFragment host) {
        this.host = host;
        // The helper is created eagerly, so downloadHelper is never null once the controller
        // exists.
        this.downloadHelper = WebViewUtils.create(new DispatchSupplier(0, host));
    }

    // Samples a few rows; the bitmap counts as blank when no sampled pixel is above the alpha threshold.
    public static boolean isBlankBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A zero or negative dimension counts as blank, so an unlaid-out view never yields a
        // stored snapshot.
        if (w <= 0 || h <= 0) return true;
        // There are five candidate rows, each derived from the height through JniBridge, so the
        // outer loop reads at most these five entries.
        int[] yList = {JniBridge.j(h, ConstEncrypt.a(263988397, 1490011583)), JniBridge.j(h, 3), JniBridge.j(h, 2), JniBridge.j(JniBridge.h(h, 2), 3), JniBridge.h(h, ConstEncrypt.a(1397009096, 70732757)) / ConstEncrypt.a(-1941760598, -617548616)};
        int without_alpha_count = 0;
        for (int i = 0; !JniBridge.jge(i, 5, -1085421938, -1825655622, 2064683822); i++) {
            int y = yList[i];
            // The row is clamped from below at 0 and from above by a bound derived from the
            // height, so getPixel is never called with a negative y.
            int sampleY = Math.max(0, Math.min(JniBridge.g(h, 1), y));
            for (int j = 0; !JniBridge.jge(j, 5, 1775861663, 2131017393, 1101930548); j++) {
                // Each column is derived from the width and the column index, then clamped at 0
                // below.
                int sx = JniBridge.j(JniBridge.h(w, j + 1), ConstEncrypt.a(1654728938, 903006710));
                int sampleX = Math.max(0, JniBridge.g(sx, 1));
                int pixel = bitmap.getPixel(sampleX, sampleY);
                int alpha = Color.alpha(pixel);
                // When this alpha test holds, the pixel is skipped. Otherwise the row is counted
                // once and its scan stops, so the count grows by at most one per row.
                if (JniBridge.jle(alpha, ConstEncrypt.a(1380167972, 87052334), -335931969, -1857221821, 767885286)) {
                    continue;
                }
                without_alpha_count++;
                break;
            }
        }
        // The result depends only on whether any sampled row was counted. captureSnapshot uses it
        // to throw away blank captures.
        return JniBridge.ji(without_alpha_count, 533854230, -1426187869, -497286993) == 0;
    }

    /**
     * Reconciles the view with the host's current item. A missing container schedules a retry. A
     * page that differs from currentUrl is reloaded, and a matching page is re-attached. When
     * there is no page yet but the item has status two, the method themes the placeholder and
     * fetches the item's keyed data, then re-enters here through the queued tasks.
     */
    public final void updateContent() {
        // Only result 0 continues. Results 1 to 3 call their handlers and return, and any other
        // value goes to StateFallback; every such switch in this class works the same way.
        switch (JniBridge.x1(825705689)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        // Stops early based on host.isAdded(), the host activity and isActive(), each routed
        // through JniBridge. The same checks are repeated in bindViews and isHostInvalid.
        if (JniBridge.ji(host.isAdded() ? 1 : 0, -565782186, -2134496122, 166925514) == 0 || JniBridge.jo(host.getActivity(), 1325919815, -1480564661, -1078694122) == null || JniBridge.ji(isActive() ? 1 : 0, 1759796066, 1542576800, 1684431064) == 0) {
            return;
        }
        switch (JniBridge.x1(-1415436530)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        // When the current item's mode passes the check against 1, defaultBackPressed skips the
        // tryGoBack test below. For other items, tryGoBack must pass or the method stops.
        SearchResponse.SearchItem schedule = host.getCurrentItemOrNull();
        boolean defaultBackPressed = false;
        if (JniBridge.jo(schedule, -1977921159, 1343911466, -1921857975) != null) {
            Integer key = schedule.getMode();
            if (JniBridge.jo(key, -214098420, 804669325, -1950828389) != null && JniBridge.jeq(key, 1, -1714950719, 1376174068, -1666010321)) {
                defaultBackPressed = true;
            }
        }
        if (JniBridge.ji(defaultBackPressed ? 1 : 0, -1897695082, -687034958, 245118014) == 0 && JniBridge.ji(tryGoBack() ? 1 : 0, -162081464, -2118119061, 551888185) == 0) {
            return;
        }
        // Without a container there is nowhere to add a view. ControllerTask 5 is posted to the
        // main handler so the work can be retried later.
        if (JniBridge.jo(container, 1674113705, 1768534867, 1574084832) == null) {
            mainHandler.post(new ControllerTask(this, 5));
            return;
        }
        TextFormatter current = getCurrentPage();
        // A reload or a wait is needed when any of these is missing, or when the page's format()
        // differs from currentUrl. Only a full match reaches the re-attach branch at the bottom.
        if (JniBridge.jo(webView, 712793883, -430121191, -1689034472) == null || JniBridge.jo(currentUrl, 1040071419, 2126789870, 340387599) == null || JniBridge.jo(current, -1659934581, -257727429, 987753898) == null || JniBridge.ji(current.format().equals(currentUrl) ? 1 : 0, 1464098204, 276828026, 280474620) == 0) {
            if (JniBridge.jo(current, 113427057, -2098639667, -749178970) != null) {
                // Any keyed wait is dropped first, so releaseTask is not left in a listener list
                // once a real page is being loaded.
                cancelPendingLoad();
                loadWebPage(current);
                return;
            }
            // There is no page to load yet. Only items with status two go on to fetch the data
            // that will let ItemRules.buildLabel produce one.
            SearchResponse.SearchItem item = host.getCurrentItemOrNull();
            if (JniBridge.jo(item, 1528080148, -1777966309, -1704909547) != null && JniBridge.ji(ItemRules.hasStatusTwo(item) ? 1 : 0, 1956240141, 1782697487, 1236005912) != 0) {
                applyTheme();
                updatePlaceholder();
                // A count of 0 or less means there is nothing to fetch, so the method ends after
                // theming and updating the placeholder.
                int key = ItemRules.readPositiveCount(item);
                if (key > 0) {
                    // The same key is already being awaited and the page can now be built, so
                    // re-entering takes the page branch above instead of registering a second
                    // wait.
                    if (JniBridge.jeq(loadingKey, key, -61147278, -1966183647, 568819017) && JniBridge.jo(getCurrentPage(), 646532586, -1745999021, -434862173) != null) {
                        updateContent();
                        return;
                    }
                    // The old key's listener is removed before the new key is recorded, so each
                    // controller waits on at most one key at a time.
                    cancelPendingLoad();
                    loadingKey = key;
                    ControllerTask task = releaseTask;
                    // Runs the task once a stored value exists for the key, otherwise waits for it.
                    if (key <= 0) {
                        Handler handler = PageDataStore.mainHandler;
                    } else {
                        synchronized (PageDataStore.lock) {
                            HashMap values = PageDataStore.values;
                            if (JniBridge.ji(TextUtils.isEmpty((CharSequence) values.get(Integer.valueOf(key))) ? 1 : 0, 1812057825, -1860098648, -1437398445) == 0) {
                                PageDataStore.mainHandler.post(task);
                            } else {
                                // A value read on demand is cached in PageDataStore.values, so the
                                // next call for this key finds it and posts the task at once.
                                String value = PageDataStore.readValue(key);
                                if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, -606318948, -706640250, 1498294528) == 0) {
                                    values.put(key, value);
                                    PageDataStore.mainHandler.post(task);
                                } else {
                                    ((CopyOnWriteArrayList) PageDataStore.valueListeners.computeIfAbsent(key, new ListFactory(4))).add(task);
                                }
                            }
                        }
                    }
                    // This callback carries the key, so the completion handler can tell which
                    // request it belongs to.
                    KeyedControllerTask runnable = new KeyedControllerTask(this, key, 0);
                    Handler updateHandler = PageDataStore.mainHandler;
                    switch (JniBridge.x1(1038209983)) {
                        case 3:
                            PlaceholderHandler.onStateThree();
                            return;
                        case 2:
                            TamperMonitor.onStateTwo();
                            return;
                        case 1:
                            PlaceholderHandler.onStateOne();
                            return;
                        case 0:
                            break;
                        default:
                            StateFallback.onUnknownState();
                            return;
                    }
                    // Queues the callback and requests the value only once per key.
                    int startLoad = 1;
                    if (key <= 0) {
                        if (JniBridge.jo(runnable, -74876688, 1627836379, -839100879) != null) {
                            PageDataStore.mainHandler.post(runnable);
                            return;
                        }
                    } else {
                        synchronized (PageDataStore.lock) {
                            // When the value is already cached, the callback is posted right away
                            // and no load is started.
                            if (JniBridge.ji(TextUtils.isEmpty((String) PageDataStore.values.get(Integer.valueOf(key))) ? 1 : 0, 2129261580, 525872891, 918698989) == 0) {
                                if (JniBridge.jo(runnable, 60350413, -951427275, -1818140190) != null) {
                                    PageDataStore.mainHandler.post(runnable);
                                }
                                return;
                            }
                            // Otherwise the callback is queued under the key. This happens even
                            // when another caller has already started the load, so every waiter is
                            // notified.
                            if (JniBridge.jo(runnable, 1865842984, -1944840631, -1269729669) != null) {
                                ((List) PageDataStore.loadCallbacks.computeIfAbsent(key, new ListFactory(5))).add(runnable);
                            }
                            // requestedKeys keeps loads to one per key. For example, two calls for
                            // key 7 in a row: the first adds 7 and starts a PageLoader, and the
                            // second finds 7 and only queues its callback.
                            HashSet requested = PageDataStore.requestedKeys;
                            if (JniBridge.ji(requested.contains(Integer.valueOf(key)) ? 1 : 0, -1715497936, -311226808, 599751522) != 0) {
                                startLoad = 0;
                            }
                            if (JniBridge.ji(startLoad, -876992455, 1455627103, -905260420) != 0) {
                                requested.add(key);
                            }
                        }
                        if (JniBridge.ji(startLoad, -2096166125, 499692398, -910927513) != 0) {
                            // The request token is read when the load starts and handed to
                            // LoadCallback together with the key.
                            int token = PageDataStore.requestToken;
                            new PageLoader().load(key, new LoadCallback(token, key, 2));
                            return;
                        }
                    }
                }
            }
        } else {
            // The page matches the loaded URL, so the existing view is reused and only re-attached
            // or re-shown, with no reload.
            reattachWebView();
        }
    }

    /**
     * Calls updateContent only when the state check returns 0.
     */
    public final void onShow() {
        switch (JniBridge.x(-209391493)) {
            case 3:
                PlaceholderHandler.onStateThree();
                break;
            case 2:
                TamperMonitor.onStateTwo();
                break;
            case 1:
                PlaceholderHandler.onStateOne();
                break;
            case 0:
                updateContent();
                break;
            default:
                StateFallback.onUnknownState();
        }
    }

    /**
     * Works out whether the loading placeholder should show. The placeholder is hidden outright
     * when the item is inactive, when the snapshot image is showing, or when loadTask is pending.
     */
    public final void updatePlaceholder() {
        if (JniBridge.jo(placeholderView, -1871242724, 115659899, -1042272387) == null) {
            return;
        }
        boolean visibility;
        if (JniBridge.ji(isActive() ? 1 : 0, -843338806, -1436609713, 815225247) != 0 && JniBridge.ji(isPlaceholderShown ? 1 : 0, -1778165467, -1944162979, 1299109218) == 0 && JniBridge.jo(loadTask, -1139829072, -1273918291, 1601043207) == null) {
            SearchResponse.SearchItem item = host.getCurrentItemOrNull();
            // Visible by default, so the placeholder covers the area while no web view exists yet.
            visibility = true;
            // For status-two items, the placeholder follows isLoading only once both a page and a
            // web view exist; until the data arrives it stays visible.
            if (JniBridge.jo(item, 781470152, 1681935156, 497542118) != null && JniBridge.ji(ItemRules.hasStatusTwo(item) ? 1 : 0, -168754998, 243691230, -1408987378) != 0) {
                if (JniBridge.jo(getCurrentPage(), 623013969, -1120388040, -815157901) != null && JniBridge.jo(webView, 1978573335, -1702525556, -1206335871) != null) {
                    visibility = isLoading;
                }
            } else if (JniBridge.jo(webView, -676125034, -362106095, 1789555869) != null) {
                visibility = isLoading;
            }
        } else {
            visibility = false;
        }
        // 0 is View.VISIBLE, and the other case uses a fixed visibility constant.
        placeholderView.setVisibility(JniBridge.ji(visibility ? 1 : 0, -1149766443, 399747154, -69747299) == 0 ? ConstEncrypt.a(-766864438, -2059832616) : 0);
        if (JniBridge.ji(visibility ? 1 : 0, -1879632058, -77066664, 602732548) != 0) {
            // A placeholder that has just become visible may sit under the web view added at index
            // 0, so the overlays are restacked.
            bringOverlaysToFront();
        }
    }
    
    public final void recycleBitmap() {
        // Already-recycled bitmaps are skipped, and the field is cleared either way.
        if (JniBridge.jo(cachedBitmap, 740876317, 810553097, 1259015694) != null && JniBridge.ji(cachedBitmap.isRecycled() ? 1 : 0, 1897677562, 456637254, 1029183654) == 0) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;
    }
    
    /**
     * Creates, configures and attaches a new WebView for the given page, or reuses the current one
     * when it already shows that page. Afterwards webView and currentUrl describe the new page and
     * isLoading stays true until finishLoading.
     */
    public final void loadWebPage(TextFormatter current) {
        switch (JniBridge.x2(51092455)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        if (JniBridge.ji(isHostInvalid() ? 1 : 0, -921732195, -380133664, 1999307879) != 0) {
            return;
        }
        // Before layout the container has no width. The same page is re-posted on the container so
        // the load runs after it has been measured.
        if (container.getWidth() <= 0) {
            container.post(new TaskRunnable4(26, this, current));
            return;
        }
        switch (JniBridge.x(-1248169411)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        FragmentActivity activity = host.getActivity();
        // The host is checked again here because the activity is needed to construct the WebView.
        if (JniBridge.jo(activity, -1902915598, 2136331680, -1498023096) == null || JniBridge.ji(isHostInvalid() ? 1 : 0, -1511989167, 1728901127, -1784680116) != 0) {
            return;
        }
        if (JniBridge.jo(container, 1465011058, -1313878319, -1316068167) == null) {
            return;
        }
        // The same page is already loaded: it is either made visible in place or moved back into
        // the container, and nothing is reloaded.
        if (JniBridge.jo(webView, 1418916835, 835443696, 841664777) != null && JniBridge.ji(current.format().equals(currentUrl) ? 1 : 0, -384831637, 389583171, -1455120590) != 0) {
            if (JniBridge.jac(webView.getParent(), container, -1480146312, 475862287, -320326035)) {
                updateVisibility();
            } else {
                attachWebView();
            }
            return;
        }
        if (JniBridge.jo(webView, 807818586, 919084416, 1369287104) != null) {
            // A different page is showing, so the old view is released before it is replaced.
            resetWebView();
        }
        // isLoading is set before applyTheme and updatePlaceholder run, so the placeholder shows
        // for the whole load.
        isLoading = true;
        applyTheme();
        updatePlaceholder();
        ProgressBar pb = progressBar;
        // ControllerTask 0 and 1 are handed to the WebViewClient as its two callbacks into this
        // controller.
        ControllerTask onMoveUp = new ControllerTask(this, 0);
        ControllerTask onMoveDown = new ControllerTask(this, 1);
        SearchResponse.SearchItem item = host.getCurrentItemOrNull();
        int tagKey = WebViewUtils.loadedTagKey;
        WebView newWebView = new WebView(activity);
        // A transparent background and overscroll mode 2, which is OVER_SCROLL_NEVER, let the
        // themed container show behind the page with no edge glow.
        newWebView.setBackgroundColor(0);
        newWebView.setOverScrollMode(2);
        newWebView.setVerticalScrollBarEnabled(false);
        newWebView.setHorizontalScrollBarEnabled(false);
        WebSettings ws = newWebView.getSettings();
        // The plural flag picks the path. When it is set, HTML built by WebViewUtils.resolveTitle
        // is loaded as data; otherwise the trimmed unit string is loaded as a URL.
        boolean isAd = current.plural;
        String url = current.unit;
        switch (JniBridge.x(-1687972244)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        // Overview mode is turned on only for the URL path, not for inline content.
        ws.setLoadWithOverviewMode(JniBridge.ji(isAd ? 1 : 0, 1950307227, -2002251632, -1411079663) == 0);
        ws.setUseWideViewPort(true);
        ws.setTextZoom(ConstEncrypt.a(1750150192, 1059245390));
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);
        ws.setDisplayZoomControls(false);
        ws.setOffscreenPreRaster(true);
        // Cached copies are used first and the network only on a miss.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ws.setLoadsImagesAutomatically(true);
        ws.setGeolocationEnabled(false);
        // Extra settings are applied only when the SDK_INT comparison with the constant fails.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1099229298, -385288562), 1550436464, -1745158188, -1662986562)) {
            WebSettingsExtras.apply(ws);
        }
        WebViewUtils.applyDarkMode(newWebView.getSettings(), activity, item);
        newWebView.setLongClickable(false);
        newWebView.setHapticFeedbackEnabled(false);
        newWebView.setOnLongClickListener(new LongClickGuard());
        int isAdUrl = 0;
        // For URL pages, the trimmed, lower-cased address is matched against two fixed prefixes.
        // Only a match lets the page's progress drive the progress bar.
        if (JniBridge.ji(isAd ? 1 : 0, 340393978, 281535036, 1409154268) == 0) {
            String p = url.trim().toLowerCase(Locale.ROOT);
            isAdUrl = JniBridge.ji(p.startsWith(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059, 65289, 44844, 20799}, 909568132)) ? 1 : 0, -992532256, 1122895844, -783626722) != 0 || JniBridge.ji(p.startsWith(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059, 65344, 44857, 20799, 6649}, 909568132)) ? 1 : 0, -1610416010, 1647456355, -1790783217) != 0 ? 1 : 0;
        }
        ProgressBar progressToUse = JniBridge.ji(isAdUrl, 538873900, 552986594, 1469617876) != 0 ? pb : null;
        // With no bar handed to the clients, the shared bar gets a fixed visibility and its
        // progress is reset to 0, so it does not show an earlier value.
        if (JniBridge.jo(progressToUse, 871582226, -1014566021, -1492756365) == null && JniBridge.jo(pb, -575910923, -375021134, 1668942685) != null) {
            pb.setVisibility(ConstEncrypt.a(772472655, 2037980765));
            pb.setProgress(0);
        }
        newWebView.setWebViewClient(new ProgressWebViewClient(progressToUse, downloadHelper, onMoveUp, onMoveDown, item));
        newWebView.setWebChromeClient(new ProgressChromeClient(progressToUse));
        newWebView.setDownloadListener(new DownloadHandler(1, downloadHelper));
        boolean transparent = ThemeColors.isTransparent(item);
        String targetUrl;
        // Inline pages store the original url and the item as view tags, then load through
        // loadDataWithBaseURL with a fixed base, MIME type and encoding. URL pages clear both
        // tags.
        if (JniBridge.ji(isAd ? 1 : 0, 360431341, -1175625106, -68862567) != 0) {
            targetUrl = WebViewUtils.resolveTitle(activity, current, transparent);
        } else {
            targetUrl = url.trim();
        }
        if (JniBridge.ji(isAd ? 1 : 0, 953418123, -1950361281, -468174418) != 0) {
            newWebView.setTag(tagKey, url);
            newWebView.setTag(ResourceIds.ViewIds.webItemTag, item);
            newWebView.loadDataWithBaseURL(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059, 65289, 44844, 20799, 6586, 54216, 46100, 29266, 14405, 36486, 52283, 7680, 16671, 35695}, 909568132), targetUrl, StringEncrypt.r(new int[]{7054, 41583, 27132, 16063, 65308, 44907, 20836, 6587, 54219}, 909568132), StringEncrypt.r(new int[]{7087, 41566, 27074, 16102, 65291}, 909568132), null);
        } else {
            newWebView.setTag(tagKey, null);
            newWebView.setTag(ResourceIds.ViewIds.webItemTag, null);
            newWebView.loadUrl(targetUrl);
        }
        // These are recorded only after the load has been started, so updateContent's comparison
        // sees the new page from now on.
        webView = newWebView;
        currentUrl = current.format();
        if (JniBridge.ji(current.plural ? 1 : 0, 2122719928, -390701071, -1052533677) != 0) {
            // Inline pages start fully transparent.
            newWebView.setAlpha(0.0f);
        }
        // Index 0 with MATCH_PARENT puts the page under the placeholder, progress bar and snapshot
        // image, which bringOverlaysToFront then restacks.
        container.addView(newWebView, 0, new FrameLayout.LayoutParams(-1, -1));
        WebViewUtils.installTouchListener(newWebView, container);
        applyBottomPadding();
        bringOverlaysToFront();
        updateNavigation();
    }
    
    /**
     * Runs when keyed data has loaded. Responses are ignored when the host is detached, the item
     * is inactive, the item's count differs from loadedKey (a stale key), or no page can be built
     * yet. Otherwise the wait is dropped and the content is reconciled.
     */
    public final void onDataReady(int loadedKey) {
        if (JniBridge.ji(host.isAdded() ? 1 : 0, 804610056, 372658607, 1857081533) == 0 || JniBridge.ji(isActive() ? 1 : 0, 41949070, 158474417, 1552012837) == 0) {
            return;
        }
        SearchResponse.SearchItem item = host.getCurrentItemOrNull();
        if (JniBridge.jo(item, 1724552804, 1317472196, 2134798522) == null || !JniBridge.jeq(ItemRules.readPositiveCount(item), loadedKey, 1702144735, 644292151, 341857778)) {
            return;
        }
        if (JniBridge.jo(ItemRules.buildLabel(item), -1558918017, 78857635, -254515002) == null) {
            return;
        }
        cancelPendingLoad();
        updateContent();
    }
    
    /**
     * Bundles the host-attached, activity, active-item and container checks that loadWebPage
     * repeats before and after it waits for layout.
     */
    public final boolean isHostInvalid() {
        return JniBridge.ji(host.isAdded() ? 1 : 0, -104639789, -657628346, 1987956879) == 0 || JniBridge.jo(host.getActivity(), 994856946, 1771461804, 95023684) == null || JniBridge.ji(isActive() ? 1 : 0, 2046904193, -128570487, -719024878) == 0 || JniBridge.jo(container, 1361412235, 1359986902, 1465491783) == null;
    }

    /**
     * bringToFront puts each view on top in call order, so a shown snapshot image ends topmost,
     * above the progress bar and the placeholder.
     */
    public final void bringOverlaysToFront() {
        // The placeholder is raised only when its visibility value passes the check against 0
        // (View.VISIBLE).
        if (JniBridge.jo(placeholderView, 2146670359, -1702478934, -1308209753) != null && JniBridge.ji(placeholderView.getVisibility(), 1619897256, -1312934038, -2042593832) == 0) {
            placeholderView.bringToFront();
        }
        if (JniBridge.jo(progressBar, 1505870763, 638115290, 683343723) != null) {
            progressBar.bringToFront();
        }
        if (JniBridge.ji(isPlaceholderShown ? 1 : 0, -516287055, 538035388, -1772605417) != 0 && JniBridge.jo(imageView, -771461313, -2025758610, 37154379) != null) {
            imageView.bringToFront();
        }
    }

    public final void updateNavigation() {
        SearchResultsFragment activity = host.getHostCallback();
        if (JniBridge.jo(activity, 1907352246, -947555545, -514232181) == null) {
            JniBridge.ji(isActive() ? 1 : 0, 1415588449, 1324943554, 1307231161);
            return;
        }
        // The host callback is told about this page's position; this runs after a load starts and
        // when loading finishes.
        activity.isPageSelected(host.getPosition());
        JniBridge.ji(isActive() ? 1 : 0, 1415588449, 1324943554, 1307231161);
    }
    
    /**
     * Undoes the listener registration made in updateContent. Under PageDataStore.lock,
     * releaseTask is removed from this key's list and an empty list is dropped from the map, then
     * loadingKey returns to 0. With no key registered, the method does nothing.
     */
    public final void cancelPendingLoad() {
        int key = loadingKey;
        if (key <= 0) {
            return;
        }
        ControllerTask task = releaseTask;
        if (key <= 0) {
            Handler handler = PageDataStore.mainHandler;
        } else {
            synchronized (PageDataStore.lock) {
                HashMap listeners = PageDataStore.valueListeners;
                CopyOnWriteArrayList list = (CopyOnWriteArrayList) listeners.get(key);
                if (JniBridge.jo(list, -475009428, 2024516165, -864574157) != null) {
                    list.remove(task);
                    if (JniBridge.ji(list.isEmpty() ? 1 : 0, -53127887, -1721893632, 855329067) != 0) {
                        listeners.remove(Integer.valueOf(key));
                    }
                }
            }
        }
        loadingKey = 0;
    }
    
    /**
     * Can return null when the current item cannot yet produce a page; most callers test for that.
     */
    public final TextFormatter getCurrentPage() {
        return ItemRules.buildLabel(host.getCurrentItemOrNull());
    }
    
    /**
     * Moves the existing web view into the container without reloading it. A cached snapshot is
     * shown on top first, to cover the view while it is re-attached.
     */
    public final void attachWebView() {
        if (JniBridge.jo(webView, -1386037349, 534921628, -437051619) == null || JniBridge.jo(container, 1270885552, -1810334217, -2002014115) == null) {
            return;
        }
        if (JniBridge.jac(webView.getParent(), container, -461155358, 97223949, -1237633035)) {
            updateVisibility();
            return;
        }
        boolean hasSnapshot = JniBridge.jo(cachedBitmap, 1465122972, 573066764, 571453322) != null;
        if (JniBridge.ji(hasSnapshot ? 1 : 0, -1981747909, -1497153722, 2018521959) != 0) {
            showImageFallback();
        }
        ViewParent parent = webView.getParent();
        // The view must be removed from its old parent first, because ViewGroup.addView throws
        // IllegalStateException for a child that still has a parent.
        ViewGroup parentGroup = JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -238757510, -1978076770, 749718014) != 0 ? (ViewGroup) parent : null;
        if (JniBridge.jo(parentGroup, 1578818525, 83144571, 228431292) != null) {
            parentGroup.removeView(webView);
        }
        container.addView(webView, 0, new FrameLayout.LayoutParams(-1, -1));
        WebViewUtils.installTouchListener(webView, container);
        applyBottomPadding();
        bringOverlaysToFront();
        if (JniBridge.ji(hasSnapshot ? 1 : 0, 1164399183, -1991983255, -1689252804) != 0) {
            // ControllerTask 4 is posted after the view has been re-added; it only runs when a
            // snapshot was shown.
            webView.post(new ControllerTask(this, 4));
        }
        if (JniBridge.ji(isTransparent() ? 1 : 0, 754868916, -28079838, -2049045876) != 0) {
            webView.setAlpha(0.0f);
        }
        updateVisibility();
    }
    
    /**
     * Clearing the pending copy first restarts the delay on every call instead of stacking runs.
     */
    public final void scheduleAutoHide() {
        mainHandler.removeCallbacks(autoHideTask);
        mainHandler.postDelayed(autoHideTask, ConstEncrypt.b(4034277667191982744L, -3677873177851663665L));
    }
    
    /**
     * Needs a view, a container and a loaded URL. A view already in place is only re-shown;
     * otherwise it is attached.
     */
    public final void reattachWebView() {
        if (JniBridge.jo(webView, 1301633902, 1421272393, 1313890109) == null || JniBridge.jo(container, -1754670964, -8659457, 1063380073) == null || JniBridge.jo(currentUrl, -1229237616, -212242640, 311549114) == null) {
            return;
        }
        if (JniBridge.jac(webView.getParent(), container, 1159728754, 843093457, 538147513)) {
            updateVisibility();
            return;
        }
        attachWebView();
    }
    
    public final void resetWebView() {
        switch (JniBridge.x(379280526)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        if (JniBridge.jo(webView, -1334102112, -2146601440, 1728422042) != null) {
            // The view is handed to WebViewUtils for release before the field is cleared, so the
            // class never keeps a reference to a released view.
            WebViewUtils.releaseWebView(webView);
            webView = null;
        }
        isReady = false;
        // Clearing currentUrl makes the next updateContent or loadWebPage treat the page as
        // unloaded.
        currentUrl = null;
        isLoading = false;
        if (JniBridge.jo(progressBar, 892963679, 1018982170, 1593181535) != null) {
            // The progress bar is reset to a fixed visibility and 0 progress.
            progressBar.setVisibility(ConstEncrypt.a(365643931, 1119398281));
            progressBar.setProgress(0);
        }
        // With no web view, updatePlaceholder falls back to showing the placeholder for an active
        // item.
        updatePlaceholder();
    }
    
    /**
     * Draws the current web view into a same-size ARGB_8888 bitmap to use as a snapshot. Blank
     * captures are recycled at once. Any Throwable, such as running out of memory, is swallowed.
     * In every failing case the earlier cachedBitmap is kept, because setSnapshot only runs for a
     * real capture.
     */
    public final void captureSnapshot() {
        Bitmap helper = null;
        switch (JniBridge.x2(480482856)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        switch (JniBridge.x2(553600888)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        if (JniBridge.jo(webView, 1340780315, -777162448, -919322831) != null) {
            int w = webView.getWidth();
            int h = webView.getHeight();
            if (w > 0 && h > 0) {
                try {
                    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    webView.draw(canvas);
                    boolean blankAttached = isBlankBitmap(bmp);
                    if (JniBridge.ji(blankAttached ? 1 : 0, -1610334726, -61891547, 188235973) == 0) {
                        helper = bmp;
                    } else {
                        bmp.recycle();
                        helper = null;
                    }
                } catch (Throwable e) {
                    helper = null;
                }
            } else {
                helper = null;
            }
        } else {
            helper = null;
        }
        if (JniBridge.jo(helper, -311951498, -499818530, 1478574514) != null) {
            setSnapshot(helper);
        }
    }
    
    /**
     * Decides how a loaded page becomes visible. Non-inline pages, or a missing container, simply
     * end loading. Inline pages wait for a measured container and a web view, then post
     * ControllerTask 9 onto the view.
     */
    public final void updateVisibility() {
        if (JniBridge.ji(isTransparent() ? 1 : 0, -1966975852, -454769133, 961901469) == 0 || JniBridge.jo(container, -981623789, 1915519726, -534577177) == null) {
            if (JniBridge.ji(isLoading ? 1 : 0, -1719470617, 1827731047, -1576934758) != 0) {
                finishLoading();
            }
            return;
        }
        // Before layout, ControllerTask 8 is posted on the container to retry once it has a width.
        if (container.getWidth() <= 0) {
            container.post(new ControllerTask(this, 8));
            return;
        }
        if (JniBridge.jo(webView, 641930523, -1051417355, -1335602956) == null) {
            if (JniBridge.ji(isLoading ? 1 : 0, 944567553, 1244299011, 622160664) != 0) {
                finishLoading();
                return;
            }
            return;
        }
        webView.post(new ControllerTask(this, 9));
    }
    
    /**
     * Paints the item's theme color across the container, the placeholder, the fragment root and
     * the web view. Inactive items or a missing container are left untouched.
     */
    public final void applyTheme() {
        if (JniBridge.ji(isActive() ? 1 : 0, 133794672, -1280853943, -483536349) == 0 || JniBridge.jo(container, -581723798, -1827626037, 422632379) == null) {
            return;
        }
        int color = ThemeColors.resolveColor(container.getContext(), host.getCurrentItemOrNull());
        boolean transparent = ThemeColors.isTransparent(host.getCurrentItemOrNull());
        // Transparent items give the container and the web view color 0, so only the placeholder
        // and the fragment root carry the theme color.
        if (JniBridge.ji(transparent ? 1 : 0, -501539204, -1065150002, 1978394280) != 0) {
            container.setBackgroundColor(0);
        } else {
            container.setBackgroundColor(color);
        }
        if (JniBridge.jo(placeholderView, 934893469, -1889983508, -275540629) != null) {
            placeholderView.setBackgroundColor(color);
            View thumbTarget = placeholderView;
            SearchResponse.SearchItem item = host.getCurrentItemOrNull();
            // When the item's validity score is above 0, the placeholder also gets the placeholder
            // drawable, applied recursively.
            if (JniBridge.jo(thumbTarget, 378420771, 1331707433, 245227792) != null && !(ThemeColors.getValidityScore(item) <= 0.0F)) {
                ThemeColors.setBackgroundRecursive(ResourceIds.Drawable2.placeholderBackground, thumbTarget);
            }
        }
        View loadingTarget = host.getView();
        if (JniBridge.jo(loadingTarget, -391661091, 600000632, -1676209985) != null) {
            loadingTarget.setBackgroundColor(color);
        }
        host.updateWaveColor();
        if (JniBridge.jo(webView, 316772832, -1245680779, -263054449) != null) {
            webView.setBackgroundColor(JniBridge.ji(transparent ? 1 : 0, 274594328, -1013222308, -2068484258) != 0 ? 0 : color);
        }
    }
    
    /**
     * After the state check, the host callback refreshes its selection and panel, depending on its
     * isResumed flag. A positive current index is also passed to the host as top padding; index 0
     * leaves the padding unchanged.
     */
    public final void onLoadFinished() {
        switch (JniBridge.x1(227321318)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        SearchResultsFragment activity = host.getHostCallback();
        if (JniBridge.jo(activity, -1086457031, 869956588, -611032625) != null && JniBridge.ji(activity.isResumed ? 1 : 0, -2057847581, -2132360803, 1388485732) == 0) {
            activity.updateSelection();
            activity.updatePanelVisibility();
            int idx = activity.getCurrentIndex();
            if (idx > 0) {
                host.setTopPadding(idx);
            }
        }
    }
    
    /**
     * Every guard in this class builds on this item check.
     */
    public final boolean isActive() {
        return ItemRules.isReadyEntry(host.getCurrentItemOrNull());
    }
    
    /**
     * Recycles the previous bitmap before storing the new one, so callers must not pass the bitmap
     * that is already cached. When the image fallback is not showing, the bitmap is only stored
     * until showImageFallback uses it.
     */
    public final void setSnapshot(Bitmap bitmap) {
        recycleBitmap();
        cachedBitmap = bitmap;
        if (JniBridge.ji(isPlaceholderShown ? 1 : 0, 599705710, -1807619010, -527645366) == 0) {
            return;
        }
        if (JniBridge.jo(imageView, -1167146590, -1893384718, 1647844682) != null) {
            imageView.setBackgroundColor(0);
            imageView.setImageBitmap(bitmap);
        }
    }
    
    /**
     * Finds the container, progress bar and placeholder in root, then prepares the view. The
     * method returns false only after resetting when the host or item is not ready; every other
     * path returns true.
     */
    public final boolean bindViews(View root) {
        container = root.findViewById(ResourceIds.ViewIds.webContainer);
        progressBar = root.findViewById(ResourceIds.ViewIds.webProgress);
        placeholderView = root.findViewById(ResourceIds.ViewIds.webPlaceholder);
        WebViewUtils.applyProgressTint(progressBar, root.getContext());
        if (JniBridge.ji(host.isAdded() ? 1 : 0, -25567343, -1515780999, 212679410) == 0 || JniBridge.jo(host.getActivity(), -1614286997, 712569498, -489882389) == null || JniBridge.ji(isActive() ? 1 : 0, 1793868629, -1627476490, -1553920071) == 0) {
            resetWebView();
            return false;
        }
        View av = root.findViewById(ResourceIds.ViewIds.defaultContent);
        if (JniBridge.jo(av, -1576388990, -1773962732, 1664789900) != null) {
            // The default content and the recycler view get fixed visibility constants, while the
            // pull-refresh layout is made visible.
            av.setVisibility(ConstEncrypt.a(-986577008, -1841174910));
        }
        if (JniBridge.jo(host.recyclerView, 635818862, -1048557839, -1290374011) != null) {
            host.recyclerView.setVisibility(ConstEncrypt.a(347665013, 1137382247));
        }
        if (JniBridge.jo(host.pullRefreshLayout, 835713084, 1074234549, 649829779) != null) {
            host.pullRefreshLayout.setVisibility(View.VISIBLE);
        }
        // Without a container no page can be shown, so only the header is updated.
        if (JniBridge.jo(container, -43373815, 1019351041, -1763976686) == null) {
            host.maybeHideHeader();
            return true;
        }
        container.setVisibility(View.VISIBLE);
        applyBottomPadding();
        applyTheme();
        updatePlaceholder();
        TextFormatter page = getCurrentPage();
        // A web view left over from a different page is released here; the updateContent call
        // below then loads the current page.
        if (JniBridge.jo(webView, -380185470, -1983984559, 932968905) != null && JniBridge.jo(currentUrl, -832276052, 46401067, -1680630115) != null && JniBridge.jo(page, 1414624383, 454825779, 406749782) != null && JniBridge.ji(page.format().equals(currentUrl) ? 1 : 0, -1454332915, -1654777166, 1669160869) == 0) {
            resetWebView();
        } else if (JniBridge.jo(webView, -417036189, 1219845739, -119392494) != null && JniBridge.jo(currentUrl, -151534042, 575033233, -2084411219) != null) {
            reattachWebView();
            host.maybeHideHeader();
            onLoadFinished();
            return true;
        }
        updateContent();
        host.maybeHideHeader();
        onLoadFinished();
        return true;
    }

    /**
     * Here "transparent" means the page is inline content (the plural flag). Such pages get alpha
     * 0 when attached and take the posted path in updateVisibility.
     */
    public final boolean isTransparent() {
        TextFormatter page = getCurrentPage();
        return JniBridge.jo(page, -362164211, 1807122995, -693325020) != null && JniBridge.ji(page.plural ? 1 : 0, -278317893, 1203434341, -6281532) != 0;
    }

    /**
     * Returns false only when a host callback exists and its isPageSelected check for this
     * position fails; with no callback it returns true.
     */
    public final boolean tryGoBack() {
        SearchResultsFragment activity = host.getHostCallback();
        if (JniBridge.jo(activity, -1028050284, 1952136610, -510530004) != null && JniBridge.ji(activity.isPageSelected(host.getPosition()) ? 1 : 0, -339296879, -1775189583, 713399610) == 0) {
            return false;
        }
        return true;
    }

    /**
     * Sets the container's bottom padding. It is 0 for transparent items; otherwise DensityHelper
     * computes it from a measured inset and the display density. Nothing happens for non-Activity
     * contexts.
     */
    public final void applyBottomPadding() {
        if (JniBridge.jo(container, -1299273448, 1749664129, -1917548157) == null) {
            return;
        }
        View paddingTarget = container;
        boolean transparent = ThemeColors.isTransparent(host.getCurrentItemOrNull());
        SlimWebViewClient config = WebViewUtils.defaultWebViewClient;
        if (JniBridge.jo(paddingTarget, -2084366765, -2058253803, 1373732188) == null) {
            return;
        }
        Context paddingContext = paddingTarget.getContext();
        if (JniBridge.ji(JniBridge.i(paddingContext, Activity.class) ? 1 : 0, 205589383, 1110366154, 421281111) == 0) {
            return;
        }
        Activity activity0 = (Activity) paddingContext;
        Activity paddingActivity = (Activity) paddingContext;
        int bottomPadding = 0;
        if (JniBridge.ji(transparent ? 1 : 0, -1192859710, -132646492, 394428284) == 0) {
            StringEncrypt.r(new int[]{24260, 59190, 11439, 31741, 47642, 59957, 5179, 23792}, -163841975);
            float scale0 = activity0.getResources().getDisplayMetrics().density;
            int metricAttempt = DensityHelper.measureInset(paddingActivity);
            bottomPadding = DensityHelper.computeBottomPadding(paddingActivity, metricAttempt, scale0);
        }
        // When the padding already has this value, setPadding is skipped to avoid a needless
        // layout pass.
        if (JniBridge.jeq(paddingTarget.getPaddingBottom(), bottomPadding, 1840852775, -975015207, -14107420)) {
            return;
        }
        paddingTarget.setPadding(paddingTarget.getPaddingLeft(), paddingTarget.getPaddingTop(), paddingTarget.getPaddingRight(), bottomPadding);
    }

    /**
     * Ends the loading state, then rethemes, notifies the host callback and recomputes the
     * placeholder, which now follows the cleared isLoading.
     */
    public final void finishLoading() {
        switch (JniBridge.x2(-368236760)) {
            case 3:
                PlaceholderHandler.onStateThree();
                return;
            case 2:
                TamperMonitor.onStateTwo();
                return;
            case 1:
                PlaceholderHandler.onStateOne();
                return;
            case 0:
                break;
            default:
                StateFallback.onUnknownState();
                return;
        }
        isLoading = false;
        applyTheme();
        updateNavigation();
        updatePlaceholder();
    }

    /**
     * Lazily creates a FIT_XY, match-parent image view. It is added last, so it sits above the web
     * view, and it shows the cached snapshot or, without one, a plain theme-colored background.
     */
    public final void showImageFallback() {
        if (JniBridge.jo(container, -384967931, 1245483922, -196957811) == null) {
            return;
        }
        if (JniBridge.jo(imageView, 1988930587, -1520712940, -2069590507) == null && JniBridge.jo(container, 1685348604, 548905627, 330310525) != null) {
            ImageView fallback = new ImageView(container.getContext());
            fallback.setScaleType(ImageView.ScaleType.FIT_XY);
            fallback.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(fallback);
            imageView = fallback;
        }
        ImageView fallbackView = imageView;
        Objects.requireNonNull(fallbackView);
        if (JniBridge.jo(cachedBitmap, 1168961479, -1802126308, -2041924927) != null) {
            fallbackView.setBackgroundColor(0);
            fallbackView.setImageBitmap(cachedBitmap);
        } else {
            fallbackView.setImageDrawable(null);
            fallbackView.setBackgroundColor(ThemeColors.resolveColor(container.getContext(), host.getCurrentItemOrNull()));
        }
        fallbackView.setVisibility(View.VISIBLE);
        // Setting this flag makes updatePlaceholder hide the placeholder and lets
        // bringOverlaysToFront keep the image on top.
        isPlaceholderShown = true;
        updatePlaceholder();
        bringOverlaysToFront();
    }

    /** Scroll position of the page when its snapshot was taken; restoreScroll goes back to it. */
    public int savedScrollY;
    public boolean snapshotTaken;
    public boolean needsRestore;
    public boolean loadFailed;

    /** True while the web view sits in this page's container. */
    public final boolean isAttached() {
        // Compares the parent by identity, so a view still inside another parent reports false.
        return webView != null && container != null && webView.getParent() == container;
    }

    /**
     * Only a positive saved offset is applied, and the horizontal scroll position is kept.
     */
    public final void restoreScroll() {
        if (webView != null && savedScrollY > 0) {
            webView.scrollTo(webView.getScrollX(), savedScrollY);
        }
    }

    /** Hides the snapshot image shown in place of the page, keeping the bitmap. */
    public final void hideSnapshot() {
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        // Clearing the flag lets updatePlaceholder show the placeholder again when its other
        // conditions hold.
        isPlaceholderShown = false;
        updatePlaceholder();
    }
}
