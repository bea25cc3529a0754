/*
 * Shows a grid with every item of one category or search result, plus a collapsing header and
 * pull-to-refresh. initViews reads the category, keyword, title and source from the Intent and
 * binds CollapsingHeaderHelper. It then picks search or category mode from the source, which sets
 * the column count (2 or 3) and the adapter type, and applyAdapterState styles that adapter.
 * loadList shows the loading state only for a first, empty load and queues DispatchTask2 with a
 * CategoryListCallback. The static finishRefresh clears isRefreshing from outside the class and
 * triggers the header helper's refresh.
 */
package com.video.activity;

import android.FallbackHandler;
import android.content.res.ColorStateList;
import android.DispatchTask2;
import android.TaskExecutor;
import android.CollapsingHeaderHelper;
import android.ResourceIds;
import android.CategoryListCallback;
import android.CleanupTask;
import android.CategoryVideoAdapter;
import android.BaseListAdapter;
import android.SearchVideoAdapter;
import android.ConfigRepository;
import android.DominantColor;
import android.FallbackHandler2;
import android.ThrowUtils;
import android.CategoryMoreClickListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.RecyclerSetup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;

/**
 * 分类/搜索 "更多" 页：可滚动的 RecyclerView，用于浏览某个分类或搜索结果的全部内容。
 */
public class Activity_CategoryMore extends BaseActivity {
    
    public static final int INITIAL_PAGE = 0;
    public static void finishRefresh(Activity_CategoryMore activity_categorymore) {
        // 功能：完成刷新，停止刷新动画
        if (JniBridge.ji(activity_categorymore.isRefreshing ? 1 : 0, 904070189, -2003476141, -368737180) != 0) {
            // The flag is cleared before triggerRefresh, so a repeated call sees false.
            activity_categorymore.isRefreshing = false;
            CollapsingHeaderHelper.triggerRefresh(activity_categorymore.refreshLayout);
        }
    }
    public BaseListAdapter adapter;
    public CollapsingHeaderHelper refreshHelper;
    public PullDownRefreshLayout refreshLayout;
    /**
     * These three views are always passed together to CollapsingHeaderHelper.applyVisibility by
     * setRefreshState.
     */
    public View emptyView; public ProgressBar progressBar;
    public ImageView errorImage;
    
    /**
     * Filled from Intent extras, which are null when absent; loadList sends categoryName and
     * categoryId to the task.
     */
    public String categoryId;
    public String categoryName;
    /**
     * Passed to refreshHelper.loadCoverImage at the end of initViews.
     */
    public String keyword;
    /**
     * Set once in initViews from the source extra, and decides which adapter branch
     * applyAdapterState takes.
     */
    public boolean isSearchMode;
    /**
     * Starts true so that the first loadList can show the loading state.
     */
    public boolean hasMore = true;
    public boolean isRefreshing;
    
    @Override
    public final int getLayoutResId() {
        // Only result 0 returns the layout; the other cases call ThrowUtils or a fallback handler
        // and return 0.
        switch (JniBridge.x1(-1801397864)) {
            case 0:
                return ResourceIds.LayoutIds.activity_category_more;
            case 1:
                ThrowUtils.throwRuntime();
                return 0;
            case 2:
                FallbackHandler.handle();
                return 0;
            case 3:
                ThrowUtils.throwIllegalState();
                return 0;
            default:
                FallbackHandler2.handle();
                return 0;
        }
    }
    
    @Override
    public final void initData() {
        // loadList reads adapter.getItems(), so initViews must already have assigned adapter when
        // this runs.
        loadList();
    }
    
