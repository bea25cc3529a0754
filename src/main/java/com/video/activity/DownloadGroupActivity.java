/*
 * Shows the download tasks that belong to one group, where a task belongs when its trimmed title
 * equals the title passed in through start(). The activity registers itself with the shared
 * DownloadTaskManager as a DownloadView. Task lists from reloadItems() or onItemsLoaded() are
 * filtered into items, and distributeItems() splits them by state into two sorted pages shown in a
 * ViewPager2. A two-entry horizontal tab list is kept in step with the pager. The screen finishes
 * itself whenever the group has no tasks, and onProgressChanged() updates single rows in place.
 */
package com.video.activity;

import android.DownloadTaskManager;
import android.DownloadView;
import android.ScrollSync;
import android.FallbackHandler;
import android.InsetsListener;
import android.ListAdapter;
import android.RecyclerViewHelper;
import android.AppUtils2;
import android.AppResources;
import android.ToastRunnable;
import android.DownloadItem2;
import android.ScrollHelper;
import android.DownloadListAdapter;
import android.ResourceIds.LayoutIds;
import android.ResourceIds.ViewIds;
import android.ResourceIds.ColorIds;
import android.ResourceIds.Drawable2;
import android.SwitchRunnable;
import android.BackPressCallback;
import android.DownloadGroupPageListener;
import android.DownloadGroupClickListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.EpisodeItem;
import android.HeaderOverlayHelper;
import android.BaseListAdapter;
import android.ToastHelper2;
import android.PagerAction;
import android.DownloadItemClickListener;
import android.FallbackHandler2;
import android.text.TextUtils;
import android.ThrowUtils;
import android.DownloadPageChangeListener;
import android.DownloadPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.RecyclerSetup;
import android.ItemComparator2;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the manager's callbacks (onProgressChanged, onItemsLoaded, onFailed) and owns both page
 * adapters, the tab strip and the header views; most view fields may still be null, so each
 * updater checks before use.
 */
public class DownloadGroupActivity extends BaseActivity implements DownloadView {

    /**
     * The shared task manager. The listener is added in initViews and again in onResume, and
     * removed in onDestroy.
     */
    public DownloadTaskManager downloadManager;

    /**
     * The filter key for membership: a task's trimmed title must equal it. A null or empty value
     * makes initViews finish the activity.
     */
    public String groupTitle;

    /**
     * Adapter for the tab strip. It holds two EpisodeItem entries, one per pager page, and its
     * selected index follows the pager.
     */
    public ListAdapter adapter;

    public RecyclerView groupList;

    /**
     * Passed with bottomView to HeaderOverlayHelper in alignPanel; both must be non-null for the
     * overlay to update.
     */
    public View panelView;

    public View bottomView;

    public ViewPager2 pager;

    /**
     * Kept so onDestroy can unregister the same callback instance from the pager.
     */
    public DownloadPageChangeListener pageChangeListener;

    /**
     * onDestroy clears all of this handler's pending callbacks, so nothing queued on it runs after
     * teardown.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Index of the selected tab, written by selectPage.
     */
    public int currentPage = 0;

    public int pendingIndex = -1;

    public int previousIndex = -1;

    public final ScrollHelper scrollHelper = new ScrollHelper();

    /**
     * Slot 0 holds tasks in state 3 and slot 1 holds every other task, as split by
     * distributeItems.
     */
    public final DownloadListAdapter[] pageAdapters = new DownloadListAdapter[2];

    public final RecyclerView[] pageRecyclers = new RecyclerView[2];

    /**
     * Per-page empty labels read by updateEmptyLabels; null slots are skipped.
     */
    public final TextView[] pageEmptyViews = new TextView[2];

    /**
     * Tasks of this group, cleared and refilled on every reload; it feeds both pages and the count
     * in the title.
     */
    public final ArrayList<DownloadItem2> items = new ArrayList<>();

    public String sessionId;

    public TextView countView;

    public ImageView statusIcon;

    public TextView statusText;

    public TextView headerText;

    /**
     * Edit panel whose visibility is toggled by setBannerVisible and checked by clearPendingState;
     * it also receives the window-insets listener.
     */
    public FrameLayout insetsLayout;

    /**
     * Becomes true once distributeItems has decided the initial page. After that, later reloads
     * never move the pager on their own.
     */
    public boolean autoSwitched = false;

