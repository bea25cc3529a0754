/*
 * Runs a search-results screen: a horizontal tab strip (listView with CarouselAdapter) above a
 * ViewPager2 of HomeVideoFragment pages, plus a header, a footer and, in compact mode, a bottom
 * panel. onViewCreated wires views, click and scroll listeners and the back callback, starts
 * ConfigLoader and, on the first view only, restores cached search JSON and starts
 * UpdateManager.fetch. Search JSON goes through parseConfig, then loadItems, then setupAdapter,
 * which builds a SearchPagerAdapter and refreshes the existing pages. updateProgress is the shared
 * restyle pass: it clamps an offset, derives colours through ThemeColors and caches offset,
 * lastFraction and lastFlag so repeated calls with the same values do no restyling. Page fragments
 * are found by tag and cached in pageCache, and title suggestions rotate through an AutoScrollTask
 * on the main-thread handler that onPause and onDestroy cancel.
 */
package android;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.ConfigLoader;
import com.video.app.R;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.blurview.ShapeBlurView;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.main.mine.setting.activity.Activity_Player_Settings;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultsFragment extends BaseFragment {
    /**
     * Tab index the strip scrolls to: loadItems resets it to 0 before submitting a new list, and
     * selectItem sets it to the chosen position.
     */
    public int currentPosition = 0;
    /**
     * Set in onViewCreated from the theme mode; only when the JniBridge.ji check on it passes does
     * the fragment look up the bottom panel, apply the blur overlay or run the panel visibility
     * logic.
     */
    public boolean compact;
    /**
     * Filled lazily by getPageFragment, one slot per pager page. setupAdapter sets it to null
     * whenever it installs a new pager adapter, so stale fragments from the old adapter are never
     * returned.
     */
    public HomeVideoFragment[] pageCache;
    public boolean hasSearch;
    public boolean hasBanner;
    /**
     * True only while hidePanelAnimated's slide-out runs; hidePanel, showPanel and
     * updatePanelVisibility clear it, and updatePanelVisibility treats an animating panel as not
     * showing.
     */
    public boolean panelAnimating;
    public View panel;
    public View rootView;
    public GlobalLayoutDispatcher layoutListener;
    /**
     * Makes the cached-data restore and the UpdateManager fetch in onViewCreated run once per
     * fragment instance, even when the view is destroyed and created again.
     */
    public boolean initialized = false;
    /**
     * Last preference string that restoreCachedData parsed; an identical string is skipped, and
     * parseConfig hands this value to ConfigStore.save.
     */
    public String cachedJson;
    /**
     * Bound to the main looper so AutoScrollTask runs on the UI thread, where it may touch
     * titleSwitcher.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Suggestions for the rotating title; when it is not empty, onResume and startAutoScroll show
     * its first entry and schedule AutoScrollTask.
     */
    public final ArrayList<SuggestionModel.SuggestionItem> pendingItems = new ArrayList<>();
    public AutoScrollTask autoScrollTask;
    public int tickCount = 0;
    /**
     * outgoingView and incomingView wait for crossfadeViews, which takes both and sets the fields
     * to null, so one pair drives at most one transition; onDestroyView detaches whatever is left.
     */
    public View outgoingView;
    public View incomingView;
    public boolean transitioning;
    /**
     * lastFraction and lastFlag stay null until the first full pass of updateProgress, and a null
     * value forces that pass to restyle.
     */
    public Float lastFraction;
    /**
     * Holds the resolved result of the last full updateProgress pass, not the raw offset argument;
     * onResume feeds it back in and the status bar and indicator attenuate it.
     */
    public float offset;
    public float scrollFraction;
    public ImageView panelIcon;
    public GradientDrawable headerBackground;
    public GradientDrawable footerBackground;
    public ImageView backIcon;
    public ImageView menuIcon;
    public int lastSelected = -1;
    public int pendingSelection = -1;
    public boolean isResumed;
    public boolean pendingSync;
    public Boolean lastFlag;
    public RecyclerView listView;
    public CarouselAdapter adapter;
    public View bottomBar;
    public ViewPager2 pager;
    public final ScrollHelper scrollSync = new ScrollHelper();
    public GradientProgressDrawable overlay;
    public View header;
    public TextSwitcher titleSwitcher;
    public TextView titleText;
    public View footer;
    public FrameLayout container;
    public View panelBadge;
    public TextView tip1;
    public TextView tip2;
    public BackPressCallback backCallback;
    public View indicatorView;
    /**
     * Source whose name or id loadSearchKeyword captures; updatePanelVisibility checks it with
     * isEmptyItem and isSameKeyword before touching the panel.
     */
    public SourceListResponse.VideoSource searchItem;
    public String keyword;
    /**
     * Source id stored by loadSearchKeyword. When the ji check on it is nonzero, isSameKeyword
     * compares ids and ignores keyword; otherwise it compares trimmed names.
     */
    public int keywordState = 0;
    /**
     * Page for which updateSelection last applied setInputEnabled; onPageChosen resets it to -1 so
     * the next updateSelection applies it again even on the same page.
     */
    public int lastPage = -1;

    /**
     * Static and volatile so the list published by loadItems or setupAdapter is seen by any thread
     * reading it through getItems; it is shared by every instance of this class.
     */
    public static volatile List items;
    public int selectedIndex = 0;

    /**
     * Re-reads the flags and title, then walks every pager page. A page that passes the checks on
     * itself, on its added state and on its web holder's active state gets lastFeedJson cleared
     * and a PageResetTask with argument 0 posted on its own view, so the reset runs on that view's
     * queue after the current work.
     */
    public static void refreshAllPages(SearchResultsFragment fragment) {
        fragment.updateFlags();
        fragment.updateTitle();
        if (JniBridge.jo(fragment.pager, 516965673, -1539013832, -303618293) != null
                && JniBridge.jo(fragment.pager.getAdapter(), 1897817317, -1395120856, -1967808297) != null) {
            int itemCount = fragment.pager.getAdapter().getItemCount();
            for (int i = 0; !JniBridge.jge(i, itemCount, 33042356, -344357991, -1108193993); i++) {
                HomeVideoFragment page = fragment.getPageFragment(i);
                if (JniBridge.jo(page, 753173540, 2052235710, 29738112) != null
                        && JniBridge.ji(page.isAdded() ? 1 : 0, 285499309, 1912119434, 932126269) != 0
                        && JniBridge.ji(page.webHolder.isActive() ? 1 : 0, -1752635403, 953484309, -131202310) == 0) {
                    page.lastFeedJson = null;
                    View view = page.getView();
                    if (JniBridge.jo(view, 699314435, -1408405934, -758104501) != null) {
                        view.post(new PageResetTask(page, 0));
                    }
                }
            }
        }
    }

    /**
     * Returns the shared items list only when JniBridge.x2 yields 0; any other value runs the
     * Guard handler matching that value and returns null, so a caller such as loadItems, which
     * stores the result in fragment.itemList, can receive null.
     */
    public static List getItems() {
        int x2 = JniBridge.x2(240176572);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardDefault.onTrip();
                    } else {
                        GuardTrap.onHigh();
                    }
                } else {
                    GuardMid.onTrip();
                }
            } else {
                GuardTrap.onLow();
            }
            return null;
        }
        return items;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.page_search;
    }

    @Override
    public final void onViewCreated(View view) {
        // Same pattern in every method below: a nonzero JniBridge value routes to GuardDefault,
        // GuardTrap or GuardMid by value and the method returns without doing any of its work.
        int x2 = JniBridge.x2(-1601018638);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        // One theme mode sets both flags: compact from the ji check on it, hasSearch from its
        // equality with 1; hasNoContent reads hasSearch.
        int themeFlag = ThemeManager.getThemeMode(view.getContext());
        compact = JniBridge.ji(themeFlag, -1066296707, -1558578548, 874217963) != 0;
        hasSearch = JniBridge.jeq(themeFlag, 1, 579711715, -2129121205, -186227790);
        this.pager = (ViewPager2) view.findViewById(R.id.vp);
        if (JniBridge.jo(getContext(), 738895775, -58939692, -2029658031) != null) {
            View recyclerView = view.findViewById(R.id.list);
            if (JniBridge.jo(recyclerView, -386483181, -607667848, 1682105457) != null) {
                recyclerView.setBackgroundColor(0);
            }
            if (JniBridge.jo(this.pager, 1303529724, 1328512153, 1441715583) != null) {
                this.pager.setBackgroundColor(0);
            }
        }
        // The global layout listener lives on rootView's view tree observer, and onDestroyView
        // removes it, because the listener holds this fragment and the observer would otherwise
        // keep it past the view.
        if (JniBridge.jo(rootView = view.findViewById(R.id.dragContainer), -162430763, 265433157, -1359982198) != null) {
            layoutListener = new GlobalLayoutDispatcher(this, 0);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        // Child 0 of a ViewPager2 is its internal RecyclerView; mode 2 is View.OVER_SCROLL_NEVER,
        // which turns off the edge glow between pages.
        this.pager.getChildAt(0).setOverScrollMode(2);
        this.pager.registerOnPageChangeCallback(new PageChangeListener(this));
        ((RelativeLayout) view.findViewById(R.id.rl)).setOnClickListener(new ClickHandler(this, 1));
        view.findViewById(R.id.ll).setOnClickListener(new ClickHandler(this, 1));
        if (JniBridge.jo(titleSwitcher = (TextSwitcher) view.findViewById(R.id.title_switcher), -1898927242, -1573507862,
                2073388678) != null && JniBridge.jo(getActivity(), -1499618372, 1653930607, -1820673847) != null) {
            // createSlideAnimation uses offsets relative to the view's own height, so 1.0 to 0.0
            // slides new text up from one full height below into place.
            titleSwitcher.setInAnimation(createSlideAnimation(1.0F, 0.0F));
            titleSwitcher.setOutAnimation(createSlideAnimation(0.0F, ConstEncrypt.decodeFloat(1512711105, -1294351653)));
            titleSwitcher.setFactory(new ThemedContentFactory(this));
            titleSwitcher.setCurrentText(StringEncrypt.decode(
                    new int[]{25823, 63059, 4349, 17665, 58410, 49969, 1353, 25116, 49045}, -1631933079));
        }
        backIcon = (ImageView) view.findViewById(R.id.ib);
        if (JniBridge.jo(this.menuIcon = (ImageView) view.findViewById(R.id.iv), 609606264, 658082490, 1411363288) != null) {
            this.menuIcon.setOnClickListener(new ClickHandler(this, 1));
            if (JniBridge.jo(this.menuIcon, 946098024, 758100621, 1110973695) != null
                    && JniBridge.jo(getContext(), -335734385, 317762838, -1367452285) != null) {
                // The icon is set before applyRoundedOutline so the outline clips the drawn image;
                // updateProgress calls applyRoundedOutline again after it replaces the
                // backgrounds.
                AppResources.showIcon(this.menuIcon, R.drawable.menu_icon);
                applyRoundedOutline();
            }
        }
        header = view.findViewById(R.id.header_bar);
        titleText = (TextView) view.findViewById(R.id.title_text);
        footer = view.findViewById(R.id.ll);
        // updateFlags must run before updateTitle: the title text depends on hasNoContent, which
        // reads the hasBanner flag that updateFlags sets.
        updateFlags();
        updateTitle();
        int x1 = JniBridge.x1(480715407);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        // The bottom panel exists only in compact mode; every other panel method checks panel
        // first, so in other modes they do nothing.
        if (JniBridge.ji(compact ? 1 : 0, 307470917, -1098218509, -72695636) != 0
                && JniBridge.jo(panel = view.findViewById(R.id.bottom_panel), 405983834, 1135329678, 216724174) != null) {
            panelIcon = (ImageView) panel.findViewById(R.id.panel_icon);
            container = (FrameLayout) panel.findViewById(R.id.panel_container);
            panelBadge = panel.findViewById(R.id.panel_badge);
            tip1 = (TextView) panel.findViewById(R.id.panel_tip1);
            tip2 = (TextView) panel.findViewById(R.id.panel_tip2);
            panel.findViewById(R.id.panel_action).setOnClickListener(new ClickHandler(this, 2));
            panel.findViewById(R.id.panel_enter).setOnClickListener(new ClickHandler(this, 0));
            if (JniBridge.jo(panel, 263209319, -563670765, -2036027026) != null) {
                float density = getResources().getDisplayMetrics().density;
                // The scaled size and the density go to InsetsListener, and requestApplyInsets
                // makes the listener run at once rather than waiting for the next insets change.
                int navBarHeightPx = MessageBuilder.scaledSize(density, 161991702, 536096012);
                ViewCompat.setOnApplyWindowInsetsListener(panel, new InsetsListener(density, navBarHeightPx));
                ViewCompat.requestApplyInsets(panel);
            }
            applyBlurOverlay();
        }
        // ConfigLoader works through static fields, so the application context, the ReadyTask mode
        // 3 completion and the callback are all assigned before load() is called; the application
        // context rather than the fragment's avoids holding the activity.
        if (JniBridge.jo(getContext(), -1036657750, -1292115375, 666753249) != null) {
            Context context = getContext();
            ReadyTask onLoaded = new ReadyTask(this, 3);
            ConfigCallback callback = new ConfigCallback(17);
            Handler loaderHandler = ConfigLoader.handler;
            if (JniBridge.jo(context, -628351100, -168105900, 2013599434) != null) {
                ConfigLoader.appContext = context.getApplicationContext();
            }
            ConfigLoader.onLoaded = onLoaded;
            // If the check on the newly built callback fails, a ConfigCallback with argument 8 is
            // stored instead, so the callback field is never left unassigned.
            ConfigLoader.callback = JniBridge.jo(callback, 1420914274, 485973165, 523621333) == null
                    ? new ConfigCallback(8) : callback;
            ConfigLoader.load();
        }
        this.listView = (RecyclerView) view.findViewById(R.id.rv);
        bottomBar = view.findViewById(R.id.bottom_bar);
        indicatorView = view.findViewById(R.id.indicator);
        // The adapter is stored in the field before the list gets it, since later setup steps and
        // the listeners read this.adapter.
        CarouselAdapter carouselAdapter = adapter = new CarouselAdapter(R.layout.item_search);
        this.listView.setAdapter(carouselAdapter);
        RecyclerSetup.bindAdapter(getActivity(), this.listView, adapter);
        RecyclerView scrollList = this.listView;
        ReadyTask indicatorTask = new ReadyTask(this, 2);
        ScrollHelper scrollSync = this.scrollSync;
        // The scroll listener from scrollSync runs ReadyTask mode 2 as the strip scrolls; the same
        // mode is posted after layout in onResume, setupAdapter and selectItem.
        scrollList.addOnScrollListener(scrollSync.createScrollListener(indicatorTask));
        RecyclerView listView = this.listView;
        // Only a RubberBandHorizontalRecyclerView gets the pager binding and the overlay sync
        // runnable; a plain RecyclerView keeps just the scroll listener above.
        if (JniBridge.ji(JniBridge.i(listView, RubberBandHorizontalRecyclerView.class) ? 1 : 0, -1621844831, -1953706737,
                1135325364) != 0) {
            RubberBandHorizontalRecyclerView rbRecyclerView = (RubberBandHorizontalRecyclerView) listView;
            ViewPager2 pager = this.pager;
            ScrollSync.bind(rbRecyclerView, new PagerAction(2, pager));
            ReadyTask syncTask = new ReadyTask(this, 2);
            PageSelectListener selectListener = new PageSelectListener(this);
            rbRecyclerView.setOverlaySyncRunnable(new ToastRunnable(scrollSync, syncTask, selectListener, 0));
        }
        adapter.listener = new PageSelectListener(this);
        // Passing true for both flags forces the first full restyle: the unchanged test in
        // updateProgress is skipped whenever updateStatusBarAlways is true.
        updateProgress(0.0F, true, true);
        // The callback is registered against the view lifecycle owner, so the dispatcher drops it
        // when this view is destroyed; onDestroyView sets the field to null so the next view
        // registers a new one.
        if (JniBridge.jo(this.backCallback, 1927465406, -1704027091, -1073761143) == null) {
            this.backCallback = new BackPressCallback(12, this);
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            BackPressCallback backCallback = this.backCallback;
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback);
        }
        // Runs once per instance: cached search JSON is parsed first so stored results can appear
        // before UpdateManager.fetch reports back through ReadyTask modes 0 and 1.
        if (JniBridge.ji(initialized ? 1 : 0, -114483208, -92984183, 1412158059) == 0) {
            initialized = true;
            int x = JniBridge.x(-1975247296);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            GuardDefault.onTrip();
                            return;
                        }
                        GuardTrap.onHigh();
                        return;
                    }
                    GuardMid.onTrip();
                    return;
                }
                GuardTrap.onLow();
                return;
            }
            restoreCachedData();
            Context context = YcApp.getCurrentContext();
            ReadyTask onSuccess = new ReadyTask(this, 0);
            ReadyTask onFailure = new ReadyTask(this, 1);
            Handler updateHandler = UpdateManager.handler;
            int x3 = JniBridge.x(-586650256);
            if (x3 != 0) {
                if (x3 != 1) {
                    if (x3 != 2) {
                        if (x3 != 3) {
                            GuardDefault.onTrip();
                            return;
                        }
                        GuardTrap.onHigh();
                        return;
                    }
                    GuardMid.onTrip();
                    return;
                }
                GuardTrap.onLow();
                return;
            }
            // UpdateManager, like ConfigLoader, receives its application context and callbacks
            // through static fields set before fetch() is called.
            if (JniBridge.jo(context, 1893493965, 1343546151, 2008772336) != null) {
                UpdateManager.appContext = context.getApplicationContext();
            }
            UpdateManager.onSuccess = onSuccess;
            UpdateManager.onFailure = onFailure;
            UpdateManager.fetch();
        }
        FragmentActivity activity = getActivity();
        if (JniBridge.jo(activity, -1741824643, 801077803, -522107316) == null) {
            return;
        }
        // Background work gets the activity directly and is skipped when the activity check fails,
        // for example when the fragment is already detached.
        AsyncRequests.startBackground(activity, new TaskRunner(6, this, activity));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onPause cancels the title rotation, so it is restarted here whenever suggestions are
        // waiting.
        if (JniBridge.ji(pendingItems.isEmpty() ? 1 : 0, 409999928, 1194921866, 138081448) == 0) {
            startAutoScroll();
        }
        float offset = this.offset;
        int x = JniBridge.x(-960501189);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        // Reapplies the stored offset without forcing the status bar, so the restyle runs only if
        // the theme, the page fraction or the offset differ from the last pass.
        updateProgress(offset, false, true);
        updateStatusBar();
        if (JniBridge.jo(listView, -311453447, -2042614720, 1012684195) != null) {
            // Posting waits until the strip has been laid out again, so ReadyTask mode 2 sees the
            // real child positions.
            listView.post(new ReadyTask(this, 2));
        }
        updateFlags();
        updateTitle();
        if (JniBridge.ji(compact ? 1 : 0, -1733621881, 1915805020, -1108853823) != 0
                && JniBridge.jo(panel, -1831946213, 485532991, -649200578) != null) {
            FragmentActivity contextActivity = getActivity();
            if (JniBridge.jo(contextActivity, -527346752, -875866196, 2083120502) != null) {
                // The panel refresh runs on AppDatabase.executor instead of the main thread, and
                // only while an activity is attached.
                AppDatabase.executor.execute(new TaskRunnable4(28, this, contextActivity));
            }
        }
        applyBlurOverlay();
    }

    /**
     * Applies selectedIndex as top padding to every HomeVideoFragment child. Nothing happens for a
     * value of 0 or below or when the fragment is not added; when the isResumed check passes, the
     * work is deferred by setting pendingSync instead.
     */
    public final void syncChildFragments() {
        if (selectedIndex > 0 && JniBridge.ji(isAdded() ? 1 : 0, -380403652, 407568943, -1502911735) != 0) {
            if (JniBridge.ji(isResumed ? 1 : 0, 1884349112, -1583635837, -2034720479) != 0) {
                pendingSync = true;
                return;
            }
            pendingSync = false;
            Iterator<Fragment> iterator = getChildFragmentManager().getFragments().iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1708732770, -473916167, 781562749) != 0) {
                Fragment fragment = iterator.next();
                if (JniBridge.ji(JniBridge.i(fragment, HomeVideoFragment.class) ? 1 : 0, -730564079, -1695884566,
                        434979297) != 0) {
                    ((HomeVideoFragment) fragment).setTopPadding(selectedIndex);
                }
            }
        }
    }

    /**
     * True only when both the hasSearch and hasBanner checks pass and either the pager check fails
     * or the check on its current item does; in every other case it is false. updateTitle uses it
     * to pick the title text.
     */
    public final boolean hasNoContent() {
        if (JniBridge.ji(hasSearch ? 1 : 0, -462061232, 673038185, -1692672221) != 0
                && JniBridge.ji(hasBanner ? 1 : 0, 179630915, 1368336389, 206060124) != 0) {
            return JniBridge.jo(pager, 2051292917, -1951455554, -1499924143) == null
                    || JniBridge.ji(pager.getCurrentItem(), -1353113163, -1266350702, 1286587709) == 0;
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing the pending AutoScrollTask stops the title rotation while the screen is hidden
        // and drops the handler's reference to this fragment.
        cancelPendingUpdate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cancelPendingUpdate();
    }

    @Override
    public final void onDestroyView() {
        // Clears every reference to the destroyed view: the layout listener is removed, leftover
        // crossfade views are detached from their parents, the panel animation is cancelled and
        // the view fields are set to null, all before super.onDestroyView.
        if (JniBridge.jo(rootView, -1691590358, 2057647098, -1225083958) != null
                && JniBridge.jo(layoutListener, -1880704609, 424838351, -1043866550) != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
        rootView = null;
        if (JniBridge.jo(outgoingView, 1956207501, 1747894029, 1271137690) != null) {
            ViewParent parent = outgoingView.getParent();
            if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -1041129440, -1381585354, 992276236) != 0) {
                ((ViewGroup) parent).removeView(outgoingView);
            }
        }
        if (JniBridge.jo(incomingView, 1330822465, 2773302, 403377517) != null) {
            ViewParent parent = incomingView.getParent();
            if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -2078464950, 493283250, -838327582) != 0) {
                ((ViewGroup) parent).removeView(incomingView);
            }
        }
        outgoingView = null;
        incomingView = null;
        transitioning = false;
        if (JniBridge.jo(panel, 196851844, 1700603196, 966098082) != null) {
            panel.animate().cancel();
        }
        panel = null;
        container = null;
        panelBadge = null;
        panelIcon = null;
        tip1 = null;
        tip2 = null;
        searchItem = null;
        backCallback = null;
        super.onDestroyView();
    }

    /**
     * Puts the panel back at rest at once: the animation is cancelled, the slide and fade are
     * undone and the visibility comes from a ConstEncrypt value; panelAnimating is cleared so
     * updatePanelVisibility can act again.
     */
    public final void hidePanel() {
        int x = JniBridge.x(-1578339465);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        if (JniBridge.jo(panel, -2106078064, 751608030, -104297132) == null) {
            return;
        }
        panelAnimating = false;
        panel.animate().cancel();
        panel.setTranslationY(0.0F);
        panel.setAlpha(1.0F);
        panel.setVisibility(ConstEncrypt.decodeInt(1041391704, 1767997770));
    }

    /**
     * Makes the panel visible at alpha 0 with no offset, then posts PanelAnimTask mode 1 so the
     * entrance animation starts after the panel has been laid out and has a real height.
     */
    public final void showPanel() {
        View panel2 = panel;
        if (JniBridge.jo(panel2, 857628562, 1035473176, 1507176336) != null
                && JniBridge.ji(isAdded() ? 1 : 0, 366007704, -826728911, -1944442189) != 0) {
            panel2.animate().cancel();
            panelAnimating = false;
            panel2.setAlpha(0.0F);
            panel2.setTranslationY(0.0F);
            panel2.setVisibility(0);
            panel2.post(new PanelAnimTask(this, panel2, 1));
        }
    }

    /**
     * True when the pager's current page or, failing that, the strip adapter's selectedPosition
     * equals position; the two can differ while the pager is still settling after a tap on the
     * strip.
     */
    public final boolean isPageSelected(int position) {
        if (JniBridge.ji(JniBridge.jo(pager, -666284057, 553584544, -1346000547) != null
                && JniBridge.jeq(pager.getCurrentItem(), position, -485540277, 1187107120, -222491039) ? 1 : 0,
                -333057202, -428625187, 1562747017) != 0) {
            return true;
        }
        return JniBridge.jo(adapter, 1111131310, -1122983783, -1470511827) != null
                && JniBridge.jeq(adapter.selectedPosition, position, 1698763337, 334587250, 566466081);
    }

    /**
     * Reads search JSON from the AppConfig2 preferences under a StringEncrypt key. A missing value
     * or one equal to cachedJson is skipped, so the same data is not parsed twice; cachedJson is
     * updated before parsing, so malformed JSON is reported once and ignored.
     */
    public final void restoreCachedData() {
        if (JniBridge.ji(isAdded() ? 1 : 0, -1016745031, 1634237669, -176279994) != 0) {
            String json = YcApp.getCurrentContext().getSharedPreferences(AppConfig2.prefsName, 0)
                    .getString(StringEncrypt.decode(new int[]{128, 47474, 29438, 9658, 58447, 46206, 19062, 683, 51423,
                    44826, 26955}, -1631933079), null);
            if (JniBridge.jo(json, -764516526, 1189076467, -1010672709) != null
                    && JniBridge.ji(json.equals(cachedJson) ? 1 : 0, 683903615, 1433170803, 719067158) == 0) {
                cachedJson = json;
                try {
                    parseConfig(new JSONObject(json));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Captures how to recognise searchItem later: keywordState gets its source id, and keyword
     * becomes its trimmed name only when the ji check on that id yields 0 and the name check
     * passes, otherwise null.
     */
    public final void loadSearchKeyword() {
        int x1 = JniBridge.x1(331395849);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        SourceListResponse.VideoSource item = searchItem;
        if (JniBridge.jo(item, -1158802064, 1901555112, -1664443966) == null) {
            return;
        }
        keyword = JniBridge.ji(keywordState = item.getSourceId(), -1004199550, 1212703578, -618748990) == 0
                && JniBridge.jo(item.getVideoName(), 1311319592, -586812628, -1000393698) != null
                ? item.getVideoName().trim() : null;
    }

    /**
     * Treats an item as empty when the check on the item fails, when the check on its name fails
     * or when StringGuard.test returns nonzero for that name; updatePanelVisibility leaves the
     * panel alone for such items.
     */
    public static boolean isEmptyItem(SourceListResponse.VideoSource item) {
        if (JniBridge.jo(item, -272148775, -1980140462, 827179921) == null) {
            return true;
        }
        String videoName = item.getVideoName();
        return JniBridge.jo(videoName, 70055655, 392688736, 1144578973) == null
                || StringGuard.test(videoName, 435963762, -1566759803, -334331155) != 0;
    }

    /**
     * Recomputes hasBanner from session status and the player setting: statusFlag is 0 only when
     * both the showBanner and showEntry results are 0, playbackFlag is 1 only when a context
     * exists and playback is enabled, and hasBanner is false only when both flags give 0.
     */
    public final void updateFlags() {
        int x = JniBridge.x(-352059920);
        boolean enabled = true;
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        StatusInfo status = SessionManager2.getStatus();
        int statusFlag = JniBridge.ji(status.showBanner ? 1 : 0, 2144153007, -2040562373, -1360940658) == 0
                && JniBridge.ji(status.showEntry ? 1 : 0, 2050566795, 272546464, 1031041329) == 0 ? 0 : 1;
        Context context = getContext();
        int playbackFlag = JniBridge.jo(context, -729187741, -1777059655, 367961024) != null
                && JniBridge.ji(Activity_Player_Settings.isPlaybackEnabled(context) ? 1 : 0, -1986176455, 1604531466,
                -2125623767) != 0 ? 1 : 0;
        hasBanner = JniBridge.ji(statusFlag, -1364498972, -1657330057, 1693426313) == 0
                && JniBridge.ji(playbackFlag, -450430222, 425357652, -1425052996) == 0 ? false : enabled;
    }

    /**
     * Chooses between two StringEncrypt texts by hasNoContent, and when content exists and an
     * outgoingView is waiting, crossfades to the footer.
     */
    public final void updateTitle() {
        if (JniBridge.jo(titleText, -107772051, 1251715898, -461648563) != null) {
            int empty = hasNoContent() ? 1 : 0;
            titleText.setText(JniBridge.ji(empty, -464318970, -620126823, 1747546757) != 0
                    ? StringEncrypt.decode(new int[]{26167, 57385, 8226, 42255}, -1631933079)
                    : StringEncrypt.decode(new int[]{31869, 10554, 250, 30375}, -1631933079));
            if (JniBridge.ji(empty, -650977752, 987859693, -1264536097) == 0
                    && JniBridge.jo(outgoingView, 1060485701, -1181934576, -775207089) != null
                    && JniBridge.jo(footer, 280165153, 1028868385, 2056409882) != null) {
                crossfadeViews(footer);
            }
        }
    }

    /**
     * Runs one queued transition: the pending views are taken and the fields cleared first, so a
     * second call finds nothing. The height animates from the old view's height, or its measured
     * height before layout, to the new view's height, falling back to the start height; for
     * example, an old view of 120 px and a new view not yet laid out animate 120 to 120.
     */
    public final void crossfadeViews(View view) {
        int x1 = JniBridge.x1(1626799028);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        View view2 = outgoingView;
        View view3 = incomingView;
        outgoingView = null;
        incomingView = null;
        if (JniBridge.jo(view2, 1019873525, 1690583371, 259893412) == null) {
            return;
        }
        transitioning = true;
        int i1 = view2.getHeight();
        if (i1 <= 0) {
            i1 = view2.getMeasuredHeight();
        }
        int i2 = view.getHeight() > 0 ? view.getHeight() : i1;
        // Fade the new view in while the old one fades out and its height animates
        view.animate().cancel();
        view.setVisibility(0);
        view.setAlpha(0.0F);
        view.animate().alpha(1.0F).setDuration(ConstEncrypt.decodeLong(-7924395011321912139L, 7570506192757474675L)).start();
        view2.animate().alpha(0.0F).setDuration(ConstEncrypt.decodeLong(5515828612379832527L, -5222738388785426167L)).start();
        ValueAnimator slideAnim = ValueAnimator.ofInt(i1, i2);
        slideAnim.setDuration(ConstEncrypt.decodeLong(3018819181737319677L, -3248164123210056389L));
        slideAnim.setInterpolator(new AccelerateInterpolator());
        // HeightUpdateListener resizes the outgoing view every frame, and CrossfadeEndListener
        // receives all three views so it can finish the swap once the animation ends.
        slideAnim.addUpdateListener(new HeightUpdateListener(view2, 2));
        slideAnim.addListener(new CrossfadeEndListener(
                this, view2, view3, view));
        slideAnim.start();
    }

    /**
     * Acts only when hosted by MainActivity and that activity's pager is on page 0. The dark theme
     * is requested only when the system is not in dark mode and the offset attenuated by
     * scrollFraction reaches a ConstEncrypt threshold.
     */
    public final void updateStatusBar() {
        if (JniBridge.ji(JniBridge.i(getActivity(), MainActivity.class) ? 1 : 0, -242083652, 1007198488, -1695983426)
                != 0) {
            float resultsTotal = ProgressMath.attenuate(offset, scrollFraction);
            MainActivity mainActivity = (MainActivity) getActivity();
            if (JniBridge.ji(mainActivity.getViewPager().getCurrentItem(), -1659885590, 851475582, -123487602) == 0) {
                mainActivity.applyDarkTheme(JniBridge.ji(ThemeManager.isSystemDark(mainActivity) ? 1 : 0, -527437404,
                        -1038032068, 1977414530) == 0
                        && resultsTotal >= ConstEncrypt.decodeFloat(-362365555, -2086244444));
            }
        }
    }

    /**
     * Colours the panel's blur for the current theme. With the ThemeManager preference equal to 1,
     * the overlayColor attribute is resolved: a nonzero resourceId is read through
     * ContextCompat.getColor, otherwise the raw tv.data is used, and a ConstEncrypt colour covers
     * an unresolved attribute; other preferences get a fixed ConstEncrypt colour.
     */
    public final void applyBlurOverlay() {
        int x1 = JniBridge.x1(-1534817787);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        if (JniBridge.ji(compact ? 1 : 0, 993967469, -908234524, -1517278061) != 0
                && JniBridge.jo(panel, -60767724, 748116854, -2021361544) != null) {
            ShapeBlurView blurView = (ShapeBlurView) panel.findViewById(R.id.blur_view);
            if (JniBridge.jo(blurView, 1401745104, -1783921673, -1856730051) != null) {
                Context context = getContext();
                if (JniBridge.jo(context, 509672948, -228066702, -1149966692) != null) {
                    int overlayColor;
                    if (JniBridge.jeq(ThemeManager.isPrefOne(context), 1, 2087630040, 1887065866, 1533477576)) {
                        TypedValue tv = new TypedValue();
                        overlayColor = JniBridge.ji(context.getTheme().resolveAttribute(R.attr.overlayColor, tv, true)
                                ? 1 : 0, -1946553562, -1392802879, 1886491133) != 0
                                ? JniBridge.ji(tv.resourceId, -570296630, -569811518, 1467697682) != 0
                                ? ContextCompat.getColor(context, tv.resourceId) : tv.data
                                : ConstEncrypt.decodeInt(1412888926, -2092623804);
                    } else {
                        overlayColor = ConstEncrypt.decodeInt(-1153724603, 1816686175);
                    }
                    blurView.setBlurOverlayColor(overlayColor);
                }
            }
        }
    }

    /**
     * Derives a WatchTogetherCallback for the current page: EMPTY when ItemRules.isReadyEntry
     * fails, otherwise one built from the item's text colour. User swiping is re-evaluated only
     * when the page differs from lastPage, while the MainActivity tab is set from result.target on
     * every call.
     */
    public final void updateSelection() {
        if (JniBridge.jo(pager, 386522057, -1942354856, -868204917) != null
                && JniBridge.ji(isAdded() ? 1 : 0, -925278180, 1854076275, -249006987) != 0) {
            int currentItem = pager.getCurrentItem();
            SearchResponse.SearchItem item = getItemAt(currentItem);
            int x1 = JniBridge.x1(-1792177042);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            GuardDefault.onTrip();
                            return;
                        }
                        GuardTrap.onHigh();
                        return;
                    }
                    GuardMid.onTrip();
                    return;
                }
                GuardTrap.onLow();
                return;
            }
            WatchTogetherCallback result;
            if (JniBridge.ji(ItemRules.isReadyEntry(item) ? 1 : 0, 1994469226, 1639061301, 1075894597) == 0) {
                result = WatchTogetherCallback.EMPTY;
            } else {
                result = new WatchTogetherCallback(ThemeColors.isOpaque(item.getTextColorFlag()),
                        ThemeColors.getTextColorOrNull(item));
            }
            if (!JniBridge.jeq(currentItem, lastPage, 325989568, 366010145, 1372392187)) {
                lastPage = currentItem;
                setInputEnabled(JniBridge.ji(result.showToast ? 1 : 0, 1845466686, -1938607815, -1224784355) == 0);
            }
            FragmentActivity activity = getActivity();
            if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, -1218368393, -1411211206, 1274047831)
                    != 0) {
                ((MainActivity) activity).setSelectedTab((Integer) result.target);
            }
        }
    }

    /**
     * Central restyle pass. The offset is clamped to 0 to 1, combined with the item and
     * scrollFraction into resultsTotal, then compared with the last pass; only a difference, a
     * forced status bar or the first call recolours icons, title, backgrounds, menu icon and strip
     * labels.
     */
    public final void updateProgress(float offset, boolean updateStatusBarAlways, boolean pageChanged) {
        if (JniBridge.jo(getContext(), 1739739475, 768173353, 487118176) != null) {
            // Range checks of the clamp below
            if (Float.isNaN(0.0F)) {
                ErrorReporter.fail("min is NaN");
                return;
            }
            if (Float.isNaN(1.0F)) {
                ErrorReporter.fail("max is NaN");
                return;
            }
            if (Float.compare(0.0F, 1.0F) > 0) {
                ErrorReporter.fail("0.0 > 1.0");
                return;
            }
            // Worked clamp: an offset of 1.4 becomes 1.0 and -0.2 becomes 0.0, while 0.35 passes
            // through unchanged.
            float v1 = Math.min(1.0F, Math.max(offset, 0.0F));
            if (JniBridge.ji(pageChanged ? 1 : 0, 929969874, 2058414620, 447561172) != 0
                    && JniBridge.jo(this.pager, -1549877861, -1641046836, 1791148109) != null
                    && JniBridge.jo(this.adapter, -2032243622, 503549956, -810672828) != null) {
                // scrollFraction is recomputed only on a page change, from the validity score of
                // the current item; other calls reuse the stored value.
                this.scrollFraction = ThemeColors.getValidityScore(getItemAt(this.pager.getCurrentItem()));
            }
            float scrollFraction = this.scrollFraction;
            SearchResponse.SearchItem item = JniBridge.jo(this.pager, -179293014, 1958402760, -694612104) != null
                    ? getItemAt(this.pager.getCurrentItem()) : null;
            float resultsTotal = ProgressResolver.resolve(getContext(), item, v1, scrollFraction);
            int isNight = ThemeManager.isSystemDark(getContext()) ? 1 : 0;
            // Nothing is restyled when the values match the last pass
            int unchanged;
            // Floats are compared by floatToIntBits, so NaN equals NaN and 0.0 differs from -0.0.
            // The stored this.offset is compared with the newly resolved total, not with the raw
            // argument, because this.offset holds the last resolved value.
            if (JniBridge.ji(updateStatusBarAlways ? 1 : 0, -1657948851, 93512181, -808667742) != 0
                    || JniBridge.jo(lastFlag, 376912825, 1343681996, 286404463) == null
                    || JniBridge.jo(lastFraction, 1575730523, 1907913745, 2065705040) == null
                    || !JniBridge.jeq(Float.floatToIntBits(resultsTotal), Float.floatToIntBits(this.offset), 879541596,
                    270077078, 1929793744)
                    || !JniBridge.jeq(Float.floatToIntBits(scrollFraction), Float.floatToIntBits(lastFraction),
                    1920468744, 1012015877, 425313559)
                    || !JniBridge.jeq(isNight, lastFlag.booleanValue() ? 1 : 0, -1281588047, -799762171, 884735150)) {
                unchanged = 0;
            } else {
                // Even when nothing needs restyling, a page change still moves the indicator to
                // the new page.
                if (JniBridge.ji(pageChanged ? 1 : 0, -838486124, 1312393618, -682631396) != 0) {
                    refreshIndicator();
                }
                unchanged = 1;
            }
            if (JniBridge.ji(unchanged, -713709868, 2054786484, -125842822) == 0) {
                // The cache is written before any restyling, so a Guard return below still leaves
                // these values recorded for the next comparison.
                this.offset = resultsTotal;
                lastFlag = isNight != 0;
                lastFraction = scrollFraction;
                if (JniBridge.jo(getContext(), 1782080205, -1495314903, -1684746754) != null) {
                    boolean isDarkMode = ThemeManager.isSystemDark(getContext());
                    int x2 = JniBridge.x2(-1665012938);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    GuardDefault.onTrip();
                                    return;
                                }
                                GuardTrap.onHigh();
                                return;
                            }
                            GuardMid.onTrip();
                            return;
                        }
                        GuardTrap.onLow();
                        return;
                    }
                    // Three colours are blended from the same progress and fraction: txtColor for
                    // the back icon and title, textColor for the switcher's children and bgColor
                    // for the header and footer backgrounds.
                    int txtColor = ThemeColors.blendColors(ConstEncrypt.decodeInt(541269896, -1998646915),
                            ConstEncrypt.decodeInt(-2108113925, 708134143), resultsTotal, scrollFraction,
                            ConstEncrypt.decodeInt(-2130034869, 697708990), isDarkMode);
                    int textColor = ThemeColors.blendColors(ConstEncrypt.decodeInt(-190332500, 1545721409),
                            ConstEncrypt.decodeInt(-483464009, 1262687155), resultsTotal, scrollFraction,
                            ConstEncrypt.decodeInt(669386114, -1887827081), isDarkMode);
                    int bgColor = ThemeColors.blendColors(ConstEncrypt.decodeInt(-302501361, -94291463),
                            ConstEncrypt.decodeInt(-1789174045, 1037782026), resultsTotal, scrollFraction,
                            ConstEncrypt.decodeInt(202854313, 1805341004), isDarkMode);
                    if (JniBridge.jo(backIcon, 805116618, -1736090013, -536107597) != null) {
                        ImageViewCompat.setImageTintList(backIcon, ColorStateList.valueOf(txtColor));
                    }
                    if (JniBridge.jo(titleText, 1316109105, 200905504, 318261515) != null) {
                        titleText.setTextColor(txtColor);
                    }
                    if (JniBridge.jo(titleSwitcher, 538001595, -1200217485, -820739118) != null) {
                        // TextSwitcher keeps two TextView children, the shown one and the one
                        // waiting for the next switch; both are recoloured so the incoming text
                        // already matches.
                        for (int i = 0; !JniBridge.jge(i, titleSwitcher.getChildCount(), -1664904740, -1778449688,
                                1582264878); i++) {
                            View nextView = titleSwitcher.getChildAt(i);
                            if (JniBridge.ji(JniBridge.i(nextView, TextView.class) ? 1 : 0, 1428710007, 1633887234,
                                    1664657263) != 0) {
                                ((TextView) nextView).setTextColor(textColor);
                            }
                        }
                    }
                    if (JniBridge.jo(getContext(), 791099544, 1718265907, 507408817) != null) {
                        Context context = requireContext();
                        float cornerRadius = ThemeManager.dpToPx(R.dimen.corner_radius, context);
                        // Each background GradientDrawable is created once with the corner radius
                        // and then only recoloured, so repeated passes allocate nothing new.
                        if (JniBridge.jo(header, 2115896730, 946433113, 285509849) != null
                                && JniBridge.jo(headerBackground, -17265939, -1290949544, 445040559) == null) {
                            (headerBackground = new GradientDrawable()).setCornerRadius(cornerRadius);
                            header.setBackground(headerBackground);
                        }
                        if (JniBridge.jo(footer, -1756803924, 1739227465, -1483723521) != null
                                && JniBridge.jo(footerBackground, 1220377690, -611292764, -1000409884) == null) {
                            (footerBackground = new GradientDrawable()).setCornerRadius(cornerRadius);
                            footer.setBackground(footerBackground);
                        }
                        applyRoundedOutline();
                    }
                    if (JniBridge.jo(headerBackground, -1396298160, 638992882, -576483656) != null) {
                        headerBackground.setColor(bgColor);
                    }
                    if (JniBridge.jo(footerBackground, -1628941690, 1432715891, -1661062673) != null) {
                        footerBackground.setColor(bgColor);
                    }
                    if (JniBridge.jo(this.menuIcon, -638175807, -821996404, 1099202647) != null
                            && JniBridge.jo(this.pager, -376029517, 6971011, -1097891542) != null) {
                        // TextColorHelper decides from the current item whether the menu icon
                        // shows; 0 is View.VISIBLE and the hidden state comes from a ConstEncrypt
                        // value.
                        int visible = TextColorHelper.isVisible(getContext(), getItemAt(this.pager.getCurrentItem()))
                                ? 1 : 0;
                        this.menuIcon.setVisibility(JniBridge.ji(visible, -732341347, -1401624935, 794713118) != 0 ? 0
                                : ConstEncrypt.decodeInt(-168894644, -1566753186));
                    }
                    if (JniBridge.jo(this.adapter, -954898694, -113173589, 1764203595) != null) {
                        float normalOffset = ProgressMath.attenuate(resultsTotal, scrollFraction);
                        CarouselAdapter carouselAdapter = this.adapter;
                        RecyclerView listView = this.listView;
                        if (Float.isNaN(0.0F)) {
                            ErrorReporter.fail("min is NaN");
                            return;
                        }
                        if (Float.isNaN(1.0F)) {
                            ErrorReporter.fail("max is NaN");
                            return;
                        }
                        if (Float.compare(0.0F, 1.0F) > 0) {
                            ErrorReporter.fail("0.0 > 1.0");
                            return;
                        }
                        // selectedAlpha is the attenuated progress clamped to 0 to 1;
                        // CarouselAdapter.applyTextColor then gets weight 1.0 for the selected
                        // position and 0.0 for the rest.
                        carouselAdapter.selectedAlpha = Math.min(1.0F, Math.max(normalOffset, 0.0F));
                        if (JniBridge.jo(listView, 5655679, -1644790264, -892087443) != null) {
                            int childCount = listView.getChildCount();
                            for (int i = 0; !JniBridge.jge(i, childCount, 104555209, 1088262624, 294982195); i++) {
                                View child = listView.getChildAt(i);
                                int childAdapterPosition = listView.getChildAdapterPosition(child);
                                // Only children bound to a valid adapter position are recoloured;
                                // a child being removed reports a negative position and is
                                // skipped.
                                if (childAdapterPosition >= 0 && JniBridge.jlt(childAdapterPosition,
                                        carouselAdapter.getItemCount(), -1339325038, -455837112, 59514560)) {
                                    TextView label = (TextView) child.findViewById(R.id.tab_title);
                                    if (JniBridge.jo(label, 94503990, -1980825132, -616635144) != null) {
                                        CarouselAdapter.applyTextColor(label,
                                                JniBridge.jeq(childAdapterPosition, carouselAdapter.selectedPosition,
                                                -247424396, 637644146, -2144152036) ? 1.0F : 0.0F,
                                                carouselAdapter.selectedAlpha);
                                    }
                                }
                            }
                        }
                    }
                }
                // On a page change the root background gets a tint from the current item:
                // ensureBackground creates the GradientProgressDrawable if needed, and the overlay
                // receives a fraction from ProgressMath.fractionOrFull, then the indicator
                // follows.
                if (JniBridge.ji(pageChanged ? 1 : 0, 1515223990, -593493774, -779904418) != 0) {
                    if (JniBridge.jo(rootView, 1790245923, 2113978014, 1137157031) != null
                            && JniBridge.jo(this.pager, -892972642, 1251540061, -684897063) != null
                            && JniBridge.jo(this.adapter, 176583600, -704585453, -1946848327) != null
                            && JniBridge.jo(getContext(), 950474272, -899031945, -1514329267) != null) {
                        int tintColor = ThemeColors.resolveTintColor(getContext(), getItemAt(this.pager.getCurrentItem()));
                        ensureBackground();
                        if (JniBridge.jo(overlay, -2080027809, -1093527990, 1839512591) != null) {
                            float t = ProgressMath.fractionOrFull(this.offset, this.scrollFraction);
                            overlay.update(t, tintColor, tintColor, t, 1.0F);
                        }
                    }
                    refreshIndicator();
                }
                if (JniBridge.ji(updateStatusBarAlways ? 1 : 0, -63379108, 1213605842, -484626540) != 0) {
                    updateStatusBar();
                }
            }
        }
    }

    /**
     * Snaps the indicator to the pager's current page with no partial swipe offset.
     */
    public final void refreshIndicator() {
        if (JniBridge.jo(pager, 1951533185, 1985711491, 1434084376) == null) {
            return;
        }
        updatePageIndicator(0.0F, pager.getCurrentItem());
    }

    /**
     * Draws the indicator once the indicator view, bottom bar, strip, adapter and context all pass
     * their checks and the strip has at least one item and the position is not negative. A
     * position failing the jlt check against pageCount is replaced by JniBridge.g(pageCount, 1);
     * the colour blends from the attenuated offset.
     */
    public final void updatePageIndicator(float positionOffset, int position) {
        if (JniBridge.jo(indicatorView, 1638990253, -1103817029, -1997015540) != null
                && JniBridge.jo(bottomBar, -34557650, 449061111, -1337495357) != null
                && JniBridge.jo(listView, 1223663503, -1550960930, -1139652533) != null
                && JniBridge.jo(adapter, -1390393799, 2078903975, -2118506108) != null
                && JniBridge.jo(getContext(), 1767485821, -1812697226, -1377943791) != null) {
            int pageCount = adapter.getItemCount();
            if (pageCount > 0 && position >= 0) {
                int idx = !JniBridge.jlt(position, pageCount, -72873009, -62801611, 1352291296)
                        ? JniBridge.g(pageCount, 1) : position;
                float hf = ProgressMath.attenuate(offset, scrollFraction);
                int contentColor = HeaderOverlayHelper.blendColor(getContext(), hf);
                HeaderOverlayHelper.updateHeaderOverlay(indicatorView, bottomBar, listView, idx, positionOffset, pageCount,
                        contentColor, 0);
            }
        }
    }

    /**
     * Creates the root's GradientProgressDrawable at most once and only while rootView is set;
     * updateProgress reuses it for every later tint.
     */
    public final void ensureBackground() {
        if (JniBridge.jo(overlay, 1932870160, -1489052059, -2089255569) == null
                && JniBridge.jo(rootView, 196899331, 1937517385, 800307280) != null) {
            GradientProgressDrawable progressDrawable = overlay = new GradientProgressDrawable();
            rootView.setBackground(progressDrawable);
        }
    }

    /**
     * Clips the menu icon to a RoundOutlineProvider outline; invalidateOutline makes the new
     * provider take effect at once.
     */
    public final void applyRoundedOutline() {
        if (JniBridge.jo(menuIcon, 1009318288, 1309618692, 626272910) != null
                && JniBridge.jo(getContext(), -2102591778, -2126499896, 1419718668) != null) {
            menuIcon.setOutlineProvider(new RoundOutlineProvider());
            menuIcon.setClipToOutline(true);
            menuIcon.invalidateOutline();
        }
    }

    /**
     * Decides whether the bottom panel should be hidden for the current page. A web-ready page
     * always hides it; otherwise it compares how much list content remains below the visible area
     * with the panel's footprint, and returns false whenever that cannot be measured.
     */
    public final boolean shouldHidePanel() {
        if (JniBridge.jo(panel, 1375518998, 933276262, 825199210) != null
                && JniBridge.jo(pager, 356545970, 959185058, 2065667082) != null) {
            HomeVideoFragment currentFragment = getPageFragment(pager.getCurrentItem());
            if (JniBridge.jo(currentFragment, 520948888, 1659142035, 714773009) != null) {
                if (JniBridge.ji(currentFragment.isWebReady() ? 1 : 0, 608546825, 1244991823, 956514396) != 0) {
                    return true;
                }
                // Space the panel takes at the bottom: margin plus height
                ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
                int bottomMargin = JniBridge.ji(JniBridge.i(layoutParams, ViewGroup.MarginLayoutParams.class) ? 1 : 0,
                        802652166, -1596022374, -663043962) != 0
                        ? ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin : 0;
                int height = panel.getHeight();
                int padding = Math.round(getResources().getDisplayMetrics().density * 0.0F);
                // Worked footprint: padding is density times 0, so always 0; a panel 180 px tall
                // with a 24 px bottom margin gives 204, and a panel not yet laid out (height 0)
                // with the same margin gives 24.
                int bottomThreshold = (height <= 0 ? padding : height) + bottomMargin + padding;
                if (JniBridge.jo(currentFragment.recyclerView, 1627332699, -1948671952, -1135255183) != null) {
                    RecyclerView.LayoutManager lm = currentFragment.recyclerView.getLayoutManager();
                    RecyclerView.Adapter adapter = currentFragment.recyclerView.getAdapter();
                    int itemCount;
                    if (JniBridge.jo(adapter, -1096512007, -389293988, 18658495) != null) {
                        itemCount = adapter.getItemCount();
                    } else {
                        itemCount = 0;
                    }
                    boolean remainsBelow;
                    // With a LinearLayoutManager the last item must be on screen, otherwise the
                    // panel stays; its decorated bottom is then measured against the list's
                    // visible bottom, which excludes bottom padding.
                    if (itemCount > 0 && JniBridge.ji(JniBridge.i(lm, LinearLayoutManager.class) ? 1 : 0,
                            -1997688651, -1709151337, 1170094648) != 0) {
                        LinearLayoutManager llm = (LinearLayoutManager) lm;
                        int lastPosition = JniBridge.g(itemCount, 1);
                        int lastVisible = llm.findLastVisibleItemPosition();
                        if (JniBridge.jeq(lastVisible, -1, -2001082155, -1306202022, 1844378005)
                                || !JniBridge.jge(lastVisible, lastPosition, -786828391, 641952243, -1607894160)) {
                            return false;
                        }
                        View lastChild = llm.findViewByPosition(lastPosition);
                        if (JniBridge.jo(lastChild, -407391796, 2075210565, -881499245) == null) {
                            return false;
                        }
                        int listVisibleBottom = currentFragment.recyclerView.getHeight()
                                - currentFragment.recyclerView.getPaddingBottom();
                        remainsBelow = JniBridge.jgt(JniBridge.g(lm.getDecoratedBottom(lastChild), listVisibleBottom),
                                bottomThreshold, 127290481, 808267797, 1623760254);
                    } else {
                        int x = JniBridge.x(918178987);
                        if (x != 0) {
                            if (x != 1) {
                                if (x != 2) {
                                    if (x != 3) {
                                        GuardDefault.onTrip();
                                        return false;
                                    }
                                    GuardTrap.onHigh();
                                    return false;
                                }
                                GuardMid.onTrip();
                                return false;
                            }
                            GuardTrap.onLow();
                            return false;
                        }
                        if (JniBridge.jo(currentFragment.recyclerView, 329887409, 1571853806, 426433093) == null) {
                            return false;
                        }
                        // Any other layout manager, or an empty list, uses scroll metrics: content
                        // no taller than the viewport returns false, otherwise the remaining
                        // scroll distance, floored at 0, is compared with the footprint.
                        int scrollRange = currentFragment.recyclerView.computeVerticalScrollRange();
                        int scrollExtent = currentFragment.recyclerView.computeVerticalScrollExtent();
                        if (scrollExtent <= 0 || !JniBridge.jgt(scrollRange, scrollExtent, -1086029536, 1927973706,
                                -1696732304)) {
                            return false;
                        }
                        remainsBelow = JniBridge.jgt(Math.max(0,
                                JniBridge.g(scrollRange - scrollExtent,
                                currentFragment.recyclerView.computeVerticalScrollOffset())), bottomThreshold,
                                2030703130, 895972973, 454985069);
                    }
                    return !remainsBelow;
                }
            }
        }
        return false;
    }

    /**
     * Compact mode only, and only for a non-empty search item that is not the one already
     * remembered by loadSearchKeyword. A panel counts as showing only while visible and not
     * sliding out; a panel that should stay but is sliding out is snapped back before showPanel,
     * and a showing panel that should go slides out.
     */
    public final void updatePanelVisibility() {
        if (JniBridge.ji(compact ? 1 : 0, -160002303, -58830627, 1568358086) != 0
                && JniBridge.jo(this.panel, 1100475557, -1035479332, -727458973) != null) {
            SourceListResponse.VideoSource item = searchItem;
            if (JniBridge.ji(isEmptyItem(item) ? 1 : 0, -1818164769, -626337728, 511195269) == 0
                    && JniBridge.ji(isSameKeyword(item) ? 1 : 0, 1851821001, -811489918, -156053679) == 0) {
                int shouldHide = shouldHidePanel() ? 1 : 0;
                View panel = this.panel;
                int visibility = JniBridge.ji(panel.getVisibility(), 132994933, -1420091493, -70931980);
                int isPanelShowing = 1;
                if (JniBridge.ji(visibility == 0 ? 1 : 0, 968580940, -1054779861, -1343625091) == 0
                        || JniBridge.ji(panelAnimating ? 1 : 0, -1820445702, -1747848489, 1406935095) != 0) {
                    isPanelShowing = 0;
                }
                if (JniBridge.ji(shouldHide, -1585813540, -1326209365, 1190797421) == 0
                        && JniBridge.ji(isPanelShowing, -800041542, 530641997, -1736228627) == 0) {
                    if (JniBridge.ji(panelAnimating ? 1 : 0, -1720711686, 1254916314, -2066783174) != 0) {
                        panel.animate().cancel();
                        panelAnimating = false;
                        panel.setTranslationY(0.0F);
                        panel.setAlpha(1.0F);
                        panel.setVisibility(0);
                    }
                    showPanel();
                    return;
                }
                if (JniBridge.ji(shouldHide, 1568967965, 668192168, 757375407) != 0
                        && JniBridge.ji(isPanelShowing, -1328371596, -1718104831, 2117502063) != 0) {
                    hidePanelAnimated();
                }
            }
        }
    }

    /**
     * Matches an item against what loadSearchKeyword stored: by source id when the keywordState
     * check is nonzero, otherwise by keyword against the item's trimmed name; a missing item or
     * missing keyword gives false.
     */
    public final boolean isSameKeyword(SourceListResponse.VideoSource item) {
        int x = JniBridge.x(1174000879);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardDefault.onTrip();
                        return false;
                    }
                    GuardTrap.onHigh();
                    return false;
                }
                GuardMid.onTrip();
                return false;
            }
            GuardTrap.onLow();
            return false;
        }
        if (JniBridge.jo(item, 1766241410, -956823488, -120758824) == null) {
            return false;
        }
        if (JniBridge.ji(keywordState, 1413915210, 1999898868, 1946241956) != 0) {
            return JniBridge.jeq(item.getSourceId(), keywordState, 58352626, 511353499, 1249058931);
        }
        if (JniBridge.jo(keyword, 1854720813, 1290232687, 1964525912) == null) {
            return false;
        }
        String videoName = item.getVideoName();
        return JniBridge.jo(videoName, 1587632456, -1203094035, -1315404353) != null
                && JniBridge.ji(keyword.equals(videoName.trim()) ? 1 : 0, 1819477275, -1906631578, -1252263833) != 0;
    }

    /**
     * Slides a visible panel down by its height plus a ConstEncrypt dp distance while fading it;
     * PanelAnimTask mode 0 runs when the slide ends. If the fragment, panel or visibility check
     * fails, or the distance is not positive, the panel is reset at once and the visibility logic
     * runs again.
     */
    public final void hidePanelAnimated() {
        int x = JniBridge.x(761632171);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        View panel2 = panel;
        if (JniBridge.ji(isAdded() ? 1 : 0, 1932757207, 1120583911, 1720363306) != 0
                && JniBridge.jo(panel2, 715720356, 1177243833, 1005696775) != null
                && JniBridge.ji(panel2.getVisibility(), 1360748595, 1047646108, 941182645) == 0) {
            float travel = heightWithDp(panel2, ConstEncrypt.decodeFloat(-1406724698, -1164643140));
            if (travel <= 0.0F) {
                hidePanel();
                updatePanelVisibility();
                return;
            }
            panel2.animate().cancel();
            panelAnimating = true;
            panel2.animate()
                    .translationY(travel)
                    .alpha(0.0F)
                    .setDuration(ConstEncrypt.decodeLong(-166360740217055576L, 484634164981233322L))
                    .setInterpolator(new AccelerateInterpolator())
                    .withEndAction(new PanelAnimTask(this, panel2, 0))
                    .start();
            return;
        }
        hidePanel();
        updatePanelVisibility();
    }

    /**
     * Returns the view's height plus i dp in pixels, since unit 1 of applyDimension is
     * COMPLEX_UNIT_DIP. An unmeasured view is measured first with an unspecified height; for
     * example 150 px plus 8 dp at density 2 gives 166.
     */
    public static float heightWithDp(View view, float i) {
        float height = view.getHeight();
        if (height <= 0.0F) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.getWidth(), ConstEncrypt.decodeInt(67441257, 326562675)),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            height = view.getMeasuredHeight();
        }
        return TypedValue.applyDimension(1, i, view.getResources().getDisplayMetrics()) + height;
    }

    /**
     * Both axes use type 1, Animation.RELATIVE_TO_SELF, so from and to are multiples of the view's
     * own height and x stays fixed. When the Guard branch runs it returns null, which
     * setInAnimation and setOutAnimation then receive.
     */
    public static TranslateAnimation createSlideAnimation(float from, float to) {
        int x2 = JniBridge.x2(1935056134);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardDefault.onTrip();
                    } else {
                        GuardTrap.onHigh();
                    }
                } else {
                    GuardMid.onTrip();
                }
            } else {
                GuardTrap.onLow();
            }
            return null;
        }
        TranslateAnimation anim = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, from, 1, to);
        anim.setDuration(ConstEncrypt.decodeLong(-2561105841532481455L, 2845197662753697983L));
        return anim;
    }

    /**
     * Starts the title rotation from scratch: any earlier task is removed first so only one
     * AutoScrollTask is ever posted, tickCount resets, the first suggestion is shown at once and
     * the task is scheduled after a ConstEncrypt delay.
     */
    public final void startAutoScroll() {
        ArrayList<SuggestionModel.SuggestionItem> suggestions = pendingItems;
        if (JniBridge.ji(suggestions.isEmpty() ? 1 : 0, -1710202919, -159459969, 991783868) == 0
                && JniBridge.jo(titleSwitcher, 1549507375, -2017498742, -1936256065) != null) {
            cancelPendingUpdate();
            tickCount = 0;
            titleSwitcher.setCurrentText(suggestions.get(0).getText());
            AutoScrollTask task = autoScrollTask = new AutoScrollTask(this);
            long delay = ConstEncrypt.decodeLong(-4301393391032528415L, 4559703846694740851L);
            handler.postDelayed(task, delay);
        }
    }

    /**
     * Removes the posted task and clears the field, so a later call, or one with nothing
     * scheduled, does nothing.
     */
    public final void cancelPendingUpdate() {
        if (JniBridge.jo(autoScrollTask, -284937276, 1455996102, -289444328) != null) {
            handler.removeCallbacks(autoScrollTask);
            autoScrollTask = null;
        }
    }

    /**
     * Maps the JSON through JsonMapper into a SearchResponse and loads it. An empty result stops
     * here, leaving the pager and the saved data untouched; otherwise the pager is rebuilt and
     * this.cachedJson, not the json argument, is passed to ConfigStore.save. Any exception is
     * printed and ignored.
     */
    public final void parseConfig(JSONObject json) {
        try {
            if (JniBridge.ji(loadItems((SearchResponse) new JsonMapper().fromJson(String.valueOf(json),
                    new TypeRef<>(SearchResponse.class))).isEmpty() ? 1 : 0, 692276722, 1022732551, 1120208367) != 0) {
                return;
            }
            setupAdapter(this.adapter);
            String jsonStr = this.cachedJson;
            Handler cacheHandler = UpdateManager.handler;
            ConfigStore.save(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts by priority, filters the candidates, marks only index 0 as selected and submits the
     * list, then publishes it in the static items and pushes it into every live page. A null or
     * empty response gives a new empty list, and a Guard branch gives null.
     */
    public final ArrayList loadItems(SearchResponse sl) {
        if (JniBridge.jo(sl, -685152878, -1067977093, 1074623219) != null
                && JniBridge.jo(sl.getResults(), -409042060, 1679737156, -722230486) != null
                && JniBridge.ji(sl.getResults().isEmpty() ? 1 : 0, -13493169, 2064689918, -749643861) == 0) {
            ItemRules.sortByPriority(sl.getResults());
            ArrayList loadedResults = ItemRules.filterCandidates(sl.getResults());
            int page = 0;
            currentPosition = 0;
            if (JniBridge.ji(loadedResults.isEmpty() ? 1 : 0, 1693958055, 314835995, 557865638) == 0) {
                int i = 0;
                while (true) {
                    boolean done = JniBridge.jge(i, loadedResults.size(), 1388270983, 1025347562, 953236343);
                    boolean selected = true;
                    if (done) {
                        break;
                    }
                    SearchResponse.SearchItem item = (SearchResponse.SearchItem) loadedResults.get(i);
                    // The selected flag stays true only when the JniBridge.ji result for i is 0,
                    // so exactly one item starts selected, matching currentPosition 0.
                    if (JniBridge.ji(i, 1680367118, 1922792984, 1103151372) != 0) {
                        selected = false;
                    }
                    item.setSelected(selected);
                    i++;
                }
                adapter.submitList(loadedResults, null);
                if (JniBridge.jo(listView, 1596562934, 578041074, 707676190) != null) {
                    adapter.scrollItem(listView, currentPosition);
                }
                items = loadedResults;
                int x = JniBridge.x(1153594195);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                GuardDefault.onTrip();
                                return null;
                            }
                            GuardTrap.onHigh();
                            return null;
                        }
                        GuardMid.onTrip();
                        return null;
                    }
                    GuardTrap.onLow();
                    return null;
                }
                if (JniBridge.ji(isAdded() ? 1 : 0, -1399995237, 1235632286, -1302829793) != 0
                        && JniBridge.jo(pager, 2056867051, 279311621, 1028610292) != null
                        && JniBridge.jo(pager.getAdapter(), 1168438808, 871665585, 555980979) != null) {
                    int pages = pager.getAdapter().getItemCount();
                    for (; !JniBridge.jge(page, pages, 1695047891, 1707059173, 1472472620); page++) {
                        HomeVideoFragment fragment = getPageFragment(page);
                        if (JniBridge.jo(fragment, -1560694012, -1884169027, 2050723491) != null) {
                            WebPageController holder = fragment.webHolder;
                            if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 633649274, 69982332, 1989968156) != 0) {
                                // Each added page receives the shared list. A page whose web
                                // holder is active rebinds its views and is shown again if the
                                // user can see it; any other page with a root view reloads and
                                // rebuilds its adapter, and the page for which the tabPosition
                                // check yields 0 also refreshes and parses a non-empty cached grid
                                // JSON.
                                fragment.itemList = getItems();
                                if (JniBridge.ji(holder.isActive() ? 1 : 0, -1187925863, -1819493935, 2110711890) != 0) {
                                    View root = fragment.getView();
                                    if (JniBridge.jo(root, -689401290, 1295076250, -861259594) != null) {
                                        holder.bindViews(root);
                                        if (JniBridge.ji(fragment.isVisibleToUser ? 1 : 0, -1303556448, -2127412165,
                                                1678568321) != 0) {
                                            holder.onShow();
                                        }
                                    }
                                } else if (JniBridge.jo(fragment.rootView, 962591101, 264831069, 1642403898) != null) {
                                    fragment.reload();
                                    fragment.setupAdapter();
                                    if (JniBridge.ji(fragment.tabPosition, -1363506755, 1184605409, -1085092794) == 0) {
                                        fragment.checkAndRefresh();
                                        String cachedResult = UpdateManager.getGridJson();
                                        if (JniBridge.ji(TextUtils.isEmpty(cachedResult) ? 1 : 0, 936030288, 1727921750,
                                                105164572) == 0) {
                                            fragment.parseCategoryJson(cachedResult);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // updateSelection runs after every page is refreshed so swipe enabling and the
                    // MainActivity tab follow the new data.
                    updateSelection();
                }
                return loadedResults;
            }
            return loadedResults;
        }
        return new ArrayList<>();
    }

    /**
     * Rebuilds the pager for the adapter's current items: a new SearchPagerAdapter sized to the
     * item count, page 0 without smooth scroll and the page cache cleared because the old
     * fragments no longer match. Math.max(1, size) keeps every page alive and also satisfies
     * ViewPager2, which rejects a limit below 1.
     */
    public final void setupAdapter(CarouselAdapter submAdapter) {
        if (JniBridge.ji(isAdded() ? 1 : 0, 1429768988, -73381711, -102030665) != 0) {
            items = submAdapter.getItems();
            int size = submAdapter.getItemCount();
            SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(this, getChildFragmentManager(), getLifecycle(), size);
            pager.setAdapter(pagerAdapter);
            pager.setCurrentItem(0, false);
            pageCache = null;
            pager.setOffscreenPageLimit(Math.max(1, size));
            bindFragmentAt(0);
            if (JniBridge.jo(listView, -456549348, -1689357509, 687083069) != null) {
                listView.post(new ReadyTask(this, 2));
            }
        }
    }

    /**
     * Tries to show the web content of page i. A ready page with an active holder is shown and its
     * header collapsed; a ready page with an inactive holder ends the attempt; a page not yet
     * ready posts a RefreshTask carrying the attempt count. Nothing runs unless attempt is above
     * 0, which bounds the retries.
     */
    public final void scrollToPage(int i, int attempt) {
        if (JniBridge.ji(isAdded() ? 1 : 0, 299951286, 396768305, 1362440605) != 0
                && JniBridge.jo(pager, -1379893136, -1621236399, 1710130235) != null && attempt > 0) {
            HomeVideoFragment fragment = getPageFragment(i);
            if (JniBridge.jo(fragment, 847309382, 1516297527, 1066653291) != null
                    && JniBridge.ji(fragment.isWebReady() ? 1 : 0, 12503453, 1012628500, 1805014163) != 0) {
                WebPageController holder = fragment.webHolder;
                if (JniBridge.ji(holder.isActive() ? 1 : 0, 279109630, 1645891595, 634089199) != 0) {
                    holder.onShow();
                    fragment.collapseHeader(true);
                    return;
                }
            } else {
                // Page not ready yet: retry with one attempt less
                pager.post(new RefreshTask(this, i, attempt, 1));
            }
        }
    }

    /**
     * Resumes WebView timers for the first web-ready HomeVideoFragment found, and only if its
     * holder is active and has a WebView. Any other ready fragment ends the search, and an
     * exception while searching returns quietly.
     */
    public final void resumeWebViews() {
        if (JniBridge.ji(isAdded() ? 1 : 0, -1303052109, 1030735476, -666294307) != 0) {
            WebView webView;
            try {
                Iterator<Fragment> iterator = getChildFragmentManager().getFragments().iterator();
                while (true) {
                    if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2031931039, 1632469301, 1327673008) == 0) {
                        return;
                    }
                    Fragment fragment = iterator.next();
                    if (JniBridge.ji(JniBridge.i(fragment, HomeVideoFragment.class) ? 1 : 0, 757950138, -1650405863,
                            -402765383) != 0) {
                        HomeVideoFragment videoFragment = (HomeVideoFragment) fragment;
                        if (JniBridge.ji(videoFragment.isWebReady() ? 1 : 0, 72938508, -1012951001, -1867215567) != 0) {
                            WebPageController holder = videoFragment.webHolder;
                            if (JniBridge.ji(holder.isActive() ? 1 : 0, -1567308084, -1079238087, 1246430703) != 0
                                    && JniBridge.jo(holder.webView, 794436868, 2072246574, 61488432) != null) {
                                webView = holder.webView;
                                SlimWebViewClient client = WebViewUtils.defaultWebViewClient;
                                if (JniBridge.jo(webView, 536615695, -1046239411, -1993581224) == null) {
                                    return;
                                }
                                break;
                            }
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                return;
            }
            try {
                // WebView.resumeTimers acts on all WebViews of the application, so one call covers
                // every page; a failure here is ignored.
                webView.resumeTimers();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Handles a newly chosen page: lastPage is reset so updateSelection reapplies swipe enabling,
     * web timers and the chosen page's web content are resumed, and scrollToPage is started with 3
     * attempts.
     */
    public final void onPageChosen(int position) {
        int x2 = JniBridge.x2(769604221);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardDefault.onTrip();
                        return;
                    }
                    GuardTrap.onHigh();
                    return;
                }
                GuardMid.onTrip();
                return;
            }
            GuardTrap.onLow();
            return;
        }
        if (JniBridge.ji(isAdded() ? 1 : 0, 1765094329, 1967799683, 1259138848) != 0
                && JniBridge.jo(pager, -746648029, 181822309, -1898279844) != null) {
            lastPage = -1;
            updateSelection();
            notifyPageSelected(position);
            scrollToPage(position, 3);
        }
    }

    /**
     * Resumes WebView timers, then shows the chosen page's web content and collapses its header
     * when the page is web-ready and its holder active; exceptions are swallowed, so a failing
     * page does not break the page change.
     */
    public final void notifyPageSelected(int i) {
        if (JniBridge.ji(isAdded() ? 1 : 0, 757575723, -480875283, -1727906340) != 0) {
            try {
                resumeWebViews();
                HomeVideoFragment videoFragment = getPageFragment(i);
                if (JniBridge.jo(videoFragment, 1328036957, 1105316135, 1505367136) != null
                        && JniBridge.ji(videoFragment.isWebReady() ? 1 : 0, -1954497539, -671436071, 185198654) != 0) {
                    WebPageController holder = videoFragment.webHolder;
                    if (JniBridge.ji(holder.isActive() ? 1 : 0, 279109630, 1645891595, 634089199) != 0) {
                        holder.onShow();
                        videoFragment.collapseHeader(true);
                    }
                }
                Iterator<Fragment> iterator = getChildFragmentManager().getFragments().iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1512468107, -1060435725, -845248670) != 0) {
                    Fragment fragment = iterator.next();
                    if (JniBridge.ji(JniBridge.i(fragment, HomeVideoFragment.class) ? 1 : 0, 844325274, 1319264276,
                            729997460) != 0) {
                        HomeVideoFragment other = (HomeVideoFragment) fragment;
                        if (JniBridge.ji(other.isWebReady() ? 1 : 0, 592221882, -1955030529, -12063137) != 0) {
                            JniBridge.jeq(other.getPosition(), i, -2078329591, -2108290581, 1362812408);
                            JniBridge.ji(other.webHolder.isActive() ? 1 : 0, 1415588449, 1324943554, 1307231161);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rescales one strip item after a swipe, but only for a valid position that is neither the old
     * nor the new selection; it gets 1.0 if it is the adapter's selectedPosition and 0.0
     * otherwise.
     */
    public final void updateItemHighlight(int curPos, int oldSelected, int selected) {
        if (JniBridge.jo(adapter, 841943863, 406800249, 2103684436) != null
                && JniBridge.jo(listView, -1163179100, 392490858, -88324652) != null && curPos >= 0
                && !JniBridge.jeq(curPos, oldSelected, 1933928353, -2047222577, -1580246412)
                && !JniBridge.jeq(curPos, selected, -113502524, 349834228, -1164575702)
                && JniBridge.jlt(curPos, adapter.getItemCount(), 1571195782, 1104202507, 1258660247)) {
            float alpha = JniBridge.jeq(curPos, adapter.selectedPosition, -721174234, 1475079259, -711209881) ? 1.0F : 0.0F;
            adapter.updateItemScale(listView, curPos, alpha);
        }
    }

    /**
     * Bounds-checked lookup into the strip adapter; a missing adapter or an index outside 0 to
     * count gives null, which the ThemeColors and ItemRules helpers receive as the current item.
     */
    public final SearchResponse.SearchItem getItemAt(int i) {
        if (JniBridge.jo(adapter, 2108941588, -1065722017, -356885679) != null && i >= 0
                && JniBridge.jlt(i, adapter.getItemCount(), -701034016, -1806542898, 353806132)) {
            return (SearchResponse.SearchItem) adapter.getItem(i);
        }
        return null;
    }

    /**
     * Returns selectedIndex, or 0 when the Guard branch runs.
     */
    public final int getCurrentIndex() {
        int x1 = JniBridge.x1(1186550084);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardDefault.onTrip();
                    } else {
                        GuardTrap.onHigh();
                    }
                } else {
                    GuardMid.onTrip();
                }
            } else {
                GuardTrap.onLow();
            }
            return 0;
        }
        return selectedIndex;
    }

    /**
     * Turns user swiping of the pager on or off; updateSelection passes false when the current
     * item's callback asks for a toast.
     */
    public final void setInputEnabled(boolean enabled) {
        if (JniBridge.jo(pager, -56274218, -1784990644, 1045268352) != null) {
            pager.setUserInputEnabled(enabled);
        }
    }

    /**
     * Selects strip item position if it is in range. When the isResumed check passes, only the
     * selection fields of the items change; otherwise the strip scrolls to the item and ReadyTask
     * mode 2 is posted for after layout. With scroll set, RecyclerSetup also scrolls smoothly to
     * it.
     */
    public final void selectItem(int position, boolean scroll) {
        if (JniBridge.jo(this.adapter, -79938320, -393237513, 1153463837) != null
                && JniBridge.jo(listView, -559500857, 894094422, -1130390389) != null && position >= 0
                && JniBridge.jlt(position, this.adapter.getItemCount(), -917943057, -485076410, 2100101043)) {
            int resumed = JniBridge.ji(isResumed ? 1 : 0, -754324638, -754577628, 1467745628);
            CarouselAdapter carouselAdapter = this.adapter;
            if (resumed != 0) {
                if (position >= 0) {
                    if (JniBridge.jlt(position, carouselAdapter.getItemCount(), 1861815471, -1034298967, -70044644)) {
                        carouselAdapter.selectedPosition = position;
                        for (int i = 0; !JniBridge.jge(i, carouselAdapter.getItemCount(), -1898379585, 1192885883,
                                -1632429602); i++) {
                            ((SearchResponse.SearchItem) carouselAdapter.getItems().get(i))
                                    .setSelected(JniBridge.jeq(i, position, -229637609, 215966279, -1443069622));
                        }
                    }
                }
            } else {
                carouselAdapter.scrollItem(listView, position);
                listView.post(new ReadyTask(this, 2));
            }
            currentPosition = position;
            if (JniBridge.ji(scroll ? 1 : 0, 222660890, 1472587735, 234065879) != 0) {
                int x1 = JniBridge.x1(1034492796);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                GuardDefault.onTrip();
                                return;
                            }
                            GuardTrap.onHigh();
                            return;
                        }
                        GuardMid.onTrip();
                        return;
                    }
                    GuardTrap.onLow();
                    return;
                }
                if (JniBridge.jo(listView, 424142641, -1969337472, -995471957) != null) {
                    RecyclerSetup.scrollToPosition(listView, position, true);
                }
            }
        }
    }

    /**
     * Finds the fragment the pager created for page i in the child FragmentManager. The tag is a
     * StringEncrypt prefix plus the item id, taken from FragmentStateAdapter.getItemId when the
     * pager adapter is one and otherwise equal to i; anything else, or an exception, gives null.
     */
    public final HomeVideoFragment findFragmentAt(int i) {
        if (JniBridge.jo(pager, -813617395, -629591137, 1116470664) != null
                && JniBridge.ji(isAdded() ? 1 : 0, 802520649, 530832163, 1728398448) != 0) {
            long itemId = i;
            try {
                RecyclerView.Adapter adapter = pager.getAdapter();
                long id = JniBridge.ji(JniBridge.i(adapter, FragmentStateAdapter.class) ? 1 : 0, 793879389, -343346260,
                        -1817529877) != 0 ? ((FragmentStateAdapter) adapter).getItemId(i) : itemId;
                Fragment fragment = getChildFragmentManager()
                        .findFragmentByTag(StringEncrypt.decode(new int[]{165}, -1631933079) + id);
                if (JniBridge.ji(JniBridge.i(fragment, HomeVideoFragment.class) ? 1 : 0, 1326488596, 497422463,
                        96824689) != 0) {
                    return (HomeVideoFragment) fragment;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Fills the cache on first use with one lookup per page. A cached fragment that is no longer
     * added is looked up again and replaced, and an index outside the cache falls back to a direct
     * lookup without caching.
     */
    public final HomeVideoFragment getPageFragment(int i) {
        if (JniBridge.jo(pageCache, 371992824, -1500878453, -405430167) == null
                && JniBridge.jo(pager, -891132609, 1709660492, -126427799) != null
                && JniBridge.jo(pager.getAdapter(), -718082992, 1403571102, -773208364) != null) {
            int count = pager.getAdapter().getItemCount();
            pageCache = new HomeVideoFragment[count];
            for (int idx = 0; !JniBridge.jge(idx, count, -1898380354, -1222537556, 1854630920); idx++) {
                pageCache[idx] = findFragmentAt(idx);
            }
        }
        if (JniBridge.jo(pageCache, -703770204, 1827486665, -309097609) != null && i >= 0
                && !JniBridge.jge(i, pageCache.length, 999949950, 1345282372, 1019643424)) {
            HomeVideoFragment fragment = pageCache[i];
            if (JniBridge.jo(fragment, -476035240, 596532200, -1755447894) != null
                    && JniBridge.ji(fragment.isAdded() ? 1 : 0, 1419086400, -1249503640, -1235190478) != 0) {
                return fragment;
            }
            HomeVideoFragment found = findFragmentAt(i);
            pageCache[i] = found;
            return found;
        }
        return findFragmentAt(i);
    }

    /**
     * Points MainActivity.weakFragment at the page fragment for position, held weakly so the
     * activity does not keep a removed page alive. The page then gets no update when the
     * isWebReady and isResumed checks both pass; an active web holder collapses its header;
     * otherwise its header, pull state and wave colour are refreshed. Exceptions are ignored.
     */
    public final void bindFragmentAt(int position) {
        if (JniBridge.ji(isAdded() ? 1 : 0, 1995164746, 1330087783, 1860151863) != 0) {
            try {
                long itemId = position;
                if (JniBridge.jo(pager, -953475340, 1253768391, -622722263) != null) {
                    RecyclerView.Adapter pagerAdapter = pager.getAdapter();
                    if (JniBridge.ji(JniBridge.i(pagerAdapter, FragmentStateAdapter.class) ? 1 : 0, -1052628718,
                            695695441, -1085886375) != 0) {
                        itemId = ((FragmentStateAdapter) pagerAdapter).getItemId(position);
                    }
                }
                Fragment tagged = getChildFragmentManager()
                        .findFragmentByTag(StringEncrypt.decode(new int[]{165}, -1631933079) + itemId);
                FragmentActivity activity = getActivity();
                int isVideoFragment = JniBridge.ji(JniBridge.i(tagged, HomeVideoFragment.class) ? 1 : 0, -1543175653,
                        2128746768, -1919616495);
                WeakReference reference = null;
                if (isVideoFragment != 0) {
                    HomeVideoFragment fragmentCategory = (HomeVideoFragment) tagged;
                    if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 249920164, -1998986445,
                            -783320947) != 0) {
                        MainActivity activityXWebView = (MainActivity) activity;
                        activityXWebView.weakFragment = JniBridge.jo(fragmentCategory, 2002588037, -1841068711,
                                -1301449274) != null ? new WeakReference<>(fragmentCategory) : reference;
                        if (JniBridge.ji(fragmentCategory.isWebReady() ? 1 : 0, -94178553, -2014554102, 721242647) != 0
                                && JniBridge.ji(isResumed ? 1 : 0, 322532883, 931747550, 1942208983) != 0) {
                            return;
                        }
                        if (JniBridge.ji(fragmentCategory.webHolder.isActive() ? 1 : 0, -531756539, -669853001,
                                1865363880) != 0) {
                            fragmentCategory.collapseHeader(true);
                            return;
                        }
                        fragmentCategory.updateHeaderLayout();
                        fragmentCategory.syncPullState();
                        fragmentCategory.updateWaveColor();
                        return;
                    }
                }
                if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, -580767461, 1315042030, -999283985)
                        != 0) {
                    MainActivity activityXWebView = (MainActivity) activity;
                    activityXWebView.weakFragment = JniBridge.jo(null, 2002588037, -1841068711, -1301449274) != null
                            ? new WeakReference<>(null) : reference;
                }
            } catch (Exception ignored) {
            }
        }
    }

    /** True while the top header is not on screen (missing or not visible). */
    public final boolean isHeaderHidden() {
        return header == null || header.getVisibility() != View.VISIBLE;
    }

    /** Height of the top header in px, its measured height before the first layout. */
    public final int getHeaderHeight() {
        if (header == null) {
            return 0;
        }
        return header.getHeight() > 0 ? header.getHeight() : header.getMeasuredHeight();
    }
}
