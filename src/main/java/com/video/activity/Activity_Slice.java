/*
 * Shows one slice request as a collapsing header over a three-column grid of items, with
 * pull-to-refresh and a status row after the list. initData builds the views and adapters and must
 * run before initViews. initViews reads the ResponseModel.Params from the intent extras, fills the
 * header title and cover, and starts the first requestData. requestData submits a ToastTask to
 * TaskExecutor with the slice id, the current pageNumber and a SliceActionHandler bound to this
 * activity. pageNumber, hasMore and loadingInProgress are the paging state these methods share.
 */
package com.video.activity;

import android.FallbackHandler;
import android.ConcatAdapterWrapper;
import android.content.res.ColorStateList;
import android.ResponseModel;
import android.RequestSource;
import android.ToastTask;
import android.TaskExecutor;
import android.CollapsingHeaderHelper;
import android.ResourceIds;
import android.SliceListAdapter;
import android.ItemEntry;
import android.MultiTypeHandler;
import android.StableIdPolicy;
import android.MessageBuilder;
import android.ConfigRepository;
import android.FallbackHandler2;
import android.SliceClickListener;
import android.ThrowUtils;
import android.SliceActionHandler;
import android.RefreshListener;
import android.StatusItemAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;

public class Activity_Slice extends BaseActivity {

    public static final int defaultIndex = 0;
    public CollapsingHeaderHelper stateManager;
    public PullDownRefreshLayout refreshLayout;
    public ConcatAdapterWrapper adapter;
    public SliceListAdapter sliceListAdapter;
    public ArrayList sliceItems;
    public ProgressBar progressBar;
    public View emptyView;
    public ImageView placeholderImage;
    /**
     * Page number sent with each request; it starts at 1 and requestData reads it without
     * advancing it.
     */
    public int pageNumber = 1;
    /**
     * Starts true; with an empty list and no load in progress, it decides whether requestData
     * shows the full loading view.
     */
    public boolean hasMore = true;
    /**
     * stopRefreshing clears this flag; requestData reads it but never sets it.
     */
    public boolean loadingInProgress;
    /**
     * Stays null until initViews stores a value from the extras; requestData dereferences it, so
     * it must not run before that.
     */
    public ResponseModel.Params sliceRequest;

    @Override
    public final int getLayoutResId() {
        return ResourceIds.layout.activity_slice;
    }

    @Override
    public final void initViews() {
        Bundle extras = getIntent().getExtras();
        // The Params is read only when the guard on extras yields non-null. Otherwise sliceRequest
        // becomes null, the next check returns, the header stays empty and no request is sent.
        sliceRequest = JniBridge.jo(extras, -1411122718, -222379728, 237951432) != null ? BundleCompat.getSerializable(extras, StringEncrypt.r(new int[]{8774, 39859, 20520, 1906, 50857, 38590, 26793, 8288}, 1685073917), ResponseModel.Params.class) : null;
        if (JniBridge.jo(sliceRequest, 415407596, -738838855, -1673049521) == null)
            return;
        // stateManager is created in initData, so that method must already have run.
        stateManager.setTitleText(sliceRequest.getKeyword());
        stateManager.loadCoverImage(sliceRequest.getCoverUrl());
        requestData();
    }

