/*
 * Runs a video search screen. initData binds the input, four RecyclerViews with their adapters and
 * the click and text listeners, then builds the VideoSearchManager and, behind a JniBridge gate, a
 * SearchResultsBinder. initViews then registers a TaskRunner result listener on that manager and
 * loads keywords. A search starts in performSearch, which bumps searchVersion through
 * resetImageLoads, clears old results and hands the keyword to the manager; dispatchSearch later
 * drops any page request whose version no longer matches. Past keywords live in SharedPreferences
 * under the manager's label and are redrawn as chips, while onResume and onDestroy set up and tear
 * down the banner helpers and the mainHandler queue.
 */
package com.video.activity;

import android.ThemeManager;
import android.ToastHelper;
import android.BannerController;
import android.FallbackHandler;
import android.content.Context;
import android.content.SharedPreferences;
import android.SearchTextWatcher;
import android.AppUtils2;
import android.SearchActivityCallbacks;
import android.ErrorLogger3;
import android.DeviceUtils;
import android.HighlightListAdapter;
import android.BannerRotator;
import android.GridResultAdapter;
import android.SearchPageTask;
import android.TaskExecutor;
import android.ItemList;
import android.FrameUtils;
import android.ResourceIds;
import android.SearchActionListener;
import android.os.Handler;
import android.os.Looper;
import android.BannerType;
import android.AppConfig2;
import android.ClickDispatcher5;
import android.AppInfo;
import android.SearchTask;
import android.ParsedListCallback;
import android.ConfigRepository;
import android.ResultListener2;
import android.ListStateHelper;
import android.FallbackHandler2;
import android.text.Editable;
import android.text.TextUtils;
import android.CacheStore;
import android.ThrowUtils;
import android.SearchResultsBinder;
import android.SearchResultAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.DanmakuConfig2;
import android.SearchItemListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.BannerHelper;
import android.RecyclerSetup;
import android.SystemBarsController;
import android.HistoryChipClickListener;
import android.SearchMode;
import android.EpisodeAdapter;
import android.JsonParser;
import android.TaskRunner;
import android.VideoSearchManager;
import android.DialogBuilder;
import android.ListLauncher;
import android.UiTaskRunner;
import android.ApiRequestTask2;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Many methods open with a JniBridge check whose non-zero result routes to one of four handlers
 * (FallbackHandler2, ThrowUtils.abort, FallbackHandler, ThrowUtils.fail) and usually ends the
 * method there. Fields set after such a check can therefore still be null, and later code checks
 * searchPresenter, suggestHelper and the banner helpers through JniBridge.jo before using them.
 */
public class Activity_Video_Search extends BaseActivity {

    // --- 状态与常量 ---
    public static final int defaultCode;
    /**
     * Filled in initData from AppInfo.getUserAgent and passed as the channel argument of
     * searchPresenter.search in performSearch.
     */
    public          String           channel;
    /**
     * Read from the launching Intent, defaulting to false. JniBridge gates on it decide the
     * SearchMode of the manager, whether a SearchResultsBinder is made, and whether initViews
     * starts the config request.
     */
    public          boolean          isEmbedded;
    /**
     * Also an Intent extra defaulting to false. Gates on it make initData post SearchTask(this, 4)
     * and make onResultClick finish the activity after launching the player.
     */
    public          boolean          finishOnSelect;

    public  int     requestCount           = 0;
    /**
     * 是否允许触发搜索
     */
    public  boolean canSearch              = true;
    /**
     * 是否处于搜索结果状态
     */
    public  boolean hasSearched;
    /**
     * Set back to true by resetResults before each new search.
     */
    public  boolean isFirstPage            = true;
    /**
     * 搜索前是否先弹出提示对话框
     */
    public  boolean hasPendingDialog       = false;
    public  boolean isLoading              = false;
    /**
     * onResume 时是否重新注册结果回调
     */
    public  boolean needsRefresh           = false;

    /**
     * 为 true 时隐藏结果列表并给建议列表加左内边距
     */
    public  boolean  isCompact             = false;
    /**
     * 搜索动作请求数，用于取消过期请求
     */
    public  int      searchVersion         = 0;
    /**
     * Reset to another ConstEncrypt.b value in resetImageLoads, which runs at the start of every
     * search that passes the dialog check.
     */
    public  long     lastSearchTime        = ConstEncrypt.b(-900377637636717133L, -614746513020986538L);
    public  long     debounceDelay         = ConstEncrypt.b(-647666581454341551L, 867564502931364683L);

    // --- 数据与适配器 ---
    public ArrayList            results;
    /**
     * Together with results and resultMap, this list is replaced by a fresh empty collection in
     * resetResults, so references taken during an earlier search still point at the old data.
     */
    public ArrayList            historyItems;
    public HashMap              resultMap;
    /**
     * Drives resultRecycler. resetResults empties it with submitList, and updateHeaderPadding
     * hides that recycler in compact mode.
     */
    public SearchResultAdapter  videoAdapter;
    /**
     * Bound to suggestRecycler. onResultClick reads its items by adapter position to launch the
     * player, and onResume calls refreshItems on it.
     */
    public EpisodeAdapter       suggestAdapter;
    /**
     * Two-column vertical grid in gridRecycler; the same adapter is handed to SearchResultsBinder
     * when that binder is created.
     */
    public GridResultAdapter    gridAdapter;
    /**
     * Rows of listRecycler. resetImageLoads clears Glide loads in its attached rows and then hides
     * the list.
     */
    public HighlightListAdapter listAdapter;

