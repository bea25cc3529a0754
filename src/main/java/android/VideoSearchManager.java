/*
 * Runs the app's rule-based video search and opens the search and player screens from the
 * resulting rules. Static helpers look search rules up by name in the configuration loaded by
 * SessionManager2, build an ItemList.ItemEntry play request from a video source or an episode, and
 * fill a PlayerActivity intent from that request. Instance state ties one search run together:
 * search cancels earlier work, reads the current sequence as its token and hands a SearchCommand
 * to checkKeyword, which calls either onMatched or onUnmatched on it. Responses are counted
 * through recordResult and delivered to the UI thread as SearchPostTask objects by postIfFound and
 * postResult. Rule lists are read and cached in SessionManager2's static fields while holding a
 * lock on SessionManager2.class, and several methods first run a native check and return without
 * doing their work when it yields nonzero.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_Video_Search;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 视频搜索管理类，提供视频规则搜索功能。
 */
public final class VideoSearchManager {

    /**
     * Held for the manager's lifetime and used by search to show its empty-query toast.
     */
    public final Context context;
    /**
     * Shared by postResult, postIfFound and cancelPending; removeCallbacks only removes runnables
     * that were posted through this same handler instance.
     */
    public final Handler mainHandler;
    /**
     * Fixed at construction; SECONDARY selects both the label and limit pair in the constructor
     * and the separate cached path in loadItems.
     */
    public final SearchMode config;
    /**
     * Decoded in the constructor from one of two char tables, chosen by the search mode.
     */
    public final String label;
    /**
     * Derived in the constructor from a mode-specific pair of constants.
     */
    public final int limit;
    /**
     * stopExecutor calls shutdown, which lets submitted tasks finish, while cancelPending calls
     * shutdownNow; both skip the call when the executor is null or already shut down.
     */
    public ExecutorService executor;
    /**
     * Run counter: search reads it as the token for a new run only after cancelPending has
     * advanced it, so each run carries the value left by the latest cancel.
     */
    public long sequence = ConstEncrypt.decryptLong(1069816625856845528L, -733537598694033470L);
    /**
     * cancelPending removes this runnable from mainHandler but leaves the field set.
     */
    public Runnable pendingTask;
    /**
     * cancelPending removes this runnable from mainHandler and then clears the field, so a later
     * cancel skips it.
     */
    public Runnable pendingLoad;
    /**
     * Volatile so that cancelPending, which copies it into a local once before interrupting, sees
     * a thread written by another thread.
     */
    public volatile Thread worker;
    /**
     * Raw list tested by hasNoItems; an empty list and a null list both count as having no items.
     */
    public ArrayList items = new ArrayList();
    /**
     * Filled lazily from YcApp.getExtraParams by loadKeywords, or by checkKeyword when it finds
     * the field null.
     */
    public String[] keywords;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public VideoSearchManager(Context context) {
        // Delegates with SearchMode.DEFAULT, so a manager built this way takes the non-SECONDARY
        // branch for label and limit.
        this(context, SearchMode.DEFAULT);
    }

    /**
     * 构造函数
     *
     * @param context    上下文
     * @param searchMode 搜索模式
     */
    public VideoSearchManager(Context context, SearchMode searchMode) {
        this.context = context;
        // Falls back to DEFAULT when the check on the passed mode yields null, before config is
        // assigned.
        if (JniBridge.jo(searchMode, 1259752361, 1110906984, 1582478043) == null) {
            searchMode = SearchMode.DEFAULT;
        }
        this.config = searchMode;

        // SECONDARY gets its own decoded label and limit; every other mode shares the second pair.
        if (JniBridge.jac(searchMode, SearchMode.SECONDARY, 1877668708, 1016149131, 67643125)) {
            int[] keywordChars = new int[]{28417, 55015, 7533, 18993, 35800, 56291, 9671, 27958, 42822, 49292, 1743,
                    19662, 64020, 47269, 27300, 13712, 65440, 46851, 12676, 62962, 48266, 27510, 10286, 65054, 17657,
                    36827};
            this.label = StringEncrypt.decrypt(keywordChars, -93743526);
            this.limit = ConstEncrypt.decryptInt(-85153574, -1382069774);
        } else {
            int[] keywordChars = new int[]{28417, 55015, 7533, 18993, 35800, 56291, 9671, 27958, 42822, 49292, 1743,
                    19662, 64020, 47269, 27300, 13722, 65467};
            this.label = StringEncrypt.decrypt(keywordChars, -93743526);
            this.limit = ConstEncrypt.decryptInt(1515587661, 220588381);
        }

        // Bound to the main looper, so every SearchPostTask posted through it runs on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 根据视频源打开搜索页面
     *
     * @param context 上下文
     * @param source  规则源对象
     * @return 是否已处理
     */
    public static boolean launchSearch(Context context, SourceListResponse.VideoSource source) {
        // Returns false without any toast for a missing source or a source that is not an API
        // source, leaving such sources to the caller.
        if (JniBridge.jo(source, -1766072459, 329163967, -766076208) == null
                || JniBridge.ji(source.isApiSource() ? 1 : 0, 758075940, -1945503032, -162182666) == 0) {
            return false;
        }

        // When the source names a rule id and findByName resolves it, the method returns false, so
        // the search page opens only when no matching rule exists.
        if (JniBridge.ji(TextUtils.isEmpty(source.getApiRuleId()) ? 1 : 0, 173615252, 1437758554, 144227796) == 0) {
            ItemInfo2 info = findByName(source.getApiRuleId());
            if (JniBridge.jo(info, -213830970, 75065314, -1605651394) != null) {
                return false;
            }
        }

        String keyword;
        // The keyword is the trimmed video name, or the decoded fallback when the name is empty.
        if (JniBridge.ji(TextUtils.isEmpty(source.getVideoName()) ? 1 : 0, 526013448, -1203548264, -261424502) == 0) {
            keyword = source.getVideoName().trim();
        } else {
            keyword = StringEncrypt.decrypt(new int[0], -93743526);
        }

        // An empty keyword shows a short toast and still returns true, meaning the call counts as
        // handled although no screen was opened.
        if (JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, -251302588, 1738587880, -1042926922) != 0) {
            int[] errorChars = new int[]{58519, 23858, 16985, 12195, 54474, 43468, 29077, 37458, 49871, 44074,
                    34641, 7689, 40570, 50686};
            String errorMsg = StringEncrypt.decrypt(errorChars, -93743526);
            ToastHelper.showShort(context, errorMsg);
            return true;
        }

        // Opens Activity_Video_Search with the keyword stored under a decoded extra key.
        Intent intent = new Intent(context, Activity_Video_Search.class);
        int[] keywordChars = new int[]{28444, 55011, 7521, 18982};
        String key = StringEncrypt.decrypt(keywordChars, -93743526);
        intent.putExtra(key, keyword);
        context.startActivity(intent);
        return true;
    }