    @Override
    public final void initViews() {
        // The helper is created and bound to the header first because setTitleText,
        // setupPullRefresh, getData and loadCoverImage below all depend on it.
        refreshHelper = new CollapsingHeaderHelper(this);
        refreshHelper.bindViews(findViewById(ResourceIds.ViewIds.layout_header));
        refreshHelper.setListener(new CategoryMoreClickListener(this));
        refreshHelper.applyWindowStyle();
        
        // 从 Intent 获取分类或搜索参数。
        categoryId = getIntent().getStringExtra(StringEncrypt.r(new int[]{57974, 23428, 36895, 51009, 1723, 22147, 43149, 57408, 10775, 19953, 35768}, 2133715914));
        categoryName = getIntent().getStringExtra(StringEncrypt.r(new int[]{57953, 23428, 36876}, 2133715914));
        keyword = getIntent().getStringExtra(StringEncrypt.r(new int[]{57974, 23434, 36893, 51009, 1710, 22195, 43158, 57428, 10799}, 2133715914));
        String title = getIntent().getStringExtra(StringEncrypt.r(new int[]{57974, 23428, 36895, 51009, 1723, 22147, 43149, 57408, 10775, 19948, 35765, 49586, 30573, 13790}, 2133715914));
        refreshHelper.setTitleText(title);
        
        refreshLayout = findViewById(ResourceIds.ViewIds.refresh_layout);
        RecyclerView recyclerView = findViewById(ResourceIds.ViewIds.recycler_view);
        emptyView = findViewById(ResourceIds.ViewIds.layout_empty);
        progressBar = findViewById(ResourceIds.ViewIds.progress_bar);
        errorImage = findViewById(ResourceIds.ViewIds.iv_error);
        if (JniBridge.jo(progressBar, 1091906335, -2116279457, -1749358246) != null) {
            // The colour int -1 is 0xFFFFFFFF, so the spinner is tinted opaque white.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(-1));
        }
        // Pulling down runs CleanupTask with index 3.
        refreshHelper.setupPullRefresh(refreshLayout, new CleanupTask(3, this));
        
        applyInsetPaddingToAll(recyclerView);
        
        // 根据来源决定列表模式、列数与适配器。
        String source = getIntent().getStringExtra(StringEncrypt.r(new int[]{57980, 23432, 36876, 51067, 1704, 22165, 43151, 57436}, 2133715914));
        // Search mode applies when source equals either of two fixed strings; because equals is
        // called on the constants, a null source matches neither and falls to category mode.
        int searchFlag;
        if (JniBridge.ji(StringEncrypt.r(new int[]{57981, 23434, 36889, 51021, 1702, 22147, 43153, 57421, 10793, 19956}, 2133715914).equals(source) ? 1 : 0, -152583660, 1280660591, -306088095) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{57976, 23436, 36883, 51009, 1720}, 2133715914).equals(source) ? 1 : 0, 151012760, 411339712, 1190604610) == 0) {
            searchFlag = 0;
        } else {
            searchFlag = 1;
        }
        isSearchMode = searchFlag != 0;
        
        // A search lists two columns with grid spacing, and a category lists three without
        // spacing.
        int spanCount = 3;
        if (JniBridge.ji(searchFlag, 1461095642, -1185212809, -1187087433) != 0) {
            spanCount = 2;
        }
        if (JniBridge.ji(isSearchMode ? 1 : 0, 1912496076, 977434558, 483379560) != 0) {
            adapter = new SearchVideoAdapter();
        } else {
            adapter = new CategoryVideoAdapter(ResourceIds.LayoutIds.item_category_video);
        }
        // Runs after the adapter is chosen, so the instanceof checks in applyAdapterState find the
        // right type.
        applyAdapterState(refreshHelper.getData());
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false));
        if (JniBridge.ji(isSearchMode ? 1 : 0, 1271345939, -636702677, -960994782) != 0) {
            RecyclerSetup.addGridSpacing(recyclerView, spanCount, ConstEncrypt.c(1356545320, 1191762994));
        }
        recyclerView.setAdapter(adapter);
        // Whichever adapter was built, item clicks go to a CategoryMoreClickListener bound to this
        // activity.
        adapter.onItemClickListener = new CategoryMoreClickListener(this);
        
        refreshHelper.loadCoverImage(keyword);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshHelper.applyWindowStyle();
    }
    
    public final void applyAdapterState(DominantColor state) {
        // 功能：将 DominantColor 的值同步到当前适配器并刷新
        if (JniBridge.ji(JniBridge.i(adapter, CategoryVideoAdapter.class) ? 1 : 0, 1761745454, -97380537, -1002181517) != 0) {
            CategoryVideoAdapter vertical = (CategoryVideoAdapter) adapter;
            vertical.styled = true;
            vertical.selectedIndex = -1;
            vertical.notifyDataSetChanged();
        } else if (JniBridge.ji(JniBridge.i(adapter, SearchVideoAdapter.class) ? 1 : 0, -40405505, 578813920, -2003080443) != 0) {
            SearchVideoAdapter searchAdapter = (SearchVideoAdapter) adapter;
            int uiMode = state.height;
            // A nonzero result returns before any field of the search adapter is written, so it
            // keeps its previous style.
            int x = JniBridge.x(-1976125057);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwIllegalState();
                        return;
                    }
                    FallbackHandler.handle();
                    return;
                }
                ThrowUtils.throwRuntime();
                return;
            }
            searchAdapter.styled = true;
            searchAdapter.selectedIndex = -1;
            searchAdapter.uiMode = uiMode;
            searchAdapter.notifyDataSetChanged();
        }
    }
    
    public final void setRefreshState(boolean loading, boolean showEmpty) {
        // Forwards both flags unchanged to the shared visibility helper.
        CollapsingHeaderHelper.applyVisibility(emptyView, progressBar, errorImage, loading, showEmpty);
    }
    public final void loadList() {
        // 功能：异步加载列表数据
        if (JniBridge.ji(hasMore ? 1 : 0, 95509151, -2025118582, -712401137) != 0 && JniBridge.ji(adapter.getItems().isEmpty() ? 1 : 0, -1990669262, -788332192, 254291016) != 0 && JniBridge.ji(isRefreshing ? 1 : 0, -1890664310, -161053932, 777757316) == 0) {
            setRefreshState(true, false);
        }

        ConfigRepository ss = new ConfigRepository();
        
        // The request is queued whether or not the loading state was shown, with categoryName,
        // categoryId, the callback and the int 10.
        TaskExecutor.execute(new DispatchTask2(ss, categoryName, categoryId, new CategoryListCallback(this), 10));
    }
}
