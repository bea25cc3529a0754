/*
 * Runs a keyword search across play sources for a PlayerActivity and shows the results in a dialog
 * with two lists: sources on top and the episodes of one source below. start binds the activity
 * weakly, creates a VideoSearchManager and loads keywords; reset clears all state and, when a
 * loader exists, marks a load pending and calls loadSource, which starts the search. applyResults
 * takes one JSON response and a line name per call, adds at most one source entry, groups every
 * item seen so far by keyword, and fills the episode list once per reset. openItem restarts the
 * activity with the chosen episode in its intent, and all state lives in one shared singleton.
 */
package android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaySourceManager {

    public static volatile PlaySourceManager instance;

    /**
     * Lazily creates the single instance with double-checked locking: the test is repeated inside
     * the class lock so two threads that both saw no instance cannot create two, and the volatile
     * field publishes the finished object to other threads.
     */
    public static PlaySourceManager getInstance() {
        if (JniBridge.jo(instance, 160232842, 1016302817, 1651284081) == null) {
            synchronized (PlaySourceManager.class) {
                if (JniBridge.jo(instance, -1087503639, -1997207553, 1621681164) == null) {
                    instance = new PlaySourceManager();
                }
            }
        }
        return instance;
    }

    public VideoSearchManager sourceLoader;

    /**
     * Weak so the manager does not keep a finished activity alive; handleLoadResult sets it to
     * null and getActivity then returns null.
     */
    public WeakReference<PlayerActivity> activityRef;

    /**
     * Bound to the main looper, so runnables posted from handleLoadResult run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set by reset just before it calls loadSource; loadSource proceeds only while it is set and
     * clears it once a search starts or the activity is gone.
     */
    public boolean loadPending;
    public String keyword;
    /**
     * Normalized keyword recorded only when both lists hold items; reset compares against it to
     * skip reloading the same keyword.
     */
    public String lastKeyword;
    /**
     * Only the first response after a reset that has episodes fills the episode list.
     */
    public boolean firstLoad = true;

    public PlayerDialog dialog;
    public SearchResultAdapter primaryAdapter;
    public EpisodeAdapter secondaryAdapter;
    /**
     * Backing lists for the dialog: showDialog hands them to the adapters as they are, while
     * refreshAdapters gives each registered adapter its own copy.
     */
    public final CopyOnWriteArrayList<VideoInfo> primaryItems = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<SearchResponse.SearchItem> secondaryItems = new CopyOnWriteArrayList<>();
    /**
     * Every source entry added by applyResults, in order; while it is empty the next entry is the
     * first one and is shown checked. It and allItems must be created (reset does this) before
     * applyResults runs.
     */
    public ArrayList<VideoInfo> results;
    /**
     * Every item from every response since the last reset, scanned when building groups.
     */
    public ArrayList<SearchResponse.SearchItem> allItems;
    /**
     * Maps an item keyword to all items carrying it; once a key is present it is not recomputed.
     */
    public HashMap<String, List<SearchResponse.SearchItem>> groupedItems;

    /**
     * Extra adapters refreshed by refreshAdapters; synchronized wrappers, so iteration must hold
     * the list's own lock.
     */
    public final List<SearchResultAdapter> primaryAdapters = Collections.synchronizedList(new ArrayList<>());
    public final List<EpisodeAdapter> secondaryAdapters = Collections.synchronizedList(new ArrayList<>());

    public int selectedIndex = 0;

    /**
     * Only case 0 of the switch does the work; other results go to the fallback handlers. The
     * CastHolder task is queued on the loader's background runner before keywords load, and an
     * exception from either call is printed and swallowed, leaving sourceLoader set.
     */
    public final void start(PlayerActivity activity, String keyword) {
        switch (JniBridge.x(-1204215251)) {
            case 0:
                this.activityRef = new WeakReference<>(activity);
                this.keyword = keyword;
                this.sourceLoader = new VideoSearchManager(this.activityRef.get());
                try {
                    VideoSearchManager loader = this.sourceLoader;
                    loader.runInBackground(new CastHolder(26, this, loader));
                    this.sourceLoader.loadKeywords();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                ThrowUtils.raise();
                return;
            case 1:
                FallbackHandler.onCaseOne();
                return;
            case 3:
                FallbackHandler.onCaseThree();
                return;
            default:
                DefaultCheckHandler.handle();
                return;
        }
    }

    /**
     * A missing, finishing or destroyed activity cancels the pending load, while an empty keyword
     * or a loader with no items returns with loadPending still set, so a later call can retry.
     */
    public final void loadSource() {
        if (JniBridge.ji(this.loadPending ? 1 : 0, 1597923216, -278906909, -416446103) == 0
                || JniBridge.jo(this.sourceLoader, -438878662, 1022268487, -1907733657) == null) return;

        final PlayerActivity activity = getActivity();
        if (JniBridge.jo(activity, 678768610, 1491257706, 669255570) == null
                || JniBridge.ji(activity.isFinishing() ? 1 : 0, 1037002953, 1115612050, 683829825) != 0
                || JniBridge.ji(activity.isDestroyed() ? 1 : 0, -1349513091, 1759083024, -1875211401) != 0) {
            this.loadPending = false;
            return;
        }

        String keywordText = normalizeKeyword(this.keyword);
        if (JniBridge.ji(TextUtils.isEmpty(keywordText) ? 1 : 0, 1005386695, 1602827464, 857091605) != 0
                || JniBridge.ji(this.sourceLoader.hasNoItems() ? 1 : 0, 975824200, -1788509206, -130054216) != 0) {
            return;
        }

        // Cleared before the search starts so a repeated call cannot start a second search for the
        // same load.
        this.loadPending = false;
        String ua = AppInfo.getUserAgent(activity.getApplicationContext());
        StringEncrypt.r(new int[]{51565, 28818, 47888, 60503, 11767}, 1911692848);
        AppUtils2.logIfDebug();

        VideoSearchManager loader = this.sourceLoader;
        switch (JniBridge.x1(1286620423)) {
            case 0:
                // Searches with the normalized keyword and the user agent; SourceSearchCallback is
                // bound to this manager.
                loader.search(keywordText, true, ua, new SourceSearchCallback(this));
                return;
            case 2:
                ThrowUtils.raise();
                return;
            case 1:
                FallbackHandler.onCaseOne();
                return;
            case 3:
                FallbackHandler.onCaseThree();
                return;
            default:
                DefaultCheckHandler.handle();
                return;
        }
    }

    /**
     * Normalize search keywords
     */
    public static String normalizeKeyword(String keyword) {
        switch (JniBridge.x2(-1009736575)) {
            case 0:
                if (JniBridge.jo(keyword, -1582722699, 1147711473, -1296900194) == null) return StringEncrypt.r(new int[0], 1911692848);
                keyword = keyword.trim();
                return keyword.replaceAll(StringEncrypt.r(new int[]{59656}, 1911692848), StringEncrypt.r(new int[0], 1911692848));
            case 2:
                ThrowUtils.raise();
                return null;
            case 1:
                FallbackHandler.onCaseOne();
                return null;
            case 3:
                FallbackHandler.onCaseThree();
                return null;
            default:
                DefaultCheckHandler.handle();
                return null;
        }
    }

    /**
     * Builds and configures the dialog but does not show it. Each view lookup is null-tested, so a
     * layout lacking a view just skips that section; any exception is logged and dialog and both
     * adapters are nulled so the other methods see no dialog.
     */
    public final void showDialog(final PlayerActivity activity) {
        try {
            View dialogView = LayoutInflater.from(activity).inflate(ResourceIds.layout.dialog_play_source, null);
            this.dialog = new PlayerDialog(activity);
            this.dialog.setContentView(dialogView);
            // The bottom offset is measured from the activity's bottom control at build time, so
            // it reflects the layout at that moment.
            this.dialog.getConfig().bottomOffset = getBottomOffset(activity);
            this.dialog.getConfig().fullWidth = true;
            this.dialog.getConfig().setGravity(3);

            // Title
            TextView title = (TextView) dialogView.findViewById(ResourceIds.id.tv_title);
            if (JniBridge.jo(title, -763999903, 149481529, -1913831358) != null) title.setText(this.keyword);

            // Reset button
            View resetButton = dialogView.findViewById(ResourceIds.id.btn_reset);
            if (JniBridge.jo(resetButton, -2019616246, -1397236505, 2086348791) != null) {
                resetButton.setOnClickListener(new ClickDispatcher2(0, this));
            }

            // Primary list
            RecyclerView primaryList = (RecyclerView) dialogView.findViewById(ResourceIds.id.rv_sources);
            if (JniBridge.jo(primaryList, 581164857, 1882567869, 98929310) != null) {
                this.primaryAdapter = new SearchResultAdapter(ResourceIds.layout.item_source);
                primaryList.setAdapter(this.primaryAdapter);
                RecyclerSetup.setupSourceList(activity, primaryList, this.primaryAdapter);
                primaryList.setNestedScrollingEnabled(false);
                // Receives the shared primaryItems list itself, not a copy.
                this.primaryAdapter.submitList(this.primaryItems, null);
                BaseListAdapter baseListAdapter = this.primaryAdapter;
                switch (JniBridge.x2(-664745261)) {
                    case 0:
                        // Tag 28 selects the click behaviour for source rows; it is installed only
                        // on case 0, otherwise the list has no listener.
                        baseListAdapter.listener = new ListenerAdapter(28, this, baseListAdapter);
                        break;
                    case 1:
                        FallbackHandler.onCaseOne();
                        break;
                    case 2:
                        ThrowUtils.raise();
                        break;
                    case 3:
                        FallbackHandler.onCaseThree();
                        break;
                    default:
                        DefaultCheckHandler.handle();
                        break;
                }
            }

            // Secondary list
            RecyclerView secondaryList = (RecyclerView) dialogView.findViewById(ResourceIds.id.rv_episodes);
            if (JniBridge.jo(secondaryList, 1795737959, 1881366017, 1280865916) != null) {
                this.secondaryAdapter = new EpisodeAdapter(ResourceIds.layout.item_episode);
                // Episodes are not left selectable here; openItem resets the selection when a
                // switch is blocked.
                this.secondaryAdapter.selectable = false;
                secondaryList.setAdapter(this.secondaryAdapter);
                RecyclerSetup.setupEpisodeList(activity, secondaryList, this.secondaryAdapter);
                this.secondaryAdapter.submitList(this.secondaryItems, null);
                BaseListAdapter baseListAdapter = this.secondaryAdapter;
                // Tag 27 selects the episode-click behaviour and, unlike the source list, is
                // installed with no branch.
                baseListAdapter.listener = new ListenerAdapter(27, this, baseListAdapter);
            }
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{39704, 11785, 57185, 37136, 29427, 1901, 56555, 38167, 356, 26286}, 1911692848, e);
            this.dialog = null;
            this.primaryAdapter = null;
            this.secondaryAdapter = null;
        }
    }

    /**
     * Submits a fresh copy of the current items to every registered adapter and forces a full
     * rebind; null entries are skipped. Each lock is held for the whole loop because iterators of
     * synchronized lists are not locked by themselves.
     */
    public final void refreshAdapters() {
        synchronized (this.primaryAdapters) {
            Iterator<SearchResultAdapter> iterator = this.primaryAdapters.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 871590513, 823518058, 1435854849) != 0) {
                SearchResultAdapter adapter = iterator.next();
                if (JniBridge.jo(adapter, 165697617, 1718924144, 954665531) != null) {
                    adapter.submitList(new ArrayList<>(this.primaryItems), null);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        synchronized (this.secondaryAdapters) {
            Iterator<EpisodeAdapter> iterator = this.secondaryAdapters.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1402987014, 448654475, 508686231) != 0) {
                EpisodeAdapter adapter = iterator.next();
                if (JniBridge.jo(adapter, 1346818718, -646374369, -565432421) != null) {
                    adapter.submitList(new ArrayList<>(this.secondaryItems), null);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Returns at once for an empty keyword. Reloads unless both lists already hold items and the
     * keyword equals lastKeyword: reopening with the same keyword after a full load keeps the
     * results, while a new keyword, or either list being empty, clears everything and searches
     * again.
     */
    public final void reset() {
        String keywordText = normalizeKeyword(this.keyword);
        if (JniBridge.ji(TextUtils.isEmpty(keywordText) ? 1 : 0, -1623685409, -447697851, 756796288) != 0) return;

        if (JniBridge.ji(this.primaryItems.isEmpty() ? 1 : 0, 535567585, 479038392, 1410496067) != 0
                || JniBridge.ji(this.secondaryItems.isEmpty() ? 1 : 0, 830264173, -1153236061, -582209068) != 0
                || JniBridge.ji(TextUtils.equals(keywordText, this.lastKeyword) ? 1 : 0, -128473881, 1745410508, -953377743) == 0) {
            this.lastKeyword = null;
            this.primaryItems.clear();
            this.secondaryItems.clear();
            this.selectedIndex = 0;
            StringEncrypt.r(new int[]{22734, 3997, 57185, 37136, 23346, 11401, 59033, 43073}, 1911692848);
            AppUtils2.logIfDebug();

            // Fresh collections and firstLoad set to true, so the next response that has episodes
            // fills the episode list.
            this.results = new ArrayList<>();
            this.allItems = new ArrayList<>();
            this.firstLoad = true;
            this.groupedItems = new HashMap<>();

            // Adapters get new empty lists rather than the cleared shared lists.
            if (JniBridge.jo(this.primaryAdapter, 1866990936, 1572580875, 1702906441) != null) {
                this.primaryAdapter.submitList(new ArrayList<>(), null);
            }
            if (JniBridge.jo(this.secondaryAdapter, 1583519030, -803561690, -653530358) != null) {
                this.secondaryAdapter.submitList(new ArrayList<>(), null);
            }

            // Without a loader (start not yet called) state is cleared but nothing loads.
            if (JniBridge.jo(this.sourceLoader, 1706510902, 243316187, 1011097335) != null) {
                this.loadPending = true;
                loadSource();
            }
        }
    }

    /**
     * Needs results, allItems and primaryAdapter set beforehand. Each call adds at most one source
     * entry: a response with no items adds none but still updates groups, the episode list and the
     * adapters.
     */
    public final void applyResults(String response, String lineName) {
        List<VideoInfo> videoList = new ArrayList<>();
        SearchResponse res = new JsonParser().parse(response, new TypeToken<>(SearchResponse.class));

        // First entry since reset: it is checked and replaces the adapter's list, even with an
        // empty videoList, which then empties the display.
        if (JniBridge.ji(this.results.isEmpty() ? 1 : 0, -1466235162, -874119546, 873273722) != 0) {
            // Empty current list
            if (JniBridge.jo(res, 1515103510, -1838592191, -1621882035) != null && JniBridge.jo(res.getItems(), 1700054382, 1168592263, 2004904435) != null && JniBridge.ji(res.getItems().isEmpty() ? 1 : 0, 365206541, -1734641465, -634649136) == 0) {
                this.allItems.addAll(res.getItems());
                // The source entry is named after the first item's keyword and keeps the line name
                // as its URL; for example items with keyword A on line L1 give platform A and URL
                // L1.
                String itemName = res.getItems().get(0).getKeyword();
                VideoInfo info = new VideoInfo(0);
                // results is still empty on this path, so this entry is always checked.
                if (JniBridge.ji(this.results.isEmpty() ? 1 : 0, -645043531, 1421053883, -632486892) != 0) {
                    info.setChecked(true);
                }
                info.setVideoUrl(lineName);
                info.setPlatform(itemName);
                videoList.add(info);
            }
            this.primaryItems.addAll(videoList);
            this.primaryAdapter.submitList(videoList, null);
        } else {
            // Later entries are unchecked and appended, and only when the response produced one.
            if (JniBridge.jo(res, -759145144, 926794890, -1299285800) != null && JniBridge.jo(res.getItems(), -1239121814, 885188834, -711620206) != null && JniBridge.ji(res.getItems().isEmpty() ? 1 : 0, -1804822495, 993517571, -131557064) == 0) {
                this.allItems.addAll(res.getItems());
                String itemName = res.getItems().get(0).getKeyword();
                VideoInfo info = new VideoInfo(0);
                info.setChecked(false);
                info.setVideoUrl(lineName);
                info.setPlatform(itemName);
                videoList.add(info);
            }
            this.primaryItems.addAll(videoList);
            if (JniBridge.ji(videoList.isEmpty() ? 1 : 0, -1973914382, -415125054, 980034602) == 0) {
                this.primaryAdapter.appendItems(videoList);
            }
        }

        this.results.addAll(videoList);
        // For each source row whose platform has no group yet, collects every item in allItems
        // with that keyword and stores the list only if non-empty. Example: rows A and B, A
        // already grouped, allItems keywords A, A, B gives B one item. Responses sharing a keyword
        // are pooled into one group.
        if (JniBridge.ji(this.results.isEmpty() ? 1 : 0, 1500876239, -1272419285, -1171390210) == 0 && JniBridge.ji(videoList.isEmpty() ? 1 : 0, 1874814845, -1033699914, -89228335) == 0) {
            if (JniBridge.jo(this.groupedItems, 636512402, -786050241, -1549378889) == null) {
                this.groupedItems = new HashMap<>();
            }
            for (int i = 0; !JniBridge.jge(i, this.primaryAdapter.getItems().size(), 1811909451, -1172842234, -2036616361); ++i) {
                ArrayList<SearchResponse.SearchItem> list = new ArrayList<>();
                String itemName = this.primaryAdapter.getItems().get(i).getPlatform();
                if (JniBridge.ji(this.groupedItems.containsKey(itemName) ? 1 : 0, -1935783954, -2014565640, 1543605260) == 0) {
                    for (int j = 0; !JniBridge.jge(j, this.allItems.size(), 783790801, 735021541, 1376508462); ++j) {
                        if (JniBridge.ji(itemName.equals(this.allItems.get(j).getKeyword()) ? 1 : 0, -565464996, 2119329702, -144034080) != 0) {
                            list.add(this.allItems.get(j));
                        }
                    }
                    if (JniBridge.ji(list.isEmpty() ? 1 : 0, -380412766, 1617748550, -565420034) == 0) {
                        this.groupedItems.put(itemName, list);
                    }
                }
            }
        }

        StringEncrypt.r(new int[]{51568, 28822, 47881, 60512, 11708, 32190, 33672, 52059, 319, 26291}, 1911692848);
        AppUtils2.logIfDebug();

        if (JniBridge.ji(this.firstLoad ? 1 : 0, -1302827511, -526075257, 93271444) != 0) {
            // Cleared only once episodes are found, so a later response can still fill the episode
            // list.
            if (JniBridge.jo(this.groupedItems, -714796843, 1904424930, -208288211) != null && JniBridge.ji(this.groupedItems.isEmpty() ? 1 : 0, 128515157, 1368515242, 21692389) == 0 && JniBridge.ji(videoList.isEmpty() ? 1 : 0, -134795111, 2032458052, -643823417) == 0) {
                // The group of this response's own platform fills the episode list.
                List<SearchResponse.SearchItem> list = this.groupedItems.get(videoList.get(0).getPlatform());
                if (JniBridge.jo(list, -1649156907, 1269638943, -2123556144) != null && JniBridge.ji(list.isEmpty() ? 1 : 0, 813268034, 1908402323, 380990923) == 0) {
                    this.secondaryItems.clear();
                    this.secondaryItems.addAll(list);
                    this.firstLoad = false;
                    this.secondaryAdapter.submitList(list, null);
                }
            }
        }

        // lastKeyword is recorded only when both lists have items, so if no episodes ever arrived
        // reset will load again.
        refreshAdapters();
        if (JniBridge.ji(this.primaryItems.isEmpty() ? 1 : 0, 1270335415, -1674241800, -2131673515) == 0 && JniBridge.ji(this.secondaryItems.isEmpty() ? 1 : 0, -2119828898, -781835343, 128989429) == 0) {
            this.lastKeyword = normalizeKeyword(this.keyword);
        }
    }

    /**
     * position indexes the episode adapter's items and must be in range. When switching is blocked
     * the activity is told and the episode selection reset; otherwise the activity's own Intent is
     * filled with the episode's details, the activity finishes and is restarted with it, and the
     * dialog is dismissed.
     */
    public final void openItem(int position, String itemName, String itemKeyword, String lineName) {
        PlayerActivity activity = getActivity();
        if (JniBridge.jo(activity, -1843338572, 323139077, -703482453) != null
                && JniBridge.ji(activity.isFinishing() ? 1 : 0, 498914570, 2057339495, 812627575) == 0
                && JniBridge.ji(activity.isDestroyed() ? 1 : 0, -2066986446, 944319924, -336165220) == 0) {
            if (JniBridge.ji(activity.isSwitchBlocked() ? 1 : 0, 686439893, -1610222121, -543413992) != 0) {
                activity.onSwitchBlocked();
                if (JniBridge.jo(this.secondaryAdapter, 1205657281, 1477909727, 1220027140) != null) {
                    this.secondaryAdapter.resetSelection();
                }
            } else {
                Intent intent = activity.getIntent();
                intent.putExtra(StringEncrypt.r(new int[]{51575, 28810, 47885, 60503}, 1911692848), StringEncrypt.r(new int[]{51568, 28822, 47900, 60480, 11689, 32146}, 1911692848));
                SearchResponse.SearchItem item = (SearchResponse.SearchItem) this.secondaryAdapter.getItems().get(position);
                // The item goes to ActivityLauncher only when it has a name or a link.
                if (JniBridge.ji(TextUtils.isEmpty(item.getName()) ? 1 : 0, 1933299741, 885186606, 277532969) == 0 || JniBridge.ji(TextUtils.isEmpty(item.getLink()) ? 1 : 0, -1031413244, -892455212, 1597519306) == 0) {
                    ActivityLauncher.prepareIntent(activity.getApplicationContext(), item, intent);
                }
                // A name already in the intent is kept; only when absent are the source name and
                // its paired boolean flag added.
                if (JniBridge.ji(intent.hasExtra(StringEncrypt.r(new int[]{51573, 28826, 47897, 60503, 11685, 32165, 33692, 52061, 306}, 1911692848)) ? 1 : 0, -80116052, -1251571615, 422375383) == 0) {
                    intent.putExtra(StringEncrypt.r(new int[]{51573, 28826, 47897, 60503, 11685, 32165, 33692, 52061, 306}, 1911692848), itemName);
                    intent.putExtra(StringEncrypt.r(new int[]{51562, 28800, 47906, 60499, 11706, 32147, 33718, 52060, 305, 26363, 41144, 60083, 23666}, 1911692848), true);
                }
                intent.putExtra(StringEncrypt.r(new int[]{51575, 28822, 47877, 60486}, 1911692848), item.getCover());
                intent.putExtra(StringEncrypt.r(new int[]{51571, 28831, 47900, 60486, 11692, 32149, 33691, 52034}, 1911692848), item.getKeyword());
                intent.putExtra(StringEncrypt.r(new int[]{51559, 28818, 47881, 60499, 11653, 32136, 33664, 52040, 311, 26336, 41131, 60092}, 1911692848), itemKeyword);
                intent.putExtra(StringEncrypt.r(new int[]{51575, 28826, 47881, 60510, 11695}, 1911692848), lineName);
                intent.putExtra(StringEncrypt.r(new int[]{51559, 28818, 47881, 60499, 11656, 32159, 33672, 52033}, 1911692848), item);
                // The same Intent object is reused, so extras from earlier launches stay unless
                // overwritten here.
                activity.finish();
                activity.startActivity(intent);
                dismissDialog();
            }
        }
    }

    /**
     * Null when no activity was bound, when handleLoadResult cleared the reference, or when the
     * activity has been collected.
     */
    public final PlayerActivity getActivity() {
        if (JniBridge.jo(this.activityRef, 1514178474, -549003730, -764036962) != null) {
            return this.activityRef.get();
        }
        return null;
    }

    /**
     * Dismisses a showing dialog, drops the reference and runs the tag-25 TaskRunner2 on the UI
     * thread; with no activity nothing happens, and exceptions are logged.
     */
    public final void resetDialog() {
        try {
            Activity activity = getActivity();
            if (JniBridge.jo(activity, 507521047, 627598581, 1817947640) == null) return;
            if (JniBridge.jo(this.dialog, 1735220395, -2035558850, -1229624433) != null && JniBridge.ji(this.dialog.isShowing() ? 1 : 0, -1563305147, 671979711, -575692064) != 0) {
                this.dialog.dismiss();
            }
            this.dialog = null;
            activity.runOnUiThread(new TaskRunner2(25, this, activity));
        } catch (Exception e) {
            ErrorLogger2.logError(new int[]{51568, 28827, 47890, 60485, 11654, 32149, 33678, 52067, 311, 26365, 41150, 60052, 23678, 7884, 52454, 37885, 23006, 19999, 51647, 21453, 6788}, 1911692848, e);
        }
    }

    /**
     * Without a bottom control the offset is a fixed value scaled by screen density; otherwise it
     * is computed from the visible frame's bottom, the control's top on screen and its height,
     * never less than another density-scaled constant.
     */
    public static int getBottomOffset(PlayerActivity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        View bottomControl = activity.findViewById(ResourceIds.id.bottom_control);
        if (JniBridge.jo(bottomControl, 627781291, -1762195121, -454048002) == null) {
            return (int) (ConstEncrypt.c(-1919247255, -1725858445) * density);
        }
        int[] locationBottom = new int[2];
        bottomControl.getLocationOnScreen(locationBottom);
        Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        return Math.max(JniBridge.g(JniBridge.g(visibleFrame.bottom, locationBottom[1]), bottomControl.getHeight()),
                (int) (ConstEncrypt.c(476185914, 140108832) * density));
    }

    /**
     * Acts only when the JniBridge check on the bound and given activity passes; it then clears
     * the pending load, the activity reference and lastKeyword, so getActivity returns null and
     * the next reset reloads. With results, the tag-2 UiTaskRunner is posted to the main thread.
     */
    public final void handleLoadResult(PlayerActivity activity, boolean hasResults) {
        if (JniBridge.jac(this.getActivity(), activity, 2107602047, 2096432463, 1444515882)) {
            this.loadPending = false;
            this.activityRef = null;
            this.lastKeyword = null;
            if (JniBridge.ji(hasResults ? 1 : 0, 1686746669, -1799394539, -1488634846) != 0) {
                switch (JniBridge.x1(1334722630)) {
                    case 0:
                        this.handler.post(new UiTaskRunner(2, this));
                        break;
                    case 1:
                        FallbackHandler.onCaseOne();
                        break;
                    case 2:
                        ThrowUtils.raise();
                        break;
                    case 3:
                        FallbackHandler.onCaseThree();
                        break;
                    default:
                        DefaultCheckHandler.handle();
                        break;
                }
            }
        }
    }

    /**
     * Unlike resetDialog, keeps the dialog reference so the same dialog can be shown again.
     */
    public final void dismissDialog() {
        if (JniBridge.jo(this.dialog, 1684757175, -2019964765, -1266584818) != null && JniBridge.ji(this.dialog.isShowing() ? 1 : 0, -1741075096, 172552847, -989700355) != 0) {
            this.dialog.dismiss();
        }
    }
}
