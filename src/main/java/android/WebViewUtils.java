/*
 * Static WebView helpers that tag, prepare and release web views, choose their dark rendering,
 * open external URIs and route in-app deep links to search, URL loading or playback. Several
 * methods first ask JniBridge for a state and, for any non-zero state, call one of the state
 * handlers and return false, null or nothing without touching their inputs. Per-view data lives in
 * view tags and in three static caches: a script cache keyed by status bar height, a weak map of
 * the last height injected per WebView, and an LRU cache of resolved titles. setTaggedUrl writes
 * the URL tag that isTaggedUrl reads. loadPlaceholder and injectScript set or check tags.
 * releaseWebView clears every tag and cache entry it knows about before destroying the view.
 * resolveTitle and resolveQuery both wrap or rewrite text around the string that buildInfoString
 * produces.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Locale;
import java.util.WeakHashMap;
import java.util.function.Supplier;

/**
 * Declares only static members, so callers use it without an instance.
 */
public abstract class WebViewUtils {

    /**
     * Shared client instances that releaseWebView installs on a WebView before destroying it, so
     * the destroyed view no longer holds the clients its last owner set.
     */
    public static final SlimWebViewClient defaultWebViewClient = new SlimWebViewClient();
    public static final SlimWebChromeClient defaultChromeClient = new SlimWebChromeClient();
    /**
     * View tag key. injectScript returns early while this tag is non-null, and releaseWebView
     * clears it.
     */
    public static final int loadedTagKey = ResourceIds.ViewIds.loadedTag;
    /**
     * View tag key for the String URL that setTaggedUrl stores and isTaggedUrl compares against.
     */
    public static final int urlTagKey = ResourceIds.ViewIds.urlTag;
    /**
     * View tag key set to Boolean.TRUE by loadPlaceholder so a second call returns early. In this
     * class only releaseWebView resets it.
     */
    public static final int loadingTagKey = ResourceIds.ViewIds.loadingTag;
    /**
     * Finished injection scripts keyed by status bar height in pixels, so each height builds its
     * script once. The 4 is only SparseArray's initial capacity, and the array grows past it.
     */
    public static final SparseArray<String> scriptCache = new SparseArray<>(4);
    /**
     * Height most recently injected into each WebView, so injectScript reruns only when the height
     * changes. Weak keys let an entry vanish once its WebView is collected, and releaseWebView
     * also removes it explicitly.
     */
    public static final WeakHashMap<WebView, Integer> viewPadding = new WeakHashMap<>();
    /**
     * resolveTitle results keyed by count and padding flag. It holds at most four entries and
     * evicts the least recently used one when a fifth is added.
     */
    public static final LruCache<String, String> resultCache = new LruCache<>(4);

