/*
 * Routes a launch Intent into player setup along one of two paths, chosen by comparing the action
 * string with a fixed value. The first path reads a media key, display name, async source, entry
 * name, entry prefix and title from extras. It marks the PlayerState active and starts playback,
 * then either submits a QueuedTask for the async source or hands a one-group JSON document to the
 * activity's sourceView. The other path caches the key, title and a serialized ItemList.ItemEntry,
 * refreshes the activity's PlaylistPanel, and derives a kind, ids and parameters for a
 * VideoRequest run through JsArgs.runInBackground with TaskRunner callbacks. currentTitle is
 * written on both paths; lastKey and videoInfo are written only on the second.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**    解析启动意图 (Intent)，将业务数据分配给各个具体的控制器进行调度。 */
public final class PlayerIntentHandler {

    // =========================================================================
    // 依赖模块
    // =========================================================================

    public final PlayerActivity activity;
    /**
     * Set in the constructor to either the activity's uiController or null; the first path of
     * handleIntent tests this field before calling play on the PlayerState.
     */
    public final OverlayController playbackSession;
    /**
     * The PlayerState that the first path of handleIntent marks active, refreshes and plays on.
     */
    public final PlayerState playbackController;
    public final PlaylistController dataRepository;

    // =========================================================================
    // 解析缓存状态
    // =========================================================================

    /**     从 Intent 提取并暂存的原始业务标识信息。 */
    public String lastKey;
    /**
     * Written on both paths: the first path stores the title after the TitleResolver fallback,
     * while the second path stores the raw extra, which may be null.
     */
    public String currentTitle;
    /**
     * The second path reads getSeriesKey, getCxt, getKind, getExtra and getKey from this entry
     * after its early-return check.
     */
    public ItemList.ItemEntry videoInfo;

    // =========================================================================
    // 构造方法
    // =========================================================================

