/*
 * Dispatches content lookups for a site configuration and reports outcomes to callbacks posted on
 * the main thread. request chooses one of three paths from the config's method: an HTTP fetch task
 * on the pool, a bridge fetch task on the pool, or a web-load task posted to the main handler,
 * which needs a registered listener. Every lookup starts with reset, which advances requestCounter
 * and cancels the tracked pendingTask. Each dispatched task then receives a further increment as
 * its taskId. shutdown resets, stops the pool and detaches the listener.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class RequestExecutor2 {

    /**
     * Generation counter. reset and every dispatch increment it, so any earlier taskId is left
     * below the current value.
     */
    public final AtomicLong requestCounter;
    public final Context appContext;
    public final Handler mainHandler;
    public final ThreadPoolExecutor executor;
    /**
     * Holds only the latest pool submission. The web-load path posts to mainHandler instead and
     * never sets this field.
     */
    public volatile Future pendingTask;
    public UrlPrefetcher listener;

    public RequestExecutor2(Context ctx) {
        mainHandler = new Handler(Looper.getMainLooper());
        requestCounter = new AtomicLong(ConstEncrypt.b(-7492960779144500392L, 7136679440726854210L));
        // The application context is kept so that the long-lived executor does not hold on to the
        // caller's own context.
        appContext = ctx.getApplicationContext();
        // Uses 2 core and 4 maximum threads over a bounded queue. When the queue is full,
        // DiscardOldestPolicy drops the oldest queued task to admit the new one, so a dropped
        // lookup never runs its callback.
        executor = new ThreadPoolExecutor(2, 4,
                ConstEncrypt.b(4799843687926405006L, -5074066279909624152L), TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(ConstEncrypt.a(66345833, 1418181223)),
                new NamedThreadFactory(this), new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * Substitutes keyword at a marker substring obtained from StringEncrypt. A url without the
     * marker comes back unchanged. A url equal to the marker yields the raw keyword. Otherwise the
     * keyword is URL-encoded before replacement. A null or empty url yields null.
     */
    public static final String fillPlaceholder(String url, String keyword) {
        if (JniBridge.jo(url, -1124785081, 573571780, -910768231) ==null || JniBridge.ji(url.isEmpty() ? 1 : 0, -128583726, 2138094339, -799625781) !=0)
            return null;
        int placeholderIndex = JniBridge.ji(
                url.contains(StringEncrypt.r(new int[]{2699, 45941, 30972, 12205, 60996}, -2082253568)) ? 1 : 0, 472031153, -1550694702, -389859207);
        if (placeholderIndex ==0)
            return url;
        try {
            if (JniBridge.ji(StringEncrypt.r(new int[]{2699, 45941, 30972, 12205, 60996}, -2082253568).equals(url) ? 1 : 0, 1422445884, -282536419, -325846469) !=0){
                return keyword;
            }
            String encodedKeyword = URLEncoder.encode(keyword, StringEncrypt.r(new int[]{2725, 45908, 30920, 12268, 60929}, -2082253568));
            return url.replace(StringEncrypt.r(new int[]{2699, 45941, 30972, 12205, 60996}, -2082253568), encodedKeyword);
        } catch (UnsupportedEncodingException e) {
            // If the charset name is rejected, the keyword is substituted without encoding rather
            // than abandoning the lookup.
            return url.replace(StringEncrypt.r(new int[]{2699, 45941, 30972, 12205, 60996}, -2082253568), keyword);
        }
    }

    public static final String stripLeadingSegment(String keyword) {
        // integrity check
        int check = JniBridge.x2(-1798842194);
        if (check != 0) {
            if (check == 1) PrimaryGuard.react();
            else if (check == 2) SecondaryGuard.react();
            else if (check == 3) PrimaryGuard.reactStrict();
            else FallbackGuard.react();
            return null;
        }
        // keyword must be non-null, because contains is called on it directly. When the marker
        // test and the length test pass, the result starts at the index JniBridge.f computes from
        // the marker position and 1.
        if (JniBridge.ji(keyword.contains(StringEncrypt.r(new int[]{2780}, -2082253568)) ? 1 : 0, 1166440387, 616430847, 910715430) !=0
                && !JniBridge.jle(keyword.length(), 5, -1567452988, 528320486, -358812104))
            return keyword.substring(JniBridge.f(keyword.indexOf(StringEncrypt.r(new int[]{2780}, -2082253568)), 1));

        return keyword;
    }

    /**
     * Walks parsed JSON one key at a time: objects by name, arrays by numeric index. Example: keys
     * a, 0, b over {"a":[{"b":7}]} go object, array, object and yield "7".
     */
    public static final String extractJsonValue(String data, String path) {
        if (JniBridge.ji(TextUtils.isEmpty(data) ? 1 : 0, 1901487459, 1136807904, 1709689753) !=0 || JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -1391378178, -1431822061, 1355448567) != 0)
            return null;

        try {
            JSONTokener tokener = new JSONTokener(data);
            Object root = tokener.nextValue();
            // String.split treats its argument as a regular expression, so the separator is
            // matched as a pattern, not literally.
            String[] keys = path.split(StringEncrypt.r(new int[]{2732, 45870}, -2082253568));
            int i = 0;
            int keysCount = keys.length;
            while (!JniBridge.jge(i, keysCount, -1719482598, 2017208510, -1228075330)) {
                String key = keys[i];
                // a missing node or an empty key is skipped
                if (JniBridge.jo(root, -1649115596, 1043339231, -185104143) ==null || JniBridge.ji(key.isEmpty() ? 1 : 0, 998693328, 840148684, 1592172038) != 0) {
                    i++;
                    continue;
                }

                if (JniBridge.ji(JniBridge.i(root, JSONObject.class) ? 1 : 0, -313769412, 1917595055, -931950967) !=0) {
                    // opt returns null for an absent key instead of throwing. The node then stays
                    // null and the walk finishes with a null result.
                    root = ((JSONObject) root).opt(key);
                } else if (JniBridge.ji(JniBridge.i(root, JSONArray.class) ? 1 : 0, 860689796, -1998116157, -321266083) !=0) {
                    try {
                        int idx = Integer.parseInt(key);
                        root = ((JSONArray) root).opt(idx);
                    } catch (NumberFormatException ignored) {
                        // A non-numeric key against an array aborts the walk. An out-of-range
                        // index instead leaves a null node through opt.
                        return null;
                    }
                } else {
                    // Reaching a scalar before the keys run out means the path cannot continue, so
                    // the result is null.
                    return null;
                }
                i++;
            }

            if (JniBridge.jo(root, -110012453, 1860234957, -1058908148) ==null) return null;
            // String.valueOf turns a JSONObject or JSONArray into its JSON text, so a path that
            // stops on a container returns serialized JSON.
            String resultStr = String.valueOf(root);
            if (JniBridge.ji(TextUtils.isEmpty(resultStr) ? 1 : 0, -797585456, -1961541034, 202599580) !=0
                    || JniBridge.ji(StringEncrypt.r(new int[]{2718, 45941, 30946, 12205}, -2082253568).equals(resultStr) ? 1 : 0, 384036260, -726207325, -1792608227) != 0) {
                return null;
            }
            return resultStr;
        } catch (Exception e) {
            // A parse failure and a missing path both end as null, so callers cannot tell them
            // apart.
            return null;
        }
    }

    /**
     * Returns the config's header value, with an empty value reported as null. request uses it as
     * the base URL for HTTP fetches and as the header for web loads. api must be non-null.
     */
    public static final String extractUrl(SiteConfig api) {
        // integrity check
        int check = JniBridge.x(-1990753048);
        if (check != 0) {
            if (check == 1) PrimaryGuard.react();
            else if (check == 2) SecondaryGuard.react();
            else if (check == 3) PrimaryGuard.reactStrict();
            else FallbackGuard.react();
            return null;
        }
        String url = api.getHeader();
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -670214852, 425944028, -1776429062) != 0) return null;
        return url;
    }

    /**
     * Like fillPlaceholder, but two characters of listKey are swapped for replacement sequences
     * instead of URL-encoding the whole key. listKey must be non-null whenever url contains the
     * marker.
     */
    public static String encodeAndReplace(String url, String listKey) {
        if (JniBridge.jo(url, -1322156205, -805307904, 700277833) != null && JniBridge.ji(
                url.contains(StringEncrypt.r(new int[]{2699, 45941, 30972, 12205, 60996}, -2082253568)) ? 1 : 0, 994346824, -1433100171, -962345433) != 0) {
            String encodedListKey = listKey
                    .replace(StringEncrypt.r(new int[]{2732}, -2082253568), StringEncrypt.r(new int[]{2732, 45916}, -2082253568))
                    .replace(StringEncrypt.r(new int[]{2770}, -2082253568), StringEncrypt.r(new int[]{2732, 45858}, -2082253568));
            return url.replace(StringEncrypt.r(new int[]{2699, 45941, 30972, 12205, 60996}, -2082253568), encodedListKey);
        }
        return url;
    }

    public final void setListener(UrlPrefetcher l) {
        // integrity check
        int check = JniBridge.x(-1263756864);
        if (check != 0) {
            if (check == 1) PrimaryGuard.react();
            else if (check == 2) SecondaryGuard.react();
            else if (check == 3) PrimaryGuard.reactStrict();
            else FallbackGuard.react();
            // When the check is nonzero, the previous listener stays in place.
            return;
        }
        listener = l;
    }

    public final void reset() {
        // Incrementing before cancelling puts every taskId issued so far behind the counter before
        // the listener is told, through ListenerNotifyTask mode 0, on the main thread.
        requestCounter.incrementAndGet();
        cancelPendingTask();
        UrlPrefetcher l = listener;
        if (JniBridge.jo(l, -1776766694, -911569673, 146922743) !=null) {
            mainHandler.post(new ListenerNotifyTask(l, 0));
        }
    }

    public final void request(String listKey, SiteConfig config, String searchKeyword, ResultCallback2 callback) {
        // reset runs first, so even a request that later fails validation cancels the previous
        // lookup.
        reset();
        // This may be null when the check inside stripLeadingSegment fails, and it is passed on as
        // is.
        String cleanListKey = stripLeadingSegment(listKey);

        if (JniBridge.jo(config, 462207863, -1547236457, -281521670) ==null) {
            // Failure codes posted from here: 2 missing config, 5 empty HTTP URL, 6 selected
            // config without a play URL, 3 no listener on the web path, 4 empty web URL.
            mainHandler.post(new FailureNotifier2(callback, 2));
            return;
        }

        if (JniBridge.ji(StringEncrypt.r(new int[]{2714, 45939, 30945, 12207}, -2082253568).equals(config.getMethod()) ? 1 : 0, -1744472016, -466431208, 725895730) !=0) {
            String fullUrl = fillPlaceholder(config.getUrl(), cleanListKey);
            if (JniBridge.ji(TextUtils.isEmpty(fullUrl) ? 1 : 0, 222252166, -565681018, -2080061158) !=0) {
                mainHandler.post(new FailureNotifier2(callback, 5));
                return;
            }

            // A second increment after reset makes this taskId strictly newer than the value reset
            // left.
            long taskId = requestCounter.incrementAndGet();
            String apiName = config.getName();
            boolean isSelected = config.selected;
            // A play URL is looked up only for a selected config; otherwise defaultUrl stays null.
            String defaultUrl = JniBridge.ji(isSelected ? 1 : 0, -687149653, -2023605656, 119224025) !=0 ? config.getJsonPlayUrl() : null;

            if (JniBridge.ji(isSelected ? 1 : 0, 1482316734, -2084043152, -1931363116) !=0
                    && JniBridge.ji(TextUtils.isEmpty(defaultUrl) ? 1 : 0, -884186776, 406809432, -2080314582) !=0) {
                mainHandler.post(new FailureNotifier2(callback, 6));
                return;
            }

            String baseUrl = extractUrl(config);
            // Extra data from AdSdkBridge is merged only for an unselected config with a non-empty
            // search keyword, and only when that data is non-empty.
            if (JniBridge.ji(isSelected ? 1 : 0, -1775011526, -2069882763, 1172340821) ==0 && JniBridge.ji(TextUtils.isEmpty(searchKeyword) ? 1 : 0, 126716612, 1362332390, 30269752) == 0) {
                String extra = AdSdkBridge.requestData(appContext, searchKeyword, apiName, cleanListKey);
                if (JniBridge.ji(TextUtils.isEmpty(extra) ? 1 : 0, -1760725709, -700153034, 372905759) == 0) {
                    baseUrl = CollectionUtils.merge(baseUrl, extra);
                }
            }

            // A method equal, ignoring case, to one constant selects that constant. Anything else,
            // null included, selects the other.
            String reqMethod = JniBridge.ji(StringEncrypt.r(new int[]{2720, 45903, 30941, 12181}, -2082253568).equalsIgnoreCase(config.getRequestMethod()) ? 1 : 0, -1890525722, -612383149, 56425135) !=0
                    ? StringEncrypt.r(new int[]{2720, 45903, 30941, 12181}, -2082253568) : StringEncrypt.r(new int[]{2743, 45893, 30938}, -2082253568);
            String reqBody = config.getRequestBody();
            String blacklist = config.getBlackList();

            cancelPendingTask();
            pendingTask = executor.submit(new HttpFetchTask(this, taskId, baseUrl, reqMethod, reqBody, cleanListKey, fullUrl, callback, isSelected, defaultUrl, searchKeyword, apiName, blacklist));
            return;
        }

        String webMethod = StringEncrypt.r(new int[]{2708, 45929, 30972, 12196, 61018, 48765}, -2082253568);
        if (JniBridge.ji(webMethod.equals(config.getMethod()) ? 1 : 0, -408674518, 1692610530, -734735918) !=0) {
            String blacklist = config.getBlackList();
            String apiName = config.getName();
            // A selected config or a missing keyword answers at once with CallbackRunnable mode 2,
            // carrying cleanListKey and blacklist, with no background work.
            if (JniBridge.ji(config.selected ? 1 : 0, -1271067431, 1071242896, -594070701) !=0 || JniBridge.ji(TextUtils.isEmpty(searchKeyword) ? 1 : 0, -36453122, 1328036323, -444064761) != 0) {
                mainHandler.post(new CallbackRunnable(callback, cleanListKey, blacklist, 2));
                return;
            }

            long taskId = requestCounter.incrementAndGet();
            cancelPendingTask();
            pendingTask = executor.submit(new BridgeFetchTask(this, taskId, searchKeyword, apiName, cleanListKey, callback, blacklist));
            return;
        }

        // Any method not matched above falls through to the web-load path, which cannot proceed
        // without a listener.
        if (JniBridge.jo(listener, -257583657, -1664044397, 990299742) ==null) {
            mainHandler.post(new FailureNotifier2(callback, 3));
            return;
        }

        String fullUrl = fillPlaceholder(config.getUrl(), cleanListKey);
        if (JniBridge.ji(TextUtils.isEmpty(fullUrl) ? 1 : 0, 800226694, 1748173289, 284335477) !=0) {
            mainHandler.post(new FailureNotifier2(callback, 4));
            return;
        }

        long taskId = requestCounter.incrementAndGet();
        String blacklist = config.getBlackList();
        String header = extractUrl(config);
        String script = config.getPlayPageLoadJs();
        // This task runs on the main thread, not the pool, so cancelPendingTask never reaches it.
        // taskId is its only link to later resets.
        mainHandler.post(new WebLoadTask(this, taskId, callback, header, config, script, fullUrl, blacklist));
    }

    public final void cancelPendingTask() {
        // Reading the field once means the state checks and cancel apply to the same Future, even
        // if pendingTask is replaced in the meantime.
        Future<?> task = pendingTask;
        if (JniBridge.jo(task, -989087723, -962966882, 1424102289) != null && JniBridge.ji(task.isDone() ? 1 : 0, -820756382, -1979217113, 308292191) ==0
                && JniBridge.ji(task.isCancelled() ? 1 : 0,-532760783, 577236471, -1792361508) ==0) {
            // Only an unfinished, uncancelled task is cancelled, with interruption, and the field
            // is cleared only in that case.
            task.cancel(true);
            pendingTask = null;
        }
    }

    public final HashMap buildParams(String url) {
        // integrity check
        int check = JniBridge.x(1002667362);
        if (check != 0) {
            if (check == 1) PrimaryGuard.react();
            else if (check == 2) SecondaryGuard.react();
            else if (check == 3) PrimaryGuard.reactStrict();
            else FallbackGuard.react();
            return null;
        }
        // When parsing the url yields no entries, a single user-agent entry is added, and only if
        // a non-empty user agent is available.
        HashMap params = CollectionUtils.toMap(url);
        if (JniBridge.ji(params.isEmpty() ? 1 : 0, -1812999173, 310445007, -702729938) !=0) {
            String ua = UserAgentProvider.userAgent(appContext);
            if (JniBridge.ji(TextUtils.isEmpty(ua) ? 1 : 0, 356350828, 542385967, 1645919577) ==0) {
                params.put(StringEncrypt.r(new int[]{2725, 45939, 30955, 12211, 60948, 48712, 16509, 2233, 49859, 42249}, -2082253568), ua);
            }
        }
        return params;
    }

    public final void shutdown() {
        // integrity check
        int check = JniBridge.x1(865780993);
        if (check != 0) {
            if (check == 1) PrimaryGuard.react();
            else if (check == 2) SecondaryGuard.react();
            else if (check == 3) PrimaryGuard.reactStrict();
            else FallbackGuard.react();
            return;
        }
        // reset runs before shutdownNow, so the counter has moved and the tracked task is
        // cancelled before the workers are interrupted.
        reset();
        if (JniBridge.ji(executor.isShutdown() ? 1 : 0, 445774420, 872619851, 2044789765) ==0) executor.shutdownNow();
        UrlPrefetcher l = listener;
        // The field is cleared before posting, so the final ListenerNotifyTask mode 1 goes to the
        // previous listener and later resets post nothing.
        listener = null;
        if (JniBridge.jo(l, 1111661844, -865169301, -648024987) !=null) {
            mainHandler.post(new ListenerNotifyTask(l, 1));
        }
    }
}
