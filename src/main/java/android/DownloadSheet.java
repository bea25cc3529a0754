/*
 * Runs a bottom sheet over the player that lists the current source's episodes in a four-column
 * grid, lets the user pick which to download, and hands those picks to DownloadTaskManager.
 * loadItems pairs the playlist's episodes with the selected group's urls, marks episodes that
 * already match a manager task as not pending, and on a first load preselects the playing one.
 * During a run, updateCountLabel moves highlighted items into pendingItems, and checkAndStart and
 * processItem advance each item's state and the shared counters, with row refreshes posted to
 * mainHandler. reset and refresh stop the executors and enqueue what was picked.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadSheet extends BottomSheetDialogFragment implements DownloadView, OnItemClickListener {

    /**
     * Host player; the no-argument constructor leaves it null, and onAttach is where it can be
     * taken from the attaching context.
     */
    public PlayerActivity activity;
    public String query;
    public boolean initialShowAll;
    /**
     * Stays true until the first reload from onItemsLoaded or onFailed gets past its checks; that
     * reload is the only one built with showAll set.
     */
    public boolean firstLoad;

    /**
     * Its items list holds only EpisodeItem2 entries, built by loadItems, and the click, label and
     * reset code casts each entry on that basis.
     */
    public ItemAdapter3 adapter;
    public RecyclerView recyclerView;
    public TextView statusText, actionButton, headerText, toggleText;
    public View contentView, footerView;
    public TextView summaryText;
    public SwitchMaterial followSwitch;

    /**
     * Volatile because worker-side code and main-thread callbacks both read it; reset clears it,
     * and onItemClick, onResume and the reload callbacks all look at it first.
     */
    public volatile boolean running;
    /**
     * Set at the start of reset so that checkAndStart and updateCountLabel, which read it, stop
     * queuing new work while teardown runs.
     */
    public volatile boolean resetting;
    /**
     * Grows by one for each item updateCountLabel queues during a run; refresh reads it after
     * enqueueSelected and passes it to RefreshTask as the total.
     */
    public int selectedCount;

    /**
     * Raw queue of EpisodeItem2 waiting for processing; reset and refresh set it to null, and
     * updateCountLabel only adds to it through a check that is fed this field.
     */
    public ConcurrentLinkedQueue pendingItems;
    public RequestExecutor2 requestExecutor;
    /**
     * Carries the SwitchRunnable that scheduleUpdate submits; reset stops it with shutdownNow,
     * while refresh uses shutdown, which lets already submitted tasks finish.
     */
    public ExecutorService singleExecutor;
    /**
     * checkAndStart hands an item whose bytes failed to load to this executor while it is live,
     * and otherwise processes that item inline.
     */
    public ExecutorService workerExecutor;

    /**
     * processItem increments successCount on both of its exits, so it tallies every processed
     * item, and failCount only on its last path; reset nulls all three, and that null makes
     * processItem return early.
     */
    public AtomicInteger successCount;
    public AtomicInteger failCount;
    public AtomicInteger pendingCount;
    /**
     * Bound to the main looper so row refreshes, RefreshTask and the status text always touch
     * views on the UI thread; reset drops everything still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean hasChanged;

    public SiteConfig siteConfig;
    /** Only addresses the player opens as they are skip the request and count as found. */
    public boolean mediaOnly;

    /**
     * Builds the sheet for a known player; both flags start true, so the first list load
     * preselects the playing episode and scrolls to it.
     */
    public DownloadSheet(PlayerActivity activity) {
        this.activity = activity;
        this.initialShowAll = true;
        this.firstLoad = true;
    }

    /**
     * Used for framework re-creation: activity stays null and both flags stay false until onAttach
     * and the lifecycle fill things in.
     */
    public DownloadSheet() {}

    @Override
    public final void onItemsLoaded(ArrayList tasks) {
        // The reload is gated by checks fed isAdded() and running, so the list is not rebuilt
        // under an active run.
        if (JniBridge.ji(isAdded() ? 1 : 0, 1245905851, -199070063, -384660432) != 0
                && JniBridge.ji(running ? 1 : 0, 830282546, -1829307043, -185071755) == 0) {
            // firstLoad is copied before the check that may clear it, so this reload still uses
            // the value it had on entry.
            int shouldShowAll = firstLoad ? 1 : 0;
            if (JniBridge.ji(shouldShowAll, 1666674312, 700484235, 501482777) != 0) {
                firstLoad = false;
            }
            loadItems(shouldShowAll != 0);
        }
    }

    /** Tapping a pending episode chooses it or not; nothing changes while a run is active. */
    @Override
    public final void onItemClick(BaseListAdapter list, View view, int position) {
        // Only pending items can be toggled: items that loadItems matched to existing tasks, or
        // that processItem or enqueueSelected finished, have pending set to false.
        EpisodeItem2 item = (EpisodeItem2) adapter.items.get(position);
        if (running || !item.pending) {
            return;
        }
        item.highlighted = !item.highlighted;
        // Refreshes just this cell; the count label below is rebuilt from the adapter's count so
        // the header and action button follow the change.
        adapter.notifyItemChanged(position);
        updateCountLabel(adapter.getCount());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast below runs only after checks fed the current activity and a test of the context
        // against PlayerActivity, so an activity set by the constructor is kept.
        if (JniBridge.jo(activity, -743639598, 905613586, -1322940966) == null
                && JniBridge.ji(JniBridge.i(context, PlayerActivity.class) ? 1 : 0, 79851700, -12763889,
                -1400066911) != 0) {
            activity = (PlayerActivity) context;
        }
    }

    @Override
    public final int getTheme() {
        // A zero result returns the night theme id at ThemeManager.themeIndex; results 1, 2, 3 and
        // any other value each run a different handler and return 0.
        int check = JniBridge.x2(-1303997848);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return 0;
                    }
                    IntegrityAction.onFailure();
                    return 0;
                }
                IntegrityAlarm.raise();
                return 0;
            }
            IntegrityAction.onMismatch();
            return 0;
        }
        return ThemeManager.nightThemeIds[ThemeManager.themeIndex];
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a player there is nothing to size against, so the sheet dismisses itself and
        // falls back to the default dialog.
        if (JniBridge.jo(activity, 427961443, -1924212205, -1010886806) == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        // BottomSheetDialogFragment's onCreateDialog builds a BottomSheetDialog, which is what
        // makes this cast and getBehavior below work.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Context dlgContext = dialog.getContext();
        ThemeManager.applyCurrentTheme(dlgContext);

        {
            BottomSheetBehavior behavior = dialog.getBehavior();
            int check = JniBridge.x(1675067460);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            IntegrityFallback.trigger();
                            return null;
                        }
                        IntegrityAction.onFailure();
                        return null;
                    }
                    IntegrityAlarm.raise();
                    return null;
                }
                IntegrityAction.onMismatch();
                return null;
            }
            // Density turns the dp constants below into pixels; at a density of 2.0, for example,
            // 100 dp becomes 200 px.
            float density = getResources().getDisplayMetrics().density;

            View searchBar = activity.findViewById(ResourceIds.ViewIds.search_bar);
            int peekHeight;
            if (JniBridge.jo(searchBar, -1125318318, 738366265, -946048143) == null) {
                // This branch does not read searchBar; it falls back to a fixed dp value scaled by
                // density.
                peekHeight = (int) (ConstEncrypt.c(-1827807693, -2018099415) * density);
            } else {
                int[] searchLoc = new int[2];
                // getLocationOnScreen fills searchLoc with screen coordinates, and searchLoc[1] is
                // the bar's top edge used below.
                searchBar.getLocationOnScreen(searchLoc);

                Rect videoRect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(videoRect);

                // Space from the top of the search bar down to the visible frame's bottom
                int belowPeek = JniBridge.g(videoRect.bottom - searchLoc[1], searchBar.getHeight());
                int minPeek = (int) (ConstEncrypt.c(-664790912, -866387558) * density);
                // The peek never drops below minPeek; if belowPeek is 300 px and minPeek is 400
                // px, for example, the peek is 400 px.
                peekHeight = Math.max(belowPeek, minPeek);
            }
            behavior.setPeekHeight(peekHeight);
        }

        // Skipping the collapsed state and opening expanded means the sheet shows in full at once
        // and hides without first stopping at the peek height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int check = JniBridge.x(-1635658083);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return null;
                    }
                    IntegrityAction.onFailure();
                    return null;
                }
                IntegrityAlarm.raise();
                return null;
            }
            IntegrityAction.onMismatch();
            return null;
        }
        // Without a player no layout is inflated, and onViewCreated then dismisses the sheet
        // through its own check on activity.
        if (JniBridge.jo(activity, -1572646564, -350793649, 505929737) == null) return null;
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View v = inflater.inflate(ResourceIds.LayoutIds.download_sheet, container, false);
        return v;
    }

    @Override
    public final void onDestroyView() {
        Context ctx = getContext();
        // Undoes the addListener from onViewCreated so the manager stops calling back into a sheet
        // whose views are going away.
        if (JniBridge.jo(ctx, 1476754983, 1019724641, 867261532) != null) DownloadTaskManager.getInstance(ctx).removeListener(this);
        // reset shuts the executors and returns in-flight items to pending; if a run was active it
        // also enqueues the picked items and shows a toast before the view goes.
        reset();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (JniBridge.ji(isAdded() ? 1 : 0, 408762790, -1135747568, -211614036) != 0
                && JniBridge.ji(running ? 1 : 0, 1977668097, -156546925, -734495864) == 0
                && JniBridge.jo(activity, -400110513, -2145985463, 1061417244) != null) {
            // Storage is prepared again each time the sheet resumes while no run is active, for
            // example after returning from settings.
            DownloadTaskManager.getInstance(requireContext()).prepareStorage();
        }
    }

    @Override
    public final void onViewCreated(final View v, Bundle savedInstanceState) {
        int check = JniBridge.x2(1914841077);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityAction.onFailure();
                    return;
                }
                IntegrityAlarm.raise();
                return;
            }
            IntegrityAction.onMismatch();
            return;
        }
        // super runs only once the check above passes; on any other result the view stays bare,
        // with no listeners or adapter.
        super.onViewCreated(v, savedInstanceState);
        if (JniBridge.jo(activity, 120661868, 239715516, 1577779914) == null) {
            dismissAllowingStateLoss();
            return;
        }

        ImageView dragHandle = (ImageView) v.findViewById(ResourceIds.ViewIds.drag_handle);
        toggleText = (TextView) v.findViewById(ResourceIds.ViewIds.toggle_text);
        followSwitch = (SwitchMaterial) v.findViewById(ResourceIds.ViewIds.follow_switch);
        // Both the preferences file name and the key are built at runtime, and the switch defaults
        // to checked when the key is absent.
        android.content.SharedPreferences prefs =
            requireContext().getSharedPreferences(StringEncrypt.r(new int[]{60721, 21706, 40796, 51210, 2544, 22979,
                    42974, 61213, 9559, 17064, 34030, 52963, 30759, 14984}, -789675996), Context.MODE_PRIVATE);
        followSwitch.setChecked(prefs.getBoolean(StringEncrypt.r(new int[]{60724, 21712, 40799, 51211, 2499, 23007,
                42955, 61208, 9594, 17068}, -789675996), true));
        // The switch listener takes code 2; the click listeners below take codes 0 to 6, so each
        // view gets its own branch in ClickListener2.
        followSwitch.setOnCheckedChangeListener(new CheckListener(2, this));
        headerText = (TextView) v.findViewById(ResourceIds.ViewIds.header_text);
        recyclerView = (RecyclerView) v.findViewById(ResourceIds.ViewIds.recycler_view);
        statusText = (TextView) v.findViewById(ResourceIds.ViewIds.status_text);
        actionButton = (TextView) v.findViewById(ResourceIds.ViewIds.action_button);
        TextView helpButton = (TextView) v.findViewById(ResourceIds.ViewIds.help_button);
        contentView = v.findViewById(ResourceIds.ViewIds.content_view);
        footerView = v.findViewById(ResourceIds.ViewIds.footer_view);
        summaryText = (TextView) v.findViewById(ResourceIds.ViewIds.summary_text);

        View btnOpenSettings = v.findViewById(ResourceIds.ViewIds.btn_open_settings);
        btnOpenSettings.setOnClickListener(new ClickListener2(this, 0));
        View btnOpenDownload = v.findViewById(ResourceIds.ViewIds.btn_open_download);
        btnOpenDownload.setOnClickListener(new ClickListener2(this, 1));

        dragHandle.setOnClickListener(new ClickListener2(this, 2));
        statusText.setOnClickListener(new ClickListener2(this, 3));
        helpButton.setOnClickListener(new ClickListener2(this, 4));

        // The adapter is built before the second check but gets its listener and its place in the
        // RecyclerView only after it, so an early return leaves the grid empty and not clickable.
        adapter = new ItemAdapter3();
        int check1 = JniBridge.x1(-541629250);
        if (check1 != 0) {
            if (check1 != 1) {
                if (check1 != 2) {
                    if (check1 != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityAction.onFailure();
                    return;
                }
                IntegrityAlarm.raise();
                return;
            }
            IntegrityAction.onMismatch();
            return;
        }
        adapter.listener = this;
        // Four columns, so episode numbers fill rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(adapter);

        // true when the sheet was built with a player, so the first fill preselects and scrolls to
        // the playing episode.
        loadItems(initialShowAll);

        // Registration here is paired with removeListener in onDestroyView; the manager's
        // callbacks reach onItemsLoaded and onFailed.
        DownloadTaskManager.getInstance(requireContext()).addListener(this);
        DownloadTaskManager.getInstance(requireContext()).prepareStorage();

        toggleText.setOnClickListener(new ClickListener2(this, 5));

        actionButton.setOnClickListener(new ClickListener2(this, 6));
    }

    public final void loadItems(boolean showAll) {
        int check = JniBridge.x2(-127180345);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityAction.onFailure();
                    return;
                }
                IntegrityAlarm.raise();
                return;
            }
            IntegrityAction.onMismatch();
            return;
        }
        if (JniBridge.jo(activity, -1051467327, -1835873399, 78826322) == null) return;
        // Needs the controller and its current playlist; the urls come from the selected source
        // group and the titles from the playlist's episodes.
        PlaylistController controller = activity.playlistController;
        if (JniBridge.jo(controller, 1542393328, -1790319817, -1714090019) == null
                || JniBridge.jo(controller.getCurrentPlaylist(), 1893029933, 85082469, 582285394) == null) return;
        List currentGroups = controller.sourceList;
        int currentIndex = controller.sourceIndex;
        // The index is checked against sourceList's size as well as zero, so a stale sourceIndex
        // after the list shrinks does not throw.
        if (JniBridge.jo(currentGroups, -224699333, -566949376, 2078127905) != null && currentIndex >= 0
                && JniBridge.jlt(currentIndex, currentGroups.size(), -351396475, -861227849, 1893156904)) {
            Playlist.Group group = (Playlist.Group) currentGroups.get(currentIndex);
            List urls = group.getUrls();
            List episodes = controller.getCurrentPlaylist().getEpisodes();
            if (JniBridge.jo(urls, 1810597032, 1149517974, 2015110436) != null) {
                int currentPlayIndex = controller.getPlayIndex();
                DownloadTaskManager dtm = DownloadTaskManager.getInstance(requireContext());
                String prefix;
                if (JniBridge.jo(activity.videoTitle, 409492673, 1485841191, 395026172) != null) {
                    prefix = activity.videoTitle.trim();
                } else {
                    prefix = StringEncrypt.r(new int[0], -789675996);
                }
                ArrayList items = new ArrayList();
                // Urls and episodes are paired by position, so only the shorter length is used; 12
                // urls and 10 episodes give 10 items.
                int total = Math.min(urls.size(), episodes.size());
                for (int i = 0; !JniBridge.jge(i, total, -1455179091, 512946314, -526210243); i++) {
                    EpisodeItem ep = (EpisodeItem) episodes.get(i);
                    String entryTitle = ep.getIndex();
                    String originalUrl = (String) urls.get(i);
                    String strippedUrl = RequestExecutor2.stripLeadingSegment(originalUrl);
                    // Each item keeps both the stripped url and the original one; enqueueSelected
                    // passes both to addTask.
                    EpisodeItem2 item = new EpisodeItem2(entryTitle, strippedUrl, originalUrl);
                    item.index = JniBridge.jeq(i, currentPlayIndex, 1832226072, 935739337, 226513867);
                    // Look for an existing task with the same title and episode
                    boolean alreadyDownloaded = false;
                    // The scan over existing tasks is gated by checks fed whether prefix and
                    // entryTitle are empty.
                    if (JniBridge.ji(TextUtils.isEmpty(prefix) ? 1 : 0, 720330765, 749940234, 1362079517) == 0
                            || JniBridge.ji(TextUtils.isEmpty(entryTitle) ? 1 : 0, -437680097, -1914867810,
                            1061619355) == 0) {
                        CopyOnWriteArrayList tasks = dtm.tasks;
                        // The scan holds the task list's monitor while it walks the list.
                        synchronized (tasks) {
                            Iterator it = dtm.tasks.iterator();
                            while (JniBridge.ji(it.hasNext() ? 1 : 0, 122228398, 196632177, 1535291845) != 0) {
                                DownloadItem2 task = (DownloadItem2) it.next();
                                // titleMatches is fed whether prefix is empty and a trimmed
                                // comparison of task title and prefix; a task titled "Show " and
                                // the prefix "Show" compare equal.
                                boolean titleMatches = JniBridge.ji(TextUtils.isEmpty(prefix) ? 1 : 0, -331081905,
                                        1953105452, -815927175) != 0
                                        || (JniBridge.jo(task.getTitle(), 725102770, -674762920, -1416872208) != null
                                        && JniBridge.ji(task.getTitle().trim().equals(prefix.trim()) ? 1 : 0,
                                        1232703001, -540274287, -1043956078) != 0);
                                // The same test is applied to the episode title, so a task must
                                // pass both tests to count as already downloaded.
                                boolean episodeMatches = JniBridge.ji(TextUtils.isEmpty(entryTitle) ? 1 : 0,
                                        1334958677, -75065775, -479941346) != 0
                                        || (JniBridge.jo(task.getEpisodeTitle(), 26854954, 1310277249, 418585009) != null
                                        && JniBridge.ji(task.getEpisodeTitle().trim().equals(entryTitle.trim()) ? 1 : 0,
                                        -1493880444, 1164761940, -1259729974) != 0);
                                if (JniBridge.ji(titleMatches ? 1 : 0, -411057166, 1442671177, -437172063) != 0
                                        && JniBridge.ji(episodeMatches ? 1 : 0, -136554960, -1417679316, 198203654) != 0) {
                                    alreadyDownloaded = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (JniBridge.ji(alreadyDownloaded ? 1 : 0, -546481030, -1389395001, 623984295) != 0) {
                        // A match removes the item from selection: onItemClick ignores it and the
                        // preselect below needs pending.
                        item.pending = false;
                        item.state = ConstEncrypt.a(-1043575339, -1765823289);
                    }
                    // The preselect needs showAll, a check fed the loop index and the play
                    // position, and a still pending item.
                    if (JniBridge.ji(showAll ? 1 : 0, -342033472, -1872087919, 746925643) != 0
                            && JniBridge.jeq(i, currentPlayIndex, 676806121, -916690147, -1233602578)
                            && JniBridge.ji(item.pending ? 1 : 0, -431974389, 874787849, -2062070504) != 0) {
                        item.highlighted = true;
                    }
                    items.add(item);
                }

                int check2 = JniBridge.x2(-1903364770);
                if (check2 != 0) {
                    if (check2 != 1) {
                        if (check2 != 2) {
                            if (check2 != 3) {
                                IntegrityFallback.trigger();
                                return;
                            }
                            IntegrityAction.onFailure();
                            return;
                        }
                        IntegrityAlarm.raise();
                        return;
                    }
                    IntegrityAction.onMismatch();
                    return;
                }
                // The adapter's list is swapped only after the whole new list is built, so
                // returning on the check above leaves the old list in place.
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
                updateCountLabel(adapter.getCount());

                if (JniBridge.jo(recyclerView, -1612663813, -1416874267, 1663001604) != null
                        && JniBridge.ji(showAll ? 1 : 0, -1594818481, 660187162, -790935217) != 0) {
                    // Looks for the first highlighted item; with showAll only the playing episode
                    // can have been highlighted in this pass.
                    int highlightIdx = -1;
                    for (int j = 0; !JniBridge.jge(j, items.size(), 845187900, 449725546, 2145201740); j++) {
                        if (JniBridge.ji(((EpisodeItem2) items.get(j)).highlighted ? 1 : 0, 6458827, -1428017877,
                                -34389510) != 0) {
                            highlightIdx = j;
                            break;
                        }
                    }
                    if (highlightIdx >= 0) {
                        // Posting to the RecyclerView runs BarColorRunnable on a later main-thread
                        // pass, after the data change above has been handed to the adapter.
                        recyclerView.post(new BarColorRunnable(highlightIdx, 9, this));
                    }
                }
            }
        }
    }

    @Override
    public final void onFailed(String query) {
        int check = JniBridge.x(-1319147113);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityAction.onFailure();
                    return;
                }
                IntegrityAlarm.raise();
                return;
            }
            IntegrityAction.onMismatch();
            return;
        }
        // Same gate and firstLoad handling as onItemsLoaded, so a failed load still rebuilds the
        // list from the playlist.
        if (JniBridge.ji(isAdded() ? 1 : 0, 895747423, -57533067, -1635387088) != 0
                && JniBridge.ji(running ? 1 : 0, -361699516, 106764298, -1151459756) == 0) {
            int shouldShowAll = firstLoad ? 1 : 0;
            if (JniBridge.ji(shouldShowAll, 1666674312, 700484235, 501482777) != 0) firstLoad = false;
            loadItems(shouldShowAll != 0);
        }
    }

    /**
     * Rebuilds the header and action button from count, and during a run also queues every
     * highlighted pending item that is still waiting.
     */
    public final void updateCountLabel(int count) {
        TextView header = this.headerText;
        StringBuilder builder = new StringBuilder();
        ToastHelper.appendTextAndNumber(new int[]{45223, 50348, 40715}, -789675996, builder, count);
        ToastHelper.appendTextAndShow(new int[]{60789, 49763}, -789675996, builder, header);
        int isRunning = JniBridge.ji(running ? 1 : 0, 1953529076, 1762108946, 1241791484);
        // While running, items are queued here rather than by clicks, because onItemClick ignores
        // taps during a run.
        if (isRunning != 0) {
            if (JniBridge.jo(pendingItems, -1979939709, 1438421949, -1959528924) != null
                    && JniBridge.ji(resetting ? 1 : 0, -28579920, -1642335942, 925104016) == 0) {
                Iterator it = adapter.items.iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, -42650985, -761375645, 2023262190) != 0) {
                    EpisodeItem2 item = (EpisodeItem2) it.next();
                    // Only highlighted, pending items pass, with a state that a check finds zero
                    // or equal to one constant, so an item already moved to state 1 is not queued
                    // twice.
                    if (JniBridge.ji(item.highlighted ? 1 : 0, 1826922102, -998667225, -1117365) != 0
                            && JniBridge.ji(item.pending ? 1 : 0, 356816806, -702906780, -1808987944) != 0
                            && (JniBridge.ji(item.state, 2002974992, -1028230740, -492344922) == 0
                            || JniBridge.jeq(item.state, ConstEncrypt.a(720813622, 2105892651), -1650052286,
                            -1932985289, 1176317551))) {
                        // State 1 marks the item as queued; postUpdate redraws its cell on the
                        // main thread, and selectedCount becomes the total refresh reports.
                        item.state = 1;
                        postUpdate(item);
                        pendingItems.add(item);
                        selectedCount = JniBridge.f(selectedCount, 1);
                    }
                }
            }
            actionButton.setText(StringEncrypt.r(new int[]{28386, 1907, 53510, 51245, 2514, 23019}, -789675996));
            // The button stays disabled for the whole run, so a second start cannot be fired.
            actionButton.setEnabled(false);
        } else {
            TextView button = this.actionButton;
            StringBuilder builder1 = new StringBuilder();
            ToastHelper.appendTextAndNumber(new int[]{45653, 3438, 53536, 18201, 2492, 22916}, -789675996, builder1, count);
            ToastHelper.appendTextAndShow(new int[]{60796}, -789675996, builder1, button);
            // The button is enabled only with a positive count; a count of 0 leaves it disabled.
            actionButton.setEnabled(count > 0);
            // The footer is brought back only with a positive count and a check fed footerView's
            // current visibility.
            if (count > 0 && JniBridge.jo(footerView, -833766888, -1117081285, 609544761) != null
                    && JniBridge.ji(footerView.getVisibility(), 1425400214, 406453378, 465566734) == 0) {
                showFooter();
            }
        }
        // The toggle label is chosen by whether the adapter is empty.
        toggleText.setText(JniBridge.ji(adapter.isEmpty() ? 1 : 0, 1828360653, 1899041388, 1253597883) != 0
                ? StringEncrypt.r(new int[]{48771, 14637, 52803, 22637}, -789675996)
                : StringEncrypt.r(new int[]{48189, 50348}, -789675996));
    }

    public final void postUpdate(final EpisodeItem2 item) {
        int check = JniBridge.x2(-1382678082);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityAction.onFailure();
                    return;
                }
                IntegrityAlarm.raise();
                return;
            }
            IntegrityAction.onMismatch();
            return;
        }
        // Hands the cell refresh to the main looper, so callers on any thread can report a state
        // change; reset clears any refresh not yet run.
        mainHandler.post(new EntryRunnable(this, item, 3));
    }

    public final void showFooter() {
        int check = JniBridge.x2(-801468774);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityAction.onFailure();
                    return;
                }
                IntegrityAlarm.raise();
                return;
            }
            IntegrityAction.onMismatch();
            return;
        }
        // Shows the list content again; the footer's visibility comes from a constant, the reverse
        // of what reset does after an interrupted run.
        contentView.setVisibility(View.VISIBLE);
        footerView.setVisibility(ConstEncrypt.a(-651095013, -1908214519));
    }

    public final void reset() {
        // Captured before running is cleared below, so the later steps still know whether a run
        // was cut short.
        boolean wasRunning = running;
        resetting = true;

        // reset and shutdown each sit in their own try, so a failure in one does not skip the
        // other or the rest of teardown.
        if (JniBridge.jo(requestExecutor, -517209959, 68948868, -1304169977) != null) {
            try {
                requestExecutor.reset();
            } catch (Exception ignored) {
            }
            try {
                requestExecutor.shutdown();
            } catch (Exception ignored) {
            }
            requestExecutor = null;
        }

        if (JniBridge.jo(singleExecutor, 968259564, 232295156, 1662852098) != null
                && JniBridge.ji(singleExecutor.isShutdown() ? 1 : 0, -834486185, 1386569187, -879461202) == 0) {
            // shutdownNow interrupts tasks already running, unlike refresh, which uses shutdown;
            // the field is nulled so scheduleUpdate and checkAndStart see no executor.
            singleExecutor.shutdownNow();
            singleExecutor = null;
        }
        if (JniBridge.jo(workerExecutor, 1238354088, 1460594089, 1236454427) != null
                && JniBridge.ji(workerExecutor.isShutdown() ? 1 : 0, -1390447368, 2081939302, -2038740348) == 0) {
            workerExecutor.shutdownNow();
            workerExecutor = null;
        }

        pendingItems = null;
        siteConfig = null;

        int enqueued2 = 0;
        if (JniBridge.ji(wasRunning ? 1 : 0, -668181058, 17549010, -1907066250) != 0
                && JniBridge.jo(adapter, -1839434344, -977215908, 15682270) != null
                && JniBridge.ji(isAdded() ? 1 : 0, -245559579, 381818527, -1326646944) != 0) {
            // Enqueuing happens before the state loop below, because enqueueSelected picks items
            // by state and that loop rewrites states 1 to 4 and two constant states.
            enqueued2 = enqueueSelected();
        }

        successCount = null;
        failCount = null;
        pendingCount = null;
        // Clearing running after the counters are nulled means processItem, which reads the
        // counters, returns early from here on.
        running = false;

        if (JniBridge.jo(adapter, 448003908, 1504988003, 343168317) != null) {
            Iterator iter = adapter.items.iterator();
            while (JniBridge.ji(iter.hasNext() ? 1 : 0, 1107894782, 1778197879, 2089280915) != 0) {
                EpisodeItem2 reset = (EpisodeItem2) iter.next();
                int state = reset.state;
                // In-flight and finished-check states all go back to 0 with pending set, so those
                // items can be chosen again in a later pass.
                if (JniBridge.jeq(state, 1, 1665156505, -788968650, -456462411)
                        || JniBridge.jeq(state, 2, -1918745593, 254766822, -704721925)
                        || JniBridge.jeq(state, 3, -740958346, 1211466722, -862732914)
                        || JniBridge.jeq(state, 4, -296695730, -1576848477, 455088887)
                        || JniBridge.jeq(state, ConstEncrypt.a(1544987046, 191185077), 462603953, -14805386, -1275121187)
                        || JniBridge.jeq(state, ConstEncrypt.a(1708230733, 849504593), 1721977193, 1305155511, 2082193348)) {
                    reset.state = 0;
                    reset.pending = true;
                }
            }
            adapter.notifyDataSetChanged();
        }

        if (JniBridge.jo(getDialog(), 1323542911, 785854299, 927426366) != null) {
            // The dialog can again be closed by back press or by a tap outside it.
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
        if (JniBridge.jo(statusText, -533655878, 631966681, -1830165383) != null) {
            statusText.setText(StringEncrypt.r(new int[]{48771, 14637}, -789675996));
        }

        if (JniBridge.jo(adapter, -227137227, 1650630317, -949528958) != null
                && JniBridge.ji(isAdded() ? 1 : 0, 340048204, -170603073, -1226598935) != 0) {
            // Relabels the header and button now that running is false, which takes
            // updateCountLabel's idle branch.
            updateCountLabel(adapter.getCount());
        }

        // The toast and footer appear only after an interrupted run; a count of zero gets the
        // shorter toast below instead.
        if (JniBridge.ji(wasRunning ? 1 : 0, 2001547315, 1567028518, 2102928399) != 0
                && JniBridge.ji(isAdded() ? 1 : 0, -1916192014, 902476800, -277843992) != 0) {
            if (enqueued2 > 0) {
                Context context = requireContext();
                StringBuilder builder = new StringBuilder();
                ToastHelper.appendTextAndNumber(new int[]{45223, 1273, 62537, 14184, 21614, 2828, 63194, 61273},
                        -789675996, builder, enqueued2);
                Toast.makeText(context,
                        builder.append(StringEncrypt.r(new int[]{60789, 6799, 53536, 18201, 18279, 2829}, -789675996))
                        .toString(), Toast.LENGTH_SHORT).show();
                if (JniBridge.jo(summaryText, 514588359, 1805634085, 575133176) != null) {
                    // followEnabled is built from the switch exactly as in enqueueSelected, so the
                    // summary matches how the items were queued.
                    boolean followEnabled = !(JniBridge.jo(followSwitch, -175310841, 1276571353, -286656572) != null
                            && JniBridge.ji(followSwitch.isChecked() ? 1 : 0, 1317948873, -1446022946, -1338844147) == 0);
                    String summary;
                    if (JniBridge.ji(followEnabled ? 1 : 0, 1401644928, -1579805964, -1523674002) != 0) {
                        StringBuilder builder1 = new StringBuilder();
                        ToastHelper.appendTextAndNumber(new int[]{48164}, -789675996, builder1, enqueued2);
                        summary = MessageBuilder.appendAndBuild(new int[]{41855, 56675, 1978, 38294, 22172, 103, 59828,
                                24580}, -789675996, builder1);
                    } else {
                        summary = StringEncrypt.r(new int[]{35706, 131, 52582, 38884, 22172, 3459, 59828, 24580, 27635,
                                4217}, -789675996);
                    }
                    summaryText.setText(summary);
                }
                // Swaps the list for the footer, which carries the summary and the settings and
                // download buttons.
                contentView.setVisibility(ConstEncrypt.a(1914769498, 626192712));
                footerView.setVisibility(View.VISIBLE);
            } else {
                ToastHelper.showToast(new int[]{45223, 1273, 62537}, -789675996, requireContext(), 0);
            }
        }

        // A null token removes every callback and message on mainHandler, so no queued cell
        // refresh, RefreshTask or status update lands after teardown.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public final void checkAndStart(EpisodeItem2 item) {
        // Nothing new starts once reset has begun or the fragment is detached, both tested through
        // checks.
        if (JniBridge.ji(resetting ? 1 : 0, -547570982, -235109751, 2043926857) != 0
                || JniBridge.ji(isAdded() ? 1 : 0, 853540618, 1711594781, 61391629) == 0) return;
        String tsUrl = item.url;
        // Only urls that contain a fixed marker, compared in lower case, are loaded first; every
        // other url, and a null one, goes straight to processItem.
        if (JniBridge.jo(tsUrl, 448297241, -1087717542, -220125351) == null || JniBridge.ji(tsUrl.toLowerCase()
                .contains(StringEncrypt.r(new int[]{60728, 21654, 40798, 51292}, -789675996)) ? 1 : 0, -1224591325,
                -821584568, 796279921) == 0) {
            processItem(item);
            return;
        }
        ParsedUrl parsed = CachingDataSource.loadBytes(tsUrl);
        if (JniBridge.jo(parsed, -814969971, -282339878, 1999945549) == null
                || JniBridge.jo(parsed.data, 1829503095, -1731487131, -1565230328) == null || parsed.data.length <= 0) {
            // State 4 records the failed load, and the item is redrawn before processing goes on.
            item.state = 4;
            postUpdate(item);
            if (JniBridge.jo(workerExecutor, 926610822, -1959665467, -344394663) != null
                    && JniBridge.ji(workerExecutor.isShutdown() ? 1 : 0, 1199833429, -839270392, -586276793) == 0) {
                // With a live worker executor the item is processed off the calling thread through
                // EntryRunnable code 0; otherwise it is processed inline.
                workerExecutor.execute(new EntryRunnable(this, item, 0));
                return;
            }
            processItem(item);
            return;
        }
        processItem(item);
    }

    public final void processItem(final EpisodeItem2 item) {
        // Native integrity check; any non-zero result aborts
        int check = JniBridge.x(-1307328688);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityAction.onFailure();
                    return;
                }
                IntegrityAlarm.raise();
                return;
            }
            IntegrityAction.onMismatch();
            return;
        }
        // The counters are read into locals once, so a reset that nulls the fields mid-call cannot
        // make a later increment throw; a null here means reset already ran.
        final AtomicInteger success = successCount;
        final AtomicInteger fail = failCount;
        if (JniBridge.ji(isAdded() ? 1 : 0, 1825725002, 1270075148, 1880257628) == 0
                || JniBridge.jo(success, -1598013352, 967967435, -838753399) == null
                || JniBridge.jo(fail, -1443755719, 1863593380, -1852455545) == null) return;

        String tsUrl = item.url;
        // A marker url is loaded again, and an empty or missing result takes this branch and
        // finishes the item early.
        if (JniBridge.jo(tsUrl, 1370103397, -1658264557, -1678697620) != null && JniBridge.ji(tsUrl.toLowerCase()
                .contains(StringEncrypt.r(new int[]{60728, 21654, 40798, 51292}, -789675996)) ? 1 : 0, 556803460,
                -1180558901, -807281323) != 0) {
            ParsedUrl parsed = CachingDataSource.loadBytes(tsUrl);
            if (JniBridge.jo(parsed, -657626478, -1964320500, 89412228) == null
                    || JniBridge.jo(parsed.data, -287910038, 1055351003, -2025695573) == null
                    || JniBridge.ji(parsed.data.length, 1125956687, -57416035, -386090040) == 0) {
                // The item leaves selection, its cell is redrawn, and only successCount moves on
                // this path.
                item.state = ConstEncrypt.a(998168162, 1812805489);
                item.pending = false;
                postUpdate(item);
                StringEncrypt.r(new int[]{60696, 21654, 40830, 51292, 31707, 2809, 9224, 48303, 31801, 53245, 31632,
                        32907, 10977, 27550, 42711, 14521, 12280, 48419, 46059, 30593}, -789675996);
                DebugLog.trace();
                success.incrementAndGet();
                scheduleUpdate();
                return;
            }
        }

        // Every other item ends here with a constant state and pending cleared, and both counters
        // are incremented.
        item.state = ConstEncrypt.a(-1876742337, -951005661);
        item.pending = false;
        postUpdate(item);
        fail.incrementAndGet();
        success.incrementAndGet();
        scheduleUpdate();
    }

    public final void scheduleUpdate() {
        // Progress is pushed only while singleExecutor is live; once reset or refresh has nulled
        // it, late calls from workers are dropped.
        if (JniBridge.jo(singleExecutor, 1008753539, -895701304, -1580264367) != null
                && JniBridge.ji(singleExecutor.isShutdown() ? 1 : 0, -1197844875, -136466054, 406062613) == 0) {
            singleExecutor.execute(new SwitchRunnable(20, this));
        }
    }

    public final int enqueueSelected() {
        // With no adapter or no context nothing can be queued, so the count is 0.
        if (JniBridge.jo(adapter, 2145924084, 1357160687, 2021618177) == null) return 0;
        Context ctx = getContext();
        if (JniBridge.jo(ctx, -1651611026, -1944094857, 1189280771) == null) return 0;

        // Both names come from the player when it is present, and from a built string otherwise.
        String savePath = JniBridge.jo(activity, 1571303783, 1867176226, 1704003935) != null
                && JniBridge.jo(activity.videoTitle, -1364359729, -368527120, 332848165) != null ? activity.videoTitle
                : StringEncrypt.r(new int[0], -789675996);
        String movieName = JniBridge.jo(activity, 1121055703, 1124138730, 1453517863) != null
                && JniBridge.jo(activity.videoSource, -59882583, 1363775385, -95146710) != null ? activity.videoSource
                : StringEncrypt.r(new int[0], -789675996);

        boolean followEnabled = !(JniBridge.jo(followSwitch, -1829979339, 1604707365, -1707426294) != null
                && JniBridge.ji(followSwitch.isChecked() ? 1 : 0, 1295740610, -1138779397, -1504242397) == 0);
        // Urls are collected in a set, so two items sharing one url count once; two such items
        // give a result of 1.
        HashSet queuedUrls = new HashSet();
        Iterator it = adapter.items.iterator();
        while (JniBridge.ji(it.hasNext() ? 1 : 0, -106271293, 1663031370, -842640237) != 0) {
            EpisodeItem2 item = (EpisodeItem2) it.next();
            // Items are skipped unless a check of their state against one constant passes and they
            // have a non-empty url.
            if (!JniBridge.jeq(item.state, ConstEncrypt.a(1431804869, 35945177), -811354441, -894570828, 1383971097)
                    || JniBridge.ji(TextUtils.isEmpty(item.url) ? 1 : 0, 1277987935, -837110164, -716842199) != 0) continue;
            try {
                DownloadTaskManager.getInstance(ctx).addTask(item.url, savePath, item.title, movieName, item.cleanUrl,
                        followEnabled, followEnabled);
                item.state = ConstEncrypt.a(-778193382, -2031200504);
                item.pending = false;
                queuedUrls.add(item.url);
            } catch (Exception e) {
                // A failed addTask is logged, the item keeps its state and pending flag, and the
                // loop goes on with the rest.
                StringEncrypt.r(new int[]{36652, 50538, 62160, 39620, 18327, 54993, 59716, 48600, 31801, 53245, 33958,
                        52902}, -789675996);
                ErrorLogger2.logError(new int[]{60789, 21640, 40715}, -789675996, e);
            }
        }
        if (JniBridge.ji(followEnabled ? 1 : 0, -878908934, -302831473, 1897668719) != 0
                && JniBridge.ji(queuedUrls.isEmpty() ? 1 : 0, 279127292, -1028098107, -2056736221) == 0) {
            // Queued urls are scheduled together only when following is on and at least one url
            // was added.
            DownloadTaskManager.getInstance(ctx).scheduleQueued(queuedUrls);
        }
        return queuedUrls.size();
    }

    public final void refresh() {
        int check = JniBridge.x1(-770132462);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityFallback.trigger();
                        return;
                    }
                    IntegrityAction.onFailure();
                    return;
                }
                IntegrityAlarm.raise();
                return;
            }
            IntegrityAction.onMismatch();
            return;
        }
        // Unlike reset, this leaves item states and the running flag alone and uses shutdown, so
        // submitted tasks finish before the executors stop.
        pendingItems = null;

        if (JniBridge.jo(singleExecutor, 1030655083, 156652674, 1665874419) != null
                && JniBridge.ji(singleExecutor.isShutdown() ? 1 : 0, -1944826585, 1010438239, -413287326) == 0) {
            singleExecutor.shutdown();
            singleExecutor = null;
        }
        if (JniBridge.jo(requestExecutor, 1221101260, -1514636475, -1174201197) != null) {
            try { requestExecutor.shutdown(); } catch (Exception ignored) {}
            requestExecutor = null;
        }
        if (JniBridge.jo(workerExecutor, 1305145227, -1204484604, -1567881067) != null
                && JniBridge.ji(workerExecutor.isShutdown() ? 1 : 0, 1256427645, -173014022, -400526691) == 0) {
            workerExecutor.shutdown();
            workerExecutor = null;
        }

        final int enqueued = enqueueSelected();
        // selectedCount is read after enqueueSelected, so RefreshTask gets the run's total along
        // with the number just queued.
        final int total = selectedCount;
        mainHandler.post(new RefreshTask(this, total, enqueued, 0));
    }

    /** The queue ran dry: the status line shows how many items have been checked so far. */
    public final void cancelLoading() {
        // The counter is captured first so the posted lambda still reads it after reset nulls the
        // field; reset's handler purge drops the post if it has not run yet.
        AtomicInteger done = successCount;
        if (done != null && statusText != null) mainHandler.post(() -> statusText.setText(String.valueOf(done.get())));
    }
}