    public PlayerIntentHandler(
        PlayerActivity activity,
        PlayerState playbackController,
        PlaylistController dataRepository
    ) {
        this.activity = activity;
        this.playbackController = playbackController;
        this.dataRepository = dataRepository;
        // The value JniBridge.i returns for the activity and PlayerActivity.class is passed
        // through JniBridge.ji; a nonzero result selects activity.uiController, and zero leaves
        // the field null.
        this.playbackSession = JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 937752472, 1064675661, 1608695759) != 0
            ? activity.uiController
            : null;
    }

    // =========================================================================
    // 核心路由
    // =========================================================================

    /**
     * 处理传入的 Intent。
     *
     * @param intent 系统传入的启动意图
     * @param action 动作类型
     */
    public final void handleIntent(Intent intent, String action) {

        // Local alias used on both paths for currentKey, isFinishing, isDestroyed, sourceView,
        // panel and the application context.
        PlayerActivity controller = this.activity;

        // String.equals returns false for a null action, so an Intent with no action always takes
        // the else path.
        if (JniBridge.ji(
            StringEncrypt.decrypt(new int[]{6924, 41719, 26977, 15927, 65485, 45054, 20963, 6432, 54096, 46231, 29438, 14557, 36373, 52394, 7812}, -1542322301).equals(action) ? 1 : 0,
            87842528, 733484035, 2046274553
        ) != 0) {

            PlayerState state = this.playbackController;
            // Each extra is looked up by a decrypted key name, and getStringExtra yields null for
            // any key that is absent.
            String mediaKey = intent.getStringExtra(StringEncrypt.decrypt(new int[]{6942, 41713, 26994, 15932, 65486, 45006, 20983, 6454, 54105}, -1542322301));
            String displayName = intent.getStringExtra(StringEncrypt.decrypt(new int[]{6940, 41713, 26978, 15925, 65476}, -1542322301));
            String asyncSource = intent.getStringExtra(StringEncrypt.decrypt(new int[]{6916, 41719, 26997, 15928, 65485, 45006, 20978, 6440, 54100, 46236, 29389, 14546, 36367, 52402, 7870, 16777, 35763, 49922, 17796}, -1542322301));
            String entryName = intent.getStringExtra(StringEncrypt.decrypt(new int[]{6924, 41725, 26992, 15928, 65492, 45053, 20982, 6427, 54087, 46218, 29396, 14543, 36377}, -1542322301));
            String entryPrefix = intent.getStringExtra(StringEncrypt.decrypt(new int[]{6924, 41725, 26992, 15928, 65492, 45053, 20982, 6427, 54096, 46229, 29384, 14536, 36371, 52386, 7812}, -1542322301));
            String title = intent.getStringExtra(StringEncrypt.decrypt(new int[]{6924, 41721, 26978, 15928, 65518, 45027, 20971, 6435, 54108, 46219, 29376, 14551}, -1542322301));
            // TextUtils.isEmpty treats null as empty, so a missing title and an empty title both
            // go to TitleResolver. The resolver receives the app context, displayName or a fixed
            // fallback, null, and mediaKey.
            if (JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 2123387557, -1993730390, -1597397739) != 0) {
                title = TitleResolver.resolve(YcApp.getAppContext(),
                    JniBridge.jo(displayName, 1846342139, 561664383, 402997662) != null ? displayName
                        : StringEncrypt.decrypt(new int[0], -1542322301), null, mediaKey);
            }
            // Stored before the mediaKey check, so currentTitle changes even when nothing else on
            // this path runs.
            this.currentTitle = title;

            // Everything below depends on this check of mediaKey; if the check fails, the only
            // effect of this path is the new currentTitle.
            if (JniBridge.jo(mediaKey, 1607966167, -937003844, -1065219983) != null) {
                // active is set before refresh(), so refresh() runs with the state already marked
                // active.
                state.active = true;
                state.refresh();
                if (JniBridge.jo(this.playbackSession, 1575994179, -1588097479, -1412715424) != null) {
                    // displayName may still be null here, because the defaults for missing names
                    // are applied only further down in the else branch.
                    state.play(mediaKey, displayName);
                    state.setHeaderText(displayName);
                    if (JniBridge.ji(JniBridge.i(controller, PlayerActivity.class) ? 1 : 0, 779687851, -1566717182, -610845261) != 0) {
                        // The key and title are assigned on the activity before updateTitle is
                        // called.
                        controller.currentKey = mediaKey;
                        controller.currentTitle = title;
                        controller.updateTitle();
                    }
                    if (JniBridge.jo(asyncSource, 84333848, -1115599716, -269191010) != null) {
                        // Only case 0 continues the work; cases 1 to 3 and default call the
                        // ControlFlowTraps, NullTrap or FallbackTrap methods and return, which
                        // ends handleIntent.
                        switch (JniBridge.x2(-140759787)) {
                            case 0: {
                                // The callback holds this handler and displayName, and QueuedTask
                                // results come back through it.
                                PlayerSourceCallback callback = new PlayerSourceCallback(this, displayName);
                                Pattern pattern = TextPatterns.pattern;
                                if (JniBridge.jo(asyncSource, -472442953, 826220540, -2053379759) != null
                                    && JniBridge.jo(callback, -295199772, -432216542, 1596497116) != null) {
                                    // The task carries asyncSource, mediaKey, the callback and the
                                    // constant 26, and is queued through TaskExecutor.submit.
                                    TaskExecutor.submit(new QueuedTask(asyncSource, mediaKey, callback, 26));
                                }
                                break;
                            }
                            case 1:
                                ControlFlowTraps.runtimeFailure();
                                return;
                            case 2:
                                NullTrap.fail();
                                return;
                            case 3:
                                ControlFlowTraps.stateFailure();
                                return;
                            default:
                                FallbackTrap.fail();
                                return;
                        }
                    } else {
                        // Missing entryName, displayName and entryPrefix are replaced with fixed
                        // defaults, so the JSON below never receives these three values as null.
                        if (JniBridge.jo(entryName, -1023324567, -1494964300, 848693447) == null) {
                            entryName = StringEncrypt.decrypt(new int[]{31812, 62888, 10013, 45348}, -1542322301);
                        }
                        if (JniBridge.jo(displayName, 889434585, 1825427395, 247308032) == null) {
                            displayName = StringEncrypt.decrypt(new int[]{31812, 62888, 57552, 42696}, -1542322301);
                        }
                        if (JniBridge.jo(entryPrefix, 210158533, 734148086, 1882658601) == null) {
                            entryPrefix = StringEncrypt.decrypt(new int[]{24644, 41641, 65488}, -1542322301);
                        }
                        // Building the JSON is skipped while the activity is finishing or
                        // destroyed, so sourceView is not used on an activity that is closing; two
                        // further checks must also pass.
                        if (JniBridge.ji(controller.isFinishing() ? 1 : 0, -1637452579, -568405253, 386615100) == 0
                            && JniBridge.ji(controller.isDestroyed() ? 1 : 0, 802167005, -106520879, -2130352362) == 0
                            && JniBridge.ji(JniBridge.i(controller, PlayerActivity.class) ? 1 : 0, 801258208, -143530417, -1883226699) != 0
                            && JniBridge.jo(controller.sourceView, 1400334883, -2146203786, -2078864305) != null) {
                            // 组装 JSON 数据并交给视图加载
                            try {
                                JSONArray entries = new JSONArray();
                                // The single entry string joins prefix, separator and key; for
                                // example, a prefix P and a key K give P, then the separator, then
                                // K.
                                entries.put(entryPrefix + StringEncrypt.decrypt(new int[]{6980}, -1542322301) + mediaKey);
                                JSONObject entry = new JSONObject();
                                entry.put(StringEncrypt.decrypt(new int[]{6938, 41719, 26979, 15917, 65476}, -1542322301), entryName);
                                entry.put(StringEncrypt.decrypt(new int[]{6921, 41724, 26994, 15915, 65476, 45026, 20977}, -1542322301), entries);
                                JSONArray groups = new JSONArray();
                                groups.put(entry);
                                JSONObject root = new JSONObject();
                                // Nesting is root, then a groups array holding exactly one object,
                                // which carries the entry name and the entries array.
                                root.put(StringEncrypt.decrypt(new int[]{6924, 41721, 26978, 15928}, -1542322301), groups);
                                // The index is set to 0 before loadSources, and the document holds
                                // only one group.
                                controller.sourceView.setIndex(0);
                                controller.sourceView.loadSources(root.toString(), displayName);
                            } catch (Exception e) {
                                // A JSONException from put, or any exception from the sourceView
                                // calls, is logged here and not rethrown; the playback already
                                // started above is left as it is.
                                ErrorLogger2.log(new int[]{6921, 41704, 26982, 15925, 65496, 44994, 20971, 6442, 54098, 46217,
                                    29380, 14589, 36373, 52394, 7812, 16829, 35763, 49922, 17805, 33212, 37374,
                                    37421, 23676, 35397}, -1542322301, e);
                            }
                        }
                    }
                }
            }
        } else {

            // These are the same extra keys as the media key and title on the first path (same
            // encrypted arrays).
            this.lastKey = intent.getStringExtra(StringEncrypt.decrypt(new int[]{6942, 41713, 26994, 15932, 65486, 45006, 20983, 6454, 54105}, -1542322301));
            this.currentTitle = intent.getStringExtra(StringEncrypt.decrypt(new int[]{6924, 41721, 26978, 15928, 65518, 45027, 20971, 6435, 54108, 46219, 29376, 14551}, -1542322301));

            // A serializable extra of a different type makes this cast throw ClassCastException.
            ItemList.ItemEntry itemEntry = (ItemList.ItemEntry) intent.getSerializableExtra(StringEncrypt.decrypt(new int[]{6924, 41721, 26978, 15928, 65507, 45044, 20963, 6442}, -1542322301));
            this.videoInfo = itemEntry;
            HttpClientConfig httpClient = AdSdkBridge.httpClient;
            // When this combined check fails, a short toast is shown and the method returns;
            // lastKey, currentTitle and videoInfo have already been overwritten.
            if (JniBridge.ji(JniBridge.jo(itemEntry, 814450474, 1102664256, 641807472) != null
                && JniBridge.ji(AdSdkBridge.isBlank(itemEntry.getSeriesKey()) ? 1 : 0, 914155570, -806415397, -1361044749) == 0 ? 1 : 0,
                1975980, 2059391760, 768742566) == 0) {
                ToastHelper.showShort(controller, StringEncrypt.decrypt(new int[]{37005, 11100, 15119, 22899, 28396, 53503, 20898, 6414, 54118, 19433, 5953, 21614, 60113, 43512}, -1542322301));
                return;
            }

            if (JniBridge.ji(JniBridge.i(controller, PlayerActivity.class) ? 1 : 0, -861260036, -89070758, 1634284732) != 0) {
                PlaylistPanel panel = controller.panel;
                if (JniBridge.jo(panel, -1914628444, 1260010022, -1853305448) != null) {
                    ItemList.ItemEntry panelEntry = this.videoInfo;
                    Objects.requireNonNull(panelEntry);
                    // Combines the entry's getCxt value with an optional intent extra; the result
                    // is assigned to panel.title further down.
                    String offset = CollectionUtils.combine(panelEntry.getCxt(),
                        JniBridge.jo(intent, 2132824063, -188291839, -594195484) != null ? intent.getStringExtra(StringEncrypt.decrypt(new int[]{6936, 41716, 26999, 15904, 65534, 45049, 20967, 6437, 54097, 46208, 29395}, -1542322301)) : null);
                    String series = this.videoInfo.getSeriesKey();

                    // TextUtils.equals is null-safe, with two nulls counting as equal. The adapter
                    // is reset only when the series differs from the panel's stored sourceKey, so
                    // repeated intents for the same series keep the adapter's state.
                    if (JniBridge.ji(TextUtils.equals(panel.sourceKey, series) ? 1 : 0, -1294654229, 206527371, -370565510) == 0
                        && JniBridge.jo(panel.adapter, -1966075126, -1363569954, 1931108558) != null) {
                        panel.adapter.reset();
                    }
                    panel.sourceKey = series;

                    // Items are reloaded only when panel.navPanel passes its check.
                    if (JniBridge.jo(panel.navPanel, -1006558650, 567336611, -1297998337) != null) {
                        panel.loadItems();
                    }
                    if (JniBridge.jo(panel.adapter, -470624687, 985735229, -1908402314) != null) {
                        // An empty sourceKey sends null to loadParams; otherwise the params come
                        // from a script run keyed by sourceKey.
                        if (JniBridge.ji(TextUtils.isEmpty(panel.sourceKey) ? 1 : 0, -1425824455, -1804720571, 1746821734) != 0) {
                            panel.adapter.loadParams(null);
                        } else {
                            Context context = panel.activity.getApplicationContext();
                            String key = panel.sourceKey;
                            switch (JniBridge.x1(777460186)) {
                                case 0: {
                                    Context appContext = context.getApplicationContext();
                                    JsonParser config = JsArgs.jsonConverter;
                                    String scriptOutput;
                                    if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -142177634, 1827341107, -870422345) == 0) {
                                        try {
                                            // The script receives the app context, the key, a
                                            // fixed name and a copy of a new PendingCall. Any
                                            // Throwable or an empty output leaves scriptOutput
                                            // null.
                                            scriptOutput = JsArgs.runScript(appContext, key, StringEncrypt.decrypt(new int[]{6645, 40984, 27537, 15569, 64809, 44349, 21278, 7109, 53676, 46712, 28714, 14887, 36037, 52809, 7293, 17274, 35145, 49640}, 1679591119), PendingCall.newInstance().copy(), null).value;
                                            if (JniBridge.ji(TextUtils.isEmpty(scriptOutput) ? 1 : 0, -1039213, -1750397588, 1059637477) != 0) {
                                                scriptOutput = null;
                                            }
                                        } catch (Throwable th) {
                                            scriptOutput = null;
                                        }
                                    } else {
                                        scriptOutput = null;
                                    }
                                    // Non-empty output is trimmed before loading; for example, "
                                    // a=1 \n" becomes "a=1".
                                    panel.adapter.loadParams(JniBridge.ji(TextUtils.isEmpty(scriptOutput) ? 1 : 0, -958070186, 1464938007, -959984293) != 0 ? null : scriptOutput.trim());
                                    break;
                                }
                                case 1:
                                    ControlFlowTraps.runtimeFailure();
                                    return;
                                case 2:
                                    NullTrap.fail();
                                    return;
                                case 3:
                                    ControlFlowTraps.stateFailure();
                                    return;
                                default:
                                    FallbackTrap.fail();
                                    return;
                            }
                        }
                    }
                    // panel.title is set only in case 0; the other cases end handleIntent before
                    // the video request is built.
                    switch (JniBridge.x1(-448680099)) {
                        case 0:
                            panel.title = offset;
                            break;
                        case 1:
                            ControlFlowTraps.runtimeFailure();
                            return;
                        case 2:
                            NullTrap.fail();
                            return;
                        case 3:
                            ControlFlowTraps.stateFailure();
                            return;
                        default:
                            FallbackTrap.fail();
                            return;
                    }
                }
            }

            // A fixed fallback replaces the entry's kind when the check on getKind fails.
            String kind;
            if (JniBridge.jo(this.videoInfo.getKind(), -42772197, -951347466, 1833643767) != null) {
                kind = this.videoInfo.getKind();
            } else {
                kind = StringEncrypt.decrypt(new int[0], -1542322301);
            }

            // Three optional extras: mode, which gets a fixed default below, an alternate id used
            // only for one kind, and extra params merged into the request.
            String mode = JniBridge.jo(intent, 714684546, 1800632424, 381264368) == null ? null :
                intent.getStringExtra(StringEncrypt.decrypt(new int[]{6924, 41725, 26978, 15928, 65480, 45053, 20957, 6454, 54096, 46228, 29396, 14558, 36367, 52402, 7870, 16788, 35767, 49922, 17796, 33267, 51371}, -1542322301));
            String altId = JniBridge.jo(intent, -180593424, -1098252530, 482755300) == null ? null :
                intent.getStringExtra(StringEncrypt.decrypt(new int[]{6924, 41725, 26978, 15928, 65480, 45053, 20957, 6454, 54096, 46228, 29396, 14558, 36367, 52402, 7870, 16795, 35773, 49938, 17813}, -1542322301));
            String extraParams = JniBridge.jo(intent, -801669750, 279529359, -1746019553) == null ? null :
                intent.getStringExtra(StringEncrypt.decrypt(new int[]{6924, 41725, 26978, 15928, 65480, 45053, 20957, 6454, 54096, 46228, 29396, 14558, 36367, 52402, 7870, 16785, 35767, 49943, 17800, 33273, 51389, 8059}, -1542322301));

            if (JniBridge.jo(mode, 1720989224, 105249139, 933375553) == null) {
                mode = StringEncrypt.decrypt(new int[]{6959, 41693, 26946}, -1542322301);
            }

            ItemList.ItemEntry playEntry = this.videoInfo;
            Objects.requireNonNull(playEntry);
            // Entry-level extras are combined with intent-level extras; finalParams later appends
            // the script result's extra.
            String mergedParams = CollectionUtils.combine(playEntry.getExtra(), extraParams);

            Context applicationContext = controller.getApplicationContext();
            String seriesKey = this.videoInfo.getSeriesKey();
            String lastKey = this.lastKey;
            String playKey = this.videoInfo.getKey();

            // This runner captures kind before the blank-kind default below is applied;
            // methodCallback2 is built later with the defaulted value.
            TaskRunner methodCallback = new TaskRunner(29, this, kind);
            HttpClientConfig httpClientConfig = AdSdkBridge.httpClient;
            Objects.requireNonNull(applicationContext, StringEncrypt.decrypt(new int[]{22378, 61078, 9497, 29260, 45989, 58248, 7575}, 1108526160));
            StringEncrypt.decrypt(new int[]{22378, 61080, 9499, 29268, 45986, 58257, 7552, 21838}, 1108526160);
            // Validation order matters: a blank seriesKey posts code 1 and a blank lastKey posts
            // code 2, and each returns before any request is made.
            if (JniBridge.ji(AdSdkBridge.isBlank(seriesKey) ? 1 : 0, -900230458, 1963266730, -400465546) != 0) {
                methodCallback.postMessage(1, StringEncrypt.decrypt(new int[]{12323, 32692, 23065, 29208, 45962, 58275, 7619, 56545, 52557}, 1108526160));
                return;
            } else if (JniBridge.ji(AdSdkBridge.isBlank(lastKey) ? 1 : 0, 1744139521, 1326921983, 2140253412) != 0) {
                methodCallback.postMessage(2, StringEncrypt.decrypt(new int[]{13220, 35783, 29255, 9592, 65018, 39306, 58095, 57042, 63380, 40801, 16096, 29843, 49779, 32979, 21221, 3574, 51143, 36663, 18307, 52701, 33994, 21260, 4179, 50789, 31878, 47021}, 1108526160));
                return;
            } else {
                Context requestContext = applicationContext.getApplicationContext();
                if (JniBridge.ji(AdSdkBridge.isBlank(kind) ? 1 : 0, 125402708, -427548060, -1232159446) != 0) {
                    kind = StringEncrypt.decrypt(new int[]{12323, 39196}, 1108526160);
                }
                // A blank item key falls back to the cached lastKey, so the script and the request
                // always receive a non-blank key.
                if (JniBridge.ji(AdSdkBridge.isBlank(playKey) ? 1 : 0, 1477801877, -1053327737, -833492984) != 0) {
                    playKey = lastKey;
                }
                // The script result decides the ids: primaryId comes from it when hasPrimaryId is
                // true, and is lastKey otherwise.
                DeviceIdInfo processPlayAction = JsArgs.evaluateScript(requestContext, seriesKey, playKey);
                String alternateId = processPlayAction.alternateId;
                String primaryId = JniBridge.ji(processPlayAction.hasPrimaryId() ? 1 : 0, -1235363596, 467706908, -87122446) != 0 ? processPlayAction.getPrimaryId() : lastKey;
                String kind2;
                // kind2 comes from the result when a primary id exists. Otherwise a mode that
                // matches the first constant (ignoring case) selects that constant, and any other
                // mode selects the second constant.
                if (JniBridge.ji(processPlayAction.hasPrimaryId() ? 1 : 0, 701445799, -476110490, -1658587429) != 0) {
                    kind2 = processPlayAction.getKind();
                } else if (JniBridge.ji(StringEncrypt.decrypt(new int[]{22361, 61110, 9508, 29292}, 1108526160).equalsIgnoreCase(mode) ? 1 : 0, 656613556, 1693900198, 346430472) != 0) {
                    kind2 = StringEncrypt.decrypt(new int[]{22361, 61110, 9508, 29292}, 1108526160);
                } else {
                    kind2 = StringEncrypt.decrypt(new int[]{22350, 61116, 9507}, 1108526160);
                }
                // The check here is case-sensitive. When kind2 equals the first constant, the
                // result's alternateId is used if a primary id exists and the check passes;
                // otherwise the intent's altId is used. Any other kind2 gives null. For example,
                // with no primary id and mode matching the constant, resolvedAltId is the altId
                // extra.
                String resolvedAltId = JniBridge.ji(StringEncrypt.decrypt(new int[]{22361, 61110, 9508, 29292}, 1108526160).equals(kind2) ? 1 : 0, -663486170, 1857919249, -507872979) != 0
                    ? JniBridge.ji(processPlayAction.hasPrimaryId() ? 1 : 0, 312191649, 1602591927, 443406092) != 0
                        && JniBridge.jo(alternateId, 816206251, -1472572352, -806361871) != null ? alternateId : altId
                    : null;
                // The script result's extra is appended only when the result has a primary id.
                String finalParams = CollectionUtils.combine(mergedParams, JniBridge.ji(processPlayAction.hasPrimaryId() ? 1 : 0, -150103753, 1479423494, -128954837) != 0 ? processPlayAction.extra : null);

                // The second runner wraps the first one with the defaulted kind and the value 1,
                // and receives the VideoRequest outcome.
                TaskRunner methodCallback2 = new TaskRunner(methodCallback, kind, 1);
                switch (JniBridge.x1(-1540661200)) {
                    case 0:
                        JsArgs.runInBackground(new VideoRequest(requestContext, seriesKey, playKey, primaryId, kind2, resolvedAltId, finalParams, methodCallback2));
                        break;
                    case 1:
                        ControlFlowTraps.runtimeFailure();
                        return;
                    case 2:
                        NullTrap.fail();
                        return;
                    case 3:
                        ControlFlowTraps.stateFailure();
                        return;
                    default:
                        FallbackTrap.fail();
                        return;
                }
            }

        }
    }
}
