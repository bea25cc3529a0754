/*
 * A filter screen: four horizontal choice rows in a list header pick a type and three text values,
 * and a three-column grid below shows the matching page of results. onViewCreated builds the views
 * and adapters that every later method reads, so it must run first. A tap ends in selectItem,
 * which updates `selection`, resets pageIndex to 1, rebuilds the title and calls loadData;
 * loadData sends a background request tagged with a new requestSeq. attachPopup copies the header
 * rows into a popup view placed under the toolbar inside an overlay container, and hidePopup
 * removes it again. Many methods consult JniBridge first and continue only when it returns 0.
 */
package android;

import android.ResourceIds.ColorIds;
import android.ResourceIds.LayoutIds;
import android.ResourceIds.ViewIds;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are shared state: onViewCreated fills the view references, `selection` holds
 * the filter choices, and the popup flags coordinate attachPopup, showPopup and hidePopup.
 */
public class ActivityAwareFragment extends BaseFragment {

    public View rootView;
    public boolean fullscreen;
    public SectionAdapter sectionAdapter;
    /**
     * Page number sent with each request; 1 is treated as the first page, where loadData shows the
     * loading row and resetState clears the list. selectItem sets it back to 1.
     */
    public int pageIndex = 1;
    /**
     * loadData pre-increments this before each request, so the first request carries 1, and passes
     * it to PageResultCallback.
     */
    public int requestSeq = 0;
    /**
     * bindGroup reads entries as TypeResponse.TypeItem by the index chosen in the type row; while
     * this is null bindGroup does nothing.
     */
    public List groups;
    /**
     * Inflated hidden in onViewCreated with no parent; attachPopup fills its four rows and adds it
     * to `container`.
     */
    public View popupView;
    public TextView titleView;
    public View topBar;
    public FrameLayout container;
    /**
     * Set true by showPopup and false by hidePopup; attachPopup skips its rebuild while it is
     * true, and hidePopup does nothing while it is false.
     */
    public boolean popupShowing = false;
    public boolean pendingShow = false;
    public ImageView closeButton;
    public boolean refreshing = false;
    public PullDownRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View headerView;
    /**
     * Holds parallel arrays indexed 0 to 3: row views, their adapters and the selected position
     * per row. Index 0 is the type row, 1 to 3 are the text rows.
     */
    public SelectionState2 selection;
    public ConcatAdapterWrapper concatWrapper;
    public View bottomBar;
    public ProgressBar progressBar;
    public ImageView arrowView;
    /**
     * Bound to the main looper; onDestroyView drops every callback and message still queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView hintView;
    /**
     * While true, onViewCreated shows the loading row before the first request.
     */
    public boolean autoRefresh = true;