    /**
     * 根据规则信息构建播放参数并启动播放
     *
     * @param activity      当前Activity
     * @param videoUrl      用于查找规则的名称
     * @param episodeIndex  视频编号，需大于0
     * @return 是否成功启动播放
     */
    public static boolean startPlayback(Activity activity, String videoUrl, int episodeIndex,
                                        String episodeUrl, String episodeTitle, String episodeThumbUrl) {
        // Preconditions: an activity, an episodeIndex of at least 1 and a non-empty videoUrl; any
        // failure returns false before a rule lookup is made.
        if (JniBridge.jo(activity, 1855764233, -1129319516, -2059360841) == null || episodeIndex <= 0
                || JniBridge.ji(TextUtils.isEmpty(videoUrl) ? 1 : 0, 1066972782, -1740863073, -254288149) != 0) {
            return false;
        }

        // videoUrl is used as a rule name; a rule without an api string is rejected as well as a
        // missing one.
        ItemInfo2 info = findByName(videoUrl);
        if (JniBridge.jo(info, -637874151, 1009601172, -1297843305) == null
                || JniBridge.ji(TextUtils.isEmpty(info.getApi()) ? 1 : 0, 1926616544, 1692345480, 1098453106) != 0) {
            return false;
        }

        // Fields are filled from the episode arguments first, then from the resolved rule.
        ItemList.ItemEntry request = new ItemList.ItemEntry(0);
        request.setVideoName(JniBridge.jo(episodeUrl, 271615212, -137660563, -1333259621) != null
                ? episodeUrl : StringEncrypt.decrypt(new int[0], -93743526));
        // The episode number becomes the video id as text, so episodeIndex 3 is stored as "3".
        request.setVideoId(String.valueOf(episodeIndex));
        request.setDescription(JniBridge.jo(episodeTitle, 145993049, 418125566, 1194089149) != null
                ? episodeTitle : StringEncrypt.decrypt(new int[0], -93743526));
        // Category takes the thumbnail URL unless it is empty, in which case a decoded default
        // string is used.
        request.setCategory(JniBridge.ji(TextUtils.isEmpty(episodeThumbUrl) ? 1 : 0, 2119357960, -1967705672, -1550448982) != 0
                ? StringEncrypt.decrypt(new int[]{2438, 45874, 21281}, -93743526) : episodeThumbUrl);
        // Site name falls back to the default_site_name string resource when the rule's name is
        // empty, while the source name takes the raw rule name either way.
        request.setSiteName(JniBridge.ji(TextUtils.isEmpty(info.getName()) ? 1 : 0, 1676958472, -393549666, -603106676) != 0
                ? activity.getString(ResourceIds.StringIds.default_site_name) : info.getName());
        request.setSourceName(info.getName());
        request.setApi(info.getApi());
        request.setKey(info.getKey());
        request.setExt(info.getExt());
        // sourceId is read directly from the rule's field and stored as text.
        request.setSourceId(String.valueOf(info.sourceId));

        // fromSearch is false, so launchPlayer does not add its from-search flag; true is returned
        // once the player launch has been requested.
        launchPlayer(activity, request, false);
        return true;
    }