    // --- 视图组件 ---
    public EditText     searchInput;
    /**
     * Hidden by performSearch and re-evaluated by updateFooterVisibility when the a3 button
     * returns to the history view.
     */
    public LinearLayout footerLayout;
    public RecyclerView listRecycler;
    public RecyclerView resultRecycler;
    public RecyclerView gridRecycler;
    public RecyclerView suggestRecycler;
    public LinearLayout resultContainer;
    /**
     * showHistoryView makes this visible, while hideResultContainer, despite its name, hides this
     * layout and not resultContainer.
     */
    public LinearLayout emptyLayout;
    public ImageView    placeholderImage;

    // --- 历史 ---
    public ChipGroup      historyChips;
    /**
     * Hidden by refreshHistoryChips when the parsed history list is empty; performSearch also
     * hides it.
     */
    public LinearLayout   historyContainer;

    // --- 功能模块 ---
    public VideoSearchManager            searchPresenter;
    /**
     * Assigned only in initData, after a mid-method check. If that check fails it stays null,
     * which is why onResume, showHistoryView, performSearch and onDestroy guard it.
     */
    public BannerController              adHelper;
    /**
     * Set to null in onDestroy after its views are hidden, so the guards in onPause and onResume
     * skip it afterwards.
     */
    public BannerRotator                 playerHelper;
    /**
     * One instance shared by the banner load in onResume and by BannerRotator.hideViews in
     * onDestroy.
     */
    public final SearchActivityCallbacks loadCallback = new SearchActivityCallbacks(this, false);
    /**
     * Non-null only when the isEmbedded gate in initData creates a SearchResultsBinder; onDestroy
     * clears the static ListStateHelper.refreshCallback only in that case.
     */
    public SearchResultsBinder           suggestHelper;
    public FrameLayout                   adContainer;
    public View                          rootView;

    /**
     * Queue for searchRunnable and for the delayed SearchTask from onResume; onDestroy empties it
     * with removeCallbacksAndMessages(null).
     */
    public final Handler    mainHandler    = new Handler(Looper.getMainLooper());
    /**
     * Removed from mainHandler in resetImageLoads, so a run queued for an earlier keyword is
     * dropped once a new search starts.
     */
    public final SearchTask searchRunnable = new SearchTask(this, 3);

    static {
        defaultCode = 0;
    }