    /**
     * Used only by parseGroupIndex, which parses the first match in a title.
     */
    public static final Pattern numberPattern = Pattern.compile(StringEncrypt.r(new int[]{46759, 3951, 50350}, 1370801222));

    /**
     * Launches the screen for one group. The boolean extra is read back by distributeItems to
     * decide when the initial page choice is final.
     */
    public static void start(Context context, String title, boolean showSelectControl) {
        Intent intent = new Intent(context, DownloadGroupActivity.class);
        intent.putExtra(StringEncrypt.r(new int[]{46748, 3961, 50410, 37823, 21058, 605, 64613, 46270, 32466, 6426, 57175}, 1370801222), title);
        intent.putExtra(StringEncrypt.r(new int[]{46731, 3961, 50400, 37804, 21079, 624, 64590, 46260, 32455, 6421, 57178, 38209, 9089, 24882, 45869, 60446, 9760, 28295}, 1370801222), showSelectControl);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_download_group;
    }

    @Override
    public final void initViews() {
        // Reads the title with the same key arguments start() uses. Finishing here, before
        // addListener, means an activity without a title never registers with the manager.
        groupTitle = getIntent().getStringExtra(StringEncrypt.r(new int[]{46748, 3961, 50410, 37823, 21058, 605, 64613, 46270, 32466, 6426, 57175}, 1370801222));
        if (TextUtils.isEmpty(groupTitle)) {
            finish();
            return;
        }
        sessionId = AppResources.getExternalDir();
        // The listener is registered before reloadItems, so callbacks fired during or after the
        // first load reach this activity.
        downloadManager = DownloadTaskManager.getInstance(this);
        downloadManager.addListener(this);

        // updateTitle and reloadItems null-check the views and adapters they touch, so any that
        // are not found or created yet are skipped rather than crashing.
        updateTitle();

        reloadItems();

        updateStatusView();
        if (headerText != null && downloadManager != null) {
            // The header shows a fixed prefix followed by the manager's maxConcurrent value.
            headerText.setText(StringEncrypt.r(new int[]{58103, 27389, 35470, 7351, 14146, 64792}, 1370801222) + downloadManager.maxConcurrent);
        }
    }