    /**
     * 记录搜索结果
     *
     * @param counter   计数器
     * @param firstUrl  第一个结果
     * @param response  响应内容
     */
    public static void recordResult(VideoSearchManager manager, AtomicInteger counter,
                                    AtomicReference firstUrl, String response) {
        // 原生校验，结果非0时交由对应处理并返回
        int check = JniBridge.x2(-435669886);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityHandler.onViolation();
                    return;
                }
                IntegrityReporter.report();
                return;
            }
            IntegrityHandler.onFailure();
            return;
        }
        StringEncrypt.decrypt(new int[]{28472, 54993, 38088, 6234, 61351, 42665, 31913, 57467, 42773, 49375}, -93743526);
        AppUtils2.logIfDebug();
        // A response counts only when it is present and does not contain the decoded marker
        // string.
        if (JniBridge.jo(response, 917872, 1931660194, 610216904) != null
                && JniBridge.ji(response.contains(StringEncrypt.decrypt(new int[]{4513, 45342, 21302, 12345}, -93743526)) ? 1 : 0,
                -1825150166, 1982411314, -1301497854) == 0) {
            // Every accepted response is counted, including those accepted after firstUrl already
            // holds a value.
            counter.incrementAndGet();
            if (JniBridge.jo(firstUrl.get(), 257430605, 1084368050, 411685349) == null) {
                String url = response;
                // An empty response is replaced by a decoded placeholder before storing, so
                // firstUrl receives a non-empty string.
                if (JniBridge.ji(response.isEmpty() ? 1 : 0, -791477993, 1487551997, -552935952) != 0) {
                    url = StringEncrypt.decrypt(new int[]{2136, 41319, 34837, 49580}, -93743526);
                }
                // First writer wins: the loop ends as soon as this thread stores url or another
                // thread's value is already present, and a stored value is never overwritten
                // afterwards.
                while (!firstUrl.compareAndSet(null, url) && firstUrl.get() == null) {
                }
            }
        }
    }

    /**
     * 启动播放器
     *
     * @param activity 当前Activity
     * @param request  播放请求参数
     */
    public static void launchPlayer(Activity activity, ItemList.ItemEntry request, boolean fromSearch) {
        // Without an activity or a request nothing is started and no counting request is sent.
        if (JniBridge.jo(activity, 859677997, 920389948, 1385319691) == null
                || JniBridge.jo(request, -200095713, -355692230, 1236121663) == null) {
            return;
        }

        // Every player intent carries a decoded type extra.
        Intent intent = new Intent(activity, PlayerActivity.class);
        int[] intentKeyChars = new int[]{28422, 55035, 7548, 18982};
        String intentKey = StringEncrypt.decrypt(intentKeyChars, -93743526);
        int[] intentValChars = new int[]{28417, 55015, 7533, 18993, 35800, 56291};
        String intentVal = StringEncrypt.decrypt(intentValChars, -93743526);
        intent.putExtra(intentKey, intentVal);

        // Both values are read from the request before the intent is filled, and are used again
        // after startActivity for the counting request.
        String apiRuleId = request.getApiRuleId();
        String playUrl = request.getPlayUrl();

        // fillPlayIntent runs when the request has an api or a source id, and may place extras
        // that the next check respects.
        if (JniBridge.ji(TextUtils.isEmpty(request.getApi()) ? 1 : 0, 1847121348, -1031650959, -68586065) == 0
                || JniBridge.ji(TextUtils.isEmpty(request.getSourceId()) ? 1 : 0, 1070302273, 1853269527, 114213708) == 0) {
            ActivityLauncher.fillPlayIntent(activity.getApplicationContext(), request, intent);
        }

        String intentEpisodeKey = StringEncrypt.decrypt(new int[]{28420, 55019, 7528, 18982, 35796, 56276, 9709, 27948,
                42819}, -93743526);
        // The episode id and a true flag are added only when the intent lacks the episode key, so
        // a value already placed by fillPlayIntent is kept.
        if (JniBridge.ji(intent.hasExtra(intentEpisodeKey) ? 1 : 0, 918210743, 1087477432, 555269909) == 0) {
            intent.putExtra(intentEpisodeKey, request.getVideoId());
            int[] boolKeyChars = new int[]{28443, 55025, 7507, 18978, 35787, 56290, 9671, 27949, 42816, 49290, 1737,
                    19650, 64003};
            String boolKey = StringEncrypt.decrypt(boolKeyChars, -93743526);
            intent.putExtra(boolKey, true);
        }

        // Subject, poster, rule id and play URL are copied as extras under decoded keys, whether
        // or not they are null.
        int[] subjectKeyChars = new int[]{28422, 55015, 7540, 18999};
        intent.putExtra(StringEncrypt.decrypt(subjectKeyChars, -93743526), request.getSubject());

        int[] posterKeyChars = new int[]{28418, 55022, 7533, 18999, 35805, 56292, 9706, 27955};
        String posterKey = StringEncrypt.decrypt(posterKeyChars, -93743526);
        intent.putExtra(posterKey, request.getPoster());

        int[] titleKeyChars = new int[]{28438, 55011, 7544, 18978, 35828, 56313, 9713, 27961, 42822, 49297, 1754,
                19661};
        intent.putExtra(StringEncrypt.decrypt(titleKeyChars, -93743526), apiRuleId);

        int[] urlKeyChars = new int[]{28422, 55019, 7544, 18991, 35806};
        intent.putExtra(StringEncrypt.decrypt(urlKeyChars, -93743526), playUrl);

        int[] requestKeyChars = new int[]{28438, 55011, 7544, 18978, 35833, 56302, 9721, 27952};
        // The whole request travels as an extra, which compiles only because ItemEntry is
        // Serializable or Parcelable.
        intent.putExtra(StringEncrypt.decrypt(requestKeyChars, -93743526), request);

        // The from-search flag is only added when the caller passes true.
        if (JniBridge.ji(fromSearch ? 1 : 0, -1081946249, 1003293927, -751033718) != 0) {
            int[] fromKeyChars = new int[]{28435, 55031, 7544, 18988, 35812, 56296, 9706, 27963, 42830, 49291, 1758,
                    19710, 64017, 47272, 27300, 13713, 65447, 46851, 12699};
            String fromKey = StringEncrypt.decrypt(fromKeyChars, -93743526);
            intent.putExtra(fromKey, true);
        }

        // The player starts before the counting request is submitted, so that request never delays
        // the screen.
        activity.startActivity(intent);
        // Counting requires a play URL that is present and that ToastHelper2.isBlank reports as 0.
        boolean shouldCount = (JniBridge.jo(playUrl, 1456373292, -2136706500, -2129007350) != null
                && ToastHelper2.isBlank(playUrl, -1791754824, -179024569, 924078565) == 0);
        if (shouldCount) {
            ConfigRepository repository = new ConfigRepository();
            // After trimming, every occurrence of the decoded one-character string is removed, and
            // the result is sent on TaskExecutor as an ApiRequestTask with mode 1.
            String cleanUrl = playUrl.trim().replace(StringEncrypt.decrypt(new int[]{20345}, -93743526),
                    StringEncrypt.decrypt(new int[0], -93743526));
            TaskExecutor.execute(new ApiRequestTask(repository, cleanUrl, 1));
        }
    }

    /**
     * 格式化数值显示
     *
     * @param count 数值
     * @return 格式化后的字符串
     */
    public static String formatCount(int count) {
        int[] formatChars = new int[]{28497, 54951, 7484, 19061, 35811};
        String format = StringEncrypt.decrypt(formatChars, -93743526);
        // Formats the value that JniBridge returns for a derived constant and count, using a
        // decoded format string.
        return String.format(format, JniBridge.l(ConstEncrypt.decryptInt(-299458053, -1179992290), count));
    }

    /**
     * 根据名称查找信息
     *
     * @param name 名称
     * @return 找到的信息对象，未找到返回 null
     */
    public static ItemInfo2 findByName(String name) {
        ConcurrentHashMap cache = SessionManager2.cache;
        // Uses the same lock as loadItems, so a lookup cannot interleave with SessionManager2's
        // list caching.
        synchronized (SessionManager2.class) {
            if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, 702720657, 252405568, 1905929419) != 0) {
                return null;
            }

            // Both sides are trimmed before comparison, so " Foo " matches a rule named "Foo"; the
            // comparison uses equals and is case-sensitive.
            String search = name.trim();
            RuleSourceResponse session = SessionManager2.loadConfig();
            if (JniBridge.jo(session, -1288572602, 691374029, -847800431) != null
                    && JniBridge.jo(session.getSources(), 1329224496, 903011567, 765159109) != null) {
                // Sources and their rules are scanned in list order, and the first rule whose name
                // matches is converted by SessionManager2.toRecord and returned.
                Iterator sources = session.getSources().iterator();
                while (JniBridge.ji(sources.hasNext() ? 1 : 0, -1560349105, -946083778, 840367979) != 0) {
                    RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) sources.next();
                    if (JniBridge.jo(source, -1356205636, -1347837946, 1475588256) != null
                            && JniBridge.jo(source.getSearchRules(), 1601675738, -1118255490, -1252227394) != null) {
                        Iterator rules = source.getSearchRules().iterator();
                        while (JniBridge.ji(rules.hasNext() ? 1 : 0, 327032534, 1821616168, 681465828) != 0) {
                            RuleSourceResponse.RuleSource.SearchRule search_rule =
                                    (RuleSourceResponse.RuleSource.SearchRule) rules.next();
                            String text;
                            if (JniBridge.jo(search_rule, 92717375, 1979797682, 619999383) != null
                                    && JniBridge.jo(search_rule.getName(), -1987314572, 2131473671, -1577867159) != null) {
                                text = search_rule.getName().trim();
                            } else {
                                // A null rule or a rule without a name is compared using a decoded
                                // fallback string in place of its name.
                                text = StringEncrypt.decrypt(new int[0], -104353224);
                            }

                            if (JniBridge.ji(search.equals(text) ? 1 : 0, -402335300, 26357698, -1092282524) != 0) {
                                return SessionManager2.toRecord(search_rule);
                            }
                        }
                    }
                }
            }
        }
        // Reached with no match, or when the config or its source list is missing.
        return null;
    }

    /**
     * 构建播放请求参数
     *
     * @param context 上下文
     * @param source  规则源对象
     * @param intent  意图对象
     * @return 构建的播放请求参数
     */
    public static ItemList.ItemEntry buildRequest(Context context, SourceListResponse.VideoSource source, Intent intent) {
        ItemList.ItemEntry request = null;
        String apiRule = null;
        String name = null;

        // Any break leaves request as null or partly built; the steps after the block still run
        // and check request before using it.
        build:
        {
            if (JniBridge.jo(source, 1396636482, -381075012, -318481436) == null) {
                break build;
            }

            ItemInfo2 searchRule = null;
            // API sources need a rule id that findByName resolves; non-API sources skip the lookup
            // and keep searchRule null.
            if (JniBridge.ji(source.isApiSource() ? 1 : 0, -10422565, 75793289, -1399352248) != 0) {
                if (JniBridge.ji(TextUtils.isEmpty(source.getApiRuleId()) ? 1 : 0, -593480899, 574543453, -1444084614) != 0) {
                    break build;
                }
                apiRule = source.getApiRuleId();
                searchRule = findByName(apiRule);
                if (JniBridge.jo(searchRule, 564965447, -1322725166, -940080753) == null) {
                    break build;
                }
            }

            // A source without an address produces no request.
            String playUrl = source.getAddress();
            if (JniBridge.ji(TextUtils.isEmpty(playUrl) ? 1 : 0, -385687843, 832143643, -1880572196) != 0) {
                break build;
            }

            String[] prefixes = UrlParser.prefixes;
            // 查找第三个分隔字符的位置
            int queryStart = 0;
            int count = 0;
            while (true) {
                // count tallies characters passing the comparison with a derived character code;
                // queryStart stops at the character where the count test with 3 passes, or becomes
                // -1 when the bound test against the length passes.
                if (JniBridge.jge(queryStart, playUrl.length(), -1644023355, 1072726242, -159297475)) {
                    queryStart = -1;
                    break;
                }
                if (JniBridge.jeq(playUrl.charAt(queryStart), ConstEncrypt.decryptInt(-1656615820, -902697663),
                        1802795461, 665923397, 464959386)) {
                    count++;
                    if (JniBridge.jeq(count, 3, -1354625679, 490904799, -445419340)) {
                        break;
                    }
                }
                queryStart++;
            }

            // name is the prefix before that character, or the whole address when none was found;
            // for a match at index 9 it is playUrl.substring(0, 9).
            name = !JniBridge.jeq(queryStart, -1, 2099907778, 2006417403, 1573818915)
                    ? playUrl.substring(0, queryStart) : playUrl;
            request = new ItemList.ItemEntry(0);
            request.setVideoName(JniBridge.jo(source.getVideoName(), 778427665, 1280715174, 893392301) != null
                    ? source.getVideoName() : StringEncrypt.decrypt(new int[0], -93743526));

            String queryStr;
            if (JniBridge.jo(playUrl, -110254819, 1846904938, -1072968595) != null
                    && JniBridge.ji(playUrl.isEmpty() ? 1 : 0, 1347303344, -2644923, -118852881) == 0) {
                // The id is first taken from the trimmed address parsed as a Uri by
                // UrlParser.extractId.
                String trimmedUrl = playUrl.trim();
                Uri uri = Uri.parse(trimmedUrl);
                queryStr = UrlParser.extractId(uri);
                if (JniBridge.jo(queryStr, -724712906, 1636037464, -499265420) == null) {
                    // When that fails, the text after a derived character is given a decoded
                    // prefix and parsed again; any throwable during this leaves queryStr null.
                    int httpIndex = trimmedUrl.indexOf(ConstEncrypt.decryptInt(60846116, 1423151361));
                    if (httpIndex >= 0 && !JniBridge.jge(JniBridge.f(httpIndex, 1), trimmedUrl.length(), -1523151676,
                            468585268, -374642966)) {
                        try {
                            String httpPart = trimmedUrl.substring(JniBridge.f(httpIndex, 1));
                            Uri httpUri = Uri.parse(StringEncrypt.decrypt(new int[]{48894, 1810, 52380, 39895, 23084,
                                    2645, 62547, 48277, 30356, 4404, 55136}, -1999191541) + httpPart);
                            queryStr = UrlParser.extractId(httpUri);
                            if (JniBridge.jo(queryStr, -415388327, 940992284, -2007487649) == null) {
                                queryStr = null;
                            }
                        } catch (Throwable e) {
                            queryStr = null;
                        }
                    } else {
                        queryStr = null;
                    }
                }
            } else {
                queryStr = null;
            }

            // finalUrl removes the prefix name from the address, then drops the first match of a
            // decoded pattern, since replaceFirst treats its first argument as a regular
            // expression.
            String finalUrl = playUrl.replace(name, StringEncrypt.decrypt(new int[0], -93743526));
            int[] prefixChars = new int[]{28460, 54957, 7463};
            String prefix = StringEncrypt.decrypt(prefixChars, -93743526);
            finalUrl = finalUrl.replaceFirst(prefix, StringEncrypt.decrypt(new int[0], -93743526));

            // A non-empty extracted id replaces the stripped address entirely.
            if (JniBridge.ji(TextUtils.isEmpty(queryStr) ? 1 : 0, 1500736775, -1994614937, -2028201094) == 0) {
                finalUrl = queryStr;
            }

            // The video id is finalUrl unless that is empty, in which case the trimmed original
            // address is used.
            if (JniBridge.ji(TextUtils.isEmpty(finalUrl) ? 1 : 0, -1767071524, -615956627, 446070443) == 0
                    || JniBridge.ji(TextUtils.isEmpty(playUrl) ? 1 : 0, 688385129, 1417775132, 720733551) != 0) {
                request.setVideoId(finalUrl);
            } else {
                request.setVideoId(playUrl.trim());
            }

            // Source name is set from the source's update time and source id from its rule id,
            // exactly as read.
            request.setSourceName(source.getUpdateTime());
            request.setSourceId(source.getApiRuleId());

            // api, key and ext are copied only when an API rule was resolved above.
            if (JniBridge.jo(searchRule, -93763297, -470208162, 1323538779) != null) {
                request.setApi(searchRule.getApi());
                request.setKey(searchRule.getKey());
                request.setExt(searchRule.getExt());
            }
        }

        // A request with a source id gets its rule info from RuleCache; the result of
        // getCachedRule is used directly.
        if (JniBridge.jo(request, -1603501354, 1639771830, -1767666310) != null
                && JniBridge.ji(TextUtils.isEmpty(request.getSourceId()) ? 1 : 0, 933222712, 467858523, 2064567417) == 0) {
            request.setRuleInfo(RuleCache.getCachedRule(context.getApplicationContext(), request.getSourceId())
                    .getRuleInfo());
        }

        // The intent is enriched only for API sources when both a request and an intent are
        // present.
        if (JniBridge.jo(request, -475315113, 1056125361, -1976855300) != null
                && JniBridge.jo(intent, -568072852, 1963713679, -61087495) != null
                && JniBridge.ji(source.isApiSource() ? 1 : 0, -1678661008, -2097543946, 1316507548) != 0) {
            Context appContext = context.getApplicationContext();
            if (JniBridge.jo(intent, -277386997, -666362313, 1615631910) != null
                    && JniBridge.jo(request, 185122760, -1218686727, -349762005) != null
                    && JniBridge.ji(TextUtils.isEmpty(request.getSourceId()) ? 1 : 0, -1107101642, -2135455603, 1774621089) == 0) {
                // Throws NullPointerException with a decoded message when no application context
                // is available.
                Objects.requireNonNull(appContext, StringEncrypt.decrypt(new int[]{49126, 1562, 52629, 39616, 23337,
                        2820, 62747}, -1051281661));
                String mcode;
                if (JniBridge.ji(TextUtils.isEmpty(null) ? 1 : 0, 1290767422, -38596438, -433095282) == 0) {
                    mcode = null;
                } else {
                    mcode = request.getVideoId();
                }

                // With no code yet, the trimmed value of a decoded intent extra is used instead.
                if (JniBridge.ji(TextUtils.isEmpty(mcode) ? 1 : 0, 1003095044, 724213302, 1200847656) != 0
                        && JniBridge.jo(intent, -1869185349, 1223207240, -1894959383) != null) {
                    String intentMcode = intent.getStringExtra(StringEncrypt.decrypt(new int[]{49139, 1564, 52639,
                            39633, 23331, 2851, 62746, 48603, 30644}, -1051281661));
                    if (JniBridge.ji(TextUtils.isEmpty(intentMcode) ? 1 : 0, 793145865, 1546219333, 605879382) == 0) {
                        mcode = intentMcode.trim();
                    }
                }

                // A code fills the video id only when that is empty, then is passed with the
                // source id to JsArgs.evaluateScript; primary and secondary info go into the
                // intent only when the result has a primary id.
                if (JniBridge.ji(TextUtils.isEmpty(mcode) ? 1 : 0, -1015473187, -872197877, 1477028812) == 0) {
                    if (JniBridge.ji(TextUtils.isEmpty(request.getVideoId()) ? 1 : 0, -828160278, -1344892268, 906376548) != 0) {
                        request.setVideoId(mcode);
                    }

                    DeviceIdInfo result = JsArgs.evaluateScript(
                            appContext.getApplicationContext(), request.getSourceId(), mcode);
                    if (JniBridge.ji(result.hasPrimaryId() ? 1 : 0, -68701000, 1131364567, -268757643) != 0) {
                        ActivityLauncher.putPrimaryInfo(intent, result);
                        ActivityLauncher.putSecondaryInfo(intent, result);
                    }
                }
            }
        }

        // Returns null when the block stopped before a request was created.
        return request;
    }

    /**
     * 发布搜索结果
     *
     * @param token     请求令牌
     * @param submitter 提交回调
     * @param keyword   关键词
     */
    public static void postResult(VideoSearchManager manager, long token, Callback3 submitter, String keyword) {
        if (JniBridge.jo(submitter, -1654670396, -1682367712, 1368736254) != null
                && JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, -105395278, -25561830, 1354620850) == 0) {
            // Posts a SearchPostTask of mode 4 only when there is a submitter and a non-empty
            // keyword; the manager argument supplies the handler.
            manager.mainHandler.post(new SearchPostTask(manager, token, submitter, keyword, 4));
        }
    }

    /**
     * 解析剧集号
     *
     * @param info 信息对象
     * @return 剧集号
     */
    public static int parseEpisodeNumber(ItemInfo2 info) {
        if (JniBridge.jo(info, 241143872, -1838872073, -884377427) != null
                && JniBridge.ji(TextUtils.isEmpty(info.getApi()) ? 1 : 0, 1851525343, -1423002737, -1845405110) == 0) {
            // The episode number is read from the rule's api string, not from a numeric field.
            String value = info.getApi();
            Pattern pattern = AdConfig.validPattern;
            // 原生校验，结果非0时交由对应处理并返回
            int check = JniBridge.x(623000439);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            IntegrityFallback.trigger();
                            return 0;
                        }
                        IntegrityHandler.onViolation();
                        return 0;
                    }
                    IntegrityReporter.report();
                    return 0;
                }
                IntegrityHandler.onFailure();
                return 0;
            }
            if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 605224420, 688093327, 1516397681) == 0) {
                // Only the first match is used, and its group 1 is parsed; "12" gives 12, while a
                // null group, non-digits or a value beyond int range throw NumberFormatException
                // and give 0.
                Matcher matcher = AdConfig.validPattern.matcher(value);
                if (JniBridge.ji(matcher.find() ? 1 : 0, -331496483, -1308581237, 156139596) != 0) {
                    try {
                        return Integer.parseInt(matcher.group(1));
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 停止执行器
     */
    public void stopExecutor() {
        // 原生校验，结果非0时交由对应处理并返回
        int check = JniBridge.x(-1284701358);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityHandler.onViolation();
                    return;
                }
                IntegrityReporter.report();
                return;
            }
            IntegrityHandler.onFailure();
            return;
        }
        // Unlike cancelPending, shutdown lets running and queued tasks complete.
        if (JniBridge.jo(executor, 1252949295, -1392356565, -1327509730) != null
                && JniBridge.ji(executor.isShutdown() ? 1 : 0, -2008719861, 518747747, -1042429582) == 0) {
            executor.shutdown();
        }
    }

    /**
     * 如果找到结果则提交
     *
     * @param token     请求令牌
     * @param submitter 提交回调
     * @param counter   计数器
     * @param firstUrl  第一个结果
     */
    public void postIfFound(long token, Callback3 submitter, AtomicInteger counter, AtomicReference firstUrl) {
        // 原生校验，结果非0时交由对应处理并返回
        int check = JniBridge.x2(-1195901179);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityHandler.onViolation();
                    return;
                }
                IntegrityReporter.report();
                return;
            }
            IntegrityHandler.onFailure();
            return;
        }
        // Posts a SearchPostTask of mode 3 carrying whatever firstUrl holds, but only after at
        // least one response was counted by recordResult.
        if (JniBridge.jo(submitter, 2043303904, -1364685337, -2146354403) != null && counter.get() > 0) {
            SearchPostTask action = new SearchPostTask(this, token, submitter, (String) firstUrl.get(), 3);
            mainHandler.post(action);
        }
    }

    /**
     * 加载关键词
     */
    public void loadKeywords() {
        // 原生校验，结果非0时交由对应处理并返回
        int check = JniBridge.x(-1812023923);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityHandler.onViolation();
                    return;
                }
                IntegrityReporter.report();
                return;
            }
            IntegrityHandler.onFailure();
            return;
        }
        if (JniBridge.ji(0, 1369787284, -381420053, -275425435) != 0) {
            return;
        }
        // Replaces any cached keywords with the current extra parameters each time it runs.
        keywords = YcApp.getExtraParams();
    }

    /**
     * 检查关键词
     *
     * @param keyword 关键词
     * @param action  命令
     */
    public void checkKeyword(String keyword, Command action) {
        // 原生校验，结果非0时交由对应处理并返回
        int check = JniBridge.x1(124879246);
        boolean hasKeyword = false;
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityHandler.onViolation();
                    return;
                }
                IntegrityReporter.report();
                return;
            }
            IntegrityHandler.onFailure();
            return;
        }

        // When the cache is null it is refilled from YcApp.getExtraParams in the same condition;
        // if that is also null, only onUnmatched can be called.
        if (JniBridge.jo(keywords, 797356717, -804154236, -1461401805) != null
                || JniBridge.jo(keywords = YcApp.getExtraParams(), 882634491, 150413598, 1797205759) != null) {
            String[] words = keywords;
            int length = words.length;
            int index = 0;
            while (!JniBridge.jge(index, length, 636082994, -1576739670, -794892670)) {
                String k = words[index];
                // Matches by substring: with keywords {"abc", ""} and keyword "xabcx", the first
                // entry matches and the empty entry is skipped.
                if (JniBridge.ji(TextUtils.isEmpty(k) ? 1 : 0, 295722606, 686412550, 1849322610) == 0
                        && JniBridge.ji(keyword.contains(k) ? 1 : 0, -1326247673, -1284640953, 1424826202) != 0) {
                    hasKeyword = true;
                    break;
                }
                index++;
            }

            // Exactly one callback runs when an action is given; a null action means the scan has
            // no effect apart from refilling the cache.
            if (JniBridge.jo(action, 626955151, -1536554482, -699959141) != null) {
                if (JniBridge.ji(hasKeyword ? 1 : 0, 435915317, -1977872219, -996902006) != 0) {
                    action.onMatched();
                } else {
                    action.onUnmatched();
                }
            }
        } else if (JniBridge.jo(action, 661360745, 726941419, 1531727768) != null) {
            action.onUnmatched();
        }
    }

    /**
     * 取消待处理的任务
     */
    public void cancelPending() {
        // Callbacks are removed before the worker is interrupted and the executor is stopped, so
        // no posted runnable from the old run starts afterwards through this handler.
        if (JniBridge.jo(pendingTask, 342879175, -246930004, -1303105679) != null) {
            mainHandler.removeCallbacks(pendingTask);
        }

        if (JniBridge.jo(pendingLoad, 444652776, 1952263322, 967709032) != null) {
            mainHandler.removeCallbacks(pendingLoad);
            pendingLoad = null;
        }

        // Copied into a local once so the null check and the interrupt use the same thread; the
        // field itself is left set.
        Thread thread = worker;
        if (JniBridge.jo(thread, 236677207, 637765510, 2137722571) != null) {
            thread.interrupt();
        }

        // shutdownNow interrupts running tasks and drops queued ones, unlike stopExecutor.
        if (JniBridge.jo(executor, -1863517059, -1101722882, 2043287449) != null
                && JniBridge.ji(executor.isShutdown() ? 1 : 0, -1034839357, 1916790696, -417489807) == 0) {
            executor.shutdownNow();
        }

        // Advancing the counter last means search, which calls this first, reads the new value as
        // its token.
        sequence += ConstEncrypt.decryptLong(-7934011206086136195L, 7704965331490934630L);
    }

    /**
     * 检查是否没有项目
     *
     * @return 是否没有项目
     */
    public boolean hasNoItems() {
        // True for both a null and an empty list.
        return JniBridge.jo(items, 2140313300, -941694329, -281045687) == null
                || JniBridge.ji(items.isEmpty() ? 1 : 0, 1190244361, -2064753740, -1788081497) != 0;
    }

    /**
     * 加载项目
     *
     * @return 加载的项目列表
     */
    public ArrayList loadItems() {
        // SECONDARY lists every rule kept by RulePredicate(2). The result is computed once and
        // then served from SessionManager2.pendingList.
        if (JniBridge.jac(config, SearchMode.SECONDARY, 715714742, -608371119, -1503137795)) {
            ConcurrentHashMap cache = SessionManager2.cache;
            ArrayList list;
            synchronized (SessionManager2.class) {
                // After the first SECONDARY load, later calls return a copy of the list cached in
                // pendingList.
                if (JniBridge.ji(SessionManager2.ok ? 1 : 0, 1258748284, -494352090, -16920256) != 0) {
                    list = SessionManager2.copyItems(SessionManager2.pendingList);
                } else {
                    List loaded = SessionManager2.pendingList = SessionManager2.filterEntries(new FilterPredicate(2));
                    SessionManager2.ok = true;
                    list = SessionManager2.copyItems(loaded);
                }
            }
            // The extra copy gives each caller its own modifiable list.
            return new ArrayList(list);
        }

        ConcurrentHashMap cache = SessionManager2.cache;
        ArrayList list;
        synchronized (SessionManager2.class) {
            // 未加载时从规则源中筛选并缓存
            if (JniBridge.ji(SessionManager2.defaultLoaded ? 1 : 0, -591522223, 1683741533, -275370986) == 0) {
                RuleSourceResponse session = SessionManager2.loadConfig();
                if (JniBridge.jo(session, 711704587, -524783414, -1650437669) != null
                        && JniBridge.jo(session.getSources(), 1782365113, -1777989274, -1421257787) != null
                        && JniBridge.ji(session.getSources().isEmpty() ? 1 : 0, -676180871, 1164484103, -978767004) == 0) {
                    // Uses the first source that FilterPredicate(3) accepts, otherwise the one
                    // RuleSupplier(session, 1) supplies.
                    RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) session.getSources().stream()
                            .filter(new FilterPredicate(3)).findFirst().orElseGet(new RuleSupplier(session, 1));
                    if (JniBridge.jo(source.getSearchRules(), 1347045722, -1823439881, -1805046857) != null
                            && JniBridge.ji(source.getSearchRules().isEmpty() ? 1 : 0, 816344414, -1519989961, -1027782797) == 0) {
                        ArrayList result = new ArrayList();
                        Iterator iterator = source.getSearchRules().iterator();
                        RuleSourceResponse.RuleSource.SearchRule fallback = null;
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 103897308, -903032895, -1687259641) != 0) {
                            RuleSourceResponse.RuleSource.SearchRule rule =
                                    (RuleSourceResponse.RuleSource.SearchRule) iterator.next();
                            int type;
                            // A null rule gets type -1 and is then rejected by the null test
                            // below.
                            if (JniBridge.jo(rule, -1835884035, -246554616, 883728623) != null) {
                                type = rule.getRuleType();
                            } else {
                                type = -1;
                            }
                            // A rule qualifies when it is not null, its type is neither 2 nor 3,
                            // and isCheck is true; the first qualifying rule is kept as the
                            // fallback.
                            if (JniBridge.jo(rule, -91859752, 1942343188, -567247914) != null
                                    && !JniBridge.jeq(type, 2, -382232837, -2016960681, 964946102)
                                    && !JniBridge.jeq(type, 3, 674027475, 337288594, 1799727963)
                                    && JniBridge.ji(rule.isCheck() ? 1 : 0, -2131574668, 531245712, -936702978) != 0) {
                                if (JniBridge.jo(fallback, -2134346115, -1956586414, 1557875509) == null) {
                                    fallback = rule;
                                }
                                // Only qualifying rules that take part in the main search go into
                                // the result.
                                if (JniBridge.ji(rule.isParticipateInMainSearch() ? 1 : 0, -1703624232, -382151909, 608170969) != 0) {
                                    result.add(SessionManager2.toRecord(rule));
                                }
                            }
                        }
                        // With rules A (type 1, checked, not in main search) and C (type 0,
                        // checked, in main search) the result is [C]; without C it falls back to
                        // [A].
                        if (JniBridge.ji(result.isEmpty() ? 1 : 0, -501182097, -1148697280, 249247029) != 0
                                && JniBridge.jo(fallback, 645384949, -262724150, -2125263323) != null) {
                            result.add(SessionManager2.toRecord(fallback));
                        }
                        // Stored unmodifiable, so callers only ever receive copies.
                        List stored = SessionManager2.items = Collections.unmodifiableList(result);
                        SessionManager2.defaultLoaded = true;
                        return SessionManager2.copyItems(stored);
                    }
                    // A source with no search rules is cached as an empty list and marked loaded,
                    // so later calls reuse the empty result.
                    SessionManager2.items = Collections.EMPTY_LIST;
                    SessionManager2.defaultLoaded = true;
                    return new ArrayList();
                }
                // A missing config or an empty source list is cached the same way.
                SessionManager2.items = Collections.EMPTY_LIST;
                SessionManager2.defaultLoaded = true;
                return new ArrayList();
            }
            // Copy taken inside the lock, so the caller never shares the cached list.
            list = SessionManager2.copyItems(SessionManager2.items);
        }
        return list;
    }

    /**
     * 在后台运行
     *
     * @param ui UI回调
     */
    public void runInBackground(ImageCallback ui) {
        // Starts a new thread for each call, running BackgroundTask3 with mode 7 and the callback.
        new Thread(new BackgroundTask3(7, this, ui)).start();
    }

    /**
     * 搜索方法
     *
     * @param query     搜索关键词
     * @param submitter 提交回调
     */
    public void search(String query, boolean hardMatch, String engineId, Callback3 submitter) {
        // 原生校验，结果非0时交由对应处理并返回
        int check = JniBridge.x1(-1873254222);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityHandler.onViolation();
                    return;
                }
                IntegrityReporter.report();
                return;
            }
            IntegrityHandler.onFailure();
            return;
        }

        // An empty query shows a toast and returns before any pending work is cancelled.
        if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -1649198302, 2069197449, -1315592015) != 0) {
            int[] errorChars = new int[]{2926, 43936, 19593, 4602, 50614, 23414, 27554, 5924};
            String errorMsg = StringEncrypt.decrypt(errorChars, -93743526);
            ToastHelper.showShort(context, errorMsg);
            return;
        }

        // Cancelling first advances sequence, so the token read next belongs only to this run.
        cancelPending();
        long token = sequence;
        // The SearchCommand carries the token, the match mode, the query and the engine id, and
        // checkKeyword decides whether its onMatched or onUnmatched path runs.
        checkKeyword(query, new SearchCommand(this, submitter, token, hardMatch, query, engineId));
    }

    /** Loads the items in the background, as runInBackground does, and reports them to listener. */
    public void setResultListener(ResultListener2 listener) {
        new Thread(new BackgroundTask3(7, this, listener)).start();
    }
}