    /**
     * Stores the flag in the arguments under the same key readArguments uses; returns null instead
     * of a fragment when the check is not 0.
     */
    public static ActivityAwareFragment newInstance(boolean fullscreen) {
        // Native check; any result other than 0 is handled and aborts the call.
        switch (JniBridge.x(1096754482)) {
            case 0:
                break;
            case 1:
                CheckFailureActions.handleCodeOne();
                return null;
            case 2:
                CheckFailureFallback.handleCodeTwo();
                return null;
            case 3:
                CheckFailureActions.handleCodeThree();
                return null;
            default:
                CheckFailureHandler.handleOther();
                return null;
        }
        ActivityAwareFragment fragment = new ActivityAwareFragment();
        Bundle bundle = new Bundle();
        // This key must stay identical to the one in readArguments, or the flag is lost.
        bundle.putBoolean(StringEncrypt.r(new int[]{35000, 12627, 64218, 44429, 27741, 15441, 49737, 35477, 16633, 10027, 57703}, -1272141876), fullscreen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void readArguments() {
        Bundle bundle = getArguments();
        // Missing arguments or a missing key both give false, so the non-fullscreen layout is the
        // default.
        fullscreen = bundle != null && bundle.getBoolean(StringEncrypt.r(new int[]{35000, 12627, 64218, 44429, 27741, 15441, 49737, 35477, 16633, 10027, 57703}, -1272141876), false);
    }

    @Override
    public final int getLayoutId() {
        // Returns LayoutIds.qi only for 0; every other result runs its handler and returns 0.
        switch (JniBridge.x2(-320888100)) {
            case 0: return LayoutIds.qi;
            case 1: CheckFailureActions.handleCodeOne(); return 0;
            case 2: CheckFailureFallback.handleCodeTwo(); return 0;
            case 3: CheckFailureActions.handleCodeThree(); return 0;
            default: CheckFailureHandler.handleOther(); return 0;
        }
    }

    @Override
    public final void onViewCreated(View view) {
        rootView = view;
        // A new SelectionState2 per view creation means all positions and adapters start fresh
        // whenever the view is rebuilt.
        selection = new SelectionState2();
        titleView = rootView.findViewById(ViewIds.Sz);
        closeButton = rootView.findViewById(ViewIds.x3);
        bottomBar = rootView.findViewById(ViewIds.a6);
        progressBar = rootView.findViewById(ViewIds.Dc);
        arrowView = rootView.findViewById(ViewIds.t3);
        // The close button gets a visibility value from ConstEncrypt.a and click handler kind 0.
        closeButton.setVisibility(ConstEncrypt.a(818618072, 1740177354));
        closeButton.setOnClickListener(new ClickHandler(this, 0));
        topBar = rootView.findViewById(ViewIds.T6);
        View backButton = rootView.findViewById(ViewIds.l2);
        View searchButton = rootView.findViewById(ViewIds.a3);
        View marker = rootView.findViewById(ViewIds.BA);
        // In fullscreen the back and search buttons get handler kinds 3 and 4; otherwise the top
        // bar is resized and its contents hidden. Null checks let layouts without these views
        // pass.
        if (fullscreen) {
            if (backButton != null) backButton.setOnClickListener(new ClickHandler(this, 3));
            if (searchButton != null) searchButton.setOnClickListener(new ClickHandler(this, 4));
        } else {
            if (topBar != null) {
                ViewGroup.LayoutParams params = topBar.getLayoutParams();
                // Converts a density-independent size to pixels; were the factor 10 at density
                // 2.5, the bar would be 25 pixels high.
                params.height = Math.round(ConstEncrypt.c(631571472, 818865418) * requireContext().getResources().getDisplayMetrics().density);
                topBar.setLayoutParams(params);
                topBar.setBackgroundResource(ColorIds.Cg);
                if (topBar instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) topBar;
                    // Every direct child of the top bar gets the same visibility value, leaving
                    // only its background.
                    for (int i = 0; i < viewGroup.getChildCount(); i++) viewGroup.getChildAt(i).setVisibility(ConstEncrypt.a(124886000, 1342339810));
                }
            }
            if (backButton != null) backButton.setVisibility(ConstEncrypt.a(271440990, 1197358412));
            if (searchButton != null) searchButton.setVisibility(ConstEncrypt.a(-221233535, -1515987053));
            if (marker != null) marker.setVisibility(ConstEncrypt.a(1478020268, 258682302));
        }
        container = new FrameLayout(requireContext());
        // The overlay fills the root (-1 is MATCH_PARENT) and is added last, so it draws above the
        // list; it hosts hintView and, later, popupView. A root that is not a ViewGroup leaves it
        // detached.
        if (rootView instanceof ViewGroup) ((ViewGroup) rootView).addView(container, new FrameLayout.LayoutParams(-1, -1));
        int paddingH = Math.round(ConstEncrypt.c(485267718, 181368860) * getResources().getDisplayMetrics().density);
        int hintHeight = Math.round(ConstEncrypt.c(-2039561328, -1824710006) * getResources().getDisplayMetrics().density);
        hintView = new TextView(requireContext());
        hintView.setPadding(paddingH, 0, paddingH, 0);
        hintView.setGravity(ConstEncrypt.a(-1786562739, -1024403897));
        hintView.setMinHeight(hintHeight);
        hintView.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.ve));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale.
        hintView.setTextSize(2, ConstEncrypt.c(-459207118, -223154392));
        hintView.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorIds.Cg));
        hintView.setMaxLines(1);
        hintView.setEllipsize(TextUtils.TruncateAt.END);
        hintView.setVisibility(ConstEncrypt.a(2021977328, 804720098));
        // Starting at alpha 0 lets animateText fade the hint in from nothing.
        hintView.setAlpha(0.0f);
        // The hint's height matches hintHeight computed above, and it spans the full width.
        container.addView(hintView, new FrameLayout.LayoutParams(-1, hintHeight));
        switch (JniBridge.x1(2009007402)) {
            case 0:
                // A null parent keeps the popup unattached here; attachPopup removes it from any
                // parent before adding it to the overlay.
                popupView = LayoutInflater.from(requireContext()).inflate(LayoutIds.ds, null);
                popupView.setVisibility(ConstEncrypt.a(-888584318, -1669683568));
                popupView.setLayoutParams(new FrameLayout.LayoutParams(-1, ConstEncrypt.a(603788192, -1955525308)));
                refreshLayout = rootView.findViewById(ViewIds.Fq);
                if (refreshLayout != null) {
                    // Pulling the list fires VideoListHandler, the same class that later listens
                    // to sectionAdapter.
                    refreshLayout.setPullUpBounceEnabled(true);
                    refreshLayout.setOnRefreshListener(new VideoListHandler(this));
                }
                recyclerView = rootView.findViewById(ViewIds.od);
                // Three columns per row; GridSpanLookup supplies the span of each item, so the
                // header and other rows can take different widths.
                GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false);
                layoutManager.setSpanSizeLookup(new GridSpanLookup(this));
                recyclerView.setLayoutManager(layoutManager);
                headerView = LayoutInflater.from(requireContext()).inflate(LayoutIds.fc, null);
                switch (JniBridge.x1(1079256059)) {
                    case 0:
                        // These four IDs are the same ones attachPopup looks up in the popup, and
                        // their order sets the row index 0 to 3 used by `selection`.
                        int[] recyclerIds = {ViewIds.Fd, ViewIds.Gd, ViewIds.Hd, ViewIds.jd};
                        for (int i = 0; i < 4; i++) {
                            RecyclerView rv = headerView.findViewById(recyclerIds[i]);
                            // pi is called only on rows that are RubberBandHorizontalRecyclerView;
                            // plain RecyclerViews skip it.
                            if (rv instanceof RubberBandHorizontalRecyclerView) ((RubberBandHorizontalRecyclerView) rv).pi();
                            switch (JniBridge.x1(1491832357)) {
                                case 0:
                                    break;
                                case 1: CheckFailureActions.handleCodeOne(); return;
                                case 2: CheckFailureFallback.handleCodeTwo(); return;
                                case 3: CheckFailureActions.handleCodeThree(); return;
                                default: CheckFailureHandler.handleOther(); return;
                            }
                            // Each row view is stored, but only row 0 gets an adapter here; rows 1
                            // to 3 get theirs from bindGroup once a type is chosen.
                            selection.views[i] = rv;
                            if (i == 0) {
                                // The type row uses CheckItemAdapter, whose items are
                                // TypeResponse.TypeItem, and ItemClickListener4 kind 0 through
                                // bindAdapterListener.
                                CheckItemAdapter gx = new CheckItemAdapter(LayoutIds.we);
                                rv.setAdapter(gx);
                                RecyclerSetup.setup(requireContext(), rv, gx);
                                selection.adapters[0] = gx;
                                bindAdapterListener(0);
                            }
                        }
                        sectionAdapter = new SectionAdapter(LayoutIds.zv);
                        ActionDispatcher listener = new ActionDispatcher(23, this);
                        // The title height is assigned twice below; the unconditional value
                        // written last is the one statusAdapter keeps.
                        int titleHeight = ConstEncrypt.a(977591096, 1832335915);
                        StatusItemAdapter statusAdapter = new StatusItemAdapter();
                        statusAdapter.listener = listener;
                        statusAdapter.showTitle = true;
                        if (titleHeight > 0) statusAdapter.titleHeight = titleHeight;
                        SectionAdapter section = sectionAdapter;
                        StatusItemAdapter status = statusAdapter;
                        statusAdapter.showTitle = true;
                        statusAdapter.titleHeight = ConstEncrypt.a(1791976029, 1035764558);
                        // The section list and the status adapter make up the concat adapter, and
                        // the header is inserted before them. The footer state set just below is
                        // replaced with StableIdPolicy(true) by resetState.
                        concatWrapper = new ConcatAdapterWrapper(section, status, ConcatAdapter.Config.DEFAULT);
                        concatWrapper.addHeader(new HeaderBinder(headerView));
                        recyclerView.setAdapter(concatWrapper.concatAdapter);
                        // The footer starts with StableIdPolicy(false); when the wrapper has no
                        // footer adapter this step is skipped.
                        StableIdPolicy policy = new StableIdPolicy(false);
                        SingleItemStateAdapter footerAdapter = concatWrapper.footerAdapter;
                        if (footerAdapter != null) footerAdapter.setState(policy);
                        // Both tasks are queued on the main thread and run after the current
                        // layout pass, once the list has been measured.
                        recyclerView.post(new DeferredViewTask(this, 2));
                        recyclerView.post(new DeferredViewTask(this, 3));
                        // ScrollListener receives this fragment, so it can reach the popup and
                        // hint state defined here.
                        recyclerView.addOnScrollListener(new ScrollListener(this));
                        switch (JniBridge.x2(301026049)) {
                            case 0:
                                break;
                            case 1: CheckFailureActions.handleCodeOne(); return;
                            case 2: CheckFailureFallback.handleCodeTwo(); return;
                            case 3: CheckFailureActions.handleCodeThree(); return;
                            default: CheckFailureHandler.handleOther(); return;
                        }
                        titleView.setOnClickListener(new ClickHandler(this, 1));
                        hintView.setOnClickListener(new ClickHandler(this, 2));
                        sectionAdapter.listener = new VideoListHandler(this);
                        switch (JniBridge.x(-871660159)) {
                            case 0:
                                // Shows the bottom bar with the progress bar before the first
                                // request; see updateVisibility.
                                if (autoRefresh) updateVisibility(true, false);
                                switch (JniBridge.x(-1915075103)) {
                                    case 0:
                                        break;
                                    case 1: CheckFailureActions.handleCodeOne(); return;
                                    case 2: CheckFailureFallback.handleCodeTwo(); return;
                                    case 3: CheckFailureActions.handleCodeThree(); return;
                                    default: CheckFailureHandler.handleOther(); return;
                                }
                                ConfigRepository repository = new ConfigRepository();
                                FragmentHolder callback = new FragmentHolder(this);
                                // The request runs through BackgroundTasks with code 29;
                                // FragmentHolder carries this fragment to the callback.
                                BackgroundTasks.submit(new MessageTask(29, repository, callback));
                                // Fullscreen pads the list for both system bars and sets dark
                                // status icons; otherwise only the navigation bar inset is
                                // applied.
                                if (fullscreen) {
                                    SystemBarsController systemBarsController = SystemBarsController.fromFragment(this);
                                    systemBarsController.resetStatusColor();
                                    systemBarsController.setLightStatusBars(false);
                                    systemBarsController.applyBarStyle();
                                    bindWithSystemBars(recyclerView);
                                } else {
                                    bindPlain(recyclerView);
                                }
                                return;
                            case 1: CheckFailureActions.handleCodeOne(); return;
                            case 2: CheckFailureFallback.handleCodeTwo(); return;
                            case 3: CheckFailureActions.handleCodeThree(); return;
                            default: CheckFailureHandler.handleOther(); return;
                        }
                    case 1: CheckFailureActions.handleCodeOne(); return;
                    case 2: CheckFailureFallback.handleCodeTwo(); return;
                    case 3: CheckFailureActions.handleCodeThree(); return;
                    default: CheckFailureHandler.handleOther(); return;
                }
            case 1: CheckFailureActions.handleCodeOne(); return;
            case 2: CheckFailureFallback.handleCodeTwo(); return;
            case 3: CheckFailureActions.handleCodeThree(); return;
            default: CheckFailureHandler.handleOther(); return;
        }
    }

    /**
     * Rebuilds text rows 1 to 3 from the extend fields of groups[groupIndex]; an index past the
     * end, or null groups, leaves the rows unchanged.
     */
    public final void bindGroup(int groupIndex) {
        if (groups == null || groupIndex >= groups.size()) return;
        String[] values = new String[3];
        TypeResponse.TypeItem item = (TypeResponse.TypeItem) groups.get(groupIndex);
        TypeResponse.TypeItem.TypeExtend extend = item.getTypeExtend();
        // Row 1 gets the class, row 2 the year, row 3 the area; loadData reads them back in this
        // order.
        values[0] = extend.getClazz();
        values[1] = extend.getYear();
        values[2] = extend.getArea();
        for (int i = 0; i < 3; i++) {
            int column = i + 1;
            String text = values[i];
            switch (JniBridge.x1(-958894575)) {
                case 0:
                    // String.split takes its argument as a regular expression; a text with two
                    // separated values yields two entries, giving three items once the fixed first
                    // item is added.
                    String[] items = text.split(StringEncrypt.r(new int[]{35047}, -1272141876));
                    List list = new ArrayList();
                    // The fixed item is prepended and checked, so position 0 of each text row is
                    // this entry, matching the 0 that selectItem writes when rows are rebuilt.
                    TextItem selected = new TextItem(0);
                    selected.setChecked(true);
                    selected.setText(StringEncrypt.r(new int[]{55715, 41427}, -1272141876));
                    list.add(selected);
                    for (String value : items) {
                        TextItem item2 = new TextItem(0);
                        item2.setText(value);
                        list.add(item2);
                    }
                    // Each call creates a new adapter for the row, replaces the old one in
                    // `selection` and rebinds its click listener.
                    BaseListAdapter adapter = new TextItemAdapter(LayoutIds.we);
                    RecyclerView rv = selection.views[column];
                    rv.setAdapter(adapter);
                    RecyclerSetup.setup(requireContext(), rv, adapter);
                    adapter.submitList(list, null);
                    selection.adapters[column] = adapter;
                    bindAdapterListener(column);
                    break;
                case 1: CheckFailureActions.handleCodeOne(); return;
                case 2: CheckFailureFallback.handleCodeTwo(); return;
                case 3: CheckFailureActions.handleCodeThree(); return;
                default: CheckFailureHandler.handleOther(); return;
            }
        }
    }

    /**
     * Called when loading fails: on the first page the list is emptied and the bottom bar switches
     * from progress to the arrow, then the footer gets StableIdPolicy(true) and the pull ends.
     */
    public final void resetState() {
        if (pageIndex == 1) {
            sectionAdapter.submitList(new ArrayList<>(), null);
            updateVisibility(false, true);
        }
        StableIdPolicy policy = new StableIdPolicy(true);
        SingleItemStateAdapter footerAdapter = concatWrapper.footerAdapter;
        if (footerAdapter != null) footerAdapter.setState(policy);
        finishRefresh();
    }

    /**
     * Fades a text view in or out; showing forces it visible at alpha 0 first, while hiding fades
     * from its current alpha. The listener may be null, as in hidePopup.
     */
    public final void animateText(final TextView textView, final boolean show, int duration, final DeferredViewTask listener) {
        textView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (show) {
            textView.setVisibility(View.VISIBLE);
            textView.setAlpha(0.0f);
        }
        // AnimationEndListener gets the view, direction and optional task, so work after the fade
        // belongs there. setDuration takes milliseconds.
        textView.animate()
            .alpha(show ? 1.0f : 0.0f)
            .setDuration(duration)
            .setInterpolator(show ? new DecelerateInterpolator() : new AccelerateInterpolator())
            .setListener(new AnimationEndListener(this, textView, show, listener));
    }

    /**
     * Grows the popup downward from its top edge, since the pivot is 0, with scale and alpha both
     * going from 0 to 1.
     */
    public final void showPopup() {
        switch (JniBridge.x(-1156721775)) {
            case 0:
                break;
            case 1: CheckFailureActions.handleCodeOne(); return;
            case 2: CheckFailureFallback.handleCodeTwo(); return;
            case 3: CheckFailureActions.handleCodeThree(); return;
            default: CheckFailureHandler.handleOther(); return;
        }
        popupView.setScaleY(0.0f);
        popupView.setAlpha(0.0f);
        popupView.setPivotY(0.0f);
        popupView.setVisibility(View.VISIBLE);
        // The flag is set before the animation starts, so a second attachPopup during the
        // animation does nothing.
        popupShowing = true;
        popupView.animate()
            .scaleY(1.0f)
            .alpha(1.0f)
            .setDuration(ConstEncrypt.b(-3790167358381507121L, 3490198602927594543L))
            .setInterpolator(new OvershootInterpolator(ConstEncrypt.c(2004899057, 532642086)));
    }

    /**
     * Clears the refresh flags, then rebuilds the popup's rows from the header's adapters and
     * shows it; nothing happens while it is showing or before it is inflated.
     */
    public final void attachPopup() {
        switch (JniBridge.x2(-318096467)) {
            case 0:
                refreshing = false;
                pendingShow = false;
                if (!popupShowing && popupView != null) {
                    int[] recyclerIds = new int[]{ViewIds.Fd, ViewIds.Gd, ViewIds.Hd, ViewIds.jd};
                    for (int i = 0; i < 4; i++) {
                        RecyclerView rv = popupView.findViewById(recyclerIds[i]);
                        if (rv instanceof RubberBandHorizontalRecyclerView) ((RubberBandHorizontalRecyclerView) rv).pi();
                        // The adapter type picks the item class; a row without an adapter, such as
                        // a text row before bindGroup, is left as it is.
                        Object adapter = selection.adapters[i];
                        if (adapter instanceof CheckItemAdapter) {
                            BaseListAdapter old = (CheckItemAdapter) adapter;
                            BaseListAdapter fresh = new CheckItemAdapter(LayoutIds.we);
                            rv.setAdapter(fresh);
                            RecyclerSetup.setup(requireContext(), rv, fresh);
                            // The fresh adapter receives the header adapter's item list, and
                            // syncChecks then sets the check flags on the items it returns from
                            // `selection.positions`.
                            fresh.submitList(old.getItems(), null);
                            syncChecks(i, fresh.getItems(), true);
                            bindListener(fresh, i, true);
                        } else if (adapter instanceof TextItemAdapter) {
                            BaseListAdapter old = (TextItemAdapter) adapter;
                            BaseListAdapter fresh = new TextItemAdapter(LayoutIds.we);
                            rv.setAdapter(fresh);
                            RecyclerSetup.setup(requireContext(), rv, fresh);
                            fresh.submitList(old.getItems(), null);
                            syncChecks(i, fresh.getItems(), false);
                            bindListener(fresh, i, false);
                        }
                    }
                    // Removing the view from any earlier parent avoids the exception Android
                    // throws when adding a view that still has one.
                    ViewGroup parent = (ViewGroup) popupView.getParent();
                    if (parent != null) parent.removeView(popupView);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, ConstEncrypt.a(1883846498, -658167418));
                    container.addView(popupView, params);
                    // Must follow addView, because positionPopup reads the layout params the
                    // container just gave it.
                    positionPopup(popupView);
                    // A visible hint fades out first and DeferredViewTask kind 0 runs after the
                    // fade; otherwise the popup is shown at once.
                    if (hintView != null && hintView.getVisibility() == View.VISIBLE) {
                        int duration = ConstEncrypt.a(-1492128991, -260306259);
                        animateText(hintView, false, duration, new DeferredViewTask(this, 0));
                    } else {
                        showPopup();
                    }
                    break;
                }
                break;
            case 1: CheckFailureActions.handleCodeOne(); return;
            case 2: CheckFailureFallback.handleCodeTwo(); return;
            case 3: CheckFailureActions.handleCodeThree(); return;
            default: CheckFailureHandler.handleOther(); return;
        }
    }

    /**
     * Places a view full width directly under the toolbar inside the overlay; used for both the
     * popup and the hint.
     */
    public final void positionPopup(View view) {
        View toolbar = rootView.findViewById(ViewIds.T6);
        if (toolbar == null) return;
        int[] location = new int[2];
        toolbar.getLocationOnScreen(location);
        int[] origin = new int[2];
        container.getLocationOnScreen(origin);
        // Screen coordinates minus the container's screen position give the toolbar's y inside the
        // container.
        location[1] -= origin[1];
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without params gets new FrameLayout params first, so the branch below can fill
        // them in.
        if (params == null) {
            params = new FrameLayout.LayoutParams(-1, ConstEncrypt.a(832329522, -1726985770));
            view.setLayoutParams(params);
        }
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
            // topMargin uses the toolbar's position within the container plus its height. A
            // toolbar at y = 80 with height 56 puts the view at 136.
            frameParams.topMargin = location[1] + toolbar.getHeight();
            frameParams.rightMargin = 0;
            frameParams.leftMargin = 0;
            frameParams.width = -1;
            frameParams.height = ConstEncrypt.a(658986401, -1882502331);
            view.setLayoutParams(frameParams);
        } else {
            // Params of another type are replaced by FrameLayout params with the same top margin.
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-1, ConstEncrypt.a(-986661520, 1841079188));
            frameParams.topMargin = location[1] + toolbar.getHeight();
            frameParams.rightMargin = 0;
            frameParams.leftMargin = 0;
            view.setLayoutParams(frameParams);
        }
    }

    /**
     * Updates the title first so both title and hint show the final choices, then hides the popup.
     */
    public final void hidePopup() {
        if (!popupShowing) return;
        updateTitle();
        popupView.setVisibility(ConstEncrypt.a(-227522045, -1526486255));
        popupShowing = false;
        switch (JniBridge.x(1169908906)) {
            case 0:
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so this check holds for the grid;
                // a first visible position above 0 means the header item has left the screen.
                boolean scrolled = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() > 0;
                if (scrolled) {
                    // Only then is the hint placed under the toolbar with the current title and
                    // faded in, so the choice stays visible.
                    positionPopup(hintView);
                    hintView.setText(titleView.getText());
                    animateText(hintView, true, ConstEncrypt.a(-1211703892, -524993410), null);
                    break;
                }
                break;
            case 1: CheckFailureActions.handleCodeOne(); return;
            case 2: CheckFailureFallback.handleCodeTwo(); return;
            case 3: CheckFailureActions.handleCodeThree(); return;
            default: CheckFailureHandler.handleOther(); return;
        }
    }

    /**
     * Any exception, including a bad cast or an out-of-range position, is printed and handed to
     * resetState.
     */
    public final void loadData() {
        try {
            CheckItemAdapter adapter0 = (CheckItemAdapter) selection.adapters[0];
            // Without types there is nothing to ask for, so only the pull ends.
            if (adapter0 == null || adapter0.getItems().isEmpty()) {
                finishRefresh();
                return;
            }
            if (pageIndex == 1) updateVisibility(true, false);
            // The selected type comes from the type row's item at the stored position 0.
            TypeResponse.TypeItem selectedType = (TypeResponse.TypeItem) adapter0.getItems().get(selection.positions[0]);
            int typeId = selectedType.getTypeId();
            String[] values = new String[3];
            for (int column = 1; column < 4; column++) {
                TextItemAdapter adapter = (TextItemAdapter) selection.adapters[column];
                if (adapter == null || adapter.getItems().isEmpty()) {
                    // A row with no adapter or no items sends the StringEncrypt.r value built from
                    // an empty array.
                    values[column - 1] = StringEncrypt.r(new int[0], -1272141876);
                } else {
                    TextItem item = (TextItem) adapter.getItems().get(selection.positions[column]);
                    // The text is cleaned with the same arrays and key that build the fixed first
                    // item in bindGroup, so that entry is sent with the replacement value.
                    String cleaned = item.getText().replace(StringEncrypt.r(new int[]{55715, 41427}, -1272141876), StringEncrypt.r(new int[0], -1272141876));
                    values[column - 1] = cleaned;
                }
            }
            int seq = ++requestSeq;
            ConfigRepository repository = new ConfigRepository();
            String typeIdStr = String.valueOf(typeId);
            String clazz = values[0];
            String year = values[1];
            String area = values[2];
            int page = pageIndex;
            PageResultCallback callback = new PageResultCallback(seq, 4, this);
            // The arguments go as page, type, class, area, year; area comes before year here,
            // unlike the order of `values`.
            BackgroundTasks.submit(new UrlRequestTask(repository, page, typeIdStr, clazz, area, year, callback));
        } catch (Exception ex) {
            ex.printStackTrace();
            resetState();
        }
    }

    /**
     * Posts DeferredViewTask kind 1 on the header only when the bottom bar, header and list all
     * exist.
     */
    public final void postRefresh() {
        switch (JniBridge.x1(-1601884039)) {
            case 0:
                if (bottomBar == null || headerView == null || recyclerView == null) break;
                else headerView.post(new DeferredViewTask(this, 1));
                break;
            case 1: CheckFailureActions.handleCodeOne(); return;
            case 2: CheckFailureFallback.handleCodeTwo(); return;
            case 3: CheckFailureActions.handleCodeThree(); return;
            default: CheckFailureHandler.handleOther(); return;
        }
    }

    /**
     * Builds the title from the selected type name and each text value that differs from the
     * fallback string, joined by MessageBuilder.appendPart.
     */
    public final void updateTitle() {
        int[] positions = selection.positions;
        StringBuilder builder = new StringBuilder();
        if (selection.adapters[0] instanceof CheckItemAdapter) {
            CheckItemAdapter adapter0 = (CheckItemAdapter) selection.adapters[0];
            if (!adapter0.getItems().isEmpty()) {
                TypeResponse.TypeItem selectedType = (TypeResponse.TypeItem) adapter0.getItems().get(positions[0]);
                builder.append(selectedType.getTypeName());
            }
        }
        for (int column = 1; column < 4; column++) {
            if (selection.adapters[column] instanceof TextItemAdapter) {
                TextItemAdapter adapter = (TextItemAdapter) selection.adapters[column];
                if (!adapter.getItems().isEmpty()) {
                    TextItem textItem = (TextItem) adapter.getItems().get(positions[column]);
                    String value = textItem.getText();
                    // This comparison uses the same arrays and key as the fallback at the end, so
                    // a row still on that value adds nothing.
                    if (!StringEncrypt.r(new int[]{58208, 39696}, 129782379).equals(value)) {
                        MessageBuilder.appendPart(new int[]{45608, 2895, 49238}, 129782379, builder, value);
                    }
                }
            }
        }
        // When no part was added, the fallback string is shown; the title view and the hint always
        // get the same text.
        String title = builder.length() > 0 ? builder.toString() : StringEncrypt.r(new int[]{58208, 39696}, 129782379);
        titleView.setText(title);
        hintView.setText(title);
    }

    /**
     * The bottom bar shows if either flag is set; the progress bar and the arrow follow their own
     * flags. For example, resetState's call (false, true) shows the bar and the arrow and hides
     * the progress bar using the ConstEncrypt value.
     */
    public final void updateVisibility(boolean loading, boolean arrow) {
        switch (JniBridge.x1(-1326120234)) {
            case 0:
                if (bottomBar == null) break;
                int visibility = View.VISIBLE;
                boolean show = loading || arrow;
                if (show) postRefresh();
                bottomBar.setVisibility(show ? View.VISIBLE : ConstEncrypt.a(845312436, 1695649958));
                if (progressBar != null) {
                    progressBar.setVisibility(loading ? View.VISIBLE : ConstEncrypt.a(457404717, 1278251071));
                    // While loading, DeferredViewTask kind 4 is posted on the progress bar.
                    if (loading) progressBar.post(new DeferredViewTask(this, 4));
                }
                if (arrowView != null) arrowView.setVisibility(arrow ? visibility : ConstEncrypt.a(-330417102, -1153573600));
                break;
            case 1: CheckFailureActions.handleCodeOne(); return;
            case 2: CheckFailureFallback.handleCodeTwo(); return;
            case 3: CheckFailureActions.handleCodeThree(); return;
            default: CheckFailureHandler.handleOther(); return;
        }
    }

    /**
     * Re-selecting the stored position returns at once without reloading.
     */
    public final void selectItem(int groupIndex, int itemIndex, boolean rebind) {
        switch (JniBridge.x1(-1383228928)) {
            case 0:
                if (selection.positions[groupIndex] == itemIndex) return;
                selection.positions[groupIndex] = itemIndex;
                switch (JniBridge.x(929595794)) {
                    case 0:
                        Object raw = selection.adapters[groupIndex];
                        if (raw instanceof CheckItemAdapter) {
                            CheckItemAdapter adapter = (CheckItemAdapter) raw;
                            List list = adapter.getItems();
                            // Exactly the chosen index is checked and every other item unchecked,
                            // then the whole row is redrawn.
                            for (int i = 0; i < list.size(); i++) ((TypeResponse.TypeItem) list.get(i)).setCheck(i == itemIndex);
                            adapter.notifyDataSetChanged();
                        } else if (raw instanceof TextItemAdapter) {
                            TextItemAdapter adapter = (TextItemAdapter) raw;
                            List list = adapter.getItems();
                            for (int i = 0; i < list.size(); i++) ((TextItem) list.get(i)).setChecked(i == itemIndex);
                            adapter.notifyDataSetChanged();
                        }
                        // On rebind, rows 1 to 3 return to position 0 and bindGroup rebuilds them
                        // from groups using the chosen index.
                        if (rebind) {
                            for (int i = 0; i < 4; i++) {
                                if (i != 0) selection.positions[i] = 0;
                            }
                            bindGroup(itemIndex);
                        }
                        // Order matters: the page goes back to 1 and the list empties before
                        // loadData, so the new request starts the list from its first page.
                        pageIndex = 1;
                        if (sectionAdapter != null) sectionAdapter.submitList(new ArrayList<>(), null);
                        updateTitle();
                        loadData();
                        break;
                    case 1: CheckFailureActions.handleCodeOne(); return;
                    case 2: CheckFailureFallback.handleCodeTwo(); return;
                    case 3: CheckFailureActions.handleCodeThree(); return;
                    default: CheckFailureHandler.handleOther(); return;
                }
                break;
            case 1: CheckFailureActions.handleCodeOne(); return;
            case 2: CheckFailureFallback.handleCodeTwo(); return;
            case 3: CheckFailureActions.handleCodeThree(); return;
            default: CheckFailureHandler.handleOther(); return;
        }
    }

    /**
     * Type rows get ItemClickListener4 kind 0, text rows kind 1; a null or other adapter gets no
     * listener.
     */
    public final void bindAdapterListener(int groupIndex) {
        Object adapter = selection.adapters[groupIndex];
        if (adapter instanceof CheckItemAdapter) {
            ((CheckItemAdapter) adapter).clickListener = new ItemClickListener4(this, groupIndex, 0);
        } else if (adapter instanceof TextItemAdapter) {
            ((TextItemAdapter) adapter).clickListener = new ItemClickListener4(this, groupIndex, 1);
        }
    }

    /**
     * Popup rows use SelectionListener instead of ItemClickListener4, with the flag telling it
     * whether the row holds types.
     */
    public final void bindListener(BaseListAdapter adapter, int groupIndex, boolean checkedAdapter) {
        switch (JniBridge.x1(-258452633)) {
            case 0:
                if (adapter instanceof CheckItemAdapter) {
                    ((CheckItemAdapter) adapter).clickListener = new SelectionListener(this, groupIndex, checkedAdapter, 0);
                } else if (adapter instanceof TextItemAdapter) {
                    ((TextItemAdapter) adapter).clickListener = new SelectionListener(this, groupIndex, checkedAdapter, 1);
                }
                break;
            case 1: CheckFailureActions.handleCodeOne(); return;
            case 2: CheckFailureFallback.handleCodeTwo(); return;
            case 3: CheckFailureActions.handleCodeThree(); return;
            default: CheckFailureHandler.handleOther(); return;
        }
    }

    /**
     * Marks only the item at the stored position as checked; an empty list is skipped, and a
     * position beyond the list leaves every item unchecked.
     */
    public final void syncChecks(int groupIndex, List list, boolean checkedAdapter) {
        switch (JniBridge.x(-970725112)) {
            case 0:
                if (list.isEmpty()) break;
                for (int i = 0; i < list.size(); i++) {
                    boolean selected = i == selection.positions[groupIndex];
                    if (checkedAdapter) ((TypeResponse.TypeItem) list.get(i)).setCheck(selected);
                    else ((TextItem) list.get(i)).setChecked(selected);
                }
                break;
            case 1: CheckFailureActions.handleCodeOne(); return;
            case 2: CheckFailureFallback.handleCodeTwo(); return;
            case 3: CheckFailureActions.handleCodeThree(); return;
            default: CheckFailureHandler.handleOther(); return;
        }
    }

    public final void finishRefresh() {
        if (refreshLayout != null) refreshLayout.finishPull();
    }

    @Override
    public final void onDestroyView() {
        // Clearing queued work before dropping rootView keeps posted tasks from running against
        // the destroyed view.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Light status icons only when not fullscreen and the system is not in dark mode.
        boolean lightMode = !fullscreen && !ThemeManager.isSystemDark(requireContext());
        // Bar styling is skipped when the mode matches the last applied one; the first resume
        // finds null and always applies it.
        if (cachedLightMode != null && cachedLightMode == lightMode) return;
        SystemBarsController systemBarsController = SystemBarsController.fromFragment(this);
        systemBarsController.resetStatusColor();
        systemBarsController.setLightStatusBars(lightMode);
        systemBarsController.setBarColorRes(ConstEncrypt.a(-513021253, -1222767700));
        systemBarsController.updateNavLightFlag();
        systemBarsController.enableSoftInputAdjust();
        systemBarsController.applyBarStyle();
        cachedLightMode = lightMode;
    }

    /**
     * Last light-mode value applied by onResume, or null before the first one.
     */
    public Boolean cachedLightMode;

    /** Full-screen list: keeps its rows clear of the status bar and the navigation bar. */
    public final void bindWithSystemBars(RecyclerView list) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(list, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            // Top and bottom padding are replaced by the system bar insets while the side padding
            // stays; the insets are returned unchanged so the children still see them.
            v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), bars.bottom);
            return insets;
        });
    }

    /** List under the toolbar: only the navigation bar is kept clear. */
    public final void bindPlain(RecyclerView list) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(list, (v, insets) -> {
            // Only the bottom padding follows the navigation bar inset; top and side padding keep
            // their current values.
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                    insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars()).bottom);
            return insets;
        });
    }
}