    @Override
    public final void initData() {
        // These lookups fill the fields that updateTitle, alignPanel, setBannerVisible and the
        // pager code depend on.
        countView = findViewById(ViewIds.tv_group_title);
        insetsLayout = findViewById(ViewIds.edit_panel);
        bottomView = findViewById(ViewIds.tab_indicator);
        groupList = findViewById(ViewIds.rv_tabs);
        panelView = findViewById(ViewIds.tab_container);
        pager = findViewById(ViewIds.view_pager);

        View btnSelect = findViewById(ViewIds.btn_select);
        // Every button here uses one DownloadGroupClickListener class, told apart by the integer
        // action code (6 and 7 here, and 0 to 3 for the buttons further down).
        btnSelect.setOnClickListener(new DownloadGroupClickListener(this, 6));

        View btnSelectAll = findViewById(ViewIds.btn_select_all);
        btnSelectAll.setOnClickListener(new DownloadGroupClickListener(this, 7));

        // Creates one list adapter per pager page and stores it in pageAdapters[i]. Click and
        // long-click get separate DownloadItemClickListener instances bound to that same adapter.
        for (int i = 0; !JniBridge.jge(i, 2, 596822849, -765849911, -1497684846); i++) {
            DownloadListAdapter pageAdapter = new DownloadListAdapter(LayoutIds.item_download_task);
            pageAdapter.actionVisible = true;
            pageAdapter.onItemClickListener = new DownloadItemClickListener(DownloadGroupActivity.this, pageAdapter);
            pageAdapter.onItemLongClickListener = new DownloadItemClickListener(DownloadGroupActivity.this, pageAdapter);

            pageAdapters[i] = pageAdapter;
        }

        // The pager adapter is created only after pageAdapters has been filled.
        pager.setAdapter(new DownloadPagerAdapter(DownloadGroupActivity.this));

        // An offscreen limit of 1 keeps one neighbouring page alive, so with two pages both lists
        // stay created while swiping.
        pager.setOffscreenPageLimit(1);
        // Jumps to page 0 without animation, and currentPage is set to match, so the tab strip and
        // the field agree from the start.
        pager.setCurrentItem(0, false);
        currentPage = 0;

        pageChangeListener = new DownloadPageChangeListener(DownloadGroupActivity.this);
        pager.registerOnPageChangeCallback(pageChangeListener);

        adapter = new ListAdapter(LayoutIds.item_download_tab);
        float itemWidth = ConstEncrypt.c(-1746250547, -2115389993);
        float spacing = ConstEncrypt.c(-1791808354, -2096050812);
        // The float sizes are cut to ints by the casts; for example, 12.7 becomes 12.
        adapter.itemWidth = (int) itemWidth;
        adapter.itemSpacing = (int) spacing;
        adapter.notifyDataSetChanged();

        groupList.setAdapter(adapter);
        RecyclerSetup.setup(this, groupList, adapter);
        // Clipping is turned off on the list, its padding and, if the parent is a ViewGroup, the
        // parent too, so items may draw past the list's bounds.
        groupList.setClipChildren(false);
        groupList.setClipToPadding(false);
        ViewParent parent = groupList.getParent();
        if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -965897533, 702441934, -1195369961) != 0) {
            ((ViewGroup) parent).setClipChildren(false);
        }

        // Builds the two tab entries, one for each page. The first is marked checked and selected
        // to match pager page 0.
        ArrayList<EpisodeItem> list = new ArrayList<>();
        EpisodeItem one = new EpisodeItem(0);
        one.setTitle(StringEncrypt.r(new int[]{60169, 21639, 42645}, 1370801222));
        one.setChecked(true);
        list.add(one);

        EpisodeItem two = new EpisodeItem(0);
        two.setTitle(StringEncrypt.r(new int[]{51688, 21587, 35496}, 1370801222));
        list.add(two);
        adapter.submitList(list, null);
        adapter.selectItem(groupList, 0);

        // The scroll listener, the rubber-band overlay sync and the post below all run a
        // SwitchRunnable with code 19, so tab scrolling and selection go through the same update.
        groupList.addOnScrollListener(scrollHelper.createScrollListener(new SwitchRunnable(19, DownloadGroupActivity.this)));
        // Only a RubberBandHorizontalRecyclerView gets pager syncing through ScrollSync and an
        // overlay sync runnable; a plain RecyclerView keeps just the scroll listener.
        if (groupList instanceof RubberBandHorizontalRecyclerView) {
            RubberBandHorizontalRecyclerView rubberView = (RubberBandHorizontalRecyclerView) groupList;
            ScrollHelper scrollHelper = this.scrollHelper;
            ViewPager2 pager2 = pager;
            ScrollSync.attach(rubberView, new PagerAction(2, pager2));
            ToastRunnable blendRunnable = new ToastRunnable(scrollHelper, new SwitchRunnable(19, DownloadGroupActivity.this), new DownloadGroupPageListener(this), 0);
            rubberView.setOverlaySyncRunnable(blendRunnable);
        }

        adapter.clickListener = new DownloadGroupPageListener(this);
        // Posting defers the first run of code 19 until the list has been laid out.
        groupList.post(new SwitchRunnable(19, this));

        findViewById(ViewIds.btn_back).setOnClickListener(new DownloadGroupClickListener(this, 0));
        findViewById(ViewIds.btn_toggle_all).setOnClickListener(new DownloadGroupClickListener(this, 1));
        findViewById(ViewIds.btn_edit).setOnClickListener(new DownloadGroupClickListener(this, 2));
        findViewById(ViewIds.btn_delete).setOnClickListener(new DownloadGroupClickListener(this, 3));

        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(10, this));

        // Native check; any non-zero result is handled and ends the call.
        int check = JniBridge.x1(615984698);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.abort();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raise();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }

        // Without the edit panel, no insets listener is installed.
        if (insetsLayout == null) {
            return;
        }

        float density = getResources().getDisplayMetrics().density;
        // requestApplyInsets forces a fresh dispatch, so the new listener receives the current
        // insets even if they were already applied before it was set.
        ViewCompat.setOnApplyWindowInsetsListener(insetsLayout, new InsetsListener(this, density, 5));
        ViewCompat.requestApplyInsets(insetsLayout);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering the page callback and removing the manager listener stop callbacks into a
        // destroyed activity.
        if (pager != null && pageChangeListener != null) {
            pager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        if (downloadManager != null) {
            downloadManager.removeListener(this);
        }
        // A null token removes every pending callback and message on mainHandler.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (downloadManager != null) {
            // Re-adding the listener and reloading pick up any task changes made while the screen
            // was in the background.
            downloadManager.addListener(this);
            reloadItems();

            if (!TextUtils.isEmpty(groupTitle)) {
                // After the reload, the manager gets the current group title if one is set.
                downloadManager.applyTitle(groupTitle);
            }
        }
    }

    public final void reloadItems() {
        // Native check; any non-zero result is handled and ends the call.
        int check = JniBridge.x(1063570460);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.abort();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raise();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }

        if (downloadManager == null) {
            return;
        }

        List<DownloadItem2> snapshot;
        // Copies the task list while holding its monitor, so the loop below iterates a private
        // snapshot rather than the live list.
        synchronized (downloadManager.tasks) {
            snapshot = new ArrayList<>(downloadManager.tasks);
        }

        if (snapshot == null) {
            return;
        }

        items.clear();
        for (DownloadItem2 item : snapshot) {
            String rawTitle = item.getTitle();
            // A null title is replaced by a fixed string before comparing, so trim() is never
            // called on null. For example, the title " Show A " trims to "Show A" and joins the
            // group "Show A".
            String currentTitle = rawTitle != null ? rawTitle.trim() : StringEncrypt.r(new int[]{53713, 30958, 19779, 2907}, 1370801222);
            if (currentTitle.equals(groupTitle)) {
                items.add(item);
            }
        }

        // When no task matches, for example after the group's last task is deleted, the screen
        // closes instead of showing two empty pages.
        if (items.isEmpty()) {
            finish();
            return;
        }

        distributeItems();
    }

    @Override
    public final void onProgressChanged(int taskId, String url) {
        // Native check; any non-zero result is handled and ends the call.
        int check = JniBridge.x1(-318969320);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.abort();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raise();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }

        // Callbacks can arrive after finish(); these are dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // url must be non-null, since url.equals is called on it. The int argument is stored as
        // the progress of the first item in items with that URL.
        for (DownloadItem2 item : items) {
            if (url.equals(item.getUrl())) {
                item.setProgress(taskId);
                break;
            }
        }

        // In each page, only the first row with the URL is notified, and a payload is passed so
        // the adapter can rebind part of the row instead of the whole item.
        for (DownloadListAdapter adapter : pageAdapters) {
            if (adapter != null) {
                List<DownloadItem2> pageItems = adapter.getItems();
                for (int i = 0; !JniBridge.jge(i, pageItems.size(), 878873646, -1880716067, -319299095); i++) {
                    DownloadItem2 item = pageItems.get(i);
                    if (url.equals(item.getUrl())) {
                        adapter.notifyItemChanged(i, StringEncrypt.r(new int[]{46731, 3961, 50410, 37805, 21056, 615, 64610, 46244}, 1370801222));
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onItemsLoaded(ArrayList<DownloadItem2> newItems) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Uses the same title filter as reloadItems, but on the list passed in. A null list leaves
        // items empty, which then finishes the activity.
        items.clear();
        if (newItems != null) {
            for (DownloadItem2 item : newItems) {
                String currentGroup = item.getTitle();
                String currentGroupTitle = currentGroup != null ? currentGroup.trim() : StringEncrypt.r(new int[]{53713, 30958, 19779, 2907}, 1370801222);

                if (currentGroupTitle.equals(groupTitle)) {
                    items.add(item);
                }
            }
        }

        if (items.isEmpty()) {
            finish();
            return;
        }

        distributeItems();

        // The status row refreshes only when its text view exists, and updateStatusView checks the
        // rest.
        if (statusText != null && downloadManager != null) {
            updateStatusView();
        }
    }

    @Override
    public final void onFailed(String error) {
        // Native check; any non-zero result is handled and ends the call.
        int check = JniBridge.x2(-1622142389);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.abort();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raise();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }

        StringEncrypt.r(new int[]{46783, 3940, 50418, 37796, 21086, 621, 64624, 46259, 32481, 6404, 57181, 38237, 9119, 24852, 45841, 60446, 9768, 28307, 59414, 11387, 25893, 45755, 41845, 43147, 50220, 56086, 6567, 63637}, 1370801222);
        // A failure only goes to debug logging; items and both pages stay as they were.
        AppUtils2.logIfDebug();
    }

    public final void distributeItems() {
        // Null entries are skipped. State 3 goes to page 0 and every other state to page 1; for
        // example, states [3, 1, 3, 0] give two items on each page.
        ArrayList<DownloadItem2> firstPageItems = new ArrayList<>();
        ArrayList<DownloadItem2> secondPageItems = new ArrayList<>();

        for (DownloadItem2 item : items) {
            if (item == null) continue;
            if (item.getState() == 3) {
                firstPageItems.add(item);
            } else {
                secondPageItems.add(item);
            }
        }

        // Native check; any non-zero result is handled and ends the call.
        int check = JniBridge.x1(-469383834);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.abort();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raise();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }

        // Each page is sorted by ItemComparator2 with its own mode code (9 for page 0, 8 for page
        // 1) before the lists are handed to the adapters.
        firstPageItems.sort(new ItemComparator2(this, 9));
        secondPageItems.sort(new ItemComparator2(this, 8));

        if (pageAdapters[0] != null) pageAdapters[0].replaceItems(firstPageItems);
        if (pageAdapters[1] != null) pageAdapters[1].replaceItems(secondPageItems);

        // Called after the pages are filled, so the count in the title matches the new items list.
        updateTitle();

        // Picks the initial page only once.
        if (!autoSwitched && pager != null) {
            // Nothing is decided unless both adapters exist and the group has items, so a later
            // call can still make the choice.
            BaseListAdapter previousAdapter = pageAdapters[0];
            BaseListAdapter nextAdapter = pageAdapters[1];
            if (previousAdapter != null && nextAdapter != null && !items.isEmpty()) {
                boolean nextHasItems = JniBridge.ji(nextAdapter.getItems().isEmpty() ? 1 : 0, -1411817320, -2038477310, 2060832640) == 0;
                // If page 1 has any task, the pager jumps there without animation, and
                // selectPage(1) moves the tab highlight with it.
                if (nextHasItems) {
                    autoSwitched = true;
                    pager.setCurrentItem(1, false);
                    selectPage(1);
                } else if (getIntent().getBooleanExtra(StringEncrypt.r(new int[]{46731, 3961, 50400, 37804, 21079, 624, 64590, 46260, 32455, 6421, 57178, 38209, 9089, 24882, 45869, 60446, 9760, 28295}, 1370801222), false)) {
                    boolean allInState = true;
                    for (DownloadItem2 item : items) {
                        if (!JniBridge.jeq(item.getState(), 3, -1541169980, 89385485, -167536685)) {
                            allInState = false;
                            break;
                        }
                    }
                    if (allInState) {
                        autoSwitched = true;
                    }
                } else {
                    // Without that extra, staying on page 0 is final at once; tasks that later
                    // leave state 3 will not move the pager.
                    autoSwitched = true;
                }
            }
        }
        // Runs on every call, so the empty labels always reflect the lists just set.
        updateEmptyLabels();
    }

    /**
     * Does nothing until the panel, its bottom view, the tab list and the tab adapter all exist.
     * The currentPage parameter hides the field of the same name.
     */
    public final void alignPanel(float offset, int currentPage) {
        if (panelView == null || bottomView == null || groupList == null || adapter == null) {
            return;
        }

        int count = adapter.getItemCount();
        View parent = panelView;
        View overlay = bottomView;

        if (count > 0) {
            // The blend colour is taken at factor 1.0, and the overlay is updated only when there
            // is at least one tab.
            int blendColor = HeaderOverlayHelper.blendColor(this, 1.0f);
            HeaderOverlayHelper.updateHeaderOverlay(parent, overlay, groupList, currentPage, offset, count, blendColor, 0);
        }
    }

    /**
     * Realigns the overlay to the pager's current page with zero offset, which is the resting
     * position between swipes.
     */
    public static void syncPanel(DownloadGroupActivity activity) {
        // Native check; any non-zero result is handled and ends the call.
        int check = JniBridge.x2(2069087098);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.abort();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raise();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }

        if (activity.pager == null) {
            return;
        }
        activity.alignPanel(0.0f, activity.pager.getCurrentItem());
    }

    public final void selectPage(int index) {
        // Ignores an index outside 0 up to the tab count, and does nothing if the tab adapter or
        // list is missing. It does not move the pager, so the caller must do that.
        if (adapter == null || groupList == null || index < 0 || !JniBridge.jlt(index, adapter.getItemCount(), 83471940, -633241397, -1983131755)) {
            return;
        }

        adapter.selectItem(groupList, index);
        currentPage = index;
        // The scroll to the tab is posted so it runs after any pending layout of the list.
        RecyclerViewHelper.postScrollToPosition(groupList, index);

        if (groupList != null) {
            // Runs the same code-19 runnable as scrolling does, so the tab-related update also
            // follows a programmatic page change.
            groupList.post(new SwitchRunnable(19, this));
        }
    }

    public static void scrollItemIntoView(DownloadGroupActivity owner, int position, int selectedPosition, int previousPosition) {
        if (owner.adapter == null || owner.groupList == null || position < 0) {
            return;
        }

        // Skips the already selected position, the previous position, and any index at or past the
        // tab count.
        if (position == selectedPosition || position == previousPosition || !JniBridge.jlt(position, owner.adapter.getItemCount(), 643961800, 878992709, 1165340567)) {
            return;
        }

        // Alignment is 1.0 for the adapter's current index and 0.0 for any other tab.
        float align = position == owner.adapter.currentIndex ? 1.0f : 0.0f;
        owner.adapter.alignItem(owner.groupList, position, align);
    }

    public final void updateStatusView() {
        // Does nothing until both status views exist, the manager is set and the icon is attached
        // to a window.
        if (statusIcon == null || statusText == null || downloadManager == null || !statusIcon.isAttachedToWindow()) {
            return;
        }

        boolean isGroupDownloading = false;
        // Without a group title, every task in the manager is scanned. With a title, the manager
        // is asked whether that title has an active task.
        if (TextUtils.isEmpty(groupTitle)) {
            // Any task in state 1 or 2 counts as active.
            for (DownloadItem2 task : downloadManager.tasks) {
                int state = task.getState();
                if (state == 2 || state == 1) {
                    isGroupDownloading = true;
                    break;
                }
            }
        } else {
            isGroupDownloading = downloadManager.hasActiveTitle(groupTitle);
        }

        // An active group shows the pause icon and its label; otherwise the start icon and the
        // other label are shown.
        int iconRes = isGroupDownloading ? Drawable2.ic_pause : Drawable2.ic_start;
        String statusDesc = isGroupDownloading ? StringEncrypt.r(new int[]{59283, 40931, 41479, 50070}, 1370801222) : StringEncrypt.r(new int[]{59283, 40931, 39813, 51713}, 1370801222);

        // One tint is applied to both the icon and the text, so they always match.
        int color = ContextCompat.getColor(this, ColorIds.status_tint);

        statusIcon.setImageResource(iconRes);
        statusIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        statusText.setText(statusDesc);
        statusText.setTextColor(color);
    }

    public final void updateTitle() {
        if (countView != null && groupTitle != null) {
            // The builder holds the title, a separator and the item count; for example, "Show"
            // with 5 items gives "Show", the separator and "5". ToastHelper2 then appends its own
            // part and sets the text on countView.
            StringBuilder builder = new StringBuilder().append(groupTitle)
                    .append(StringEncrypt.r(new int[]{18931}, 1370801222)).append(items.size());
            ToastHelper2.appendAndSetText(new int[]{8253, 61442}, 1370801222, builder, countView);
        }
    }

    public final void updateEmptyLabels() {
        for (int i = 0; !JniBridge.jge(i, 2, -1862148924, 1382426411, -1810621707); i++) {
            TextView returnView = pageEmptyViews[i];
            if (returnView != null) {
                BaseListAdapter adapter = pageAdapters[i];
                // A missing adapter counts as empty, so that page's label is shown.
                boolean isEmpty = adapter == null || adapter.getItems().isEmpty();
                if (isEmpty) {
                    returnView.setText(StringEncrypt.r(new int[]{53369, 27371, 35470, 7351, 951, 22971}, 1370801222));
                    // Visibility 0 is View.VISIBLE.
                    returnView.setVisibility(0);
                } else {
                    returnView.setVisibility(ConstEncrypt.a(985237801, 1841981499));
                }
            }
        }
    }

    /**
     * true sets the panel to View.VISIBLE (0); false applies the other visibility value.
     */
    public final void setBannerVisible(boolean visible) {
        if (insetsLayout != null) {
            insetsLayout.setVisibility(visible ? 0 : ConstEncrypt.a(893548497, 1647417027));
        }
    }

    public final void clearPendingState() {
        // Native check; any non-zero result is handled and ends the call.
        int check = JniBridge.x1(-1266712875);
        if (check != 0) {
            if (check == 1) {
                ThrowUtils.abort();
            } else if (check == 2) {
                FallbackHandler.handle();
            } else if (check == 3) {
                ThrowUtils.raise();
            } else {
                FallbackHandler2.handle();
            }
            return;
        }

        // Every page adapter in selection mode leaves it, drops its selected positions and fully
        // rebinds. A non-zero inner check returns mid-loop, leaving later adapters unchanged.
        boolean selectionChanged = false;
        for (DownloadListAdapter adapter : pageAdapters) {
            if (adapter != null && adapter.selectionMode) {
                int innerCheck = JniBridge.x2(791359485);
                if (innerCheck != 0) {
                    if (innerCheck == 1) {
                        ThrowUtils.abort();
                    } else if (innerCheck == 2) {
                        FallbackHandler.handle();
                    } else if (innerCheck == 3) {
                        ThrowUtils.raise();
                    } else {
                        FallbackHandler2.handle();
                    }
                    return;
                }
                adapter.selectionMode = false;
                adapter.selectedPositions.clear();
                adapter.notifyDataSetChanged();

                selectionChanged = true;
            }
        }

        // The panel is hidden whenever a selection was cleared. Otherwise it is hidden only if it
        // exists and is visible, so this returns early when there is nothing to close.
        if (!selectionChanged) {
            boolean panelHidden = insetsLayout == null || insetsLayout.getVisibility() != 0;
            if (panelHidden) {
                return;
            }
        }
        setBannerVisible(false);
    }

    public final DownloadListAdapter currentAdapter() {
        // Falls back to page 0 when there is no pager, and returns null for an index outside
        // pageAdapters.
        int index = pager != null ? pager.getCurrentItem() : 0;
        if (index >= 0 && JniBridge.jlt(index, pageAdapters.length, -1070047142, 1061823151, -1476287505)) {
            return pageAdapters[index];
        }
        return null;
    }

    /**
     * Checks the names in the given order and returns the absolute path of the first one that
     * qualifies, or null if none does. An empty names array returns null at once.
     */
    public static String findExistingFile(File dir, String... names) {
        for (int i = 0; !JniBridge.jge(i, names.length, 1738604089, -1673733893, -1393571880); i++) {
            String name = names[i];
            File file = new File(dir, name);
            boolean matched = JniBridge.ji(name.endsWith(StringEncrypt.r(new int[]{46805, 3942, 50358, 37823, 21002}, 1370801222)) ? 1 : 0, 641268395, -1117087718, -870218837) != 0;
            // A name ending with the suffix checked above qualifies just by existing. Any other
            // name must exist and be longer than the threshold; for example, a file that exists
            // but is too short is passed over for the next name.
            if (matched ? JniBridge.ji(file.exists() ? 1 : 0, 50324452, -1028750989, -1759345779) != 0 : JniBridge.ji(file.exists() ? 1 : 0, -1598659189, -684908976, 552114881) != 0 && file.length() > ConstEncrypt.b(-7347084179962809001L, 6989826453476954189L)) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    public static int parseGroupIndex(String title) {
        // A null or empty title returns a fixed fallback at once, without running the pattern.
        if (title == null || JniBridge.ji(title.isEmpty() ? 1 : 0, -1319668295, 922023037, -791650082) != 0) {
            return ConstEncrypt.a(1986986095, 1591942794);
        }
        Matcher matcher = numberPattern.matcher(title);
        if (JniBridge.ji(matcher.find() ? 1 : 0, 674412569, 799036911, 1356926188) != 0) {
            try {
                // Only the first match of numberPattern is parsed.
                return Integer.parseInt(matcher.group());
            } catch (NumberFormatException ignored) {
            }
        }
        // Reached when nothing matches, or when the matched text cannot be parsed as an int.
        return ConstEncrypt.a(385513191, 1047947266);
    }

}
