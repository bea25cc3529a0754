/*
 * A single Runnable stores an integer kind and two untyped payloads, and run() switches on the
 * kind to cast those payloads and do one small job. The jobs include forwarding callbacks, merging
 * batches of list items, building a playlist JSON summary, posting search results, resetting
 * player controls and launching playback after a watch-together join. Kind 7 posts a new kind-8
 * instance to the main looper, so one class covers both the loading half and the UI half of the
 * search flow. Many kinds branch on a value from JniBridge and send values other than 0 to
 * FallbackHandler, FallbackHandler2 or ThrowUtils. The payload types must match the kind, or the
 * casts in run() fail.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.TransactionExecutor;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanCameraActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_Video_Search;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runnable that dispatches to one of several callbacks, chosen by its kind.
 */
public final class BackgroundTask3 implements Runnable {

    /**
     * Selects the branch of run(). Values 0 to 28 each have their own case. Any other value,
     * negative ones included, falls through to the default branch, which handles a failed
     * watch-together join.
     */
    public final int kind;
    /**
     * The first payload. run() casts it to the type its kind expects, such as a callback, holder,
     * activity or context. A wrong type only shows up as a ClassCastException when run() executes,
     * not when the object is built.
     */
    public final Object first;
    /**
     * The second payload, usually the data handed to the first: a list, string, intent, exception
     * or another callback. Kinds 15 and 16 check their runnable before calling it, so a null
     * runnable is simply skipped there.
     */
    public final Object second;

    /**
     * General constructor. It stores the kind and both payloads as given; the caller must pair
     * payload types with the kind.
     */
    public BackgroundTask3(int n, Object o, Object o2) {
        kind = n;
        first = o;
        second = o2;
    }

    /**
     * Builds the kind-5 batch merge. The listener supplies the presenter, base path, shared key
     * map and pending counter, and validItems is the batch to merge into them.
     */
    public BackgroundTask3(DownloadConfirmListener listener, List validItems, String path) {
        kind = 5;
        first = listener;
        second = validItems;
    }

