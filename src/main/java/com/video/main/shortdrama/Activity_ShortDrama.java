/*
 * Shows a shared list of dramas: a title for the selected drama, a horizontal tab strip fed by
 * CheckItemAdapter, and a ViewPager2 whose pages come from ShortDramaPagerAdapter. initData binds
 * views and listeners once. onResume restyles the system bars, closes the overlay panel and calls
 * refreshContent. refreshContent restores the selected drama from a key saved in preferences and
 * rebuilds the tabs and pages only when that key changes; onPause writes the key back through
 * saveSelection. onResume then picks a random drama and tab from the same shared list and starts a
 * rule request whose DramaPrefetchCallback is tied to a request id from ListStateHelper.counter.
 * Most overrides, and saveSelection, first switch on a native check and run their body only in
 * case 0.
 */
package com.video.main.shortdrama;

import android.CheckItemAdapter;
import android.FallbackHandler;
import android.FallbackHandler2;
import android.AppConfig2;
import android.AppUtils;
import android.ActivityClickListener;
import android.BackPressCallback;
import android.DownloadItemUtils;
import android.FrameUtils;
import android.DramaPrefetchCallback;
import android.ItemInfo2;
import android.ListStateHelper;
import android.PagerAction;
import android.PositionClickListener;
import android.RecyclerSetup;
import android.ResourceIds;
import android.RuleListUtils;
import android.ScrollSync;
import android.ShortDramaListener;
import android.ShortDramaPageListener;
import android.ShortDramaPagerAdapter;
import android.SystemBarsController;
import android.ThrowUtils;
import android.ToastHelper;
import android.TypeResponse;
import android.JsonParser;
import android.ViewPostAction;
import android.VisibilityTask;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Activity_ShortDrama extends BaseActivity {

    /**
     * Static and shared by all instances; refreshContent uses it to turn the current drama into
     * the JSON string that the pager adapter receives.
     */
    public static final JsonParser dataMapper = new JsonParser();

    /**
     * Created disabled, and hideOverlay turns it off again each time the panel closes.
     */
    public final BackPressCallback backCallback = new BackPressCallback(6, this, false);

    /**
     * Replaced with AppUtils.getSharedList() on every refreshContent, so selectedIndex must be
     * checked against the list held at that moment.
     */
    public ArrayList<ItemInfo2> dramas = new ArrayList<>();
    /**
     * refreshContent resets it to 0 when it is negative or past the end, and saveSelection writes
     * only while it is in range.
     */
    public int selectedIndex;
    public CheckItemAdapter adapter;
    public android.widget.TextView titleView;
    public android.widget.ImageView switchButton;
    public android.widget.ImageView moreButton;
    public View maskView;
    public View panelView;
    /**
     * hideOverlay returns at once while this is false, so repeated calls do not restart the fade
     * animations.
     */
    public boolean overlayShown;
    /**
     * Key of the drama whose tabs and pages are currently built; refreshContent stops before
     * rebuilding when the selected key equals it.
     */
    public String lastKey;
    public ViewPager2 viewPager;
    public RecyclerView recyclerView;
    public LinearLayout container;
    public View noticeView;
    /**
     * Replaced in refreshContent and cleared in onDestroy; the old listener is always unregistered
     * before a new one is registered, so at most one is attached to viewPager.
     */
    public ShortDramaPageListener pageChangeListener;

    @Override
    public final int getLayoutResId() {
        // Native integrity check: any non-zero result is routed to a fallback handler.
        switch (JniBridge.x2(1841373783)) {
            case 0:
                return ResourceIds.LayoutIds.activityShortDrama;
            case 1:
                ThrowUtils.throwError();
                break;
            case 2:
                FallbackHandler2.handle();
                break;
            case 3:
                ThrowUtils.throwFatal();
                break;
            default:
                FallbackHandler.handle();
                break;
        }
        // Reached only when the check was non-zero and its handler returned instead of throwing.
        return 0;
    }

    @Override
    public final void initViews() {
        // Only the check runs here; all view lookups and listeners are set up in initData.
        switch (JniBridge.x2(180509490)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwError();
                break;
            case 2:
                FallbackHandler2.handle();
                break;
            case 3:
                ThrowUtils.throwFatal();
                break;
            default:
                FallbackHandler.handle();
                break;
        }
    }

    @Override
    public final void initData() {
        switch (JniBridge.x2(20809518)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwError();
                return;
            case 2:
                FallbackHandler2.handle();
                return;
            case 3:
                ThrowUtils.throwFatal();
                return;
            default:
                FallbackHandler.handle();
                return;
        }
        // Each ActivityClickListener gets this activity and its own index: 0 back, 1 switch, 2
        // action, 3 more, 4 mask.
        findViewById(ResourceIds.ViewIds.backButton).setOnClickListener(new ActivityClickListener(this, 0));
        titleView = findViewById(ResourceIds.ViewIds.titleText);
        switchButton = findViewById(ResourceIds.ViewIds.switchButton);
        moreButton = findViewById(ResourceIds.ViewIds.moreButton);
        noticeView = findViewById(ResourceIds.ViewIds.noticeLayout);
        recyclerView = findViewById(ResourceIds.ViewIds.tabRecycler);
        viewPager = findViewById(ResourceIds.ViewIds.viewPager);
        maskView = findViewById(ResourceIds.ViewIds.maskView);
        panelView = findViewById(ResourceIds.ViewIds.panelView);
        container = findViewById(ResourceIds.ViewIds.gridContainer);
        // The adapter is built and attached before the scroll link below, which needs a populated
        // recycler setup.
        adapter = new CheckItemAdapter(ResourceIds.LayoutIds.itemShortDramaTab);
        RecyclerSetup.setup(this, recyclerView, adapter);
        // Only a RubberBandHorizontalRecyclerView is linked to the pager through ScrollSync; any
        // other recycler type gets no link.
        if (JniBridge.ji(JniBridge.i(recyclerView, RubberBandHorizontalRecyclerView.class) ? 1 : 0, -974225098, 107910951,
                -1795950837) != 0) {
            RubberBandHorizontalRecyclerView hRecycler = (RubberBandHorizontalRecyclerView) recyclerView;
            ScrollSync.attach(hRecycler, new PagerAction(2, viewPager));
        }
        // Tab taps go to a ShortDramaListener; buildGrid creates a separate ShortDramaListener for
        // the grid cells.
        adapter.myCallback = new ShortDramaListener(this);
        switchButton.setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(ResourceIds.ViewIds.actionButton).setOnClickListener(new ActivityClickListener(this, 2));
        moreButton.setOnClickListener(new ActivityClickListener(this, 3));
        maskView.setOnClickListener(new ActivityClickListener(this, 4));
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // The same three calls repeat in onResume, so the bar style comes back after another
        // screen has changed it.
        SystemBarsController bars = SystemBarsController.fromActivity(this);
        bars.resetStatusColor();
        bars.setLightStatusBars(false);
        bars.applyBarStyle();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SystemBarsController bars = SystemBarsController.fromActivity(this);
        bars.resetStatusColor();
        bars.setLightStatusBars(false);
        bars.applyBarStyle();
        // A panel left open is closed before the content may be rebuilt.
        hideOverlay();
        refreshContent();
        // refreshContent calls finish() when the shared list is empty; this check then skips the
        // prefetch.
        if (JniBridge.ji(isFinishing() ? 1 : 0, 2116926413, -222711316, -605557957) == 0) {
            Context applicationContext = getApplicationContext();
            // Each resume takes a new id; the same id goes to resetIfCurrent on both early exits
            // and to DramaPrefetchCallback.
            int requestId = ListStateHelper.counter.incrementAndGet();
            ArrayList<ItemInfo2> list = AppUtils.getSharedList();
            if (JniBridge.ji(list.isEmpty() ? 1 : 0, 663254763, 1792299617, 439338384) != 0) {
                ListStateHelper.resetIfCurrent(requestId);
                return;
            }
            Random random = ListStateHelper.random;
            // The list was found non-empty just above, so the bound is positive; with 3 dramas the
            // index is 0, 1 or 2.
            ItemInfo2 item = list.get(random.nextInt(list.size()));
            if (JniBridge.ji(TextUtils.isEmpty(item.getTabsText()) ? 1 : 0, -1744847348, 291885074, -773222652) != 0) {
                ListStateHelper.resetIfCurrent(requestId);
                return;
            }
            List<String> tabs = DownloadItemUtils.splitTabs(item.getTabsText());
            // When splitTabs yields nothing, a fixed string from StringEncrypt stands in for a
            // randomly chosen tab.
            String tab = JniBridge.ji(tabs.isEmpty() ? 1 : 0, -2132867857, 2040120364, -1372249639) != 0
                    ? StringEncrypt.r(new int[0], -1030799847) : tabs.get(random.nextInt(tabs.size()));
            String rules = RuleListUtils.getRuleString(applicationContext);
            // The item's raw tab text, the chosen tab and the stored rule string all go into one
            // request, and the callback receives the result.
            RuleListUtils.requestRules(applicationContext, item.getTabsText(), item, 1, ConstEncrypt.a(-1039555610, -1787149584), tab,
                    StringEncrypt.r(new int[0], -1030799847), null, rules, new DramaPrefetchCallback(requestId, applicationContext));
        }
    }

    @Override
    public final void onPause() {
        switch (JniBridge.x(1383770870)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwError();
                return;
            case 2:
                FallbackHandler2.handle();
                return;
            case 3:
                ThrowUtils.throwFatal();
                return;
            default:
                FallbackHandler.handle();
                return;
        }
        // The selected key is stored whenever the activity leaves the foreground, and the next
        // refreshContent reads it back.
        super.onPause();
        saveSelection();
    }

    @Override
    public final void onDestroy() {
        switch (JniBridge.x2(-443794688)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwError();
                return;
            case 2:
                FallbackHandler2.handle();
                return;
            case 3:
                ThrowUtils.throwFatal();
                return;
            default:
                FallbackHandler.handle();
                return;
        }
        // The page callback is detached before super.onDestroy.
        if (JniBridge.jo(pageChangeListener, 2135426055, -2102855600, -1433199283) != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
            pageChangeListener = null;
        }
        super.onDestroy();
    }

    public final void refreshContent() {
        dramas = AppUtils.getSharedList();
        // With no dramas, a toast is shown and the activity finishes before any view is touched.
        if (JniBridge.ji(dramas.isEmpty() ? 1 : 0, -45339507, 1294077396, -417480637) != 0) {
            ToastHelper.showShort(this, StringEncrypt.r(new int[]{31284, 49318, 6437, 27616}, -1689402398));
            finish();
            return;
        }
        // Reads the preference with the same name and key that saveSelection writes.
        String saved = FrameUtils.getPrefs(getApplicationContext(), AppConfig2.prefsName)
                .getString(StringEncrypt.r(new int[]{7365, 42286, 28327, 14837, 63499, 43024, 22072, 7912, 54410, 45910,
                29982, 16186, 35278, 52089, 6476, 18003, 35923, 50395, 16989, 34359, 53091, 6325, 23549, 36324, 14139,
                64539, 45993}, -1689402398), null);
        // With a non-empty saved key, the first drama with an equal key is selected; with no
        // match, selectedIndex keeps its previous value.
        if (JniBridge.ji(TextUtils.isEmpty(saved) ? 1 : 0, 1325819644, -1159327974, -1567389444) == 0) {
            for (int i = 0; !JniBridge.jge(i, dramas.size(), -1390477197, -1098021699, 1155622356); i++) {
                if (JniBridge.ji(saved.equals(dramas.get(i).getKey()) ? 1 : 0, 1793487462, 1840659538,
                        1344515886) != 0) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        // Example: a saved index of 5 against a list of 3 dramas falls back to 0.
        if (selectedIndex < 0 || !JniBridge.jlt(selectedIndex, dramas.size(), 2131236746, -218747826, -628237602)) {
            selectedIndex = 0;
        }
        ItemInfo2 cur = dramas.get(selectedIndex);
        titleView.setText(DownloadItemUtils.getTrimmedName(cur));
        switchButton.setVisibility(!JniBridge.jle(dramas.size(), 1, -312903175, -1927226455, 923419466) ? 0
                : ConstEncrypt.a(704224897, 2123005843));
        String key = cur.getKey();
        // Title and switch button are updated on every call, but tabs and pages are rebuilt only
        // when the key differs from lastKey.
        if (JniBridge.ji(key.equals(lastKey) ? 1 : 0, -1473066089, -901791766, 897488231) != 0) return;
        lastKey = key;
        // A drama without tab text gets an empty tab list, so its views are still rebuilt below.
        List<String> notices = JniBridge.ji(TextUtils.isEmpty(cur.getTabsText()) ? 1 : 0, 1824244841, 1971193893, 1320562006) != 0
                ? new ArrayList<String>() : DownloadItemUtils.splitTabs(cur.getTabsText());
        // This flag sets the notice, tab strip and more-button visibility, and decides whether the
        // pager gets the real tabs or a one-entry list.
        boolean hasNotices = JniBridge.ji(notices.isEmpty() ? 1 : 0, -333951692, 1684143539, -552971875) == 0;
        // Only noticeView is null-checked; recyclerView and moreButton are used directly.
        if (JniBridge.jo(noticeView, -1466075243, -818987575, 817998662) != null) {
            noticeView.setVisibility(JniBridge.ji(hasNotices ? 1 : 0, 1077091487, -1501112934, -1312413665) != 0 ? 0
                    : ConstEncrypt.a(27132165, 1458429975));
        }
        recyclerView.setVisibility(JniBridge.ji(hasNotices ? 1 : 0, 954485659, -1780604759, -95843800) != 0 ? 0
                : ConstEncrypt.a(-593513148, -1947446186));
        moreButton.setVisibility(JniBridge.ji(hasNotices ? 1 : 0, -1741871344, -1687313486, 1412654520) != 0
                && !JniBridge.jle(notices.size(), ConstEncrypt.a(736808826, 2090413674), -93987399, 2106507053,
                -795311218) ? 0 : ConstEncrypt.a(-614557463, -1943176709));
        hideOverlay();
        // One TypeItem per tab, with typeId set to its position and typeName to the tab text; its
        // check flag is derived from the index alone.
        ArrayList<TypeResponse.TypeItem> items = new ArrayList<>(notices.size());
        for (int j = 0; !JniBridge.jge(j, notices.size(), -149139269, -512172636, 1092054021); j++) {
            TypeResponse.TypeItem ti = new TypeResponse.TypeItem(0);
            ti.setTypeId(j);
            ti.setTypeName(notices.get(j));
            ti.setCheck(JniBridge.ji(j, -2020545115, -1154354061, 1808988364) == 0);
            items.add(ti);
        }
        // notifyDataSetChanged after submitList forces every tab view to rebind.
        adapter.submitList(items, null);
        adapter.notifyDataSetChanged();
        if (JniBridge.jo(pageChangeListener, -1236525627, -1719408161, 2025592064) != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeListener);
            pageChangeListener = null;
        }
        // With no tabs, a single fixed entry still gives the pager one page, and hasNotices tells
        // the adapter which case it has.
        List<String> tabs = JniBridge.ji(hasNotices ? 1 : 0, -1846214803, 1527066265, -1652412178) == 0
                ? Collections.singletonList(StringEncrypt.r(new int[0], -1689402398)) : notices;
        // The drama reaches the adapter as a JSON string from dataMapper, not as the object.
        viewPager.setAdapter(new ShortDramaPagerAdapter(this, dataMapper.toJson(cur), tabs, hasNotices));
        // One page on each side of the current one is kept alive, and the pager jumps to the first
        // page without animation.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0, false);
        // The listener is registered only after the adapter and start position are set.
        pageChangeListener = new ShortDramaPageListener(this);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    public final void hideOverlay() {
        if (JniBridge.ji(overlayShown ? 1 : 0, 1116199324, -1387534485, -1195384851) == 0) return;
        overlayShown = false;
        // Back presses stop reaching this callback once the panel is closing.
        backCallback.setEnabled(false);
        // The mask and the panel both fade to alpha 0, and each VisibilityTask runs when its own
        // animation ends.
        maskView.animate().alpha(0.0F).setDuration(ConstEncrypt.b(7561752566382531305L, -7784034245158964379L)).withEndAction(new VisibilityTask(this, 0)).start();
        panelView.animate().alpha(0.0F).setDuration(ConstEncrypt.b(6793773597452213375L, -6538832025000673805L)).withEndAction(new VisibilityTask(this, 1)).start();
    }

    /**
     * Works only with a LinearLayoutManager and a non-empty adapter, comparing position with the
     * first and last completely visible tabs.
     */
    public final void scrollToItem(int position) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (JniBridge.ji(JniBridge.i(lm, LinearLayoutManager.class) ? 1 : 0, -239533651, 420001361, -1077782810) != 0) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int total = adapter.getItemCount();
            if (total > 0) {
                int first = llm.findFirstCompletelyVisibleItemPosition();
                int last = llm.findLastCompletelyVisibleItemPosition();
                // Target positions are clamped to at least 0 with Math.max, or to at most total -
                // 1 with Math.min, so the scroll stays in the list.
                if (!JniBridge.jgt(position, first, -796448340, 1329712083, -927661211))
                    recyclerView.smoothScrollToPosition(Math.max(0, JniBridge.g(position, 1)));
                else if (!JniBridge.jlt(position, last, 264959646, -769232058, -1969265470))
                    recyclerView.smoothScrollToPosition(Math.min(JniBridge.f(position, 1), total - 1));
            }
        }
    }

    public final void saveSelection() {
        switch (JniBridge.x(-1594632531)) {
            case 0:
                break;
            case 1:
                ThrowUtils.throwError();
                return;
            case 2:
                FallbackHandler2.handle();
                return;
            case 3:
                ThrowUtils.throwFatal();
                return;
            default:
                FallbackHandler.handle();
                return;
        }
        // Writes only when the index is inside the current dramas list; apply() stores the value
        // without blocking the caller.
        if (selectedIndex >= 0 && JniBridge.jlt(selectedIndex, dramas.size(), 1112869703, 1403102288, 1183272461)) {
            FrameUtils.openPrefsEditor(getApplicationContext(), AppConfig2.prefsName)
                    .putString(StringEncrypt.r(new int[]{7365, 42286, 28327, 14837, 63499, 43024, 22072, 7912, 54410,
                    45910, 29982, 16186, 35278, 52089, 6476, 18003, 35923, 50395, 16989, 34359, 53091, 6325, 23549,
                    36324, 14139, 64539, 45993}, -1689402398), dramas.get(selectedIndex).getKey()).apply();
        }
    }

    /**
     * Lays out the adapter's tab items as rows of equal-width cells in container, clearing it
     * first so repeated calls do not stack rows.
     */
    public final void buildGrid() {
        if (JniBridge.ji(adapter.getItemCount(), 1320251952, 68636199, 500555021) == 0) {
            container.removeAllViews();
            return;
        }
        LayoutInflater inflater = this.getLayoutInflater();
        List<TypeResponse.TypeItem> items = adapter.getItemList();
        int cols = ConstEncrypt.a(-1889799129, -668461765);
        int vS = getResources().getDimensionPixelSize(ResourceIds.ThemeDimens.gridRowSpacing);
        int hS = getResources().getDimensionPixelSize(ResourceIds.ThemeDimens.gridItemSpacing);
        ShortDramaListener listener = new ShortDramaListener(this);
        container.removeAllViews();
        if (JniBridge.jo(items, 1105422452, 309602573, 82092131) != null
                && JniBridge.ji(items.isEmpty() ? 1 : 0, -181855911, 1043474765, -1670852338) == 0) {
            int total = items.size();
            // The row count comes from total and cols by integer division.
            int rows = JniBridge.g(total + cols, 1) / cols;
            for (int r = 0; !JniBridge.jge(r, rows, -488550661, 163951656, -1135141943); r++) {
                LinearLayout hTr = new LinearLayout(container.getContext());
                hTr.setOrientation(0);
                hTr.setBaselineAligned(false);
                for (int c = 0; !JniBridge.jge(c, cols, -1072725022, -2120235261, 384017915); c++) {
                    int idx = r * cols + c;
                    // Width 0 with weight 1 makes every cell in a row share the width equally.
                    LinearLayout.LayoutParams cLp = new LinearLayout.LayoutParams(0, ConstEncrypt.a(1994205122, -565102298), 1.0f);
                    // The last-column test compares c with cols - 1; the three branches place hS
                    // on the right only, on the left only, or on both sides.
                    if (JniBridge.ji(c, -1125101836, -1753259327, 2096942383) == 0) cLp.setMargins(0, 0, hS, 0);
                    else if (JniBridge.jeq(c, cols - 1, 1902029632, 1841491121, 1273997035)) cLp.setMargins(hS, 0, 0, 0);
                    else cLp.setMargins(hS, 0, hS, 0);
                    // The placeholder branch adds a View set to 4 (View.INVISIBLE), which keeps
                    // its space so the row's other cells do not widen.
                    if (JniBridge.jge(idx, total, 1523197311, 287021597, 480403064)) {
                        View p = new View(container.getContext());
                        p.setVisibility(4);
                        hTr.addView(p, cLp);
                    } else {
                        // The cell is inflated against hTr without attaching, then added with cLp,
                        // which replaces its layout params.
                        TextView v = (TextView) inflater.inflate(ResourceIds.LayoutIds.itemShortDramaGrid, hTr, false);
                        CheckItemAdapter.bindItemView(v, items.get(idx));
                        v.setSelected(true);
                        v.post(new ViewPostAction(v));
                        // All cells share one listener and differ only by their idx.
                        v.setOnClickListener(new PositionClickListener(idx, 5, listener));
                        hTr.addView(v, cLp);
                    }
                }
                // Rows span the container width (-1 is MATCH_PARENT).
                LinearLayout.LayoutParams rLp = new LinearLayout.LayoutParams(-1, ConstEncrypt.a(427113227, -1309071889));
                // Only rows after the first get vS above them, so there is no gap above the grid.
                if (r > 0) rLp.topMargin = vS;
                container.addView(hTr, rLp);
            }
        }
    }

}