    @Override
    public final void initData() {
        stateManager = new CollapsingHeaderHelper(this);
        stateManager.bindViews(findViewById(ResourceIds.id.header_layout));
        stateManager.setListener(new SliceClickListener(this));
        refreshLayout = findViewById(ResourceIds.id.refresh_layout);
        RecyclerView recyclerView = findViewById(ResourceIds.id.recycler_view);
        emptyView = findViewById(ResourceIds.id.empty_view);
        progressBar = findViewById(ResourceIds.id.progress_bar);
        placeholderImage = findViewById(ResourceIds.id.status_image);
        if (JniBridge.jo(progressBar, 1091906335, -2116279457, -1749358246) != null) {
            // -1 is the ARGB int 0xFFFFFFFF, so the spinner is tinted opaque white; the item text
            // colour below uses the same value.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(-1));
        }
        // One RefreshListener class serves pull-to-refresh here (second argument 0) and the status
        // adapter's handler below (second argument 1).
        stateManager.setupPullRefresh(refreshLayout, new RefreshListener(this, 0));
        applyInsetPaddingToAll(recyclerView);
        sliceListAdapter = new SliceListAdapter(ResourceIds.layout.item_slice);
        stateManager.getData();
        // These colours are set after construction, so notifyDataSetChanged rebinds any rows
        // already shown.
        sliceListAdapter.colorOverride = true;
        sliceListAdapter.textColor = -1;
        sliceListAdapter.notifyDataSetChanged();
        // Three columns, vertical scrolling, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        SliceListAdapter adapter = sliceListAdapter;
        RefreshListener loadMoreListener = new RefreshListener(this, 1);
        if (JniBridge.jo(recyclerView, 1325894265, 1256028676, 1386811751) != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        MultiTypeHandler handler = new MultiTypeHandler(18, loadMoreListener);
        int preloadCount = ConstEncrypt.a(977591096, 1832335915);
        StatusItemAdapter statusLoadingAdapter = new StatusItemAdapter();
        statusLoadingAdapter.listener = handler;
        statusLoadingAdapter.enabled = true;
        if (preloadCount > 0) {
            statusLoadingAdapter.preloadCount = preloadCount;
        }
        statusLoadingAdapter.autoLoad = false;
        ConcatAdapter.Config fixedItemLoadDirection = ConcatAdapter.Config.DEFAULT;
        statusLoadingAdapter.enabled = true;
        statusLoadingAdapter.preloadCount = ConstEncrypt.a(590202858, 1952327417);
        // The wrapper takes the slice list and the status adapter in that order, with
        // ConcatAdapter.Config.DEFAULT. The RecyclerView gets its concatAdapter, and the wrapper
        // is kept in the adapter field.
        ConcatAdapterWrapper wrapper = new ConcatAdapterWrapper(adapter, statusLoadingAdapter, fixedItemLoadDirection);
        if (JniBridge.jo(recyclerView, -1077409647, 1746400830, -2136203339) != null) {
            recyclerView.setAdapter(wrapper.concatAdapter);
        }
        statusLoadingAdapter.setState(new StableIdPolicy(false));
        this.adapter = wrapper;
        // Item taps go to a SliceClickListener bound to this activity, the same listener type the
        // header uses.
        sliceListAdapter.clickListener = new SliceClickListener(this);
    }

    @Override
    public final void onResume() {
        // Native integrity check; any non-zero result diverts to a failure handler
        int state = JniBridge.x2(-169422318);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.throwError();
            } else if (state == 2) {
                FallbackHandler.fallback();
            } else if (state == 3) {
                ThrowUtils.throwFatal();
            } else {
                FallbackHandler2.fallback();
            }
            return;
        }
        // super.onResume runs only after the check passes; the header's window style is then
        // reapplied on every resume.
        super.onResume();
        if (JniBridge.jo(stateManager, -1845473782, -119846987, 1034479781) != null)
            stateManager.applyWindowStyle();
    }

    public static void stopRefreshing(Activity_Slice slice) {
        // Native integrity check; any non-zero result diverts to a failure handler
        int state = JniBridge.x(-1899010603);
        if (state != 0) {
            if (state == 1) {
                ThrowUtils.throwError();
            } else if (state == 2) {
                FallbackHandler.fallback();
            } else if (state == 3) {
                ThrowUtils.throwFatal();
            } else {
                FallbackHandler2.fallback();
            }
            return;
        }
        // Acts only when the guard on loadingInProgress passes. The flag is cleared first, then
        // CollapsingHeaderHelper.triggerRefresh is called on the activity's refreshLayout.
        if (JniBridge.ji(slice.loadingInProgress ? 1 : 0, -1846157293, -372574387, 793572932) != 0) {
            slice.loadingInProgress = false;
            CollapsingHeaderHelper.triggerRefresh(slice.refreshLayout);
        }
    }

    public final void setLoading(boolean show, boolean hasError) {
        // The empty view, progress bar and placeholder image are switched together from the show
        // and hasError flags.
        CollapsingHeaderHelper.applyVisibility(emptyView, progressBar, placeholderImage, show, hasError);
    }

    public final void requestData() {
        // The full loading view appears only on a first load: more pages expected, no items yet,
        // and no load marked in progress. Later pages keep their items on screen and skip this
        // step.
        if (JniBridge.ji(hasMore ? 1 : 0, -986809760, 910599847, -1541718563) != 0
                && JniBridge.ji(sliceListAdapter.getItems().isEmpty() ? 1 : 0, 1149001067, 702109092, 987163093) != 0
                && JniBridge.ji(loadingInProgress ? 1 : 0, 1558952788, 670612458, 744546724) == 0) {
            setLoading(true, false);
        }
        ConfigRepository repository = new ConfigRepository();
        // The request path is built from the slice id by MessageBuilder.buildString; the empty int
        // array and the key are passed as they stand.
        StringBuilder builder = new StringBuilder().append(sliceRequest.getSliceId());
        String path = MessageBuilder.buildString(new int[0], 1685073917, builder);
        int page = pageNumber;
        SliceActionHandler callback = new SliceActionHandler(this);
        // The task gets the repository, the path, the current page, a callback holding this
        // activity, and the constant 6.
        TaskExecutor.execute(new ToastTask(repository, path, page, callback, 6));
    }

    /**
     * Copies id, name, size, type, width, height and url; every other field keeps whatever the
     * ItemEntry(0) constructor sets.
     */
    public static ItemEntry fromParams(RequestSource.Request m) {
        ItemEntry p = new ItemEntry(0);
        p.setId(m.getId());
        p.setName(m.getName());
        p.setSize(m.getSize());
        p.setType(m.getType());
        p.setWidth(m.getWidth());
        p.setHeight(m.getHeight());
        p.setUrl(m.getUrl());
        return p;
    }
}