    /**
     * Each case reads first and second only through casts to its own types. Nothing else is shared
     * between cases, so adding a kind means adding a case and a matching constructor call.
     */
    @Override
    public void run() {
        switch (kind) {
            // Hands a loaded Typeface to its ResourcesCompat.FontCallback.
            case 0 -> {
                ((ResourcesCompat.FontCallback) first).onFontRetrieved((Typeface) second);
            }
            case 1 -> {
                ContextTask rewardVideoLoader = (ContextTask) this.first;
                Context applicationContext = (Context) this.second;
                // The reward video loads with the application context only when this value is 0. A
                // value of 1 goes to ThrowUtils.throwInvalid, 2 to FallbackHandler, 3 to
                // ThrowUtils.throwUnexpected and anything else to FallbackHandler2. Later kinds
                // repeat this same four-way split.
                int n = JniBridge.x(1995322147);
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwUnexpected();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwInvalid();
                    }
                } else {
                    rewardVideoLoader.loadRewardVideo(applicationContext);
                }
            }
            case 2 -> {
                // index scans the sources from the front. n is the value finally passed to
                // requestWithTimeout, where -1 means no source was chosen.
                int index = 0;
                int n = -1;
                Context context = (Context) this.first;
                UiCallback uiCallback = (UiCallback) this.second;
                try {
                    // Uses the caller's application context when the check on context passes, and
                    // otherwise the app's current context. Only the search below uses context2.
                    Context context2 = JniBridge.jo(context, -1046735006, -1414175101, 1029345531) != null
                            ? context.getApplicationContext() : YcApp.getCurrentContext();
                    // Loads the rule-source configuration. Any exception between here and the
                    // request is caught below, and the request still goes out.
                    RuleSourceResponse configResponse = SessionManager2.loadConfig();
                    // The condition combines the config, its source list and whether that list is
                    // empty. When it holds, no source is searched and n stays -1.
                    if (JniBridge.ji(JniBridge.jo(configResponse, 384218041, -823070046, -1889165311) != null
                            && JniBridge.jo(configResponse.getSources(), -16123059, -1790769723, 1027153810) != null
                            && JniBridge.ji(configResponse.getSources().isEmpty() ? 1 : 0, -868025792, -1005325491, 1596123159) == 0 ? 0
                            : 1, -1072871044, -323701123, 2076843547) != 0) {
                        n = -1;
                    } else {
                        List<RuleSourceResponse.RuleSource> sources = configResponse.getSources();
                        // Gate for the search. Only 0 runs the scan; the other values go to the
                        // usual handlers before n is assigned.
                        int check = JniBridge.x1(1741645502);
                        // Index of the first source with a customized name; stays -1 when none matches
                        search: {
                            if (check == 0) {
                                while (true) {
                                    // Leaving through break search skips the n = index assignment.
                                    // A scan that runs past the last source therefore leaves n at
                                    // -1 rather than at sources.size().
                                    if (JniBridge.jge(index, sources.size(), 1725601422, -1374933591, -1616553411)) {
                                        break search;
                                    }
                                    RuleSourceResponse.RuleSource src = sources.get(index);
                                    // Null sources are passed over. The search stops at the first
                                    // source whose name AppResources reports as customized.
                                    if (JniBridge.jo(src, -1168357450, 275892419, -44142993) != null
                                            && JniBridge.ji(AppResources.isNameCustomized(context2, src.getName()) ? 1 : 0, 1872103402,
                                            -1117712203, -2054883771) != 0) {
                                        // A plain break leaves only the while loop, so n = index
                                        // below records the match. For example, a match at
                                        // position 2 gives n = 2.
                                        break;
                                    }
                                    index++;
                                }
                            } else if (check != 1) {
                                if (check != 2) {
                                    if (check != 3) {
                                        FallbackHandler2.handle();
                                    } else {
                                        ThrowUtils.throwUnexpected();
                                    }
                                } else {
                                    FallbackHandler.handle();
                                }
                            } else {
                                ThrowUtils.throwInvalid();
                            }
                            n = index;
                        }
                    }
                    // Sends n to the request together with the original context, not context2,
                    // plus the UI callback that receives the outcome.
                    AsyncRequests.requestWithTimeout(UrlCenter.baseUrl, UrlCenter.apiUrl, true, n, context, uiCallback);
                } catch (Exception e) {
                    // On failure the error is logged and the request is still made, just with -1
                    // as the chosen source.
                    ErrorLogger2.logError(new int[]{2501, 27624, 41058, 64763, 14302, 28105, 18382, 33303, 18556}, 674446879, e);
                    AsyncRequests.requestWithTimeout(UrlCenter.baseUrl, UrlCenter.apiUrl, true, -1, context, uiCallback);
                }
            }
            // Publishes playlist data to the player. It fills the playlist panel's groups, stores
            // the expanded flag and builds a JSON summary. If a summary was built, it posts a
            // SourceListTask to the UI thread; otherwise it reports failure to the inner holder.
            case 3 -> {
                CastHolder castHolder = (CastHolder) this.first;
                PlaylistData playlistData = (PlaylistData) this.second;
                int n = JniBridge.x(-569818533);
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwUnexpected();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwInvalid();
                    }
                } else {
                    // castHolder.target holds the inner holder. Its source is the player holder,
                    // and its target is the original source string used when posting at the end.
                    CastHolder innerHolder = (CastHolder) castHolder.target;
                    Map<String, List<SiteConfig>> groupedItems = playlistData.groupedItems;
                    String defaultItemTitle = playlistData.title;
                    PlayerHolder playerHolder = (PlayerHolder) innerHolder.source;
                    int n2 = JniBridge.x(1661729265);
                    if (n2 != 0) {
                        if (n2 != 1) {
                            if (n2 != 2) {
                                if (n2 != 3) {
                                    FallbackHandler2.handle();
                                } else {
                                    ThrowUtils.throwUnexpected();
                                }
                            } else {
                                FallbackHandler.handle();
                            }
                        } else {
                            ThrowUtils.throwInvalid();
                        }
                    } else {
                        PlayerActivity playerActivity = playerHolder.activity;
                        // The panel is updated only while the activity is a PlayerActivity with a
                        // panel that is neither finishing nor destroyed.
                        if (JniBridge.ji(JniBridge.i(playerActivity, PlayerActivity.class) ? 1 : 0, 1950945732, -1288786594,
                                -1877713536) != 0
                                && JniBridge.jo(playerActivity.playlistPanel, -734169141, -52890862, 2140562883) != null
                                && JniBridge.ji(playerActivity.isFinishing() ? 1 : 0, 1039015551, -1092606357, -729949938) == 0
                                && JniBridge.ji(playerActivity.isDestroyed() ? 1 : 0, -664150150, 831018276, -1097700540) == 0) {
                            PlaylistPanel bottomSheet = playerActivity.playlistPanel;
                            LinkedHashMap<String, List<SiteConfig>> badgeMap = bottomSheet.groups;
                            // The panel's group map is cleared first, so any group missing from
                            // groupedItems disappears from the panel after the refresh.
                            badgeMap.clear();
                            if (JniBridge.jo(groupedItems, 2029221482, 476393558, 870688550) != null) {
                                Iterator<Map.Entry<String, List<SiteConfig>>> entries = groupedItems.entrySet().iterator();
                                while (JniBridge.ji(entries.hasNext() ? 1 : 0, -136507245, 686695837, -2009017324) != 0) {
                                    Map.Entry<String, List<SiteConfig>> entry = entries.next();
                                    String groupKey = entry.getKey();
                                    List<SiteConfig> rawList = entry.getValue();
                                    // A group is taken only if it has a non-empty key and a
                                    // non-empty list. Null configs are dropped and the rest are
                                    // marked selected in place, so the caller's SiteConfig objects
                                    // change too. For example, [a, null, b] becomes [a, b] with
                                    // both selected.
                                    if (JniBridge.ji(TextUtils.isEmpty(groupKey) ? 1 : 0, 510274474, 1725485128, 801184504) == 0
                                            && JniBridge.jo(rawList, 813661748, -1363198878, -910974132) != null
                                            && JniBridge.ji(rawList.isEmpty() ? 1 : 0, 1032205436, -1037947216, -1462240298) == 0) {
                                        // Sized to the raw list, since at most every entry is
                                        // kept.
                                        ArrayList<SiteConfig> selectedItems = new ArrayList<>(rawList.size());
                                        Iterator<SiteConfig> configs = rawList.iterator();
                                        while (JniBridge.ji(configs.hasNext() ? 1 : 0, 673958139, 1768755205, 372586980) != 0) {
                                            SiteConfig sc = configs.next();
                                            if (JniBridge.jo(sc, -1858517000, 1452241923, -1866083615) == null) {
                                                continue;
                                            }
                                            sc.selected = true;
                                            selectedItems.add(sc);
                                        }
                                        // A group whose list held only nulls adds no entry to the
                                        // panel.
                                        if (JniBridge.ji(selectedItems.isEmpty() ? 1 : 0, -858590618, -784639761, 1251625875) == 0) {
                                            badgeMap.put(groupKey, selectedItems);
                                        }
                                    }
                                }
                            }
                            // The refresh runs even when groupedItems is absent, which leaves the
                            // panel showing the cleared map.
                            bottomSheet.refresh();
                        }
                        boolean expanded = playlistData.expanded;
                        // The expanded flag is stored under the same liveness checks, but it does
                        // not require a playlist panel.
                        if (JniBridge.ji(JniBridge.i(playerActivity, PlayerActivity.class) ? 1 : 0, 1337871167, 111705018,
                                509989279) != 0 && JniBridge.ji(playerActivity.isFinishing() ? 1 : 0, -1462936194, 1760777534,
                                -1756501670) == 0
                                && JniBridge.ji(playerActivity.isDestroyed() ? 1 : 0, 112945212, -1306613996, -472502734) == 0) {
                            playerActivity.playlistExpanded = expanded;
                        }
                        // castHolder.source is the title used for every JSON group, while
                        // defaultItemTitle comes from playlistData.title.
                        String finalTitle = (String) castHolder.source;
                        JsonParser sharedParser = JsonHolder.parser;
                        String jsonData;
                        try {
                            JSONArray jsonGroups = new JSONArray();
                            // Fallbacks are applied before any group is built: a missing default
                            // item title and an empty group title are each replaced by a fixed
                            // string.
                            if (JniBridge.jo(defaultItemTitle, 1568851150, -1377253947, -1491476463) == null) {
                                defaultItemTitle = StringEncrypt.r(new int[0], 176295125);
                            }
                            if (JniBridge.ji(TextUtils.isEmpty(finalTitle) ? 1 : 0, 1603029271, 1297420659, 1168816510) != 0) {
                                finalTitle = StringEncrypt.r(new int[]{59565, 16786}, 176295125);
                            }
                            // Each category becomes one JSON group. Items with an empty value are
                            // skipped, and each remaining item is encoded as its label, a fixed
                            // separator and its value in one string.
                            Iterator<NamedItems> categories = playlistData.groups.iterator();
                            while (JniBridge.ji(categories.hasNext() ? 1 : 0, 1019741758, -817140946, -1527739382) != 0) {
                                NamedItems category = categories.next();
                                JSONArray jsonItems = new JSONArray();
                                Iterator<ResultItem> results = category.items.iterator();
                                while (JniBridge.ji(results.hasNext() ? 1 : 0, -269810822, -1487942159, 534196113) != 0) {
                                    ResultItem item = results.next();
                                    if (JniBridge.ji(TextUtils.isEmpty(item.value) ? 1 : 0, -144906436, 78332048,
                                            -1534835018) != 0) {
                                        continue;
                                    }
                                    jsonItems.put(item.label + StringEncrypt.r(new int[]{36779}, 176295125) + item.value);
                                }
                                // A category whose items were all skipped produces no group at
                                // all.
                                if (JniBridge.ji(jsonItems.length(), -2114899899, -1437455567, 2094070382) == 0) {
                                    continue;
                                }
                                // Each group carries five fields: the category text, the shared
                                // title, the encoded items, the default item title and the
                                // playlist subtitle.
                                JSONObject group = new JSONObject();
                                group.put(StringEncrypt.r(new int[]{36853, 13848, 64908, 43714, 27435}, 176295125), category.text);
                                group.put(StringEncrypt.r(new int[]{36851, 13854, 64909, 43738, 27435}, 176295125), finalTitle);
                                group.put(StringEncrypt.r(new int[]{36838, 13843, 64925, 43716, 27435, 15117, 50462}, 176295125),
                                        jsonItems);
                                group.put(StringEncrypt.r(new int[]{36849, 13843, 64924, 43714, 27439, 15127, 50433}, 176295125),
                                        defaultItemTitle);
                                group.put(StringEncrypt.r(new int[]{36851, 13838, 64905, 43731}, 176295125), playlistData.subtitle);
                                jsonGroups.put(group);
                            }
                            // With no groups, jsonData takes the same fallback value as the catch
                            // block. Otherwise the groups go into a root object alongside two
                            // fixed fields, and that object is serialized.
                            if (JniBridge.ji(jsonGroups.length(), 508803420, 169602868, 1127987058) == 0) {
                                jsonData = StringEncrypt.r(new int[0], 176295125);
                            } else {
                                JSONObject root = new JSONObject();
                                root.put(StringEncrypt.r(new int[]{36842, 13828, 64926}, 176295125),
                                        StringEncrypt.r(new int[]{60823, 25832}, 176295125));
                                root.put(StringEncrypt.r(new int[]{36836, 13848, 64925, 43731}, 176295125),
                                        StringEncrypt.r(new int[]{36789, 13895, 64969, 43655}, 176295125));
                                root.put(StringEncrypt.r(new int[]{36835, 13846, 64909, 43735}, 176295125), jsonGroups);
                                jsonData = root.toString();
                            }
                        } catch (Exception e) {
                            // A JSON error while building yields the fallback value rather than a
                            // partly built document.
                            jsonData = StringEncrypt.r(new int[0], 176295125);
                        }
                        // When the result is empty, the inner holder is told of the failure with
                        // code 3 and a fixed message, and nothing is posted.
                        if (JniBridge.ji(jsonData.isEmpty() ? 1 : 0, 154526899, -969859125, -1737024926) != 0) {
                            innerHolder.fail(3, StringEncrypt.r(new int[]{3964, 46741, 62108, 31961, 40315, 57186, 8418,
                                    26730, 41989, 51335, 14832, 47612, 4557}, -1378954688));
                        } else {
                            int n3 = JniBridge.x2(-1794831578);
                            if (n3 != 0) {
                                if (n3 != 1) {
                                    if (n3 != 2) {
                                        if (n3 != 3) {
                                            FallbackHandler2.handle();
                                        } else {
                                            ThrowUtils.throwUnexpected();
                                        }
                                    } else {
                                        FallbackHandler.handle();
                                    }
                                } else {
                                    ThrowUtils.throwInvalid();
                                }
                            } else if (JniBridge.ji(TextUtils.isEmpty(jsonData) ? 1 : 0, -1760747588, 1062684393,
                                    -14043057) == 0) {
                                // The SourceListTask of kind 6 runs on the activity's UI thread
                                // and receives the inner holder, the JSON and the original source
                                // string.
                                String originalSource = (String) innerHolder.target;
                                playerActivity.runOnUiThread(new SourceListTask(innerHolder, jsonData, originalSource, 6));
                            }
                        }
                    }
                }
            }
            // Forwards the message string to the holder's reportMessage.
            case 4 -> {
                ((CastHolder) this.first).reportMessage((String) this.second);
            }
            case 5 -> {
                // Merges one batch of list items into the shared ordered map. The batch that
                // completes the set publishes the merged list, restores the saved selection and
                // starts prefetching.
                DownloadConfirmListener downloadConfirmListener = (DownloadConfirmListener) this.first;
                List<ListItem> list = (List<ListItem>) this.second;
                ListPresenter helper = (ListPresenter) downloadConfirmListener.activity;
                String basePath = (String) downloadConfirmListener.item;
                LinkedHashMap<String, ListItem> itemsByKey = (LinkedHashMap<String, ListItem>) downloadConfirmListener.items;
                // pending[0] counts the batches still to arrive. It is shared by every kind-5 task
                // built from the same listener and is decremented once for each batch handled
                // here.
                int[] pending = (int[]) downloadConfirmListener.recyclerView;
                ArrayList<ListItem> itemList = helper.itemList;
                // When the presenter is destroyed nothing happens in this task, not even the
                // decrement of pending[0].
                if (JniBridge.ji(helper.isDestroyed ? 1 : 0, -135676295, -146133036, 1473278135) == 0) {
                    Iterator<ListItem> iterator = list.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1872099164, -1835820759, 1435136151) != 0) {
                        ListItem listItem = iterator.next();
                        if (JniBridge.jo(listItem, 1325358003, 1665089773, 2058615364) != null) {
                            // Each non-null item's path is resolved against basePath before its
                            // key is built, so keys reflect resolved paths.
                            listItem.setPath(UrlResolver.resolve(basePath, listItem.getPath()));
                        }
                        String itemKey = ListPresenter.buildItemKey(listItem);
                        // A key is added only if it is new, so the first batch to bring a key wins
                        // and later duplicates are dropped. The LinkedHashMap keeps first-arrival
                        // order: batches [A, B] then [B2, C], where B2 shares B's key, give A, B,
                        // C.
                        if (JniBridge.jo(itemKey, -1318667507, 136136084, -301457533) != null
                                && JniBridge.ji(itemsByKey.containsKey(itemKey) ? 1 : 0, 726093277, 694798678, 1432184209) == 0) {
                            itemsByKey.put(itemKey, listItem);
                        }
                    }
                    // The last finished batch publishes the merged list
                    if (JniBridge.ji(--pending[0], 459341778, -419095062, -1424620766) == 0) {
                        // itemList is replaced wholesale from the map. Then the spinner and
                        // overlay are turned off, and each controller that exists is refreshed.
                        itemList.clear();
                        itemList.addAll(itemsByKey.values());
                        helper.setSpinnerActive(false);
                        helper.setOverlayVisible(false);
                        if (JniBridge.jo(helper.playlistController, 710941506, -1687405696, -427834920) != null) {
                            helper.playlistController.refresh();
                        }
                        if (JniBridge.jo(helper.listController, 595740255, 203313446, 2028992099) != null) {
                            helper.listController.refresh();
                        }
                        // An empty merge shows the exit message and stops; no selection or
                        // prefetch follows.
                        if (JniBridge.ji(itemList.isEmpty() ? 1 : 0, -292945072, -546832427, 1721638303) != 0) {
                            helper.showExitMessage(false);
                        } else {
                            int n = JniBridge.x1(439730074);
                            if (n != 0) {
                                if (n != 1) {
                                    if (n != 2) {
                                        if (n != 3) {
                                            FallbackHandler2.handle();
                                        } else {
                                            ThrowUtils.throwUnexpected();
                                        }
                                    } else {
                                        FallbackHandler.handle();
                                    }
                                } else {
                                    ThrowUtils.throwInvalid();
                                }
                            } else {
                                // Restoration needs an attached activity, a live presenter and at
                                // least one item. The saved key and saved child index are read
                                // from preferences first.
                                if (JniBridge.jo(helper.activity, -822998215, -164168056, 1874269355) != null
                                        && JniBridge.ji(helper.isDestroyed ? 1 : 0, 1133334462, 1789384042, 2119793614) == 0
                                        && JniBridge.ji(itemList.isEmpty() ? 1 : 0, 264791159, 379602284, 1310441473) == 0) {
                                    SharedPreferences prefs = helper.activity.getSharedPreferences(StringEncrypt.r(new int[]{40749,
                                            9944, 60745, 47637, 31703, 11208, 54727, 40204, 22373, 12457, 63226,
                                            48333, 2598, 18570, 39588, 50613, 3992, 18219, 49580, 1498, 19592},
                                            306546218), 0);
                                    String savedKey = prefs.getString(StringEncrypt.r(new int[]{40749,
                                            9936, 60748, 47620, 31703, 11227, 54723, 40204, 22386, 12450, 63213,
                                            48382, 2570, 18564, 39597, 50601}, 306546218), null);
                                    int savedIndex = prefs.getInt(StringEncrypt.r(new int[]{40749, 9936, 60748,
                                            47620, 31703, 11213, 54745, 40193, 22339, 12453, 63206, 48374, 2608,
                                            18583}, 306546218), 0);
                                    // If the saved key matches no item, the current item's key is
                                    // tried instead and its index is clamped below. If both fail,
                                    // the first item is selected with index 0. A saved key that
                                    // does match is used with the saved index as read.
                                    ListItem restoredItem = helper.findItemByKey(savedKey);
                                    if (JniBridge.jo(restoredItem, -207863700, -99632638, 1591745396) == null
                                            && JniBridge.jo(helper.currentItem, 1424808715, 104992598, 98383175) != null) {
                                        restoredItem = helper.findItemByKey(ListPresenter.buildItemKey(helper.currentItem));
                                        if (JniBridge.jo(restoredItem, -904479662, 1723058340, -69822996) != null) {
                                            // maxIndex comes from the count of child URLs. With no
                                            // URL list it is 0, so the clamp always yields 0.
                                            List<String> children = restoredItem.getUrls();
                                            int maxIndex;
                                            if (JniBridge.jo(children, -360784771, 1494300988, -467925925) != null) {
                                                maxIndex = Math.max(0, JniBridge.g(children.size(), 1));
                                            } else {
                                                maxIndex = 0;
                                            }
                                            long lastIndex = helper.currentIndex;
                                            if (maxIndex < 0) {
                                                ErrorReporter.report(MessageBuilder.concat(maxIndex, "0 > "));
                                                return;
                                            }
                                            // Clamps the child index into [0, maxIndex]. With
                                            // maxIndex 4, a currentIndex of 7 becomes 4 and
                                            // -2 becomes 0. This only replaces the saved index
                                            // when restoring through currentItem.
                                            savedIndex = (int) Math.min(maxIndex, Math.max(lastIndex, 0L));
                                        }
                                    }
                                    if (JniBridge.jo(restoredItem, 596004549, -1669240155, -395000454) == null) {
                                        helper.setCurrentItem(itemList.get(0), 0, true);
                                    } else {
                                        helper.setCurrentItem(restoredItem, savedIndex, true);
                                    }
                                }
                                // Prefetching is gated separately from the restore above, so a
                                // restore can happen even when this gate sends control elsewhere.
                                int n2 = JniBridge.x(-1619059922);
                                if (n2 != 0) {
                                    if (n2 != 1) {
                                        if (n2 != 2) {
                                            if (n2 != 3) {
                                                FallbackHandler2.handle();
                                            } else {
                                                ThrowUtils.throwUnexpected();
                                            }
                                        } else {
                                            FallbackHandler.handle();
                                        }
                                    } else {
                                        ThrowUtils.throwInvalid();
                                    }
                                } else {
                                    // The order here is shutdownAll, then clearing loadingStates,
                                    // then ensureExecutor, and only then prefetchItem. Prefetches
                                    // are therefore queued after earlier work was shut down and
                                    // the loading states were emptied.
                                    helper.shutdownAll();
                                    if (JniBridge.ji(helper.isDestroyed ? 1 : 0, 19101099, -1326267179, -425570204) == 0
                                            && JniBridge.ji(itemList.isEmpty() ? 1 : 0, -1546595562, 403962664,
                                            -323958492) == 0) {
                                        helper.loadingStates.clear();
                                        helper.ensureExecutor();
                                        // The current item is prefetched first. The loop then
                                        // prefetches every item whose key differs from the current
                                        // one, so the current item is not queued twice and items
                                        // with no key are skipped.
                                        String currentKey = ListPresenter.buildItemKey(helper.currentItem);
                                        if (JniBridge.jo(helper.currentItem, -92178963, -911930877, 1683463924) != null) {
                                            helper.prefetchItem(helper.currentItem);
                                        }
                                        // Iterates over a copy of itemList, so the loop is not
                                        // disturbed if prefetchItem changes the list while it
                                        // runs.
                                        Iterator<ListItem> snapshot = new ArrayList<>(itemList).iterator();
                                        while (JniBridge.ji(snapshot.hasNext() ? 1 : 0, -2058879390, -2072536449,
                                                1447265543) != 0) {
                                            ListItem otherItem = snapshot.next();
                                            String otherKey = ListPresenter.buildItemKey(otherItem);
                                            if (JniBridge.jo(otherKey, -47076861, -2027874887, 761487008) != null
                                                    && JniBridge.ji(otherKey.equals(currentKey) ? 1 : 0, -1866599271, 984036537,
                                                    -43441862) == 0) {
                                                helper.prefetchItem(otherItem);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            case 6 -> {
                ScanCameraActivity scanCameraActivity = (ScanCameraActivity) this.first;
                Intent intent = (Intent) this.second;
                int scanCameraState = ScanCameraActivity.DEFAULT_STATE;
                // Returns the scan result as RESULT_OK (-1) with the given intent, then closes the
                // scanner.
                scanCameraActivity.setResult(-1, intent);
                scanCameraActivity.finish();
            }
            case 7 -> {
                // Loads search items and posts the outcome to the main looper. Items are posted as
                // a kind-8 task, an empty result as DispatchRunnable kind 0, and an exception as
                // DispatchRunnable kind 1.
                VideoSearchManager videoSearchManager = (VideoSearchManager) this.first;
                ResultListener2 resultListener2 = (ResultListener2) this.second;
                Context context3 = videoSearchManager.context;
                int n7 = JniBridge.x1(-682440199);
                if (n7 != 0) {
                    if (n7 != 1) {
                        if (n7 != 2) {
                            if (n7 != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwUnexpected();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwInvalid();
                    }
                } else {
                    try {
                        ArrayList items = videoSearchManager.loadItems();
                        // Only a non-empty result is stored in videoSearchManager.items. An empty
                        // or failed load keeps whatever list was stored before.
                        if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1203693006, 1544132926, -1287953898) != 0) {
                            if (JniBridge.jo(resultListener2, -131324351, 883092404, -1677906705) != null) {
                                new Handler(context3.getMainLooper()).post(new DispatchRunnable(resultListener2, 0));
                            }
                        } else {
                            videoSearchManager.items = items;
                            if (JniBridge.jo(resultListener2, -1661164589, 182680058, -1049871565) != null) {
                                // A new BackgroundTask3 of kind 8 carries the listener and the
                                // list, so onResults runs on the main thread.
                                new Handler(context3.getMainLooper()).post(new BackgroundTask3(8, resultListener2, items));
                            }
                        }
                    } catch (Exception e) {
                        // The stack trace is printed and the listener, if any, gets the failure
                        // dispatch rather than the exception itself.
                        e.printStackTrace();
                        if (JniBridge.jo(resultListener2, -1908014538, 1121414845, -1679651439) != null) {
                            new Handler(context3.getMainLooper()).post(new DispatchRunnable(resultListener2, 1));
                        }
                    }
                }
            }
            case 8 -> {
                // Main-thread half of kind 7. It hands the loaded list to onResults when the gate
                // value is 0.
                ResultListener2 resultListener = (ResultListener2) this.first;
                ArrayList results = (ArrayList) this.second;
                int n = JniBridge.x(-1848448372);
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.throwUnexpected();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.throwInvalid();
                    }
                } else {
                    resultListener.onResults(results);
                }
            }
            case 9 -> {
                SearchItemListener searchItemListener = (SearchItemListener) this.first;
                ArrayList items2 = (ArrayList) this.second;
                Activity_Video_Search activity_Video_Search = searchItemListener.activity;
                // Submits the results only when the search activity's grid adapter exists;
                // otherwise they are dropped.
                if (JniBridge.jo(activity_Video_Search.gridAdapter, -1519312627, -452607904, 386334839) != null) {
                    activity_Video_Search.gridAdapter.submitList(items2, null);
                }
            }
            case 10 -> {
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            }
            case 11 -> {
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            }
            case 12 -> {
                SplashScreenViewProvider splashScreenViewProvider = (SplashScreenViewProvider) this.first;
                SplashScreen.OnExitAnimationListener onExitAnimationListener = (SplashScreen.OnExitAnimationListener) this.second;
                // The splash view is raised above the content before the listener starts its exit
                // animation on it.
                splashScreenViewProvider.getView().bringToFront();
                onExitAnimationListener.onSplashScreenExit(splashScreenViewProvider);
            }
            case 13 -> {
                Runnable task = (Runnable) this.first;
                TransactionExecutor executor = (TransactionExecutor) this.second;
                // The finally block makes scheduleNext run even if the task throws, so the Room
                // TransactionExecutor keeps moving through its queue.
                try {
                    task.run();
                } finally {
                    executor.scheduleNext();
                }
            }
            case 14 -> {
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            }
            case 15 -> {
                ControlsAutoHider controlsAutoHider = (ControlsAutoHider) this.first;
                PlaybackStopTask playbackStopTask = (PlaybackStopTask) this.second;
                // Runs the stop task first, then resets hideProgress to 0 and applies it to the
                // views.
                if (JniBridge.jo(playbackStopTask, 1273906258, 202678008, 277429168) != null) {
                    playbackStopTask.run();
                }
                controlsAutoHider.hideProgress = 0.0f;
                controlsAutoHider.applyHideProgress();
            }
            case 16 -> {
                ControlsAutoHider controlsAutoHider2 = (ControlsAutoHider) this.first;
                Runnable runnable = (Runnable) this.second;
                // Unlike kind 15, the callback runs last, after the reset and after cancelHide.
                // Any pending hide is cancelled before the callback starts.
                controlsAutoHider2.hideProgress = 0.0f;
                controlsAutoHider2.applyHideProgress();
                controlsAutoHider2.cancelHide();
                if (JniBridge.jo(runnable, 1000933721, 481920461, 1885564302) != null) {
                    runnable.run();
                }
            }
            case 17 -> {
                ((TextView) ((ContextHolder) this.first).label).setText((String) this.second);
            }
            case 18 -> {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                String decoderName = (String) this.second;
                // Kinds 18 to 20 forward decoder release, video size changes and codec errors to
                // media3's VideoRendererEventListener.EventDispatcher.
                eventDispatcher.decoderReleased(decoderName);
            }
            case 19 -> {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                eventDispatcher.videoSizeChanged(videoSize);
            }
            case 20 -> {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                Exception ex = (Exception) this.second;
                eventDispatcher.videoCodecError(ex);
            }
            case 21 -> {
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            }
            case 22 -> {
                SeekBarBinder seekBarBinder = (SeekBarBinder) this.first;
                PlayerActivity activity = (PlayerActivity) this.second;
                try {
                    // The seek bar sheet is built only for an activity that is neither finishing
                    // nor destroyed.
                    if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 1624625767, -1975065173, -1109338410) == 0
                            && JniBridge.ji(activity.isDestroyed() ? 1 : 0, -648354703, 1125201487, -851954908) == 0) {
                        try {
                            View bottomSheetView = LayoutInflater.from(activity).inflate(ResourceIds.LayoutIds.seekBarDialog, null);
                            seekBarBinder.dialog = new AppBottomSheetDialog(activity);
                            seekBarBinder.dialog.setContentView(bottomSheetView);
                            seekBarBinder.bindViews(bottomSheetView);
                            seekBarBinder.refreshViews();
                        } catch (Exception e2) {
                            StringEncrypt.r(new int[]{2061, 48412, 42395, 61664, 13665, 37249, 20421, 8877, 52553,
                                    43939, 13285, 31205}, -1853132194);
                            e2.getMessage();
                            AppUtils2.logIfDebug();
                            seekBarBinder.dialog = null;
                        }
                        // A dialog from an earlier run stays in seekBarBinder.dialog until the
                        // inner block replaces it or sets it to null.
                        if (JniBridge.jo(seekBarBinder.dialog, -1956570160, -386797639, 887297395) != null) {
                            seekBarBinder.dialog.show();
                        }
                    }
                } catch (Exception e3) {
                    // Any other exception, including one from show(), is logged here and not
                    // rethrown.
                    ErrorLogger2.logError(new int[]{23107, 58287, 22231, 1324, 61682, 35025, 27078, 963, 6550, 40413, 27869,
                            10237, 53048, 36248}, -1853132194, e3);
                }
            }
            // Kinds 23, 24, 26 and 28 delegate to the private methods below. Kind 27 passes the
            // view and ViewGroup to ViewUtils.resetAndRemove.
            case 23 -> notifyFailure();
            case 24 -> applyViewTags();
            case 25 -> {
                // Library-internal body with no public equivalent.
                throw new UnsupportedOperationException();
            }
            case 26 -> notifySuccess();
            case 27 -> ViewUtils.resetAndRemove((View) this.first, (ViewGroup) this.second);
            case 28 -> launchPlayer();
            default -> {
                // Any kind outside 0 to 28 ends a failed watch-together join. The joining flag is
                // cleared and the join button re-enabled, then a message is shown.
                MultiTypeHandler multiTypeHandler = (MultiTypeHandler) this.first;
                String error = (String) this.second;
                WatchTogetherJoinActivity watchTogetherJoinActivity = (WatchTogetherJoinActivity) multiTypeHandler.target;
                watchTogetherJoinActivity.joining = false;
                watchTogetherJoinActivity.joinButton.setEnabled(true);
                String message;
                // An empty error shows a fixed message. Otherwise the error text is appended after
                // a fixed prefix through MessageBuilder.
                if (JniBridge.ji(TextUtils.isEmpty(error) ? 1 : 0, 1284877703, -1795494807, -1893949196) != 0) {
                    message = StringEncrypt.r(new int[]{37979, 11886, 60852, 28399}, 2105649735);
                } else {
                    StringBuilder builder = new StringBuilder();
                    message = MessageBuilder.appendDecoded(new int[]{37979, 11886, 60852, 28399, 56616}, 2105649735, builder, error);
                }
                watchTogetherJoinActivity.showMessage(message, true);
            }
        }
    }

    private void notifySuccess() {
        // Passes the second payload to the holder's onSuccess when the gate value is 0. Other
        // values go to the usual handlers and return without calling it.
        ErrorCallbackHolder errorCallbackHolder = (ErrorCallbackHolder) this.first;
        int n = JniBridge.x1(-372124781);
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwUnexpected();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwInvalid();
            return;
        }
        errorCallbackHolder.callback.onSuccess(this.second);
    }

    private void applyViewTags() {
        // Library-internal body (ViewTransition tag ids) with no public equivalent.
        throw new UnsupportedOperationException();
    }

    private void notifyFailure() {
        // Reports a failure to the language callback holder under the same gate. The message is a
        // fixed prefix followed by failureInfo.reason.
        LanguageCallbackHolder languageCallbackHolder = (LanguageCallbackHolder) this.first;
        FailureInfo failureInfo = (FailureInfo) this.second;
        int n = JniBridge.x1(1856298140);
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwUnexpected();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.throwInvalid();
            return;
        }
        languageCallbackHolder.onFailed(StringEncrypt.r(new int[]{2744, 45908, 30938, 12177, 60953}, -2082253568) + failureInfo.reason);
    }

    private void launchPlayer() {
        // Turns a joined watch-together group into playback. It parses the group's info into an
        // ItemEntry, fills a PlayerActivity intent from it, starts that activity and closes the
        // join screen.
        MultiTypeHandler multiTypeHandler = (MultiTypeHandler) this.first;
        DeviceGroup deviceGroup = (DeviceGroup) this.second;
        WatchTogetherJoinActivity watchTogetherJoinActivity = (WatchTogetherJoinActivity) multiTypeHandler.target;
        int joinState = WatchTogetherJoinActivity.DEFAULT_STATE;
        ItemList.ItemEntry itemEntry = null;
        try {
            // Any parse error is swallowed and leaves itemEntry null, which sends control into the
            // failure branch below.
            itemEntry = new JsonParser().parse(deviceGroup.info, new TypeToken<>(ItemList.ItemEntry.class));
        } catch (Throwable t) {}
        if (JniBridge.jo(itemEntry, 1951441513, -1547291476, -2132445217) == null) {
            // The failure branch resets joining and the join button the same way the default case
            // does, then shows a fixed message.
            watchTogetherJoinActivity.joining = false;
            watchTogetherJoinActivity.joinButton.setEnabled(true);
            watchTogetherJoinActivity.showMessage(StringEncrypt.r(new int[]{25460, 11599, 64243, 48363, 43619, 54749, 9117, 23656,
                    23567, 9513}, 1626107668), true);
        } else {
            // The intent gets a fixed marker extra first. fillPlayIntent may then add the play
            // data, and any error it throws is ignored so the launch continues.
            Intent intent = new Intent(watchTogetherJoinActivity, PlayerActivity.class);
            intent.putExtra(StringEncrypt.r(new int[]{319, 47298, 29509, 9247}, 1626107668),
                    StringEncrypt.r(new int[]{312, 47326, 29524, 9224, 58849, 46554}, 1626107668));
            try {
                ActivityLauncher.fillPlayIntent(watchTogetherJoinActivity.getApplicationContext(), itemEntry, intent);
            } catch (Throwable t2) {}
            // When fillPlayIntent did not set the extra checked here, the entry's URL is stored
            // under that key along with a second boolean extra set to true.
            if (JniBridge.ji(intent.hasExtra(StringEncrypt.r(new int[]{317, 47314, 29521, 9247, 58861, 46573, 19412,
                    789, 51578}, 1626107668)) ? 1 : 0, 921847036, -17184754, -1619497496) == 0) {
                intent.putExtra(StringEncrypt.r(new int[]{317, 47314, 29521, 9247, 58861, 46573, 19412, 789, 51578},
                        1626107668), itemEntry.getUrl());
                intent.putExtra(StringEncrypt.r(new int[]{290, 47304, 29546, 9243, 58866, 46555, 19454, 788, 51577,
                        44723, 26864, 8955, 37946}, 1626107668), true);
            }
            // The title, episode index, key, poster, whole entry and group id are always added
            // afterwards. They replace any values fillPlayIntent stored under the same keys.
            intent.putExtra(StringEncrypt.r(new int[]{319, 47326, 29517, 9230}, 1626107668), itemEntry.getTitle());
            intent.putExtra(StringEncrypt.r(new int[]{315, 47319, 29524, 9230, 58852, 46557, 19411, 778}, 1626107668),
                    itemEntry.getEpisodeIndex());
            intent.putExtra(StringEncrypt.r(new int[]{303, 47322, 29505, 9243, 58829, 46528, 19400, 768, 51583, 44712,
                    26851, 8948}, 1626107668), itemEntry.getKey());
            intent.putExtra(StringEncrypt.r(new int[]{319, 47314, 29505, 9238, 58855}, 1626107668), itemEntry.getPoster());
            intent.putExtra(StringEncrypt.r(new int[]{303, 47322, 29505, 9243, 58816, 46551, 19392, 777}, 1626107668),
                    itemEntry);
            intent.putExtra(StringEncrypt.r(new int[]{315, 47326, 29531, 9246, 58859, 46556, 19398, 824, 51553, 44722,
                    26845, 8938, 37936, 54922, 1199, 23429, 37272, 55601}, 1626107668), deviceGroup.groupId);
            // The join screen finishes right after starting the player, so going back from
            // playback does not return to it.
            watchTogetherJoinActivity.startActivity(intent);
            watchTogetherJoinActivity.finish();
        }
    }
}