    /**
     * Case-insensitive search for sub inside the first limit characters of source. Each candidate
     * start is tried with regionMatches(true, ...), which compares characters ignoring case.
     */
    public static boolean containsIgnoreCase(int limit, String source, String sub) {
        // Native integrity gate: any non-zero state aborts.
        int state = JniBridge.x(189588230);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return false;
                    }
                    StateHandler.onStateThree();
                    return false;
                }
                SecondaryStateHandler.onStateTwo();
                return false;
            }
            StateHandler.onStateOne();
            return false;
        }
        // The length goes through JniBridge.ji, and a zero result returns true before any
        // scanning.
        int length = sub.length();
        if (JniBridge.ji(length, -1367530472, -594861675, 629531799) == 0) {
            return true;
        }
        // Last start index at which sub can still fit in the searched range. Example: source
        // "Hello World" (11 chars), limit 100 and sub "world" (5 chars) give min(11, 100) - 5 = 6,
        // so starts 0 to 6 are candidates, and start 6 matches "World". With limit 4, the value is
        // 4 - 5 = -1 and no start fits.
        int lastStart = Math.min(source.length(), limit) - length;
        // Each iteration tests one start index. regionMatches returns false, rather than throwing,
        // for a window that would run past the end of source.
        for (int index = 0; !JniBridge.jgt(index, lastStart, -2097992903, 1742354272, -1302659773); index++) {
            if (JniBridge.ji(source.regionMatches(true, index, sub, 0, length) ? 1 : 0, -830087712, 1115629877,
                    -611772977) != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when url begins with one fixed prefix or contains a second fixed fragment anywhere. The
     * comparison is on the lowercased text.
     */
    public static boolean isScriptUrl(String url) {
        // Null and empty URLs return false here, so the later toLowerCase never runs on null.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -272342537, -1772384211, 787222720) != 0) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing independent of the device language. Locale-specific
        // rules such as the Turkish dotted i could otherwise break the prefix match.
        String normalized = url.toLowerCase(Locale.ROOT);
        return JniBridge.ji(normalized.startsWith(StringEncrypt.r(new int[]{7065, 41570, 27126, 16036, 65374, 44902,
                20797, 6579, 54229, 46085, 29276, 14427, 36564, 52347, 7772}, 909568132)) ? 1 : 0, 1681026207,
                397056435, 619385910) != 0
                || JniBridge.ji(normalized.contains(StringEncrypt.r(new int[]{7065, 41570, 27126, 16036, 65374, 44902,
                20839, 6579, 54213, 46099, 29266, 14429, 36495}, 909568132)) ? 1 : 0, 813555399, -1415621479,
                -862885052) != 0;
    }

    /**
     * Shows or hides the bar and sets its progress. A null bar is ignored.
     */
    public static void updateProgress(ProgressBar progressBar, boolean visible, int progress) {
        if (JniBridge.jo(progressBar, -2069016192, -896502573, 424592457) == null) {
            return;
        }
        // The visible flag selects View.VISIBLE. Otherwise the visibility value comes from
        // ConstEncrypt.a.
        progressBar.setVisibility(JniBridge.ji(visible ? 1 : 0, -1246726202, -119456332, 438479720) != 0
                ? View.VISIBLE : ConstEncrypt.a(327995231, 1157574221));
        // Progress is written even when the bar is hidden, so it already shows the value when it
        // appears again.
        progressBar.setProgress(progress);
    }

    /**
     * Launches an outside app for URIs whose scheme isExternalScheme accepts. The return value
     * tells the caller whether the URI was handed off.
     */
    public static boolean openUri(Context context, Uri uri) {
        // Schemes that are not accepted return false and nothing is launched, leaving the URI to
        // the caller.
        if (JniBridge.ji(isExternalScheme(uri) ? 1 : 0, -197445915, -673117203, 1957288978) == 0) {
            return false;
        }
        try {
            // An intent with a fixed action and the URI as data, plus a fixed category added next.
            Intent intent = new Intent(StringEncrypt.r(new int[]{7067, 41572, 27104, 16057, 65372, 44906, 20852, 6648, 54222, 46105, 29255, 14412, 36480, 52256, 7773, 16650, 35619, 50064, 17687, 33121, 51251, 8116, 23682, 35518, 12377, 64357}, 909568132), uri);
            intent.addCategory(StringEncrypt.r(new int[]{7067, 41572, 27104, 16057, 65372, 44906, 20852, 6648, 54222, 46105, 29255, 14412, 36480, 52256, 7773, 16648, 35617, 50064, 17691, 33129, 51250, 8168, 23725, 35545, 12382, 64352, 46291, 21987, 4218, 57208, 44875, 28030, 15050}, 909568132));
            // A context that is not an Activity gets an extra flag from ConstEncrypt.a before the
            // launch.
            if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, 425944145, 309253896, 1551782467) == 0) {
                intent.addFlags(ConstEncrypt.a(1303521276, 180471526));
            }
            // Any exception from startActivity is swallowed, for example when no app handles the
            // intent. The method still returns true once the scheme qualified.
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * Attaches a ScrollTouchListener built from the view, the container and the touch slop.
     * Nothing happens if either view is null.
     */
    public static void installTouchListener(WebView webView, ViewGroup pagerLike) {
        if (JniBridge.jo(webView, 1658524744, 1620447691, 1430185113) == null
                || JniBridge.jo(pagerLike, -424078003, 1697323809, -723390602) == null) {
            return;
        }
        // getScaledTouchSlop gives the device's move threshold in pixels, already scaled for
        // screen density.
        int touchSlop = ViewConfiguration.get(webView.getContext()).getScaledTouchSlop();
        // Each call creates a new two-float array and passes it to the listener, so listeners on
        // different WebViews never share it.
        final float[] startPoint = new float[2];
        webView.setOnTouchListener(new ScrollTouchListener(startPoint, pagerLike, touchSlop, webView));
    }

    /**
     * Returns the first query value that is non-empty, trying keys in the order given. It returns
     * null when no key has a value, including when keys is empty. getQueryParameter throws
     * UnsupportedOperationException for non-hierarchical URIs such as mailto:.
     */
    public static String firstQueryParam(Uri uri, String... keys) {
        int length = keys.length;
        for (int index = 0; !JniBridge.jge(index, length, -1249406822, 1441637168, -1223044432); index++) {
            String value = uri.getQueryParameter(keys[index]);
            if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 1521165287, -2123804414, -1934519297) == 0) {
                return value;
            }
        }
        return null;
    }

    /**
     * Tells whether url matches the URL stored under urlTagKey by setTaggedUrl. A missing or
     * non-String tag returns false.
     */
    public static boolean isTaggedUrl(WebView webView, String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 779626572, 1565801961, 610268351) != 0) {
            return false;
        }
        Object tagged = webView.getTag(urlTagKey);
        if (JniBridge.ji(JniBridge.i(tagged, String.class) ? 1 : 0, -65527005, -490324183, 1236139280) == 0) {
            return false;
        }
        String tagUrl = (String) tagged;
        // A non-zero state from JniBridge.x2 calls a handler and reports no match.
        int state = JniBridge.x2(-1053380398);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return false;
                    }
                    StateHandler.onStateThree();
                    return false;
                }
                SecondaryStateHandler.onStateTwo();
                return false;
            }
            StateHandler.onStateOne();
            return false;
        }
        // Matches when the tag and url are equal, or when both equal the same fixed string from
        // StringEncrypt.r. TextUtils.equals accepts nulls on either side.
        return JniBridge.ji((JniBridge.ji(TextUtils.equals(tagUrl, url) ? 1 : 0, -347085357, -1816296817, 797017670) != 0
                || (JniBridge.ji(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059, 65289, 44844, 20799, 6586, 54216, 46100, 29266, 14405, 36486, 52283, 7680, 16671, 35695}, 909568132).equals(tagUrl) ? 1 : 0,
                -838567621, 1363090097, -934772080) != 0
                && JniBridge.ji(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059, 65289, 44844, 20799, 6586, 54216, 46100, 29266, 14405, 36486, 52283, 7680, 16671, 35695}, 909568132).equals(url) ? 1 : 0,
                1217223063, 1159504656, 1524767645) != 0)) ? 1 : 0,
                -1329854406, -485603657, 79802263) != 0;
    }

    /**
     * Routes a deep link by host to a search screen, a URL opened through the dispatcher, or
     * playback. True means the link was recognised as one of these hosts, even if nothing was
     * launched. False means the scheme, host or required parameters did not fit.
     */
    public static boolean handleDeepLink(Uri uri, ActionDispatcher dispatcher) {
        int state = JniBridge.x(932860661);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return false;
                    }
                    StateHandler.onStateThree();
                    return false;
                }
                SecondaryStateHandler.onStateTwo();
                return false;
            }
            StateHandler.onStateOne();
            return false;
        }
        // A null dispatcher, or a scheme other than the one fixed scheme, rejects the link.
        // equalsIgnoreCase returns false for a null scheme, so links without a scheme are rejected
        // too.
        if (JniBridge.jo(dispatcher, -398847875, -172567916, 1258234867) == null
                || JniBridge.ji(StringEncrypt.r(new int[]{7060, 41579, 27120, 16034, 65349, 44902, 20849, 6566, 54231}, 909568132).equalsIgnoreCase(uri.getScheme()) ? 1 : 0,
                -1643020601, -1744087952, 1365887917) == 0) {
            return false;
        }
        // getHost is null for opaque URIs, and such links are rejected before any host comparison.
        String host = uri.getHost();
        if (JniBridge.jo(host, 1290375889, -2087208963, -1743928266) == null) {
            return false;
        }
        // Search host. The keyword comes from the first non-empty of five query keys, or else from
        // the path.
        if (JniBridge.ji(StringEncrypt.r(new int[]{7049, 41583, 27109, 16057, 65360, 44907}, 909568132).equalsIgnoreCase(host) ? 1 : 0,
                -553092285, 1774239345, -507829208) != 0) {
            String query = firstQueryParam(uri,
                    StringEncrypt.r(new int[]{7051}, 909568132),
                    StringEncrypt.r(new int[]{7051, 41599, 27105, 16057, 65354}, 909568132),
                    StringEncrypt.r(new int[]{7057, 41583, 27133, 16060, 65372, 44913, 20852}, 909568132),
                    StringEncrypt.r(new int[]{7057, 41597}, 909568132),
                    StringEncrypt.r(new int[]{7060, 41579, 27113, 16046}, 909568132));
            // Path fallback for links without a query value. Example: path "/hello%20world" loses
            // its leading slash through substring(1), and Uri.decode turns it into "hello world".
            if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, 1857220701, 878272895, 228094008) != 0) {
                String path = uri.getPath();
                if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -117950767, 464111324, -1272835817) == 0
                        && !JniBridge.jle(path.length(), 1, 1134359490, 1467243316, 1134250476)) {
                    query = Uri.decode(path.substring(1));
                }
            }
            if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, 56355670, -370554477, -1111374881) != 0) {
                return false;
            }
            // Trimming can leave a blank keyword. A blank keyword launches nothing, yet the method
            // still returns true.
            String keyword = query.trim();
            // dispatcher.target must be a Supplier whose get() returns an Activity. A null result
            // only skips the launch.
            Activity activity = (Activity) ((Supplier) dispatcher.target).get();
            if (JniBridge.jo(activity, -922465515, -659734697, 1188730200) != null
                    && JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, 1493731212, -1216512756, -1190782054) == 0) {
                // Opens the search screen with the trimmed keyword under a fixed extra key.
                Intent intent = new Intent(activity, Activity_Video_Search.class);
                intent.putExtra(StringEncrypt.r(new int[]{43017, 4598, 55924, 36147}, 673571259), keyword);
                activity.startActivity(intent);
                return true;
            }
            // A recognised search link counts as handled even when there is no activity or the
            // keyword is blank.
            return true;
        }
        // URL host. The target comes from the first non-empty of four query keys, or else from the
        // decoded path, the same way as for search.
        if (JniBridge.ji(StringEncrypt.r(new int[]{7064, 41592, 27115, 16060, 65344, 44902, 20834}, 909568132).equalsIgnoreCase(host) ? 1 : 0,
                -2142861777, 1932849043, -1543403354) != 0) {
            String url = firstQueryParam(uri,
                    StringEncrypt.r(new int[]{7055, 41592, 27112}, 909568132),
                    StringEncrypt.r(new int[]{7062, 41571, 27114, 16032}, 909568132),
                    StringEncrypt.r(new int[]{7055}, 909568132),
                    StringEncrypt.r(new int[]{7058, 41592, 27105, 16045}, 909568132));
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1770246907, 372790835, -684221908) != 0) {
                String path = uri.getPath();
                if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -579176475, -1159307693, 821020844) == 0
                        && !JniBridge.jle(path.length(), 1, 247315625, -40411375, -1537670494)) {
                    url = Uri.decode(path.substring(1));
                }
            }
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 516098793, 1633714203, 684747752) == 0) {
                // The trimmed, lowercased copy is used only for the prefix test. The dispatcher
                // receives the trimmed URL with its original case.
                String normalized = url.trim().toLowerCase(Locale.ROOT);
                if (JniBridge.ji(normalized.startsWith(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059, 65289, 44844, 20799}, 909568132)) ? 1 : 0,
                        662409643, 1927809925, 48266036) != 0
                        || JniBridge.ji(normalized.startsWith(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059, 65344, 44857, 20799, 6649}, 909568132)) ? 1 : 0,
                        776696540, 674698737, 1359971895) != 0) {
                    // Only URLs starting with one of the two fixed prefixes are passed to openUrl.
                    // Others are dropped silently.
                    dispatcher.openUrl(url.trim());
                    return true;
                }
            }
            // Returns true for this host whether or not a URL was opened.
            return true;
        }
        // Playback host. Either of two host names is accepted, and any other host makes the method
        // return false.
        if (JniBridge.ji(StringEncrypt.r(new int[]{7050, 41574, 27109, 16050}, 909568132).equalsIgnoreCase(host) ? 1 : 0,
                911376730, -1464392722, -912899154) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{7050, 41574, 27109, 16050, 65366, 44913}, 909568132).equalsIgnoreCase(host) ? 1 : 0,
                -475486901, 19548351, -1242493714) == 0) {
            return false;
        }
        // The movie value is trimmed, and a missing key yields the StringEncrypt.r value.
        String movie = queryParamOrEmpty(uri, StringEncrypt.r(new int[]{7048, 41599, 27112, 16046, 65388, 44906, 20852}, 909568132));
        String episodeValue = uri.getQueryParameter(StringEncrypt.r(new int[]{7052, 41571, 27104, 16046, 65372, 44892, 20857, 6578}, 909568132));
        // Sentinel kept when the episode parameter is absent, not numeric or out of range. Because
        // it is not positive, the required-field check below rejects the link.
        int episode = -1;
        if (JniBridge.ji(TextUtils.isEmpty(episodeValue) ? 1 : 0, -736350917, -1108033521, 1050348590) == 0) {
            try {
                // Parsing into a long first lets a very large number be range-checked instead of
                // failing as an int. Only values strictly above the first ConstEncrypt.b bound and
                // up to the second are cast to int.
                long parsed = Long.parseLong(episodeValue.trim());
                if (parsed > ConstEncrypt.b(-138556039363069673L, 367874572423567373L)
                        && parsed <= ConstEncrypt.b(-8812592465037451159L, 9131701514180804236L)) {
                    episode = (int) parsed;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        String source = queryParamOrEmpty(uri, StringEncrypt.r(new int[]{7054, 41571, 27120, 16039, 65366}, 909568132));
        // Movie, a positive episode and source are all required. Without any of them the link is
        // not handled.
        if (JniBridge.ji(TextUtils.isEmpty(movie) ? 1 : 0, -1273369795, -1434445057, 1240076504) != 0 || episode <= 0
                || JniBridge.ji(TextUtils.isEmpty(source) ? 1 : 0, 1775628486, 1993807786, 1215366774) != 0) {
            return false;
        }
        String displayName = queryParamOrEmpty(uri, StringEncrypt.r(new int[]{7050, 41571, 27111}, 909568132));
        String sourceId = queryParamOrEmpty(uri, StringEncrypt.r(new int[]{7048, 41583, 27113, 16042, 65345, 44904, 20835}, 909568132));
        // Empty optional values become null here, and the call below then substitutes a fixed
        // StringEncrypt.r text for each null.
        String movieName = JniBridge.ji(displayName.isEmpty() ? 1 : 0, -1220083262, -1686881747, 2067847925) != 0
                ? null : displayName;
        String sourceValue = JniBridge.ji(sourceId.isEmpty() ? 1 : 0, -1950934720, 311279852, -834062154) != 0
                ? null : sourceId;
        // Playback needs a live Activity. If the supplier gives none, nothing starts, but the link
        // is still reported as handled.
        Activity activity = (Activity) ((Supplier) dispatcher.target).get();
        if (JniBridge.jo(activity, 976086220, -683318547, -1172609221) != null
                && JniBridge.ji(VideoSearchManager.startPlayback(activity, movie, episode, source.trim(),
                JniBridge.ji(TextUtils.isEmpty(movieName) ? 1 : 0, -1757601536, 657378185, -413135981) != 0
                        ? StringEncrypt.r(new int[0], 673571259) : movieName.trim(),
                JniBridge.ji(TextUtils.isEmpty(sourceValue) ? 1 : 0, 1850969533, -1001501181, -43113820) != 0
                        ? StringEncrypt.r(new int[]{52883, 29735, 37940}, 673571259) : sourceValue.trim()) ? 1 : 0,
                625765908, -460465073, -1766698175) == 0) {
            // A short toast with a fixed message is shown when the check on startPlayback's result
            // gives zero.
            ToastHelper.showShort(activity, StringEncrypt.r(new int[]{52615, 32066, 47178, 53846, 10243, 31136, 31480, 21831, 60365, 28458, 42571, 624, 28522, 6630, 63944, 42462, 24561, 10057, 33788, 22491, 13780, 15690, 36903, 30700, 2658, 12095}, 673571259));
        }
        // Reaching this point means the playback link was well formed, whatever happened with the
        // launch.
        return true;
    }

    /**
     * Builds display text from formatter.unit. The text may be wrapped with buildInfoString's
     * output and optional status-bar padding, or have those inserted at a marker. Results are
     * cached in resultCache per count and padding flag.
     */
    public static String resolveTitle(Activity activity, TextFormatter formatter, boolean withPadding) {
        // Cache key combines the count with the padding flag as 1 or 0.
        String cacheKey = formatter.count > 0
                ? formatter.count + StringEncrypt.r(new int[]{7104}, 909568132)
                + (JniBridge.ji(withPadding ? 1 : 0, -21004095, 225121294, -1532529195) != 0 ? 1 : 0)
                : null;
        // A null key, meaning formatter.count <= 0, bypasses the cache on both read and write.
        // Example: count 3 with padding gives a key of "3", the StringEncrypt.r separator, then
        // "1".
        if (JniBridge.jo(cacheKey, 561333399, -1369249271, -664514684) != null) {
            String cached = resultCache.get(cacheKey);
            if (JniBridge.jo(cached, 1926889560, 511369395, 1003684337) != null) {
                return cached;
            }
        }
        // The unit is read before the state check, and the check returns null without caching
        // anything.
        String unit = formatter.unit;
        int state = JniBridge.x1(1280967300);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return null;
                    }
                    StateHandler.onStateThree();
                    return null;
                }
                SecondaryStateHandler.onStateTwo();
                return null;
            }
            StateHandler.onStateOne();
            return null;
        }
        // An empty trimmed unit skips all rewriting and is cached and returned as the trimmed
        // text.
        String title = unit.trim();
        if (JniBridge.ji(title.isEmpty() ? 1 : 0, -1993122783, -1125066184, 1655727875) == 0) {
            String info = buildInfoString(activity, title);
            String paddingText;
            if (JniBridge.ji(withPadding ? 1 : 0, -808703828, -1689121205, 65914877) != 0) {
                // The padding text embeds the status bar height twice. A height of zero or less,
                // or withPadding false, uses the StringEncrypt.r value built from an empty array
                // instead.
                int statusBarHeight = DensityHelper.getStatusBarHeight(activity);
                if (statusBarHeight <= 0) {
                    paddingText = StringEncrypt.r(new int[0], 909568132);
                } else {
                    StringBuilder builder = new StringBuilder();
                    TextBuilderUtils.appendDecrypted(new int[]{7110, 41582, 27117, 16061, 65299, 44906, 20852, 6635, 54149, 46120, 29292,
                            14426, 36486, 52277, 7681, 16640, 35615, 50058, 17695, 33144, 51202, 8169, 23716, 35478,
                            12415, 64343, 46318, 21995, 4214, 57115, 44841, 27990, 15086, 58152, 43576, 25706,
                            42671, 57409, 11960}, 909568132, builder, statusBarHeight);
                    TextBuilderUtils.appendDecrypted(new int[]{7128, 41514, 27127, 16063, 65354, 44911, 20853, 6635, 54149, 46111, 29270,
                            14400, 36489, 52284, 7687, 16721}, 909568132, builder, statusBarHeight);
                    paddingText = MessageBuilder.finish(new int[]{7050, 41586, 27071, 16060, 65370, 44903, 20836, 6590, 54173, 46150, 29187,
                            14361, 36555, 52335, 7701, 16647, 35621, 50076, 17747, 33149, 51253, 8168, 23741, 35481,
                            12407, 64264, 46252, 21903, 4185, 57174, 44896, 27996, 15099, 58169, 43563, 25706,
                            42658, 57354, 12031, 32227, 48398, 60301, 4923, 21885, 38152, 63212, 14421, 32485,
                            19476, 613, 56264, 33459, 17766, 1214, 34713, 18485}, 909568132, builder);
                }
            } else {
                paddingText = StringEncrypt.r(new int[0], 909568132);
            }
            // First case: when the title lacks this marker within the ConstEncrypt.a limit, the
            // whole title is wrapped. The info text goes first, then a fixed opening text, then
            // the title and the padding, closed by MessageBuilder.finish.
            String marker = StringEncrypt.r(new int[]{7110, 41570, 27120, 16038, 65375}, 909568132);
            if (JniBridge.ji(containsIgnoreCase(ConstEncrypt.a(-678571552, -2130824454), title, marker) ? 1 : 0,
                    1064103192, -2041976730, -296295324) == 0) {
                StringBuilder builder = new StringBuilder();
                MessageBuilder.appendDecrypted(new int[]{7110, 41515, 27072, 16004, 65392, 44887, 20809, 6534, 54242, 46167, 29275, 14429,
                        36483, 52280, 7757, 16727, 35624, 50064, 17683, 33122, 51299, 8102, 23740, 35474, 12413,
                        64342, 46242}, 909568132, builder, info);
                StringBuilder content = builder.append(StringEncrypt.r(new int[]{7110, 41509, 27116, 16046, 65362,
                        44903, 20782, 6634, 54213, 46104, 29271, 14416, 36560}, 909568132)).append(title).append(paddingText);
                title = MessageBuilder.finish(new int[]{7110, 41509, 27110, 16036, 65367, 44922, 20782, 6634, 54152, 46111, 29255,
                        14404, 36482, 52330}, 909568132, content);
            } else if (JniBridge.ji(paddingText.isEmpty() ? 1 : 0, -371817612, 1300505461, -215924453) == 0
                    && JniBridge.ji(containsIgnoreCase(title.length(), title,
                    StringEncrypt.r(new int[]{7110, 41509, 27110, 16036, 65367, 44922, 20782}, 909568132)) ? 1 : 0,
                    -831356711, -31257299, 1730309358) != 0) {
                // Second case, reached only when padding is non-empty and the title contains the
                // second marker. replaceFirst treats its first argument as a regular expression,
                // so only the first match gets the padding plus that marker in its place.
                title = title.replaceFirst(StringEncrypt.r(new int[]{7122, 41525, 27117, 16098, 65295, 44844,
                        20850, 6585, 54211, 46094, 29197}, 909568132),
                        new StringBuilder(paddingText)
                                .append(StringEncrypt.r(new int[]{7110, 41509, 27110, 16036, 65367, 44922, 20782},
                                        909568132)).toString());
            } else if (JniBridge.ji(info.isEmpty() ? 1 : 0, 576492186, 1414104865, 560395425) != 0) {
                // Third case: with no info text, the padding is simply appended.
                title = title.concat(paddingText);
            } else {
                // Final case: the info text is inserted through one of two regex replacements,
                // depending on whether the title contains infoMarker. Padding is not added on this
                // path.
                String infoMarker = StringEncrypt.r(new int[]{7110, 41570, 27105, 16042, 65367}, 909568132);
                if (JniBridge.ji(containsIgnoreCase(ConstEncrypt.a(-989242539, -1837454769), title, infoMarker) ? 1 : 0,
                        1813471491, -1285471572, -2012888395) != 0) {
                    String pattern = StringEncrypt.r(new int[]{7122, 41525, 27117, 16098, 65295, 44907, 20853, 6583,
                            54211, 46175, 29295, 14426, 36533, 52234, 7757, 16694, 35690, 50125, 17729, 33072},
                            909568132);
                    StringBuilder builder = new StringBuilder();
                    title = title.replaceFirst(pattern,
                            MessageBuilder.appendAndFinish(new int[]{7110, 41570, 27105, 16042, 65367, 44839, 20769, 6632}, 909568132,
                                    builder, info));
                } else {
                    String pattern = StringEncrypt.r(new int[]{7122, 41525, 27117, 16098, 65295, 44907, 20836, 6587,
                            54219, 46175, 29295, 14426, 36533, 52234, 7757, 16694, 35690, 50125, 17729, 33072},
                            909568132);
                    StringBuilder builder = new StringBuilder();
                    MessageBuilder.appendDecrypted(new int[]{7110, 41570, 27120, 16038, 65375, 44839, 20769, 6632, 54171, 46111, 29270,
                            14408, 36490, 52330}, 909568132, builder, info);
                    title = title.replaceFirst(pattern,
                            builder.append(StringEncrypt.r(new int[]{7110, 41509, 27116, 16046, 65362, 44903,
                                    20782}, 909568132)).toString());
                }
            }
        }
        // Only results computed after the state check reach the cache. Early null returns are
        // never stored.
        if (JniBridge.jo(cacheKey, -814854382, -1574367305, 976527807) != null) {
            resultCache.put(cacheKey, title);
        }
        return title;
    }

    /**
     * Sets WebSettingsCompat force dark on or off. When WebViewFeature reports the named feature
     * unsupported it returns without changing the settings, so it is a no-op on older WebView
     * builds.
     */
    public static void setForceDark(WebSettings settings, boolean enabled) {
        if (JniBridge.ji(WebViewFeature.isFeatureSupported(StringEncrypt.r(new int[]{7100, 41541, 27094, 16008, 65398, 44892, 20820, 6551, 54261, 46140}, 909568132)) ? 1 : 0,
                -868402933, 390711738, -1945693781) == 0) {
            return;
        }
        WebSettingsCompat.setForceDark(settings,
                JniBridge.ji(enabled ? 1 : 0, -1344760086, -799294712, 686869752) != 0
                        ? WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
    }

    /**
     * Returns the trimmed query value for key. A missing key returns the StringEncrypt.r value
     * built from an empty array instead of null.
     */
    public static String queryParamOrEmpty(Uri uri, String key) {
        String value = uri.getQueryParameter(key);
        if (JniBridge.jo(value, 1735057089, -1525515306, -1794423795) == null) {
            return StringEncrypt.r(new int[0], 909568132);
        }
        return value.trim();
    }

    /**
     * Tints the progress with the theme accent colour and the track with the same colour at a
     * lower alpha.
     */
    public static void applyProgressTint(ProgressBar progressBar, Context context) {
        if (JniBridge.jo(progressBar, -5257664, 1149749448, -329519214) == null
                || JniBridge.jo(context, 312138549, -1994194588, -859161781) == null) {
            return;
        }
        int accent = ThemeColors.getAccentColor(context);
        progressBar.setProgressTintList(ColorStateList.valueOf(accent));
        // setAlphaComponent replaces only the alpha byte of the accent colour with the
        // ConstEncrypt.a value. It throws IllegalArgumentException for an alpha outside 0 to 255.
        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(accent,
                ConstEncrypt.a(-140504197, -1596722612))));
    }

    /**
     * Case-insensitive check for one fixed keyword within the first ConstEncrypt.a characters of
     * text. A non-zero state from JniBridge.x2 reports false.
     */
    public static boolean containsKeyword(String text) {
        int state = JniBridge.x2(1420617817);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return false;
                    }
                    StateHandler.onStateThree();
                    return false;
                }
                SecondaryStateHandler.onStateTwo();
                return false;
            }
            StateHandler.onStateOne();
            return false;
        }
        String keyword = StringEncrypt.r(new int[]{7127, 41511, 27127, 16035, 65362, 44913, 20859, 6651}, 909568132);
        return containsIgnoreCase(ConstEncrypt.a(615987762, 1942289192), text, keyword);
    }

    /**
     * Chooses dark rendering for settings. It follows the system theme only when ItemRules accepts
     * the item and the item's theme mode matches 1. In every other case darkening is switched off.
     */
    public static void applyDarkMode(WebSettings settings, Context context, SearchResponse.SearchItem item) {
        int state = JniBridge.x(370263843);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return;
                    }
                    StateHandler.onStateThree();
                    return;
                }
                SecondaryStateHandler.onStateTwo();
                return;
            }
            StateHandler.onStateOne();
            return;
        }
        // A second, separate state check from JniBridge.x2. Either check failing leaves the
        // settings untouched.
        state = JniBridge.x2(700376385);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return;
                    }
                    StateHandler.onStateThree();
                    return;
                }
                SecondaryStateHandler.onStateTwo();
                return;
            }
            StateHandler.onStateOne();
            return;
        }
        // Dark rendering only follows the system theme when the item asks for it.
        int followSystem;
        Integer themeMode;
        // getThemeMode may return null. The assignment inside the condition lets the null check
        // and the comparison with 1 use one fetched value.
        if (JniBridge.ji(ItemRules.isReadyEntry(item) ? 1 : 0, -1523163939, -1661016340, 1857772331) != 0
                && JniBridge.jo(themeMode = item.getThemeMode(), -1257159625, -1348809890, 1308126835) != null
                && JniBridge.jeq(themeMode, 1, 1116304209, -1942059688, -1715202285)) {
            followSystem = 1;
        } else {
            followSystem = 0;
        }
        // The turn-off path has a third state check from JniBridge.x1, which the follow-system
        // path does not.
        if (JniBridge.ji(followSystem, 72241228, 869842721, 1625624183) == 0) {
            state = JniBridge.x1(731789558);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            DefaultStateHandler.onOtherState();
                            return;
                        }
                        StateHandler.onStateThree();
                        return;
                    }
                    SecondaryStateHandler.onStateTwo();
                    return;
                }
                StateHandler.onStateOne();
                return;
            }
            // The algorithmic darkening API is preferred. Returning right after it keeps
            // setForceDark from also being applied. setForceDark is used only when that feature is
            // missing.
            try {
                if (JniBridge.ji(WebViewFeature.isFeatureSupported(StringEncrypt.r(new int[]{7099, 41542, 27075, 16004, 65377, 44874, 20804, 6558, 54250, 46142, 29296, 14454, 36522, 52245, 7713, 16672, 35589, 50090, 17719, 33088, 51226}, 909568132)) ? 1 : 0,
                        1946568022, -2084142726, -1598872266) != 0) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, false);
                    return;
                }
                setForceDark(settings, false);
            } catch (Throwable ignored) {
            }
        } else {
            // ThemeManager reports whether the system is in dark mode, and that value is applied
            // through the same preferred-then-fallback order.
            boolean useDark = ThemeManager.isSystemDark(context);
            try {
                if (JniBridge.ji(WebViewFeature.isFeatureSupported(StringEncrypt.r(new int[]{7099, 41542, 27075, 16004, 65377, 44874, 20804, 6558, 54250, 46142, 29296, 14454, 36522, 52245, 7713, 16672, 35589, 50090, 17719, 33088, 51226}, 909568132)) ? 1 : 0,
                        1643843319, 735224157, 492457648) != 0) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, useDark);
                    return;
                }
                setForceDark(settings, useDark);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Stores url under urlTagKey for isTaggedUrl. A non-zero state skips the write.
     */
    public static void setTaggedUrl(WebView webView, String url) {
        int state = JniBridge.x(-801527852);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return;
                    }
                    StateHandler.onStateThree();
                    return;
                }
                SecondaryStateHandler.onStateTwo();
                return;
            }
            StateHandler.onStateOne();
            return;
        }
        // Passing null removes any earlier URL.
        webView.setTag(urlTagKey, url);
    }

    /**
     * Runs a status-bar padding script in the WebView when ThemeColors.isTransparent accepts the
     * item. Each height's script is built once and then reused.
     */
    public static void injectScript(WebView webView, SearchResponse.SearchItem item) {
        // Skips views that carry a loaded tag and items the transparency check rejects.
        if (JniBridge.jo(webView.getTag(loadedTagKey), 1896502370, 933977210, 299034882) != null
                || JniBridge.ji(ThemeColors.isTransparent(item) ? 1 : 0, -114264901, -207713665, 1574772702) == 0) {
            return;
        }
        Context context = webView.getContext();
        // The status bar height needs an Activity, so views whose context is not an Activity are
        // skipped.
        if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -1905406583, -1159219986, 1677301885) == 0) {
            return;
        }
        int statusBarHeight = DensityHelper.getStatusBarHeight((Activity) context);
        if (statusBarHeight <= 0) {
            return;
        }
        // Reruns only when the height differs from the last one recorded for this view. Example:
        // two calls at 72 px inject once, and a later call at 96 px injects again.
        Integer previous = viewPadding.get(webView);
        if (JniBridge.jo(previous, -705880516, -788305765, 1402836925) == null
                || !JniBridge.jeq(previous, statusBarHeight, 767335641, -579055490, -1481429571)) {
            // The new height is recorded before evaluation, so a repeat call at the same height
            // does nothing.
            viewPadding.put(webView, statusBarHeight);
            String script = scriptCache.get(statusBarHeight);
            if (JniBridge.jo(script, 1615167904, 95253026, 849023640) == null) {
                StringBuilder builder = new StringBuilder();
                TextBuilderUtils.appendDecrypted(new int[]{7122, 41580, 27121, 16037, 65360, 44919, 20857, 6585, 54217, 46175, 29271,
                        14336, 36501, 52274, 7686, 16645, 35619, 50064, 17687, 33121, 51251, 8122, 23718,
                        35458, 12402, 64282, 46261, 21967, 4189, 57163, 44912, 27977, 15078, 58170, 43633,
                        25702, 42659, 57363, 12025, 32248, 48407, 60315, 4975, 21863, 38217, 63200, 14431,
                        32442, 19535, 626, 56207, 33519, 17767, 1187, 34747, 18530, 3582, 56385, 37417,
                        18444, 29353, 46252, 63433, 6098, 22911, 40378, 60184, 8976, 30898, 42519, 58477,
                        9910, 24634, 10551, 60579, 48063, 29063, 10630, 54948, 38675, 22234, 12653, 64080,
                        46071, 2647, 16833, 34516, 51120, 1899, 31168, 49476, 3054, 23752, 39466, 53271,
                        63215, 46095, 30214, 10570, 54024, 39868, 27804, 10749, 57353, 42892, 25718, 9651,
                        39058, 9038, 27801, 48571, 63899, 14153, 22071, 38323, 53943, 2264, 29268, 48131,
                        3786, 51208, 34792, 17756, 1321, 50141, 48115, 718, 52486, 40458, 20691, 5767,
                        46534, 64013, 13302, 27281, 40396, 56564, 12090, 24785, 42471, 58555, 10856, 24602,
                        22792, 60645, 45005, 32626, 12628, 62933, 38090, 23530, 4235, 52755, 48318, 32693,
                        18608, 33060, 50396, 884, 18977, 33234, 65092, 20412, 36518, 55474, 4721, 19411,
                        29197, 14815, 61874, 44889, 24443, 8613, 59519, 41494, 25836, 8806, 59606, 57022,
                        8082, 44641, 61794, 15201, 29462, 38079, 53622, 6275, 20429, 35949, 64978, 49391,
                        35628, 17578, 1467, 49466, 36708, 32283, 15814, 35442, 20621, 6678, 54508, 62852,
                        14168, 32724, 44389, 60754, 6717, 25577, 43568, 58843, 9786, 26404, 44785, 7561,
                        53884, 27540, 13249, 62865, 46288, 22330, 6325, 56913, 35986, 16994, 14515, 33093,
                        50537, 2040, 18223, 35127, 52482, 15558, 29412, 51249, 5636, 21586, 38893, 12423,
                        63839, 48281, 27514, 8901, 55714, 42526, 26531, 9781, 57568, 43732, 25362, 23381,
                        37227, 10625, 30524, 46851, 63004, 4219, 23232, 35850, 51743, 314, 34484, 18361,
                        1462, 55654, 32850, 19431, 15571, 63844, 45228, 5731, 54344, 38350, 10351, 29514,
                        47955, 60927, 10511, 26594, 42665, 58382, 8943, 30840, 41564, 60429, 56821, 40789,
                        22450, 62798, 46425, 29338, 3060, 53797, 39946, 20110, 3949, 50933, 50496, 1380,
                        17195, 39927, 52646, 3325, 32408, 45149, 63127, 21515, 39492, 54246, 59673, 48482,
                        32660, 12132, 57384, 42405, 25849, 10915, 57430, 47531, 27744, 12228, 38945, 53515,
                        27340, 45904, 64193, 12760, 20142, 39993, 57075, 2068, 17065, 48038, 895, 51558,
                        33264, 24407, 3862, 52819, 47110, 29356, 54389, 37507, 22860, 28393, 44846, 64701,
                        8587, 26720, 41936, 58536, 8837, 26630, 48971, 64702, 11665, 37322, 23389, 4885,
                        46482, 28997, 14496, 52819, 35889, 23209, 8, 52183, 33854, 1345, 18394, 36818,
                        57071, 7435, 19130, 45983, 64148, 13802, 38478, 55173, 7828, 44476, 27922, 15230,
                        57467, 42464, 25809, 9836, 59459, 44790, 31785, 12973, 60358, 53506, 5555, 22316,
                        63390, 14341, 32153, 35948, 49957, 6383, 16692, 34047, 51111, 51160}, 909568132,
                        builder, statusBarHeight);
                // The script embeds the height, and a closing text is appended. It is stored per
                // height so other WebViews with the same height reuse it.
                script = builder.append(StringEncrypt.r(new int[]{7123}, 909568132)).toString();
                scriptCache.put(statusBarHeight, script);
            }
            // A null callback discards the script's result. WebView requires evaluateJavascript to
            // be called on the UI thread.
            webView.evaluateJavascript(script, null);
        }
    }

    /**
     * Replaces the page with generated HTML once per view, then runs onAboutBlank.
     */
    public static void loadPlaceholder(WebView webView, ProgressBar progressBar, SearchResponse.SearchItem item, Runnable onAboutBlank) {
        // Only Boolean.TRUE blocks the call, so an absent or false tag lets it proceed.
        if (JniBridge.ji(Boolean.TRUE.equals(webView.getTag(loadingTagKey)) ? 1 : 0, -617269278, 2048091085, -162155211) != 0) {
            return;
        }
        // The tag is set before loading, so a call made while this one runs returns early.
        webView.setTag(loadingTagKey, Boolean.TRUE);
        updateProgress(progressBar, false, 0);
        // Stopping the current load first keeps its progress and callbacks from replacing the
        // placeholder.
        webView.stopLoading();
        // A null base URL makes the content load as about:blank. The MIME type and encoding come
        // from StringEncrypt.r, and no history URL is kept.
        webView.loadDataWithBaseURL(null, ThemeColors.buildColorSummary(webView.getContext(), item), StringEncrypt.r(new int[]{7054, 41583, 27132, 16063, 65308, 44907, 20836, 6587, 54219}, 909568132), StringEncrypt.r(new int[]{7087, 41566, 27074, 16102, 65291}, 909568132), null);
        onAboutBlank.run();
    }

    /**
     * True only for a non-empty scheme that matches none of six fixed scheme names, compared after
     * lowercasing. A non-zero state from JniBridge.x1 reports false.
     */
    public static boolean isExternalScheme(Uri uri) {
        int state = JniBridge.x1(577766820);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return false;
                    }
                    StateHandler.onStateThree();
                    return false;
                }
                SecondaryStateHandler.onStateTwo();
                return false;
            }
            StateHandler.onStateOne();
            return false;
        }
        // URIs without a scheme, such as relative paths, are never treated as external.
        String scheme = uri.getScheme();
        if (JniBridge.ji(TextUtils.isEmpty(scheme) ? 1 : 0, 714730655, -606069692, -1509289535) != 0) {
            return false;
        }
        // Lowercasing with Locale.ROOT lets scheme names in any case match the lowercase names
        // below.
        String normalized = scheme.toLowerCase(Locale.ROOT);
        return JniBridge.ji(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059}, 909568132).equals(normalized) ? 1 : 0,
                -1129860182, 1621966358, -1954976602) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{7058, 41598, 27120, 16059, 65344}, 909568132).equals(normalized) ? 1 : 0,
                -367159902, -1712126231, 614298193) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{7067, 41576, 27115, 16062, 65351}, 909568132).equals(normalized) ? 1 : 0,
                -469794402, -1786216550, 553918238) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{7070, 41579, 27120, 16042}, 909568132).equals(normalized) ? 1 : 0,
                1538185880, 723943919, 670808685) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{7068, 41571, 27112, 16046}, 909568132).equals(normalized) ? 1 : 0,
                -673498740, -1732712621, 403718085) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{7056, 41579, 27122, 16042, 65344, 44896, 20834, 6591, 54231, 46083}, 909568132).equals(normalized) ? 1 : 0,
                1043480347, 747534860, 1171235853) == 0;
    }

    /**
     * Wraps target in an ActionDispatcher built with the fixed value 27. A non-zero state returns
     * null, so callers must allow for a null dispatcher.
     */
    public static ActionDispatcher create(Supplier target) {
        int state = JniBridge.x2(1038131307);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return null;
                    }
                    StateHandler.onStateThree();
                    return null;
                }
                SecondaryStateHandler.onStateTwo();
                return null;
            }
            StateHandler.onStateOne();
            return null;
        }
        return new ActionDispatcher(27, target);
    }

    /**
     * Builds the info text for title. A fixed block is added only when title lacks the marker
     * within the ConstEncrypt.a limit, and a second block is always added. When containsKeyword
     * matches, a style block with colour values from the context is added as well.
     */
    public static String buildInfoString(Context context, String title) {
        // StringBuilder(int) sets only the starting capacity. The builder still starts empty.
        StringBuilder builder = new StringBuilder(ConstEncrypt.a(1694334673, 864984779));
        String marker = StringEncrypt.r(new int[]{7052, 41571, 27105, 16060, 65347, 44908, 20834, 6562}, 909568132);
        if (JniBridge.ji(containsIgnoreCase(ConstEncrypt.a(-610565593, -1930923203), title, marker) ? 1 : 0,
                -250793523, -1505306662, 3671821) == 0) {
            builder.append(StringEncrypt.r(new int[]{7110, 41575, 27105, 16063, 65362, 44835, 20862, 6583, 54218, 46098, 29198, 14347, 36504, 52285, 7702, 16668, 35632, 50059, 17676, 33146, 51327, 8122, 23735, 35480, 12402, 64326, 46329, 21978, 4189, 57092, 44843, 27973, 15078, 58168, 43565, 25647, 42746, 57368, 12031, 32251, 48403, 60317, 4964, 21822, 38160, 63211, 14420, 32426, 19550, 631, 56221, 33522, 17771, 1187, 34694, 18538, 3583, 56329, 37429, 18458, 29372, 46312, 63454, 6042, 22816, 40372, 60182}, 909568132));
        }
        builder.append(StringEncrypt.r(new int[]{7110, 41593, 27120, 16050, 65375, 44902, 20782, 6652, 54236, 46170,
                29252, 14412, 36492, 52287, 7706, 16671, 35693, 50064, 17695, 33150, 51312, 8178, 23741, 35472, 12404,
                64350, 46325, 21971, 4161, 57165, 44836, 27985, 15072, 58160, 43574, 25653, 42749, 57352, 12008, 32236,
                48404, 60301, 4977, 21874, 38165, 63207, 14430, 32426, 19479, 562, 56217, 33516, 17773, 1189, 34715,
                18538, 3581, 56400, 37501, 18436, 29365, 46320, 63446, 6091, 22845, 40436, 60231, 9053, 30960, 42526,
                58405, 9909, 24618, 10535, 60582, 48109, 29070, 10717, 54961, 38670, 22159, 12651, 64005, 46014, 2651,
                16835, 34509, 51121, 1889, 31195, 49476, 3066, 23745, 39456, 53261, 63183, 46168, 30286, 10576, 54024,
                39856, 27779, 10710, 57348, 42984, 25703, 9704, 39120, 9059, 27883, 48571, 63894, 14148, 22048, 38331,
                53916, 2188, 29275, 48154, 3835, 51230, 34723, 17736, 1337, 50141, 48115, 700, 52522, 40520, 20630,
                5849, 46540, 64031, 13284, 27290, 40325, 56508, 12090, 24772, 42493, 58551, 10866, 24619, 22793, 60645,
                44947, 32623, 12627, 62936, 38090, 23534, 4305, 52817, 48315, 32760, 18591, 33062, 50334, 882, 19058,
                33182, 65047, 20469, 36606, 55429, 4716, 19413, 29189, 14803, 61881, 44820, 24386, 8695, 59515, 41491,
                25836, 8816, 59592, 56997, 8072, 44663, 61822, 15220, 29531, 38124, 53566, 6361, 20435, 35940, 64906,
                49384, 35639, 17651, 1455, 49442, 36725, 32282, 15753, 35369, 20637, 6657, 54523, 62920, 14175, 32724,
                44364, 60763, 6715, 25584, 43631, 58836, 9787, 26488, 44729, 7638, 53864, 27592, 13213, 62923, 46216,
                22317, 6388, 56916, 35994, 16957, 14581, 33128, 50459, 2044, 18222, 35122, 52484, 15557, 29313, 51249,
                5642, 21578, 38871, 12501, 63814, 48277, 27497, 8911, 55714, 42549, 26525, 9852, 57519, 43659, 25424,
                23387, 37229, 10689, 30518, 46875, 62989, 4135, 23236, 35849, 51732, 308, 34487, 18347, 1458, 55663,
                32859, 19436, 15501, 63817, 45227, 5732, 54337, 38283, 10286, 29506, 47882, 60843, 10496, 26611, 42726,
                58387, 8958, 30833, 41527, 60483, 56763, 40714, 22444, 62793, 46414, 29317, 3064, 53881, 39936, 20121,
                3951, 50931, 50510, 1317, 17199, 39858, 52715, 3307, 32458, 45058, 63131, 21590, 39495, 54270, 59649,
                48503, 32715, 12068, 57380, 42424, 25839, 10966, 57434, 47550, 27748, 12182, 39028, 53527, 27336, 45911,
                64210, 12683, 20141, 40042, 57008, 2123, 17061, 48055, 872, 51511, 33249, 24321, 3857, 52821, 47120,
                29356, 54396, 37591, 22793, 28386, 44918, 64765, 8665, 26721, 41940, 58553, 8903, 26651, 48921, 64703,
                11662, 37331, 23388, 4876, 46556, 28948, 14581, 52823, 35875, 23208, 18, 52174, 33847, 1311, 18325,
                36824, 57085, 7447, 19119, 45976, 64132, 13730, 38479, 55174, 7830, 44475, 27976, 15147, 57453, 42474,
                25819, 9833, 59459, 44797, 31867, 13035, 60369, 53573, 5549, 22384, 63370, 14362, 32156, 35949, 50047,
                6322, 16750, 34028, 51194, 51147, 35106, 17074, 6952, 53903, 35036, 30210, 13385, 63168, 20941, 6403,
                54264, 60272, 8589, 31049, 42685, 59176, 9849, 24703, 43534, 58294, 14874, 29175, 22227, 5941, 54412,
                35225, 12294, 64420, 36011, 18985, 109, 50980, 33988, 17708, 31157, 33617, 52175, 7542, 24151, 37075,
                63066, 13324}, 909568132));
        if (JniBridge.ji(containsKeyword(title) ? 1 : 0, -1109174665, -622978405, 810462710) != 0) {
            // A non-zero state here returns null, dropping the text built so far.
            int state = JniBridge.x1(-1503969727);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            DefaultStateHandler.onOtherState();
                            return null;
                        }
                        StateHandler.onStateThree();
                        return null;
                    }
                    SecondaryStateHandler.onStateTwo();
                    return null;
                }
                StateHandler.onStateOne();
                return null;
            }
            String styleOpen = StringEncrypt.r(new int[]{60997, 22522, 40051, 52017, 2780, 23269, 42157, 60527, 9814, 16795,
                    34783, 52702, 31510}, 720639656);
            // Colour variables in order: default colour, accent, the panel colour (the theme
            // attribute, or the panelFallback colour resource when the attribute is unset), then
            // the outline colour, each formatted by ThemeColors.formatHexColor.
            String styleVars = StringEncrypt.r(new int[]{61012, 22436, 40052, 52000, 2769, 23282, 42232, 60536, 9798, 16787,
                    34698}, 720639656) + ThemeColors.formatHexColor(ThemeColors.getDefaultColor(context))
                    + StringEncrypt.r(new int[]{60994, 22436, 39978, 52027, 2776, 23265, 42209, 60478, 9737, 16772,
                    34754, 52675, 31488, 14774, 60290, 46225, 32505}, 720639656)
                    + ThemeColors.formatHexColor(ThemeColors.getAccentColor(context))
                    + StringEncrypt.r(new int[]{60994, 22436, 39978, 52027, 2776, 23265, 42209, 60478, 9737, 16772,
                    34754, 52675, 31488, 14774, 60290, 46225, 32494, 13835, 45204, 29930, 15798, 60013, 43373}, 720639656)
                    + ThemeColors.formatHexColor(ColorResolver.resolveColor(context, ResourceIds.DimenIds.panelAttr,
                    ContextCompat.getColor(context, ResourceIds.ColorIds.panelFallback)))
                    + StringEncrypt.r(new int[]{60994, 22436, 39978, 52027, 2776, 23265, 42209, 60478, 9737, 16768,
                    34773, 52690, 31513, 14829}, 720639656)
                    + ThemeColors.formatHexColor(ContextCompat.getColor(context, ResourceIds.ColorIds.outline))
                    + StringEncrypt.r(new int[]{60994}, 720639656);
            // The style block closes with a fixed suffix and goes after both fixed blocks.
            builder.append(styleOpen + styleVars
                    + StringEncrypt.r(new int[]{60932, 22453, 39976, 52027, 2756, 23289, 42239, 60464, 9754}, 720639656));
        }
        return builder.toString();
    }

    /**
     * Detaches and destroys a WebView after clearing every tag and map entry this class uses. A
     * null view is ignored.
     */
    public static void releaseWebView(WebView webView) {
        if (JniBridge.jo(webView, -194823691, -822325254, 1844221717) == null) {
            return;
        }
        // Removing the listener and tags first drops references to the container and stored values
        // before destruction.
        webView.setOnTouchListener(null);
        webView.setTag(loadedTagKey, null);
        webView.setTag(ResourceIds.ViewIds.extraTag, null);
        webView.setTag(urlTagKey, null);
        webView.setTag(loadingTagKey, null);
        // Removes the padding record now instead of waiting for the weak key to be collected.
        viewPadding.remove(webView);
        webView.stopLoading();
        // Swapping in the shared default clients means callbacks that arrive during teardown reach
        // those clients instead of the previous ones.
        webView.setWebChromeClient(defaultChromeClient);
        webView.setWebViewClient(defaultWebViewClient);
        // Only a ViewGroup parent can remove the view. A null or other parent leaves it where it
        // is.
        ViewParent parent = webView.getParent();
        ViewGroup group = JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, 481549820, 96305840, 1316863574) != 0
                ? (ViewGroup) parent
                : null;
        if (JniBridge.jo(group, 407053211, -564049846, -1856927029) != null) {
            group.removeView(webView);
        }
        // destroy comes last, after the view has left the hierarchy, because WebView expects to be
        // detached before destroy and must not be used afterwards.
        webView.destroy();
    }

    /**
     * Rewrites a search query with buildInfoString's text, using the same three arrangements as
     * resolveTitle but without padding or caching. A non-zero state returns null.
     */
    public static String resolveQuery(Context context, String query) {
        int state = JniBridge.x(-1166833600);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        DefaultStateHandler.onOtherState();
                        return null;
                    }
                    StateHandler.onStateThree();
                    return null;
                }
                SecondaryStateHandler.onStateTwo();
                return null;
            }
            StateHandler.onStateOne();
            return null;
        }
        // An empty trimmed query returns as is, with no info text built.
        String value = query.trim();
        if (JniBridge.ji(value.isEmpty() ? 1 : 0, -849878654, 466986287, -2114869833) != 0) {
            return value;
        }
        String info = buildInfoString(context, value);
        // An empty info text leaves the trimmed query unchanged.
        if (JniBridge.ji(info.isEmpty() ? 1 : 0, -51840355, 1089491568, -345290249) != 0) {
            return value;
        }
        String infoMarker = StringEncrypt.r(new int[]{7110, 41570, 27105, 16042, 65367}, 909568132);
        // When the query contains infoMarker, the first regex match is replaced with the marker
        // text followed by info.
        if (JniBridge.ji(containsIgnoreCase(ConstEncrypt.a(-380458600, -1105110910), value, infoMarker) ? 1 : 0,
                1511996099, -124555010, -167793881) != 0) {
            String pattern = StringEncrypt.r(new int[]{7122, 41525, 27117, 16098, 65295, 44907, 20853, 6583, 54211,
                    46175, 29295, 14426, 36533, 52234, 7757, 16694, 35690, 50125, 17729, 33072}, 909568132);
            StringBuilder builder = new StringBuilder();
            return value.replaceFirst(pattern,
                    MessageBuilder.appendAndFinish(new int[]{7110, 41570, 27105, 16042, 65367, 44839, 20769, 6632}, 909568132, builder,
                            info));
        }
        String marker = StringEncrypt.r(new int[]{7110, 41570, 27120, 16038, 65375}, 909568132);
        // When the query has the other marker, the first match of its pattern is replaced with
        // info followed by a closing text.
        if (JniBridge.ji(containsIgnoreCase(ConstEncrypt.a(1207940487, 277632669), value, marker) ? 1 : 0,
                153274020, -1724893336, -949940010) != 0) {
            String pattern = StringEncrypt.r(new int[]{7122, 41525, 27117, 16098, 65295, 44907, 20836, 6587, 54219,
                    46175, 29295, 14426, 36533, 52234, 7757, 16694, 35690, 50125, 17729, 33072}, 909568132);
            StringBuilder builder = new StringBuilder();
            MessageBuilder.appendDecrypted(new int[]{7110, 41570, 27120, 16038, 65375, 44839, 20769, 6632, 54171, 46111, 29270, 14408,
                    36490, 52330}, 909568132, builder, info);
            return value.replaceFirst(pattern,
                    builder.append(StringEncrypt.r(new int[]{7110, 41509, 27116, 16046, 65362, 44903, 20782},
                            909568132)).toString());
        }
        // Without either marker the whole query is wrapped: info first, then the query, then
        // MessageBuilder.finish's closing text.
        StringBuilder builder = new StringBuilder();
        MessageBuilder.appendDecrypted(new int[]{7110, 41515, 27072, 16004, 65392, 44887, 20809, 6534, 54242, 46167, 29275, 14429,
                36483, 52280, 7757, 16727, 35624, 50064, 17683, 33122, 51299, 8102, 23740, 35474, 12413, 64342,
                46242}, 909568132, builder, info);
        MessageBuilder.appendDecrypted(new int[]{7110, 41509, 27116, 16046, 65362, 44903, 20782, 6634, 54213, 46104, 29271, 14416,
                36560}, 909568132, builder, value);
        return MessageBuilder.finish(new int[]{7110, 41509, 27110, 16036, 65367, 44922, 20782, 6634, 54152, 46111, 29255,
                14404, 36482, 52330}, 909568132, builder);
    }

    /** Reads the promo page named key from the app assets and keeps it in HtmlCache; empty when it cannot be read. */
    public static String readHtml(Context context, String key) {
        String html;
        // try-with-resources closes the asset stream on both success and failure. The bytes are
        // decoded as UTF-8.
        try (java.io.InputStream in = context.getAssets().open(key)) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            // Any read failure, including a missing asset, yields the empty string. That empty
            // string is then cached like a real page.
            html = "";
        }
        // Key and HTML are written together under the HtmlCache class lock, so a reader holding
        // the same lock sees a matching pair.
        synchronized (HtmlCache.class) {
            HtmlCache.cachedKey = key;
            HtmlCache.cachedHtml = html;
        }
        return html;
    }

    /** The built-in page for config's text on its style colour (the theme colour when not themed). */
    public static String renderPage(Activity activity, PageConfig config, boolean dark) {
        // Untyped or unthemed configs use the theme's default colour instead of config.style.
        int background = config.themed ? config.style : ThemeColors.getDefaultColor(activity);
        // Masking with 0xFFFFFF drops the alpha byte, and Locale.US keeps the digits ASCII.
        // Example: 0xFF336699 becomes "#336699". htmlEncode escapes the content so its markup
        // shows as text.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body style=\"background:"
                + String.format(Locale.US, "#%06X", background & 0xFFFFFF) + ";color:" + (dark ? "#FFFFFF" : "#000000")
                + "\">" + TextUtils.htmlEncode(config.content) + "</body></html>";
    }
}