    /**
     * Returns layout jq when the check returns 0. Any other result runs its handler and returns 0
     * instead of a layout id.
     */
    @Override
    public final int getLayoutResId() {
        // 完整性校验
        int integrity = JniBridge.x2(455179714);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.abort();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.fail();
            }
            return 0;
        }
        return ResourceIds.LayoutIds.jq;
    }

    @Override
    public final void initViews() {
        // 完整性校验
        int integrity = JniBridge.x(-1738812068);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        try {
            TaskRunner                             callback;

            // The array is passed to TaskRunner before its slot is filled, and is then filled with
            // that same TaskRunner. Anything that reads holder[0] later therefore sees the
            // listener registered below.
            ResultListener2[] holder = new ResultListener2[1];
            callback = new TaskRunner(0, this, holder);
            holder[0] = callback;
            // Dereferences searchPresenter, which initData creates. If it is null, the exception
            // lands in the catch block below and loadKeywords is skipped.
            searchPresenter.setResultListener(callback);

            // The config request is started only behind this gate on isEmbedded. ApiRequestTask2
            // runs on TaskExecutor with a new ConfigRepository, and ParsedListCallback passes the
            // result to the presenter together with SearchItemListener(this, 4).
            if (JniBridge.ji(isEmbedded ? 1 : 0, -1235637576, -1561149160, 1138264762) == 0) {
                VideoSearchManager presenter = searchPresenter;
                SearchItemListener listener = new SearchItemListener(this, 4);
                // 完整性校验
                int presenterIntegrity = JniBridge.x2(-1289932794);
                // Unlike most checks, a failure here does not return. The handler runs and the
                // config request is skipped, but loadKeywords below still runs.
                if (presenterIntegrity != 0) {
                    if (presenterIntegrity != 1) {
                        if (presenterIntegrity != 2) {
                            if (presenterIntegrity != 3) {
                                FallbackHandler2.handle();
                            } else {
                                ThrowUtils.abort();
                            }
                        } else {
                            FallbackHandler.handle();
                        }
                    } else {
                        ThrowUtils.fail();
                    }
                } else {
                    ConfigRepository repository = new ConfigRepository();
                    ParsedListCallback parsedCallback = new ParsedListCallback(presenter, listener);
                    TaskExecutor.execute(new ApiRequestTask2(repository, parsedCallback, 6));
                }
            }
            // Runs whether or not the config request was started.
            searchPresenter.loadKeywords();
        } catch (Exception e) {
            StringEncrypt.r(new int[]{14966, 33700, 18493, 8047, 56968, 36519, 28841, 14434, 62005, 38380, 21399, 6528,
                    44870, 60918, 16353, 24821, 43752, 57928, 25793, 41120, 59896, 15991, 12036, 62193, 17095, 49039,
                    63039, 11592, 48321}, -1825077411);
            AppUtils2.report();
        }
    }

    @Override
    public final void initData() {
        // Status bar styling is applied before any view lookups; onResume applies it again on
        // every return to the screen.
        setupStatusBar();
        channel = AppInfo.getUserAgent(getApplicationContext());
        // Both flags default to false when the extra is missing from the Intent.
        isEmbedded = getIntent().getBooleanExtra(StringEncrypt.r(new int[]{14916, 33711, 18470, 8052, 56970, 36497,
                28857, 14441, 61963, 38359, 21407, 6587, 44876, 60919, 16338, 24799, 43730, 57946, 25814, 41122, 59874,
                15924, 32113}, -1825077411), false);
        finishOnSelect = getIntent().getBooleanExtra(StringEncrypt.r(new int[]{14932, 33717, 18476, 8039, 56970, 36523,
                28802, 14444, 61982, 38373, 21388, 6539, 44876, 60916, 16353, 24777, 43747, 57974, 25795, 41130, 59891,
                15932}, -1825077411), false);

        // Posted on a new main-looper Handler rather than on mainHandler, so onDestroy's
        // removeCallbacksAndMessages(null) does not remove it.
        if (JniBridge.ji(finishOnSelect ? 1 : 0, -1563511983, -2091697426, 1995335845) != 0) {
            new Handler(Looper.getMainLooper()).post(new SearchTask(this, 4));
        }

        searchInput = findViewById(ResourceIds.ViewIds.xa);
        LinearLayout clearButton = findViewById(ResourceIds.ViewIds.KC);
        ImageView cancelButton = findViewById(ResourceIds.ViewIds.a3);
        resultRecycler = findViewById(ResourceIds.ViewIds.Zc);
        suggestRecycler = findViewById(ResourceIds.ViewIds.Tc);
        gridRecycler = findViewById(ResourceIds.ViewIds.Wc);
        resultContainer = findViewById(ResourceIds.ViewIds.s5);
        emptyLayout = findViewById(ResourceIds.ViewIds.D6);

        // Both views share ClickDispatcher5 with code 11, and onButtonClick branches on the KC id
        // (search) and the a3 id (return to history). The view id, not the local variable name,
        // decides the action.
        clearButton.setOnClickListener(new ClickDispatcher5(11, this));
        cancelButton.setOnClickListener(new ClickDispatcher5(11, this));
        // The cancel button starts with a visibility value from ConstEncrypt.a; both input
        // listeners below also receive this button.
        cancelButton.setVisibility(ConstEncrypt.a(1147575409, 320175459));

        adContainer = findViewById(ResourceIds.ViewIds.bs);
        rootView = findViewById(ResourceIds.ViewIds.t4);
        adHelper = new BannerController();
        playerHelper = new BannerRotator();
        // Window insets for the root view go to SearchItemListener(this, 7).
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SearchItemListener(this, 7));

        footerLayout = findViewById(ResourceIds.ViewIds.E6);

        gridRecycler = findViewById(ResourceIds.ViewIds.Wc);
        gridAdapter = new GridResultAdapter(ResourceIds.LayoutIds.wn);
        gridRecycler.setAdapter(gridAdapter);
        // Two columns, vertical and not reversed. The layout manager is set after
        // RecyclerSetup.attach has run for this recycler.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        RecyclerSetup.attach(this, gridRecycler, gridAdapter);
        gridRecycler.setLayoutManager(gridLayoutManager);
        gridAdapter.onItemClickListener = new SearchItemListener(this, 6);

        listRecycler = findViewById(ResourceIds.ViewIds.af);
        listAdapter = new HighlightListAdapter(ResourceIds.LayoutIds.ih);
        listRecycler.setAdapter(listAdapter);
        RecyclerSetup.attach(this, listRecycler, listAdapter);
        listRecycler.setItemAnimator(null);
        listRecycler.setHasFixedSize(true);
        listRecycler.setItemViewCacheSize(ConstEncrypt.a(652037113, 1907272439));
        applyInsetPaddingToAll(listRecycler);
        listAdapter.onItemClickListener = new SearchItemListener(this, 5);

        placeholderImage = findViewById(ResourceIds.ViewIds.a6);

        videoAdapter = new SearchResultAdapter(ResourceIds.LayoutIds.pv);
        resultRecycler.setAdapter(videoAdapter);
        RecyclerSetup.attach(this, resultRecycler, videoAdapter);
        // 完整性校验
        int integrity = JniBridge.x(1831878795);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        // The click listeners differ only by code: 6 for the grid, 5 for the list, 3 for results
        // and 2 for suggestions.
        videoAdapter.onItemClickListener = new SearchItemListener(this, 3);

        suggestAdapter = new EpisodeAdapter(ResourceIds.LayoutIds.wo);
        suggestRecycler.setAdapter(suggestAdapter);
        RecyclerSetup.attach(this, suggestRecycler, suggestAdapter);
        suggestAdapter.onItemClickListener = new SearchItemListener(this, 2);

        // 1️⃣ 输入框监听
        searchInput.addTextChangedListener(new SearchTextWatcher(this, cancelButton));

        // 5️⃣ 回车搜索
        searchInput.setOnEditorActionListener(new SearchActionListener(this, cancelButton));

        historyChips = findViewById(ResourceIds.ViewIds.lm);
        historyContainer = findViewById(ResourceIds.ViewIds.M5);

        // 6️⃣ 清空历史
        ImageView btnClearHistory = findViewById(ResourceIds.ViewIds.h3);
        btnClearHistory.setOnClickListener(new ClickDispatcher5(11, this));

        // SearchMode.EMBEDDED or DEFAULT is chosen by a JniBridge.ji gate on isEmbedded. This is
        // the only place searchPresenter is assigned.
        searchPresenter =
                new VideoSearchManager(this, JniBridge.ji(isEmbedded ? 1 : 0, 1513100327, 272986962, 486966895) != 0
                        ? SearchMode.EMBEDDED : SearchMode.DEFAULT);
        SearchResultsBinder binder = null;
        // The binder gets the footer, the grid adapter and the input. When this branch is not
        // taken, suggestHelper stays null.
        if (JniBridge.ji(isEmbedded ? 1 : 0, 815831945, 143079886, 1867793245) != 0) {
            binder = new SearchResultsBinder(this,
                    footerLayout,
                    gridAdapter,
                    searchInput);
            // 完整性校验
            int binderIntegrity = JniBridge.x1(-1619608151);
            // A failure here returns before suggestHelper is assigned and before inset padding is
            // applied to suggestRecycler and historyChips, although searchPresenter already exists
            // by this point.
            if (binderIntegrity != 0) {
                if (binderIntegrity != 1) {
                    if (binderIntegrity != 2) {
                        if (binderIntegrity != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.abort();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.fail();
                return;
            }
            TextView emptyView = findViewById(ResourceIds.ViewIds.LC);
            // The text and the footer visibility are set only when JniBridge.jo returns non-null
            // for the view.
            if (JniBridge.jo(emptyView, -1268760345, 1556569576, -1076560875) != null) {
                emptyView.setText(StringEncrypt.r(new int[]{33047, 7533, 59180, 20635}, 2122727554));
            }
            if (JniBridge.jo(footerLayout, 1153870391, -1033945216, -773163859) != null) {
                footerLayout.setVisibility(ConstEncrypt.a(-1468000579, -788561));
            }
            // This static hook outlives the activity unless it is cleared; onDestroy clears it
            // under the same suggestHelper condition.
            ListStateHelper.refreshCallback = new UiTaskRunner(18, binder);
        }
        // Null when the gate above did not pass.
        suggestHelper = binder;

        applyInsetPaddingToAll(suggestRecycler, historyChips);
    }

    /**
     * Static click handler that takes the activity explicitly. The branch is picked by comparing
     * the view id with a3, KC and h3 through JniBridge.jeq, and any other id does nothing.
     */
    public static void onButtonClick(Activity_Video_Search activity, View view) {
        // 完整性校验
        int integrity = JniBridge.x1(1375452263);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        int id = view.getId();

        if (JniBridge.jeq(id, ResourceIds.ViewIds.a3, -552883693, -1790483056, 490679961)) {
            // Returns to history: it resets the input, cancels pending work through
            // showHistoryView, shows the history block, recomputes the footer, clears hasSearched
            // and reloads the chips from preferences.
            activity.searchInput.setText(StringEncrypt.r(new int[0], -1825077411));
            activity.showHistoryView();
            activity.historyContainer.setVisibility(View.VISIBLE);
            activity.updateFooterVisibility();
            activity.hasSearched = false;
            activity.refreshHistoryChips();

        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.KC, 1716365193, 573203993, 320086154)) {
            // Throttles the search button. Once canSearch is set to false, further taps fall
            // through here until something sets it again. SearchTask(activity, 0) is posted after
            // a ConstEncrypt.b delay on a separate Handler, which onDestroy's clearing of
            // mainHandler does not reach.
            if (JniBridge.ji(activity.canSearch ? 1 : 0, 1195306295, -706577520, -978356291) != 0) {
                activity.canSearch = false;
                activity.performSearch();
                new Handler(Looper.getMainLooper()).postDelayed(
                        new SearchTask(activity, 0),
                        ConstEncrypt.b(-1951987344838621118L, 2296860168054761644L)
                );
            }
        } else if (JniBridge.jeq(id, ResourceIds.ViewIds.h3, -268370757, -1790335760, 842709329)) {
            // Clears history by overwriting the presenter.label key in the AppConfig2.PREFS_NAME
            // preferences. commit writes synchronously, so the refreshHistoryChips call right
            // after reads the new value.
            VideoSearchManager presenter = activity.searchPresenter;
            Context ctx = presenter.context;
            // Uses the application context of presenter.context, or YcApp.getCurrentContext() when
            // JniBridge.jo gives null for it.
            Context cx = (JniBridge.jo(ctx, -146446662, -2102075250, 578971438) != null)
                    ? ctx.getApplicationContext() : YcApp.getCurrentContext();
            SharedPreferences.Editor sp = FrameUtils.openPrefsEditor(cx, AppConfig2.PREFS_NAME);
            sp.putString(presenter.label, StringEncrypt.r(new int[0], -93743526));
            sp.commit();
            activity.refreshHistoryChips();
        }
    }

    public final void refreshHistoryChips() {
        VideoSearchManager presenter = searchPresenter;
        ArrayList historyList = new ArrayList<>();
        Context ctx = presenter.context;
        // Reads the same key and preferences that the clear-history branch of onButtonClick
        // writes.
        String saved = FrameUtils.getPrefs(JniBridge.jo(ctx, -1557210615, 999052905, -808358534) != null
                ? ctx.getApplicationContext() : YcApp.getCurrentContext(), AppConfig2.PREFS_NAME)
                .getString(presenter.label, StringEncrypt.r(new int[0], -93743526));
        if (JniBridge.ji(TextUtils.isEmpty(saved) ? 1 : 0, -1956834816, 1992228301, -1433399593) == 0) {
            // Splits on a separator string and keeps only the first occurrence of each part. For
            // example, parts [a, b, a, c] become the list [a, b, c], unless the limit stops the
            // loop earlier.
            String[] parts = saved.split(StringEncrypt.r(new int[]{28461, 55005, 7507}, -93743526));
            int length = parts.length;
            for (int i = 0; !JniBridge.jge(i, length, -1070979160, -1654610509, 171533057); i++) {
                String part = parts[i];
                if (JniBridge.ji(historyList.contains(part) ? 1 : 0, 339911405, -969487128, -2063102177) == 0) {
                    historyList.add(part);
                }
                // 达到历史条数上限即停止
                if (!JniBridge.jlt(historyList.size(), presenter.limit, -255250449, 634659451, -2106659698)) {
                    break;
                }
            }
        }
        // With nothing kept, the container is hidden and the method returns before removeAllViews,
        // so chips from an earlier call stay inside the hidden group.
        if (JniBridge.ji(historyList.isEmpty() ? 1 : 0, -2115295679, 116881716, -797983121) != 0) {
            historyContainer.setVisibility(ConstEncrypt.a(1687004565, 872301703));
            return;
        }

        historyContainer.setVisibility(View.VISIBLE);
        // Old chips are removed before redrawing, so repeated calls do not stack duplicate chips.
        historyChips.removeAllViews();

        Iterator iterator = historyList.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -487555265, -511727365, 1425815262) != 0) {
            String keyword = (String) iterator.next();
            // Each keyword is trimmed, and one left empty is skipped, so a part made only of
            // spaces produces no chip.
            String kw = (JniBridge.jo(keyword, -2039902962, 2129643921, -1342855803) != null)
                    ? keyword.trim() : StringEncrypt.r(new int[0], -1825077411);
            if (JniBridge.ji(TextUtils.isEmpty(kw) ? 1 : 0, -1665957484, 1936759748, -1196360886) != 0) continue;

            ViewGroup parent = historyChips;
            // Inflated with historyChips as parent for layout params but with attachToRoot false,
            // then added explicitly. The click listener captures the trimmed keyword.
            TextView chip = (TextView) LayoutInflater.from(this).inflate(ResourceIds.LayoutIds.ud, historyChips, false);
            chip.setText(kw);
            chip.setOnClickListener(new HistoryChipClickListener(2, this, kw));
            parent.addView(chip);
        }
    }

    public static void dispatchSearch(Activity_Video_Search activity, String encodedSearchUrlPath, String apiHost,
                                      int version) {
        // 完整性校验
        int integrity = JniBridge.x1(-224582723);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        // Drops stale or blank requests. If a later resetImageLoads has bumped searchVersion from
        // 4 to 5, a call still carrying version 4 returns here, as does any call made while the
        // trimmed input is empty.
        if (!JniBridge.jeq(version, activity.searchVersion, 694072885, 1801997969, 356850110)
                || JniBridge.ji(TextUtils.isEmpty(activity.getKeyword()) ? 1 : 0, -1506172707, -2173199, 244619062) != 0) {
            return;
        }

        // The page request runs on TaskExecutor and carries the same version, path and host.
        TaskExecutor.execute(new SearchPageTask(activity, encodedSearchUrlPath, version, apiHost));
    }

    public final void resetImageLoads() {
        // 完整性校验
        int integrity = JniBridge.x1(2054306885);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        // Cancels any queued searchRunnable, resets lastSearchTime and increments searchVersion,
        // which is the value dispatchSearch compares against.
        mainHandler.removeCallbacks(searchRunnable);
        lastSearchTime = ConstEncrypt.b(4209034248941636430L, 4512521459839702443L);
        searchVersion++;

        if (JniBridge.jo(listRecycler, -1837539090, -2124577969, 1146553019) != null) {
            // Only rows currently attached to listRecycler are visited, so views not attached at
            // this moment keep their Glide requests.
            for (int i = 0; !JniBridge.jge(i, listRecycler.getChildCount(), -2110253762, -204086529, 647894747); i++) {
                View item = listRecycler.getChildAt(i);
                if (JniBridge.jo(item, -117452078, -1273743754, 462947774) != null) {
                    ImageView sportImgView = item.findViewById(ResourceIds.ViewIds.k4);
                    if (JniBridge.jo(sportImgView, -357324373, 1912661690, -809456117) != null) {
                        com.bumptech.glide.Glide.with(this).clear(sportImgView);
                    }
                }
            }
            // After clearing, the list is hidden. Nothing happens here if listRecycler was never
            // found.
            listRecycler.setVisibility(ConstEncrypt.a(-2091777695, -735977357));
        }
    }

    /**
     * Reads the input text trimmed and guards against null, falling back to a constant string when
     * the EditText or its Editable is missing; dispatchSearch relies on it.
     */
    public final String getKeyword() {
        if (JniBridge.jo(searchInput, 1054540328, -122603240, -1860576726) == null) {
            return StringEncrypt.r(new int[0], -1825077411);
        }
        Editable keywordEditable = searchInput.getText();
        return JniBridge.jo(keywordEditable, 880681665, 708597461, 1227986190) != null
                ? keywordEditable.toString().trim() : StringEncrypt.r(new int[0], -1825077411);
    }

    public final void performSearch() {
        DeviceUtils.hideKeyboard(searchInput);
        // Reads searchInput directly rather than through getKeyword, so it needs initData to have
        // found the field.
        String keywordStr = searchInput.getText().toString().trim();
        // A blank keyword only shows a toast; no state is reset and no request is sent.
        if (JniBridge.ji(TextUtils.isEmpty(keywordStr) ? 1 : 0, 742374579, 1580191340, 627282885) != 0) {
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{24107, 65253, 6604, 17599, 37107, 3635, 16103, 16993},
                    -1825077411));
            return;
        }

        // The search goes ahead only when maybeShowDialog returns false. When a dialog is shown,
        // nothing is reset and the keyword stays in the input.
        if (JniBridge.ji(maybeShowDialog() ? 1 : 0, 1336977761, -1621005130, -2019416883) == 0) {
            // resetImageLoads runs before resetResults, so the version is bumped before the old
            // results are cleared and before the new request is made.
            resetImageLoads();
            hasSearched = true;
            footerLayout.setVisibility(ConstEncrypt.a(105514679, 1362749349));
            historyContainer.setVisibility(ConstEncrypt.a(338227588, 1130041494));
            resetResults();
            updateHeaderPadding();

            // A fresh SearchActivityCallbacks is created for each search. If searchPresenter is
            // null, the UI has already been reset but no request is sent.
            if (JniBridge.jo(searchPresenter, 80473823, -160200954, -1513387837) != null) {
                searchPresenter.search(keywordStr, true, channel, new SearchActivityCallbacks(this));
            }
        }
    }

    public final void showHistoryView() {
        // 完整性校验
        int integrity = JniBridge.x(-1924021151);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        // Pending presenter work is cancelled first, then the result container and placeholder are
        // hidden and emptyLayout is shown.
        if (JniBridge.jo(searchPresenter, -436970677, 1613982831, -759900610) != null) {
            searchPresenter.cancelPending();
        }
        resultContainer.setVisibility(ConstEncrypt.a(-1146150984, -321061206));
        placeholderImage.setVisibility(ConstEncrypt.a(-247830569, -1505130811));
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides emptyLayout only; resultContainer keeps whatever visibility it had.
     */
    public final void hideResultContainer() {
        emptyLayout.setVisibility(ConstEncrypt.a(-1593344429, -160129215));
    }

    public final void resetResults() {
        // New collections replace the old ones rather than clearing them in place.
        results = new ArrayList<>();
        historyItems = new ArrayList<>();
        isFirstPage = true;
        resultMap = new HashMap<>();

        // Visibility of resultContainer and the placeholder is set from ConstEncrypt.a values,
        // then emptyLayout is hidden.
        resultContainer.setVisibility(ConstEncrypt.a(-1849126985, -960794971));
        placeholderImage.setVisibility(ConstEncrypt.a(-2120793017, -689658539));
        hideResultContainer();

        // Both adapters receive a new empty list with no commit callback.
        if (JniBridge.jo(videoAdapter, 95524706, -65449166, -1361369782) != null) {
            videoAdapter.submitList(new ArrayList<>(), null);
        }
        if (JniBridge.jo(suggestAdapter, -487793887, -17082251, 1264869966) != null) {
            suggestAdapter.submitList(new ArrayList<>(), null);
        }
    }

    public final boolean maybeShowDialog() {
        // 完整性校验
        int integrity = JniBridge.x(1851512660);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                    } else {
                        ThrowUtils.abort();
                    }
                } else {
                    FallbackHandler.handle();
                }
            } else {
                ThrowUtils.fail();
            }
            // A failed check returns false, which performSearch treats as no dialog, so the search
            // still proceeds after the handler runs.
            return false;
        }
        // When the gate on hasPendingDialog passes, the dialog is shown and true tells
        // performSearch to stop.
        if (JniBridge.ji(hasPendingDialog ? 1 : 0, 1665778874, -1652240548, -1447105796) != 0) {
            showRationaleDialog();
            return true;
        }
        return false;
    }

    public final void showRationaleDialog() {
        // 完整性校验
        int integrity = JniBridge.x2(84598602);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        // The message text depends on ListLauncher.isAvailable(this), while the title, confirm and
        // cancel labels are fixed.
        String message = JniBridge.ji(ListLauncher.isAvailable(this) ? 1 : 0, -590105974, 578936567, -1457418905) != 0
                ? StringEncrypt.r(new int[]{23733, 58605, 55360, 20779, 22330, 56535, 36817, 46060, 40999, 51770, 55866,
                19453, 15982, 37623, 42955, 63428, 14980, 32960, 60791, 62170}, -1825077411)
                : StringEncrypt.r(new int[]{24943, 54127, 12042, 35158, 33548, 57277, 58672, 50967, 38794, 63855, 55301,
                18994, 9959, 49024, 4028, 60241, 62861, 46598, 16363, 61547, 36563, 43015, 10519, 15095, 39428},
                -1825077411);

        DialogBuilder dialog = new DialogBuilder();
        dialog.setTitle(StringEncrypt.r(new int[]{25615, 2566, 56743, 34718}, -1825077411));
        dialog.message = message;
        dialog.confirmText = StringEncrypt.r(new int[]{26746, 56391, 50167, 24680}, -1825077411);
        dialog.cancelText = StringEncrypt.r(new int[]{27105, 61007}, -1825077411);
        // Button presses go to SearchItemListener(this, 1), and the dialog is shown through the
        // support fragment manager.
        dialog.setListener(new SearchItemListener(this, 1));
        dialog.show(getSupportFragmentManager());
    }

    public final void updateFooterVisibility() {
        View footer = footerLayout;
        Object helper = JniBridge.jo(suggestHelper, -2008382519, 1098214375, -1639184076);
        // Starts at 0, which is View.VISIBLE. When JniBridge.jo gives null for suggestHelper, the
        // footer is shown without further checks.
        int visibility = 0;
        if (helper != null) {
            // 完整性校验
            int integrity = JniBridge.x1(1986126252);
            // A failed check returns without touching the footer at all.
            if (integrity != 0) {
                if (integrity != 1) {
                    if (integrity != 2) {
                        if (integrity != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.abort();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.fail();
                return;
            }
            // Reads the static ListStateHelper.cachedList. The inverted flag passed to
            // JniBridge.ji decides whether visibility switches to the ConstEncrypt.a value.
            boolean listIsEmpty = JniBridge.ji(ListStateHelper.cachedList.isEmpty() ? 1 : 0,
                    2108846104, 226568078, 658552460) != 0;
            if (JniBridge.ji(listIsEmpty ? 0 : 1, 1956088348, 576989330, 25183124) == 0) {
                visibility = ConstEncrypt.a(-219096800, -1518127054);
            }
        }
        footer.setVisibility(visibility);
    }

    public final void setupStatusBar() {
        SystemBarsController bars = SystemBarsController.fromActivity(this);
        bars.resetStatusColor();
        // Light status-bar icons are set from ThemeManager.isSystemDark through a JniBridge.ji
        // gate.
        bars.setLightStatusBars(JniBridge.ji(ThemeManager.isSystemDark(this) ? 1 : 0,
                969347110, 1830697073, 61524301) == 0);
        bars.setBarColorRes(ResourceIds.ColorIds.Aa);
        bars.updateNavLightFlag();
        bars.enableSoftInputAdjust();
        bars.insetsCallback = new SearchItemListener(this, 0);
        // Runs last, after the colour, the navigation flag, soft-input adjust and the insets
        // callback are all in place.
        bars.applyBarStyle();
    }

    public final void updateHeaderPadding() {
        // Pads the parent of suggestRecycler, not the recycler itself, and keeps its top, right
        // and bottom padding.
        View leftHeader = (View) suggestRecycler.getParent();
        boolean compact = JniBridge.ji(isCompact ? 1 : 0, -1210791016, -888291102, 732621408) != 0;
        if (compact) {
            resultRecycler.setVisibility(ConstEncrypt.a(92468381, 1391531407));
            // Start padding is a ConstEncrypt.c dp value times display density, truncated by the
            // cast. For example, 10 dp at density 2.75 gives 27 px.
            int paddingStart = (int) (ConstEncrypt.c(565629095, 912601533) * getResources().getDisplayMetrics().density);
            leftHeader.setPadding(paddingStart, leftHeader.getPaddingTop(),
                    leftHeader.getPaddingRight(),
                    leftHeader.getPaddingBottom());
        } else {
            // Non-compact mode shows the result list again and sets the start padding back to
            // zero.
            resultRecycler.setVisibility(View.VISIBLE);
            leftHeader.setPadding(0, leftHeader.getPaddingTop(),
                    leftHeader.getPaddingRight(),
                    leftHeader.getPaddingBottom());
        }
    }

    /**
     * Position indexes into suggestAdapter.getItems(), and the element is cast to
     * ItemList.ItemEntry before launchPlayer receives it.
     */
    public final void onResultClick(int position) {
        VideoSearchManager.launchPlayer(this, (ItemList.ItemEntry) suggestAdapter.getItems().get(position), finishOnSelect);
        // finish runs after launchPlayer has already been called with the same finishOnSelect
        // flag.
        if (JniBridge.ji(finishOnSelect ? 1 : 0, 672013504, 1517995026, 621230536) != 0) finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the rotator's tasks while paused; onResume either shows the banner through
        // BannerHelper or has the rotator load it again.
        if (JniBridge.jo(playerHelper, -890963782, 685175491, -1253971101) != null) {
            playerHelper.cancelTasks();
        }
    }

    @Override
    public final void onResume() {
        // 完整性校验
        int integrity = JniBridge.x(1594522265);
        if (integrity != 0) {
            if (integrity != 1) {
                if (integrity != 2) {
                    if (integrity != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.abort();
                    return;
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        // A failed check above returns before this super call and before every refresh step below.
        super.onResume();
        // -------- 导航与状态栏 --------
        setupStatusBar();
        // Refreshes the suggestion items each time the screen returns to the foreground.
        if (JniBridge.jo(suggestAdapter, 45926708, -677454853, -2108558379) != null) {
            suggestAdapter.refreshItems();
        }

        // needsRefresh is one-shot: it is cleared before a new SearchActivityCallbacks(this,
        // false) is registered on the manager.
        if (JniBridge.ji(needsRefresh ? 1 : 0, 1780678481, -1981792191, -1263444470) != 0) {
            needsRefresh = false;
            if (JniBridge.jo(searchPresenter, -1667520558, -1409501042, 1611988550) != null) {
                searchPresenter.setResultListener(new SearchActivityCallbacks(this, false));
            }
        }

        // When the CacheStore.isEnabled gate for BannerType.DEFAULT passes, the rotator is
        // cancelled and adHelper destroyed before BannerHelper shows the banner. Otherwise the
        // rotator loads the banner into adContainer, but only when adHelper, adContainer and the
        // rotator all exist.
        BannerType role = BannerType.DEFAULT;
        boolean shouldShowBanner = JniBridge.ji(CacheStore.isEnabled(role) ? 1 : 0,
                -909960704, 423122510, -2021085868) != 0;
        if (shouldShowBanner) {
            if (JniBridge.jo(playerHelper, 280706785, 310917463, 1430316716) != null) playerHelper.cancelTasks();
            if (JniBridge.jo(adHelper, 439130810, 991519396, 1984305412) != null) adHelper.destroy2();

            // Both margins use the same dp-times-density value, and the corner radius comes from a
            // theme dimension converted by ThemeManager.dpToPx.
            int baseMargin = (int) (ConstEncrypt.c(-1946839838, -1646889480) * getResources().getDisplayMetrics().density);
            float cornerRadiusPx = ThemeManager.dpToPx(ResourceIds.ThemeDimens.iq, this);
            BannerHelper.showBanner(this, rootView, adContainer, role, baseMargin, baseMargin, cornerRadiusPx);
        } else if (JniBridge.jo(adHelper, -1173767501, 773040171, -1016466558) != null
                && JniBridge.jo(adContainer, 617144006, 1687266268, 388668416) != null
                && JniBridge.jo(playerHelper, -831981359, 748443753, -1249427038) != null) {
            playerHelper.loadBanner(this, adHelper, DanmakuConfig2.bannerId,
                    StringEncrypt.r(new int[]{14933, 33702, 18471, 8040, 56987, 36540}, -1825077411),
                    adContainer, rootView, loadCallback);
        }

        Handler handler = mainHandler;
        // Posted on mainHandler, so onDestroy removes it together with the other queued tasks.
        handler.postDelayed(new SearchTask(this, 2), ConstEncrypt.b(389243961967681725L, -112611227628256851L));
        // The binder, when initData created one, is refreshed on every resume after the delayed
        // task is queued.
        if (JniBridge.jo(suggestHelper, 423255124, 1180562043, 135548725) != null) {
            suggestHelper.refresh();
        }
    }

    @Override
    public final void onDestroy() {
        // Stops a queued search or delayed task from firing after the screen is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        // Presenter work is cancelled after the handler queue is emptied, so neither queued tasks
        // nor pending searches reach a destroyed screen.
        if (JniBridge.jo(searchPresenter, 1760489282, 1644814004, 1570033900) != null) {
            searchPresenter.cancelPending();
        }
        // The rotator's tasks are cancelled and its views hidden with the shared loadCallback
        // before the field is nulled. The null field then makes the onPause and onResume guards
        // skip it.
        if (JniBridge.jo(playerHelper, -1339273592, -2049521358, 1653171872) != null) {
            BannerRotator finalPlayerHelper = playerHelper;
            BannerController finalAdHelper = adHelper;
            View finalRootView = rootView;
            finalPlayerHelper.cancelTasks();
            BannerRotator.hideViews(finalAdHelper, finalRootView, loadCallback);
            playerHelper = null;
        }
        // adHelper is destroyed and the banner hidden before adHelper and adContainer are nulled,
        // since hideBanner still receives adContainer.
        if (JniBridge.jo(adHelper, 977671570, 1722550607, 194641351) != null) adHelper.destroy2();
        BannerHelper.hideBanner(rootView, adContainer);
        adHelper = null;
        adContainer = null;
        if (JniBridge.jo(null, 624268499, 1176311672, 878404273) != null) {
            throw null;
        }
        // Clears the static hook set in initData, using the same suggestHelper condition that
        // decided whether it was set.
        if (JniBridge.jo(suggestHelper, -1457093355, -535903197, 509321260) != null) {
            ListStateHelper.refreshCallback = null;
        }
        // super.onDestroy runs last, after every helper has been released.
        super.onDestroy();
    }
}
