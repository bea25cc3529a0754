/*
 * Shows a ranking screen in one of two modes, picked by whether the launching intent carries a
 * particular extra (hasSearchExtra). With the extra, one grid is filled with placeholder rows and
 * then from a RankListTask built from rankName and category. Without it, a JSON list from the
 * intent is filtered by buildItems into items, and a carousel (rankAdapter on mainRecycler) is
 * kept in step with a ViewPager2 that has one PageHolder per item; each page fetches its own list
 * into its own RankAdapter. When no items survive, a single listRecycler is loaded through
 * loadRankData instead. selectedIndex and rankIndex hold the shared selection that selectItem,
 * updateTitle, isItemLocked and loadPageItem read, and initViews must run before refreshData
 * because it creates the adapters and pageHolders those calls use.
 */
package com.video.activity;

import android.ThemeManager;
import android.ScrollSync;
import android.TamperHandler;
import android.content.Intent;
import android.PageLoadTask;
import android.DataCallback;
import android.PageHolder;
import android.LoadResult;
import android.SearchResponse;
import android.RankAdapter;
import android.RangeErrors;
import android.ResponseModel2;
import android.RankListTask;
import android.ActionDispatcher;
import android.PagedItem;
import android.AnrFileCleaner;
import android.ScrollHelper;
import android.TaskExecutor;
import android.ResourceIds;
import android.LayoutAdapter;
import android.TypeToken;
import android.UrlKeyBuilder;
import android.AdRequestTask;
import android.ItemEntry;
import android.DelayedAction;
import android.ActionListener;
import android.SearchResult;
import android.HeaderOverlayHelper;
import android.ItemRules;
import android.BaseListAdapter;
import android.ClickDispatcher5;
import android.SimpleAdapter;
import android.RankPagerAdapter;
import android.StringBuilders;
import android.PageScroller;
import android.MessageBuilder;
import android.ConfigRepository;
import android.FallbackHandler2;
import android.RankPageCallback;
import android.ThrowUtils;
import android.view.View;
import android.CarouselAdapter;
import android.widget.TextView;
import android.RecyclerSetup;
import android.SystemBarsController;
import android.JsonParser;
import android.SearchItemListType;
import android.VideoSearchManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.view.PullDownRefreshLayout;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// 排行榜全页面
public class Activity_SearchRankAll extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Set once in initViews from the intent, and read again by refreshData to choose which loader
     * runs, so both methods always agree on the mode.
     */
    public boolean hasSearchExtra;
    public TextView titleView;
    public RecyclerView mainRecycler;
    public View emptyView;
    /**
     * Used with emptyView by adjustOverlay; if either is missing, the overlay is never drawn.
     */
    public View overlayView;
    public androidx.viewpager2.widget.ViewPager2 pager;
    public PullDownRefreshLayout refreshLayout;

    /**
     * gridRecycler is filled only in the extra mode, and listRecycler only in rank mode when no
     * items survived; the unused one gets a visibility value from ConstEncrypt.
     */
    public RecyclerView gridRecycler;
    public RecyclerView listRecycler;
    /**
     * gridAdapter is set only in the extra mode (rank mode sets it to null), listAdapter only in
     * rank mode without items, and activeAdapter points at whichever of them is on screen; in
     * pager mode activeAdapter stays null.
     */
    public BaseListAdapter gridAdapter;
    public RankAdapter listAdapter;
    public BaseListAdapter activeAdapter;

    /**
     * Starts true; refreshData submits placeholder rows only while it is true and the target
     * adapter has nothing yet.
     */
    public boolean loadOnResume = true;
    /**
     * One holder per entry of items, indexed the same way as pager pages; it stays null until the
     * pager branch of initViews builds it, so every reader checks it against null and its length.
     */
    public PageHolder[] pageHolders;

    /**
     * The carousel over items; it stays null when buildItems returns null, and the overlay, alpha
     * and selection methods then do nothing.
     */
    public CarouselAdapter rankAdapter;
    /**
     * Filtered SearchItem list from buildItems; it stays null when the intent JSON is missing or
     * nothing survives, which sends the screen to single-list mode.
     */
    public ArrayList items;
    public int selectedIndex;

    /**
     * category and rankName are read only in the extra mode and passed to RankListTask.
     */
    public String category;
    public String rankName;
    /**
     * Starts as the intent's int extra (default 0), then is replaced by buildItems' result and by
     * selectItem with the selected item's readPositiveCount; loadRankData treats any value of 0 or
     * below as nothing to request.
     */
    public int rankIndex;
    /**
     * True only when items is non-null and non-empty; it decides between the pager layout and the
     * single list in both initViews and refreshData.
     */
    public boolean hasData;
    public int pendingPage = -1;
    public int pendingIndex = -1;
    /**
     * One instance is shared: its scroll listener is attached to mainRecycler, and the overlay
     * runnable reads its canLoadMore, so both see the same scroll state.
     */
    public final ScrollHelper scrollHelper = new ScrollHelper();

    // 非选中、非跳过的轮播项按是否为当前选中项设置透明度。
    public static void updateItemAlpha(Activity_SearchRankAll activity, int position, int skipFirst, int skipSecond) {
        // Nothing changes unless rankAdapter and mainRecycler both exist and position is
        // non-negative, differs from skipFirst and skipSecond, and is below
        // rankAdapter.getItemCount(). Example: with 5 items, selectedPosition 2 and skips 1 and 3,
        // position 2 is scaled with 1.0F, position 4 with 0.0F, and positions 1, 3 and 5 are left
        // untouched.
        if (JniBridge.jo(activity.rankAdapter, -1074587577, -1075649297, 1466047922) != null
                && JniBridge.jo(activity.mainRecycler, -1303347248, 1153022238, -1583732780) != null && position >= 0
                && !JniBridge.jeq(position, skipFirst, -1011050028, -1190302805, 767693669)
                && !JniBridge.jeq(position, skipSecond, -1460682374, -242189592, 235690632)
                && JniBridge.jlt(position, activity.rankAdapter.getItemCount(), 1740599251, 1298289920, 2108611529)) {
            float alpha = JniBridge.jeq(position, activity.rankAdapter.selectedPosition, -1719400964, -146082849, 968693561) ? 1.0F : 0.0F;
            activity.rankAdapter.updateItemScale(activity.mainRecycler, position, alpha);
        }
    }

    // 解析排行列表 JSON，过滤不可用项，并按 rankId 定位选中项；未找到时返回 null。
    public static SearchResult buildItems(int rankId, String json) {
        // The guard tests json and json.isEmpty(); if it fails, control falls to the final return
        // null.
        if (JniBridge.jo(json, 1086917039, 1757613258, 2138694783) != null
                && JniBridge.ji(json.isEmpty() ? 1 : 0, -1580685014, 170687187, -57199901) == 0) {
            try {
                // Any exception from parsing or from the steps below is caught by the empty catch
                // and ends as null, so callers only ever see null or a usable result.
                Type type = new SearchItemListType().type;
                List list = (List) new JsonParser().parse(json, type);
                if (JniBridge.jo(list, 1564223836, 416828698, 311919964) != null
                        && JniBridge.ji(list.isEmpty() ? 1 : 0, 1284298823, 644129302, 1033608011) == 0) {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    int matched;
                    int position;
                    // matched is reset to 1 and position to 0 at the top of every pass, so a pass
                    // that clears matched only skips its own item, and the lookup after the loop
                    // starts from position 0 with matched 1.
                    while (true) {
                        int hasNext = JniBridge.ji(iterator.hasNext() ? 1 : 0, -1820122677, -650027376, 498179649);
                        matched = 1;
                        position = 0;
                        if (hasNext == 0) {
                            break;
                        }
                        SearchResponse.SearchItem item = (SearchResponse.SearchItem) iterator.next();
                        // An item is kept when ItemRules.isEligible holds and either isSingleItem
                        // holds, or the JniBridge state is 0 and getCountOrDefault is above 0;
                        // every other case clears matched.
                        if (JniBridge.ji(ItemRules.isEligible(item) ? 1 : 0, -416697471, -579069126, 1831225761) != 0) {
                            if (JniBridge.ji(ItemRules.isSingleItem(item) ? 1 : 0, 715524566, -1653954332, -524337112) == 0) {
                                // 按 JniBridge 返回的状态码分流处理
                                int state = JniBridge.x1(878412192);
                                // A nonzero state passes to one of four handlers
                                // (FallbackHandler2, ThrowUtils.throwState, TamperHandler,
                                // ThrowUtils.throwError) and the current item is dropped.
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                FallbackHandler2.handle();
                                            } else {
                                                ThrowUtils.throwState();
                                            }
                                        } else {
                                            TamperHandler.handle();
                                        }
                                    } else {
                                        ThrowUtils.throwError();
                                    }
                                    matched = 0;
                                } else if (JniBridge.ji(ItemRules.getCountOrDefault(item) > 0 ? 1 : 0, 1808572428, 1231276249, 1977387471)
                                        == 0) {
                                    matched = 0;
                                }
                            }
                        } else {
                            matched = 0;
                        }
                        if (JniBridge.ji(matched, -841418515, -24151070, 1680106005) == 0) {
                            continue;
                        }
                        filtered.add(item);
                    }
                    // With no survivors the method returns null, so a SearchResult never carries
                    // an empty list.
                    if (JniBridge.ji(filtered.isEmpty() ? 1 : 0, -341859373, 1503078409, -444896576) != 0) {
                        return null;
                    }
                    // With rankId 0 or below the search is skipped and position stays 0, the first
                    // survivor. Otherwise it scans for the first item whose readPositiveCount
                    // equals rankId. Example: counts 5, 9, 12 with rankId 9 give position 1;
                    // rankId 7 runs past the end, clears matched and returns null.
                    if (rankId > 0) {
                        int index = 0;
                        while (true) {
                            if (!JniBridge.jge(index, filtered.size(), 818034803, 745428995, 1272938858)) {
                                if (!JniBridge.jeq(rankId, ItemRules.readPositiveCount((SearchResponse.SearchItem) filtered.get(index)), 1230489437, -802351327, -838258330)) {
                                    index++;
                                    continue;
                                }
                                position = index;
                            } else {
                                matched = 0;
                            }
                            if (JniBridge.ji(matched, -998259635, -380095482, 2052329809) == 0) {
                                return null;
                            }
                            break;
                        }
                    }
                    // The returned rank id is read back from the chosen item, so rankId 0 over
                    // counts 5, 9, 12 yields position 0 with rank id 5, while a matched rankId
                    // comes back unchanged.
                    int selectedRankId = ItemRules.readPositiveCount((SearchResponse.SearchItem) filtered.get(position));
                    return new SearchResult(filtered, position, selectedRankId);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    // 解析排行详情 JSON 并提交到列表。
    public static LoadResult applyRankJson(String json, RankAdapter adapter, boolean compact) {
        try {
            // The result tells the caller what happened: SUCCESS after a non-empty list is
            // submitted; EMPTY when the response or its list is null or empty, with the adapter
            // left as it was; ERROR when parsing or submitting throws.
            ResponseModel2 response = (ResponseModel2) new JsonParser().parse(json, new TypeToken<>(ResponseModel2.class));
            List list;
            if (JniBridge.jo(response, -1072364782, 2016545666, -279647862) != null) {
                list = response.getList();
            } else {
                list = null;
            }
            if (JniBridge.jo(list, 1325009349, -1409207591, -1249322490) != null
                    && JniBridge.ji(list.isEmpty() ? 1 : 0, 1934773874, 1365209398, 1971248734) == 0) {
                // compact is set before submitList so the adapter and PagedItem.fromList use the
                // same flag; setLoading(false) here, against setLoading(true) in loadRankPage,
                // lets the adapter tell these rows apart from the placeholder rows.
                adapter.setCompact(compact);
                adapter.setLoading(false);
                adapter.submitList(PagedItem.fromList(list, compact), null);
                return LoadResult.SUCCESS;
            }
            return LoadResult.EMPTY;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{50329, 32075, 46802, 57728, 8295, 28744, 36422, 50829, 3290, 27398, 44404, 59242,
                    20926, 4885, 49465, 40475, 21507, 7336, 39479, 24173, 5907, 49364}, 499972733);
            StringEncrypt.r(new int[]{50361, 32088, 46806, 57733, 8296, 28786, 36439, 50837, 3319, 27446, 44409, 59225,
                    20909, 4888, 49466, 40451, 21521, 7337, 39474}, 499972733);
            return LoadResult.ERROR;
        }
    }

    /**
     * Draws the header overlay for a pager page and its scroll fraction. Only a JniBridge.x2 state
     * of 0 lets it go on; 1, 2, 3 and any other value each go to a different handler and return.
     */
    public final void adjustOverlay(float alpha, int page) {
        int state = JniBridge.x2(843137152);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwState();
                    return;
                }
                TamperHandler.handle();
                return;
            }
            ThrowUtils.throwError();
            return;
        }
        // All five views must exist, and the pager's visibility check must compare equal to 0, the
        // value of View.VISIBLE.
        if (JniBridge.jo(overlayView, 584893081, -576151426, -1475902467) != null
                && JniBridge.jo(emptyView, 1899233246, -1767660484, -1327252744) != null
                && JniBridge.jo(mainRecycler, 1754350196, 1665047595, 1557937989) != null
                && JniBridge.jo(rankAdapter, 284492042, 400725350, 1348760950) != null
                && JniBridge.jo(pager, -1034682195, 1674478566, -152477103) != null
                && JniBridge.ji(pager.getVisibility(), 1681913081, -68371672, -928993589) == 0) {
            int count = rankAdapter.getItemCount();
            // An empty carousel leaves the overlay unchanged. The color is blended with a fixed
            // fraction of 1.0F, while the moving alpha goes to updateHeaderOverlay together with
            // page and count.
            if (count > 0) {
                int color = HeaderOverlayHelper.blendColor(this, 1.0F);
                HeaderOverlayHelper.updateHeaderOverlay(overlayView, emptyView, mainRecycler, page, alpha, count, color, 0);
            }
        }
    }

    // 按当前选中排行请求列表数据。
    public final void loadRankData() {
        // A rankIndex of 0 or below means there is no rank to request, so only the refresh
        // layout's feedback is triggered and no task starts.
        if (this.rankIndex <= 0) {
            if (JniBridge.jo(refreshLayout, 2021614293, -1690856956, -1271197237) != null) {
                refreshLayout.triggerRefreshFeedback();
            }
            return;
        }
        ConfigRepository request = new ConfigRepository();
        int rankIndex = this.rankIndex;
        int pageSize = ConstEncrypt.a(798144467, 2028033709);
        // The result returns through an ActionDispatcher built with 6 and this activity; the
        // request carries rankIndex, the literal 1 and a page size from ConstEncrypt.
        ActionDispatcher dispatcher = new ActionDispatcher(6, this);
        TaskExecutor.execute(new AdRequestTask(request, rankIndex, 1, pageSize, dispatcher));
    }

    // 用内置的占位 JSON 填充列表。
    public static void loadRankPage(RankAdapter adapter, boolean compact) {
        try {
            // Parses a fixed JSON string built by StringEncrypt.r and submits its list with
            // setLoading(true). A null or empty list leaves the adapter unchanged, and any
            // exception is swallowed, so this method never fails toward its callers.
            ResponseModel2 response = (ResponseModel2) new JsonParser()
                    .parse(StringEncrypt.r(new int[]{50339, 32010, 46789, 57734, 8309, 28740, 36368, 50894, 3237, 27492,
                    44349, 59177, 20904, 4887, 49445, 40488, 21568, 7420, 39548, 24183, 5983, 49304, 33677, 22007,
                    61256, 9343, 27610, 35529, 53093, 122, 28742, 45685, 58767, 15428, 30043, 47943, 31175, 16242,
                    61848, 41613, 25210, 13542, 52227, 35347, 19047, 10717, 59198, 41436, 37684, 56578, 1268, 24008,
                    39503, 56209, 22674, 38727, 53968, 875, 19713, 38777, 44485, 27526, 10427, 51367, 34335, 17044,
                    13352, 64569, 42897, 31079, 15112, 63938, 48912, 63051, 13263, 25734, 44707, 63216, 2449, 18476,
                    35260, 61045, 9505, 27856, 54647, 40677, 22945, 6341, 55308, 42670, 7728, 54478, 33709, 17743, 3939,
                    10674, 27489, 43363, 63015, 3122, 17628, 46058, 63165, 16169, 30917, 47942, 64214, 18419, 64620,
                    45962, 25227, 9916, 59503, 35141, 19136, 3562, 55222, 44341, 25467, 53655, 6011, 22680, 39461,
                    55880, 7352, 25729, 56782, 4695, 16687, 36856, 51685, 27311, 9535, 60563, 46514, 17047, 926, 61468,
                    49072, 31431, 15326, 62724, 48985, 34428, 13201, 28849, 40985, 60982, 10912, 19366, 33933, 53155,
                    4404, 25477, 41178, 38854, 24135, 7080, 56348, 38226, 24246, 8511, 37116, 20951, 1954, 52554, 38118,
                    44388, 59049, 11991, 28785, 32799, 65154, 14164, 32100, 48009, 64778, 14241, 460, 49404, 28933,
                    11781, 58373, 44092, 19399, 3603, 51198, 37115, 21326, 8850, 8135, 21504, 39814, 55945, 7767, 20505,
                    41335, 58034, 21852, 36832, 50534, 2953, 10981, 59444, 41139, 29216, 12862, 50439, 48266, 30039,
                    15031, 63767, 47116, 29058, 49824, 3411, 46239, 60586, 11003, 27556, 34840, 51099, 288, 21492,
                    40287, 59284, 24084, 6708, 55435, 38983, 22094, 4722, 58285, 44475, 5888, 51563, 35622, 18608,
                    61357, 9775, 25516, 46164, 64998, 1709, 30989, 47295, 63837, 16284, 30128, 48229, 33844, 19998,
                    63212, 43095, 26735, 10600, 53077, 34234, 21351, 5499, 56899, 22981, 39126, 56004, 1556, 24430,
                    38025, 58339, 9834, 28546, 51575, 2920, 19177, 63240, 44136, 25722, 13020, 63088, 47239, 31111,
                    15219, 64904, 42764, 32029, 13153, 643, 16423, 35035, 10867, 27170, 44524, 54419, 3412, 17197,
                    37310, 53313, 6599, 6748, 55813, 39936, 17567, 4813, 54169, 41385, 28516, 10738, 35621, 17721, 3216,
                    13920, 25102, 41193, 61512, 16203, 31446, 48085, 62969, 16177, 26321, 45901, 61689, 18258, 3630,
                    46575, 27716, 9706, 61171, 37269, 17220, 468, 55079, 40399, 25741, 56408, 5656, 24202, 32876, 53345,
                    4386, 26464, 44504, 2845, 19942, 34419, 45531, 28700, 9153, 65200, 46930, 31985, 15243, 64896,
                    46951, 24699, 9113, 62116, 20131, 33835, 52348, 27304, 44661, 59285, 4385, 21342, 34240, 57214,
                    5281, 23387, 55859, 39080, 20665, 411, 49772, 38285, 27883, 9651, 60061, 18790, 2199, 49590, 29338,
                    45670, 58398, 16192, 31365, 48048, 63757, 14135, 29083, 41795, 60805, 13502, 3635, 51914, 34897,
                    10467, 59176, 41698, 21248, 7183, 51103, 40463, 23510, 6339, 6326, 22130, 40339, 50200, 3565, 22516,
                    43380, 60212, 10672, 36523, 50799, 3225, 13317, 65184, 42554, 31185, 14419, 63765, 48922, 30059,
                    15574, 58743, 44699, 35311, 51220, 2993, 22201, 61232, 9398, 21397, 38174, 57155, 6157, 23472,
                    39497, 42635, 23678, 5308, 49676, 33068, 20415, 10559, 60202, 43614, 30641, 52318, 33767, 45662,
                    61709, 14553, 31154, 47630, 64899, 1965, 32253, 45720, 57646, 8411, 26737, 51876, 35412, 19597,
                    6116, 44342, 25476, 4396, 57166, 39239, 23176, 5281, 56402, 26232, 37414, 54250, 143, 20263, 35581,
                    60253, 9378, 28555, 46646, 942, 16475, 61588, 48641, 25916, 15499, 62739, 49139, 16713, 13160,
                    61550, 42592, 28333, 13419, 3168, 17742, 36526, 53691, 24627, 41287, 54818, 7556, 17591, 40268,
                    54977, 7771, 8306, 54242, 36407, 18328, 3375, 60350, 44342, 26481, 12434, 61509, 17029, 65025,
                    13313, 31868, 48004, 63826, 14285, 16672, 33591, 62206, 12276, 25638, 43992, 35562, 18760, 142,
                    53623, 37617, 9474, 57255, 38355, 23252, 6909, 55324, 37116, 41479, 57907, 5477, 20348, 34172,
                    52221, 10569, 26718, 41416, 62083, 15553, 33854, 49039, 31349, 15354, 63549, 47050, 28941, 871,
                    52408, 47013, 28379, 10803, 59521, 18529, 34459, 52673, 4893, 23864, 59348, 6486, 23353}, 499972733),
                    new TypeToken<>(ResponseModel2.class));
            List list;
            if (JniBridge.jo(response, 1574264941, -643817134, -754540507) != null) {
                list = response.getList();
            } else {
                list = null;
            }
            if (JniBridge.jo(list, 1976794213, -580716133, -4037404) != null
                    && JniBridge.ji(list.isEmpty() ? 1 : 0, 1591311958, -933857405, -1040389937) == 0) {
                adapter.setCompact(compact);
                adapter.setLoading(true);
                adapter.submitList(PagedItem.fromList(list, compact), null);
            }
        } catch (Exception ignored) {
            StringEncrypt.r(new int[]{50329, 32075, 46802, 57728, 8295, 28744, 36422, 50829, 3290, 27398, 44404, 59242,
                    20926, 4885, 49465, 40475, 21507, 7336, 39479, 24173, 5907, 49364}, 499972733);
            StringEncrypt.r(new int[]{50361, 32088, 46806, 57733, 8296, 28775, 36435, 50847, 3296, 27398, 44404, 59242,
                    20926, 4885, 49465, 40475, 21507, 7336, 39479, 24190, 5904, 49359, 33669}, 499972733);
        }
    }

    @Override
    public final int getLayoutResId() {
        return ResourceIds.LayoutIds.tn;
    }

    @Override
    public final void initData() {
        // Does no loading of its own; it only reads a JniBridge state, and a nonzero value reaches
        // one of four handlers. Loading starts from initViews through refreshData.
        int state = JniBridge.x2(-1239767258);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwState();
                    return;
                }
                TamperHandler.handle();
                return;
            }
            ThrowUtils.throwError();
        }
    }

    public final void applyListInsets(RecyclerView view) {
        // Same state gate as adjustOverlay. With state 0 and a non-null view, the view gets
        // BaseActivity's applyInsetPadding with an amount from ConstEncrypt.
        int state = JniBridge.x1(1711127909);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwState();
                    return;
                }
                TamperHandler.handle();
                return;
            }
            ThrowUtils.throwError();
            return;
        }
        if (JniBridge.jo(view, 131744252, 710509516, 2062557994) != null) {
            applyInsetPadding(ConstEncrypt.a(1785791040, 1023599438), view);
        }
    }

    @Override
    public final void initViews() {
        // Light status-bar icons are requested only when ThemeManager does not report a dark
        // system theme.
        SystemBarsController systemBars = SystemBarsController.fromActivity(this);
        systemBars.resetStatusColor();
        systemBars.setLightStatusBars(JniBridge.ji(ThemeManager.isSystemDark(this) ? 1 : 0, 1702316572, 1235526752, 2074087270) == 0);
        systemBars.enableSoftInputAdjust();
        systemBars.applyBarStyle();
        // The presence of this one extra picks the mode for the whole screen; the same key is read
        // again below as rankName.
        hasSearchExtra = getIntent().hasExtra(StringEncrypt.r(new int[]{50363, 32073, 46802, 57740, 8310, 28750, 36416,
                50829, 3290, 27452, 44405}, 499972733));
        titleView = findViewById(ResourceIds.ViewIds.UD);
        mainRecycler = findViewById(ResourceIds.ViewIds.Ve);
        emptyView = findViewById(ResourceIds.ViewIds.l0);
        overlayView = findViewById(ResourceIds.ViewIds.JF);
        pager = findViewById(ResourceIds.ViewIds.wG);
        findViewById(ResourceIds.ViewIds.l2).setOnClickListener(new ClickDispatcher5(9, this));
        refreshLayout = findViewById(ResourceIds.ViewIds.Fq);
        if (JniBridge.jo(refreshLayout, -1488374370, 82288272, -186824172) != null) {
            refreshLayout.setPullUpBounceEnabled(true);
        }

        gridRecycler = findViewById(ResourceIds.ViewIds.Zc);
        listRecycler = findViewById(ResourceIds.ViewIds.Ad);

        // Extra mode: the empty view, carousel, pager and rank list each get a visibility value
        // from ConstEncrypt, and gridRecycler is the list that is shown.
        if (JniBridge.ji(hasSearchExtra ? 1 : 0, -998319508, -781713512, 1114293486) != 0) {
            if (JniBridge.jo(emptyView, -527451787, -1505517856, 297780879) != null) {
                emptyView.setVisibility(ConstEncrypt.a(939444529, 1619863587));
            }
            if (JniBridge.jo(mainRecycler, -1121414663, 228037643, -406002456) != null) {
                mainRecycler.setVisibility(ConstEncrypt.a(1376467186, 91806176));
            }
            if (JniBridge.jo(pager, -1595948658, -1606255241, 1475239395) != null) {
                pager.setVisibility(ConstEncrypt.a(-137159393, -1600062451));
            }
            if (JniBridge.jo(listRecycler, 270607082, 1179403811, 18777555) != null) {
                listRecycler.setVisibility(ConstEncrypt.a(1771681428, 1055545222));
            }
            rankName = getIntent().getStringExtra(StringEncrypt.r(new int[]{50363, 32073, 46802, 57740, 8310, 28750,
                    36416, 50829, 3290, 27452, 44405}, 499972733));
            category = getIntent().getStringExtra(StringEncrypt.r(new int[]{50348, 32073, 46785}, 499972733));
            String nameText = getIntent().getStringExtra(StringEncrypt.r(new int[]{50363, 32073, 46802, 57740, 8310,
                    28750, 36416, 50829, 3290, 27425, 44408, 59263, 20896, 4883}, 499972733));
            String style = getIntent().getStringExtra(StringEncrypt.r(new int[]{50353, 32069, 46785, 57782, 8293, 28760,
                    36418, 50833}, 499972733));
            // grid is true when the style extra equals either of two fixed strings. A missing
            // style leaves it false, because equals called on a literal returns false for null.
            boolean grid = JniBridge.ji(StringEncrypt.r(new int[]{50352, 32071, 46804, 57728, 8299, 28750, 36444, 50816,
                    3300, 27449}, 499972733).equals(style) ? 1 : 0, -1908158212, 2078406988, -1563309910) != 0
                    || JniBridge.ji(StringEncrypt.r(new int[]{50357, 32065, 46814, 57740, 8309}, 499972733)
                    .equals(style) ? 1 : 0, 1855693204, 1840398028, 1415216706) != 0;
            // When the name extra is missing, the title falls back to a fixed StringEncrypt value.
            titleView.setText(JniBridge.jo(nameText, -1930797957, -682867122, 215350063) == null
                    ? StringEncrypt.r(new int[0], 499972733) : nameText);
            // Example: grid gives 2 columns with a SimpleAdapter and added spacing; otherwise the
            // grid gets 3 columns with a LayoutAdapter on layout zv and no spacing call.
            int spanCount = JniBridge.ji(grid ? 1 : 0, 2118173053, -1834315440, -1147555529) != 0 ? 2 : 3;
            listAdapter = null;
            gridAdapter = JniBridge.ji(grid ? 1 : 0, -1289681445, 138817299, -334181422) != 0 ? new SimpleAdapter() : new LayoutAdapter(ResourceIds.LayoutIds.zv);
            activeAdapter = gridAdapter;
            gridRecycler.setLayoutManager(
                    new GridLayoutManager(this, spanCount)
            );
            if (JniBridge.ji(grid ? 1 : 0, 2000371926, -1896528307, -1363286143) != 0) {
                RecyclerSetup.addGridSpacing(gridRecycler, spanCount, ConstEncrypt.c(-1898200230, -1727520192));
            }
            gridRecycler.setVisibility(View.VISIBLE);
            gridRecycler.setAdapter(activeAdapter);
            applyListInsets(gridRecycler);
            // Click code 2 and refresh code 3 route back to this activity. refreshData then
            // submits placeholders and starts the RankListTask.
            activeAdapter.onItemClickListener = new ActionListener(this, 2);
            refreshLayout.setOnRefreshListener(new ActionListener(this, 3));
            refreshData();
        } else {
            // Rank mode: the int extra seeds rankIndex with a default of 0, which makes buildItems
            // pick the first surviving item.
            rankIndex = getIntent().getIntExtra(StringEncrypt.r(new int[]{50348, 32081, 46806, 57740, 8270, 28744,
                    36438}, 499972733), 0);
            String extra1 = getIntent().getStringExtra(StringEncrypt.r(new int[]{50346, 32077, 46789, 57740, 8319,
                    28757, 36461, 50844, 3306, 27425, 44366, 59235, 20899, 4891, 49460, 40470, 21526, 7335, 39486, 24159,
                    5920, 49362, 33669, 21946, 61264}, 499972733));
            // The carousel is built only when the JSON extra is non-null and non-empty and
            // mainRecycler exists. Any failure leaves items null, which later sends the screen to
            // the single list.
            if (JniBridge.jo(extra1, -1378197374, 1711949507, -1666988197) != null
                    && JniBridge.ji(extra1.isEmpty() ? 1 : 0, 1416193074, -1331327449, -1279325425) == 0
                    && JniBridge.jo(mainRecycler, 1930667749, 221572544, 693414463) != null) {
                SearchResult result = buildItems(rankIndex, extra1);
                if (JniBridge.jo(result, -1820842238, 1582369586, -1705325270) != null) {
                    // The rank id from buildItems replaces the intent value: a matched id keeps
                    // its value, and a seed of 0 becomes the first item's id.
                    items = result.items;
                    selectedIndex = result.position;
                    rankIndex = result.rankIndex;
                    CarouselAdapter carousel = rankAdapter = new CarouselAdapter(ResourceIds.LayoutIds.zc);
                    if (Float.isNaN(0.0F)) {
                        RangeErrors.fail("min is NaN");
                        return;
                    }
                    if (Float.isNaN(1.0F)) {
                        RangeErrors.fail("max is NaN");
                        return;
                    }
                    if (Float.compare(0.0F, 1.0F) > 0) {
                        RangeErrors.fail("0.0 > 1.0");
                        return;
                    }
                    // Clamping 1.0F into the range 0.0F to 1.0F leaves selectedAlpha at 1.0F.
                    carousel.selectedAlpha = Math.min(1.0F, Math.max(1.0F, 0.0F));
                    // Only the item at selectedIndex is flagged as selected before the list is
                    // submitted; every other item is flagged false.
                    for (int i = 0; !JniBridge.jge(i, items.size(), 2087134769, -822087047, -437570222); i++) {
                        ((SearchResponse.SearchItem) items.get(i)).setSelected(JniBridge.jeq(i, selectedIndex, -1127421777, -1451763857, 1120460506));
                    }
                    rankAdapter.submitList(items, null);
                    // scrollItem runs after submitList so selectedIndex refers to items the
                    // adapter already holds.
                    rankAdapter.scrollItem(mainRecycler, selectedIndex);
                    // attachCarousel is called after submitList and scrollItem, so it receives an
                    // adapter that already holds items and a selected position.
                    RecyclerSetup.attachCarousel(this, mainRecycler, rankAdapter);
                    RecyclerView recycler = mainRecycler;
                    DelayedAction scrollAction = new DelayedAction(this, 3);
                    ScrollHelper helper = scrollHelper;
                    // The carousel's scroll listener comes from the shared scrollHelper and runs
                    // DelayedAction with code 3, the same action that selectItem posts.
                    recycler.addOnScrollListener(helper.createScrollListener(scrollAction));
                    RecyclerView carouselRecycler = mainRecycler;
                    // Pager syncing is wired only when mainRecycler is a
                    // RubberBandHorizontalRecyclerView. ScrollSync drives the pager through a
                    // PageScroller, and the overlay runnable runs DelayedAction 3 and then
                    // ActionListener 0.
                    if (JniBridge.ji(JniBridge.i(carouselRecycler, RubberBandHorizontalRecyclerView.class) ? 1 : 0, -479519336,
                            882393294, -2139046836) != 0) {
                        RubberBandHorizontalRecyclerView rubber = (RubberBandHorizontalRecyclerView) carouselRecycler;
                        ViewPager2 viewPager = pager;
                        // A missing pager view throws a NullPointerException here, before it can
                        // reach PageScroller.
                        Objects.requireNonNull(viewPager);
                        ScrollSync.attach(rubber, new PageScroller(2, viewPager));
                        DelayedAction overlayAction = new DelayedAction(this, 3);
                        ActionListener overlayListener = new ActionListener(this, 0);
                        rubber.setOverlaySyncRunnable(() -> {
                            // Only a user drag (pager at rest) restyles the carousel and redraws the overlay.
                            if (helper.canLoadMore()) {
                                overlayAction.run();
                                overlayListener.run();
                            }
                        });
                    }
                    if (JniBridge.jo(emptyView, -1507358101, 806551010, -1052338541) != null) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    mainRecycler.setVisibility(View.VISIBLE);
                    // Posting DelayedAction 0 runs it on a later pass of the UI thread's queue,
                    // after the setup above has returned.
                    mainRecycler.post(new DelayedAction(this, 0));
                }
            }
            // updateTitle runs whether or not the carousel was built; without items it falls back
            // to the intent's name extra.
            updateTitle();
            hasData = JniBridge.jo(items, 1703498374, 178722928, 945662956) != null
                    && JniBridge.ji(items.isEmpty() ? 1 : 0, 1278771191, 695980795, 842026006) == 0;
            // In pager mode activeAdapter stays null, because each page owns its own RankAdapter
            // inside pageHolders.
            gridAdapter = null;
            if (JniBridge.ji(hasData ? 1 : 0, 1339429384, 1503245395, 1094469441) != 0) {
                listAdapter = null;
                activeAdapter = null;
            } else {
                // Without items, isItemLocked works from the intent JSON for selectedIndex. locked
                // sets compact mode and the column spacing (2 when not locked, 3 when locked), and
                // loadRankPage shows placeholder rows straight away.
                boolean locked = isItemLocked(selectedIndex);
                listAdapter = new RankAdapter();
                listAdapter.setCompact(locked);
                activeAdapter = listAdapter;
                if (JniBridge.jo(listRecycler, 1505292438, 333844619, 489488647) != null) {
                    listRecycler.setLayoutManager(RankAdapter.createLayoutManager(this, listAdapter));
                    RecyclerSetup.addGridSpacing(listRecycler, JniBridge.ji(locked ? 1 : 0, 1515915677, 210895566, 29026889) == 0 ? 2 : 3,
                            ConstEncrypt.c(-1874880555, -2014546225));
                    loadRankPage(listAdapter, locked);
                }
            }
            if (JniBridge.jo(rankAdapter, -1225393968, -1223021210, 1453077676) != null) {
                // When the carousel exists, selections on it are routed to this activity through
                // ActionListener code 1.
                rankAdapter.onItemSelectListener = new ActionListener(this, 1);
            }
            // Pager mode: the grid and list get ConstEncrypt visibility values, and the pager is
            // shown and filled.
            if (JniBridge.ji(hasData ? 1 : 0, -954714550, 1811693541, -73930571) != 0) {
                gridRecycler.setVisibility(ConstEncrypt.a(515302562, 1237648816));
                if (JniBridge.jo(listRecycler, 351485147, -939565049, -2072003130) != null) {
                    listRecycler.setVisibility(ConstEncrypt.a(372871645, 1095397583));
                }
                if (JniBridge.jo(pager, -1702751079, -1777080677, 1541542680) != null) {
                    pager.setVisibility(View.VISIBLE);
                    if (JniBridge.jo(pager, -768261119, -569927561, 1531002220) != null
                            && JniBridge.jo(items, -193391239, -267934370, 1393381693) != null) {
                        int pageCount = items.size();
                        pager.setOffscreenPageLimit(1);
                        // One PageHolder per item, so page i, pageHolders[i] and items.get(i)
                        // share an index; loadPageItem and onItemClick rely on this.
                        pageHolders = new PageHolder[pageCount];
                        for (int i = 0; !JniBridge.jge(i, pageCount, 1523309674, -503221895, -273069047); i++) {
                            pageHolders[i] = new PageHolder();
                        }
                        pager.setAdapter(new RankPagerAdapter(this));
                        long selected = selectedIndex;
                        int lastPage = pageCount - 1;
                        // pageCount 0 would give a lastPage of -1 and reach RangeErrors.fail.
                        // Otherwise the start page is clamped: selectedIndex 4 with 3 items gives
                        // min(2, max(4, 0)) = 2.
                        if (lastPage < 0) {
                            RangeErrors.fail(MessageBuilder.concat(lastPage, "0 > "));
                            return;
                        }
                        int current = (int) Math.min(lastPage, Math.max(selected, 0L));
                        // Passing false jumps straight to the start page without a scroll
                        // animation.
                        pager.setCurrentItem(current, false);
                        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageScrolled(int position, float offset, int offsetPixels) {
                                // Every scroll frame moves the carousel in step and redraws the
                                // overlay, using the scroll fraction as alpha.
                                rankAdapter.updatePage(mainRecycler, position, offset, offsetPixels);
                                adjustOverlay(offset, position);
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // A settled page updates the selection and loads that page without
                                // refresh, so a page already loaded or requested is not fetched
                                // again.
                                selectItem(position);
                                loadPageItem(position, false);
                            }
                        });
                        // DelayedAction 1 is posted to run after the pager setup above has
                        // returned.
                        pager.post(new DelayedAction(this, 1));
                    }
                }
                // Refresh code 4 handles pull-to-refresh in pager mode; the return skips the
                // single-list setup below.
                refreshLayout.setOnRefreshListener(new ActionListener(this, 4));
                return;
            }
            // Single-list mode: the pager and grid get ConstEncrypt visibility values, and
            // listRecycler is shown with activeAdapter.
            if (JniBridge.jo(pager, -1222557270, -1789182374, 1963564778) != null) {
                pager.setVisibility(ConstEncrypt.a(-745028773, -2065423799));
            }
            gridRecycler.setVisibility(ConstEncrypt.a(-1439631088, -45934590));
            if (JniBridge.jo(listRecycler, 616679015, 1433164777, 652115092) != null) {
                listRecycler.setVisibility(View.VISIBLE);
                listRecycler.setAdapter(activeAdapter);
                applyListInsets(listRecycler);
            }
            // Click code 5 and refresh code 6; refreshData then shows placeholders if the list is
            // empty and calls loadRankData.
            activeAdapter.onItemClickListener = new ActionListener(this, 5);
            refreshLayout.setOnRefreshListener(new ActionListener(this, 6));
            refreshData();
        }
    }

    public final void refreshData() {
        if (JniBridge.ji(hasSearchExtra ? 1 : 0, -1049406397, -657004390, 1322671555) != 0) {
            // existing is true only when activeAdapter holds at least one item, so placeholders
            // are never laid over rows that are already shown.
            boolean existing = JniBridge.jo(activeAdapter, -489660746, -490885325, 1461588127) != null
                    && JniBridge.ji(activeAdapter.getItems().isEmpty() ? 1 : 0, 1011381133, -451100518, -1910025715) == 0;
            if (JniBridge.ji(loadOnResume ? 1 : 0, -1665226453, -2029385475, 1288126668) != 0
                    && JniBridge.ji(existing ? 1 : 0, -977599139, 775643680, -1124891033) == 0
                    && JniBridge.jo(gridAdapter, -2143879239, 228757070, -622358291) != null) {
                // 先按占位 JSON 的条数提交空白占位项
                BaseListAdapter adapter = gridAdapter;
                // count is the size of the parsed fixed list, or 0 when parsing throws or yields
                // no list. For example, 8 entries give 8 placeholder rows.
                int count;
                try {
                    ResponseModel2 response = (ResponseModel2) new JsonParser()
                            .parse(StringEncrypt.r(new int[]{50339, 32010, 46789, 57734, 8309, 28740, 36368, 50894, 3237,
                            27492, 44349, 59177, 20904, 4887, 49445, 40488, 21568, 7420, 39548, 24183, 5983, 49304,
                            33677, 22007, 61256, 9343, 27610, 35529, 53093, 122, 28742, 45685, 58767, 15428, 30043,
                            47943, 31175, 16242, 61848, 41613, 25210, 13542, 52227, 35347, 19047, 10717, 59198, 41436,
                            37684, 56578, 1268, 24008, 39503, 56209, 22674, 38727, 53968, 875, 19713, 38777, 44485,
                            27526, 10427, 51367, 34335, 17044, 13352, 64569, 42897, 31079, 15112, 63938, 48912, 63051,
                            13263, 25734, 44707, 63216, 2449, 18476, 35260, 61045, 9505, 27856, 54647, 40677, 22945,
                            6341, 55308, 42670, 7728, 54478, 33709, 17743, 3939, 10674, 27489, 43363, 63015, 3122,
                            17628, 46058, 63165, 16169, 30917, 47942, 64214, 18419, 64620, 45962, 25227, 9916, 59503,
                            35141, 19136, 3562, 55222, 44341, 25467, 53655, 6011, 22680, 39461, 55880, 7352, 25729,
                            56782, 4695, 16687, 36856, 51685, 27311, 9535, 60563, 46514, 17047, 926, 61468, 49072,
                            31431, 15326, 62724, 48985, 34428, 13201, 28849, 40985, 60982, 10912, 19366, 33933, 53155,
                            4404, 25477, 41178, 38854, 24135, 7080, 56348, 38226, 24246, 8511, 37116, 20951, 1954,
                            52554, 38118, 44388, 59049, 11991, 28785, 32799, 65154, 14164, 32100, 48009, 64778, 14241,
                            460, 49404, 28933, 11781, 58373, 44092, 19399, 3603, 51198, 37115, 21326, 8850, 8135, 21504,
                            39814, 55945, 7767, 20505, 41335, 58034, 21852, 36832, 50534, 2953, 10981, 59444, 41139,
                            29216, 12862, 50439, 48266, 30039, 15031, 63767, 47116, 29058, 49824, 3411, 46239, 60586,
                            11003, 27556, 34840, 51099, 288, 21492, 40287, 59284, 24084, 6708, 55435, 38983, 22094,
                            4722, 58285, 44475, 5888, 51563, 35622, 18608, 61357, 9775, 25516, 46164, 64998, 1709,
                            30989, 47295, 63837, 16284, 30128, 48229, 33844, 19998, 63212, 43095, 26735, 10600, 53077,
                            34234, 21351, 5499, 56899, 22981, 39126, 56004, 1556, 24430, 38025, 58339, 9834, 28546,
                            51575, 2920, 19177, 63240, 44136, 25722, 13020, 63088, 47239, 31111, 15219, 64904, 42764,
                            32029, 13153, 643, 16423, 35035, 10867, 27170, 44524, 54419, 3412, 17197, 37310, 53313,
                            6599, 6748, 55813, 39936, 17567, 4813, 54169, 41385, 28516, 10738, 35621, 17721, 3216,
                            13920, 25102, 41193, 61512, 16203, 31446, 48085, 62969, 16177, 26321, 45901, 61689, 18258,
                            3630, 46575, 27716, 9706, 61171, 37269, 17220, 468, 55079, 40399, 25741, 56408, 5656, 24202,
                            32876, 53345, 4386, 26464, 44504, 2845, 19942, 34419, 45531, 28700, 9153, 65200, 46930,
                            31985, 15243, 64896, 46951, 24699, 9113, 62116, 20131, 33835, 52348, 27304, 44661, 59285,
                            4385, 21342, 34240, 57214, 5281, 23387, 55859, 39080, 20665, 411, 49772, 38285, 27883, 9651,
                            60061, 18790, 2199, 49590, 29338, 45670, 58398, 16192, 31365, 48048, 63757, 14135, 29083,
                            41795, 60805, 13502, 3635, 51914, 34897, 10467, 59176, 41698, 21248, 7183, 51103, 40463,
                            23510, 6339, 6326, 22130, 40339, 50200, 3565, 22516, 43380, 60212, 10672, 36523, 50799,
                            3225, 13317, 65184, 42554, 31185, 14419, 63765, 48922, 30059, 15574, 58743, 44699, 35311,
                            51220, 2993, 22201, 61232, 9398, 21397, 38174, 57155, 6157, 23472, 39497, 42635, 23678,
                            5308, 49676, 33068, 20415, 10559, 60202, 43614, 30641, 52318, 33767, 45662, 61709, 14553,
                            31154, 47630, 64899, 1965, 32253, 45720, 57646, 8411, 26737, 51876, 35412, 19597, 6116,
                            44342, 25476, 4396, 57166, 39239, 23176, 5281, 56402, 26232, 37414, 54250, 143, 20263,
                            35581, 60253, 9378, 28555, 46646, 942, 16475, 61588, 48641, 25916, 15499, 62739, 49139,
                            16713, 13160, 61550, 42592, 28333, 13419, 3168, 17742, 36526, 53691, 24627, 41287, 54818,
                            7556, 17591, 40268, 54977, 7771, 8306, 54242, 36407, 18328, 3375, 60350, 44342, 26481,
                            12434, 61509, 17029, 65025, 13313, 31868, 48004, 63826, 14285, 16672, 33591, 62206, 12276,
                            25638, 43992, 35562, 18760, 142, 53623, 37617, 9474, 57255, 38355, 23252, 6909, 55324,
                            37116, 41479, 57907, 5477, 20348, 34172, 52221, 10569, 26718, 41416, 62083, 15553, 33854,
                            49039, 31349, 15354, 63549, 47050, 28941, 871, 52408, 47013, 28379, 10803, 59521, 18529,
                            34459, 52673, 4893, 23864, 59348, 6486, 23353}, 499972733), new TypeToken<>(ResponseModel2.class));
                    List list;
                    if (JniBridge.jo(response, -1838916815, -1807623679, 1364615210) != null) {
                        list = response.getList();
                    } else {
                        list = null;
                    }
                    if (JniBridge.jo(list, 1239952144, -301548976, -258117542) != null) {
                        count = list.size();
                    } else {
                        count = 0;
                    }
                } catch (Exception e) {
                    count = 0;
                }
                ArrayList placeholders = new ArrayList<>(count);
                for (int i = 0; !JniBridge.jge(i, count, 436908124, -115906706, -1267845592); i++) {
                    // Each placeholder is an ItemEntry(0) whose title, subtitle and cover are all
                    // set from the same StringEncrypt value.
                    ItemEntry entry = new ItemEntry(0);
                    entry.setTitle(StringEncrypt.r(new int[0], 499972733));
                    entry.setSubtitle(StringEncrypt.r(new int[0], 499972733));
                    entry.setCover(StringEncrypt.r(new int[0], 499972733));
                    placeholders.add(entry);
                }
                adapter.submitList(placeholders, null);
            }
            // In the extra mode the RankListTask always starts, whether or not placeholders were
            // shown. DataCallback carries the result back, and 10 is passed as the task's last
            // argument.
            ConfigRepository request = new ConfigRepository();
            String rankName = this.rankName;
            String category = this.category;
            DataCallback callback = new DataCallback(this);
            TaskExecutor.execute(new RankListTask(request, category, rankName, callback, 10));
            return;
        }
        // Rank mode with items refreshes only the current pager page; isRefresh true makes
        // loadPageItem fetch again even a page that is already loaded.
        if (JniBridge.ji(hasData ? 1 : 0, -929093063, 557955335, -1095929308) != 0) {
            if (JniBridge.jo(pager, -2102140323, 902828365, -535817718) != null) {
                loadPageItem(pager.getCurrentItem(), true);
            } else if (JniBridge.jo(refreshLayout, -1957237971, 295589423, -843359208) != null) {
                refreshLayout.triggerRefreshFeedback();
            }
        } else {
            // Without items, placeholders are added only when listAdapter is empty, and
            // loadRankData runs on every refresh.
            if (JniBridge.ji(loadOnResume ? 1 : 0, 289776564, -2136347601, -962613631) != 0
                    && JniBridge.jo(listAdapter, 1503807043, 490459452, 334132837) != null
                    && JniBridge.ji(listAdapter.getItems().isEmpty() ? 1 : 0, 1537154065, -2000756250, -2074993427) != 0) {
                loadRankPage(listAdapter, listAdapter.compact);
            }
            loadRankData();
        }
    }

    public final void onItemClick(Object item) {
        // Gets title, subtitle, count, cover key and keyword from the clicked row, which is either
        // an ItemEntry from the grid or a PagedItem from a rank list; any other object leaves
        // title null and ends the method. Like the other gated methods, it continues only on state
        // 0.
        int state = JniBridge.x1(839918464);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwState();
                    return;
                }
                TamperHandler.handle();
                return;
            }
            ThrowUtils.throwError();
            return;
        }

        String title;
        String artist;
        int count;
        String cover;
        String alias;

        if (JniBridge.ji(JniBridge.i(item, ItemEntry.class) ? 1 : 0, -1529518024, 1489129973, -1419454249) != 0) {
            ItemEntry song = (ItemEntry) item;
            title = song.getTitle();
            artist = song.getSubtitle();
            count = song.getCount();
            cover = UrlKeyBuilder.buildKey(song);
            alias = song.getKeyword();
        } else if (JniBridge.ji(JniBridge.i(item, PagedItem.class) ? 1 : 0, 1851674016, -1103271870, -2028944136) != 0) {
            PagedItem response = (PagedItem) item;
            ResponseModel2.QueryKey display = response.key;
            title = display.getTitle();
            artist = display.getSubtitle();
            count = display.getCount();
            // A second state gate sits inside the PagedItem branch, after the text fields are read
            // but before the cover key is chosen.
            int check = JniBridge.x2(-823053608);
            if (check != 0) {
                if (check != 1) {
                    if (check != 2) {
                        if (check != 3) {
                            FallbackHandler2.handle();
                            return;
                        }
                        ThrowUtils.throwState();
                        return;
                    }
                    TamperHandler.handle();
                    return;
                }
                ThrowUtils.throwError();
                return;
            }
            boolean fullCover = false;
            // Cover choice: modes 2 and 3 always use buildFallbackKeyFromQuery. When the mode
            // check against 0 passes, the choice follows the compact flag of the current page's
            // adapter in pager mode, or listAdapter's compact flag otherwise. Every other mode
            // uses buildKeyFromQuery.
            int mode = response.mode;
            if (JniBridge.jeq(mode, 2, 493474192, -1019971735, -1993455645)
                    || JniBridge.jeq(mode, 3, 821520652, 1576117443, 980757717)) {
                fullCover = true;
            } else if (JniBridge.ji(mode, -1252661479, -2012022196, 1781857359) == 0) {
                int index;
                // The current page index must be inside pageHolders and its holder must already
                // have an adapter; otherwise the choice falls back to listAdapter.
                if (JniBridge.ji(hasData ? 1 : 0, 1098841578, -944220285, -776647821) != 0
                        && JniBridge.jo(pager, -795880504, -383181062, 1859464232) != null
                        && JniBridge.jo(pageHolders, 1426583144, -1339464926, -1302500272) != null
                        && (index = pager.getCurrentItem()) >= 0
                        && !JniBridge.jge(index, pageHolders.length, 65654108, -435600717, -1298960651)
                        && JniBridge.jo(pageHolders[index].adapter, -507355788, 926407098, -2121898540) != null) {
                    RankAdapter pageAdapter = pageHolders[index].adapter;
                    Objects.requireNonNull(pageAdapter);
                    fullCover = pageAdapter.compact;
                } else if (JniBridge.jo(listAdapter, 511638138, -257572055, -1180116919) != null
                        && JniBridge.ji(listAdapter.compact ? 1 : 0, 136571812, 1607308383, 10329825) != 0) {
                    fullCover = true;
                }
            }
            cover = JniBridge.ji(fullCover ? 1 : 0, 320459987, -462681210, -1610203569) != 0 ? UrlKeyBuilder.buildFallbackKeyFromQuery(display) : UrlKeyBuilder.buildKeyFromQuery(display);
            alias = display.getKeyword();
        } else {
            artist = null;
            title = null;
            cover = null;
            alias = null;
            count = 0;
        }

        // A null title stops here. If VideoSearchManager.startPlayback returns true, it has taken
        // the click; only a false result opens Activity_Video_Search with the title as an extra.
        if (JniBridge.jo(title, -2024087407, 1792408760, -1157825229) == null
                || JniBridge.ji(VideoSearchManager.startPlayback(this, artist, count, title, cover, alias) ? 1 : 0, 744142300, -2080246316, -14114542) != 0) {
            return;
        }
        Intent intent = new Intent(this, Activity_Video_Search.class);
        intent.putExtra(StringEncrypt.r(new int[]{50358, 32073, 46795, 57740}, 499972733), title);
        startActivity(intent);
    }

    /**
     * Loads one pager page's list. A request goes out only when the index is in range, the holder
     * has an adapter and is not already requested, and either isRefresh is set or the page is not
     * loaded yet; a call for a loaded page without refresh does nothing.
     */
    public final void loadPageItem(int index, boolean isRefresh) {
        PageHolder[] pageHolders = this.pageHolders;
        if (JniBridge.jo(pageHolders, -1139662876, -1130480895, 1476380159) != null && index >= 0
                && JniBridge.jlt(index, pageHolders.length, 1686563393, -541127924, -330694569)) {
            PageHolder holder = pageHolders[index];
            RankAdapter adapter = holder.adapter;
            // PageLoadTask carries the same index and isRefresh into the posted retry. Without a
            // pager, only refresh feedback is triggered.
            if (JniBridge.jo(adapter, -765822553, -410438746, 1654696731) == null) {
                // 页面列表尚未创建，稍后重试
                if (JniBridge.jo(pager, -923225425, -935706660, 1471245417) != null) {
                    pager.post(new PageLoadTask(this, index, isRefresh));
                    return;
                }
                if (JniBridge.jo(refreshLayout, -484408816, 897283943, -2128079763) != null) {
                    refreshLayout.triggerRefreshFeedback();
                    return;
                }
            } else if (JniBridge.ji(holder.requested ? 1 : 0, 657064373, -313513564, -1660303093) != 0) {
                if (JniBridge.ji(isRefresh ? 1 : 0, -2120890129, 483622297, -902474644) != 0
                        && JniBridge.jo(refreshLayout, -553479215, 623518189, -1386523866) != null) {
                    refreshLayout.triggerRefreshFeedback();
                    return;
                }
            } else if (JniBridge.ji(isRefresh ? 1 : 0, 468898913, -950433578, -1948729939) != 0
                    || JniBridge.ji(holder.loaded ? 1 : 0, -1748672731, 492010978, -572144675) == 0) {
                // requested is set before any work, so a second call that arrives before the
                // result takes the branch above instead.
                holder.requested = true;
                // Placeholders are added only for a page not yet loaded, so refreshing a loaded
                // page keeps its current rows on screen.
                if (JniBridge.ji(holder.loaded ? 1 : 0, 1134643629, -372920160, -48818153) == 0) {
                    loadRankPage(adapter, isItemLocked(index));
                }
                boolean locked = isItemLocked(index);
                // The page's rank id comes from the item with the same index, which holds because
                // pageHolders was built one per item.
                int rankId = ItemRules.readPositiveCount((SearchResponse.SearchItem) items.get(index));
                // Items without a positive rank id get a PendingAction for this holder on the UI
                // thread instead of a request: the page ends empty.
                if (rankId <= 0) {
                    runOnUiThread(() -> RankPageCallback.done(this, holder, LoadResult.EMPTY));
                    return;
                }
                ConfigRepository request = new ConfigRepository();
                int pageSize = ConstEncrypt.a(-900408146, -1658372656);
                // The callback is given this page's adapter, holder and compact flag and the
                // activity before the task starts, tying the response to this index.
                RankPageCallback callback = new RankPageCallback();
                callback.adapter = adapter;
                callback.compact = locked;
                callback.holder = holder;
                callback.activity = this;
                TaskExecutor.execute(new AdRequestTask(request, rankId, 1, pageSize, callback));
                return;
            }
        } else if (JniBridge.jo(refreshLayout, -1735071586, 1446991286, -1713873870) != null) {
            refreshLayout.triggerRefreshFeedback();
        }
    }

    public final void selectItem(int position) {
        // The position must be inside rankAdapter's item count. rankIndex then becomes that item's
        // readPositiveCount, so a later loadRankData or page request uses the new item's id.
        if (JniBridge.jo(rankAdapter, 159916215, -1894226359, -773609500) != null
                && JniBridge.jo(mainRecycler, 1493545842, -1226331053, -1198391749) != null && position >= 0
                && JniBridge.jlt(position, rankAdapter.getItemCount(), 1774984121, 1460801479, 1773008228)) {
            selectedIndex = position;
            rankIndex = ItemRules.readPositiveCount((SearchResponse.SearchItem) items.get(position));
            rankAdapter.scrollItem(mainRecycler, position);
            // Posted, so it runs after the carousel has handled scrollItem.
            mainRecycler.post(new DelayedAction(this, 3));
        }
    }

    public final void updateTitle() {
        int index;
        String name;
        // Title source order: the selected item's name, then an intent string extra.
        if (JniBridge.jo(items, 1456501152, -70718178, -93618780) != null && (index = selectedIndex) >= 0
                && !JniBridge.jge(index, items.size(), -231193570, -1337277304, 352412044)) {
            name = ((SearchResponse.SearchItem) items.get(selectedIndex)).getName();
        } else {
            name = null;
        }
        if (JniBridge.jo(name, -2065308198, 2091031164, -1355505988) == null) {
            name = getIntent().getStringExtra(StringEncrypt.r(new int[]{50348, 32081, 46806, 57740, 8270, 28751, 36435,
                    50841, 3296}, 499972733));
        }
        // Example: a name that is non-null, non-empty and not the fixed excluded string becomes
        // the name plus a fixed suffix; a null or empty name, or the excluded string, gives a
        // fixed default text.
        boolean displayNumber = JniBridge.jo(name, -1490077804, -1048619077, 824410421) != null
                && JniBridge.ji(name.isEmpty() ? 1 : 0, -1846957173, -1938378448, 1257044897) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{42864, 65144}, 499972733).equals(name) ? 1 : 0, 454972653,
                -1473930942, -465032011) == 0;
        String text;
        if (JniBridge.ji(displayNumber ? 1 : 0, 671679025, 1215549752, 923349523) != 0) {
            StringBuilder builder = StringBuilders.startWith(name);
            text = MessageBuilder.appendEncrypted(new int[]{50421, 62201, 53689, 37124, 17596}, 499972733, builder);
        } else {
            text = StringEncrypt.r(new int[]{19209, 6711, 50763, 34116}, 499972733);
        }
        titleView.setText(text);
    }

    public final boolean isItemLocked(int position) {
        // Any nonzero state returns false after its handler runs, so callers then treat the item
        // as not locked.
        int state = JniBridge.x2(-1114836961);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return false;
                    }
                    ThrowUtils.throwState();
                    return false;
                }
                TamperHandler.handle();
                return false;
            }
            ThrowUtils.throwError();
            return false;
        }
        SearchResponse.SearchItem item;
        // When items covers the position, that item is used directly; otherwise the intent JSON is
        // run through buildItems again with the current rankIndex.
        if (JniBridge.jo(items, 189803020, 103074262, 1510408896) != null && position >= 0
                && !JniBridge.jge(position, items.size(), 189737930, -1771208484, -900642292)) {
            item = (SearchResponse.SearchItem) items.get(position);
        } else {
            String json = getIntent().getStringExtra(StringEncrypt.r(new int[]{50346, 32077, 46789, 57740, 8319, 28757,
                    36461, 50844, 3306, 27425, 44366, 59235, 20899, 4891, 49460, 40470, 21526, 7335, 39486, 24159, 5920,
                    49362, 33669, 21946, 61264}, 499972733));
            SearchResult result = buildItems(rankIndex, json);
            // item may be null here, for example when buildItems returns null or the position is
            // out of range, and it is passed to classifyKind as it is.
            item = JniBridge.jo(result, 1259995807, 1590956446, 1119744539) != null && position >= 0
                    && !JniBridge.jge(position, result.items.size(), 1669700136, -524467852, -733267386) ? (SearchResponse.SearchItem) result.items.get(position) : null;
        }
        return ItemRules.isSpecialType(ItemRules.classifyKind(item));
    }

    public final void syncOverlay() {
        // Redraws the overlay for the pager's current page with a scroll fraction of 0. It returns
        // early when there is no pager, and it uses the same state gate as adjustOverlay.
        int state = JniBridge.x2(-2130570988);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        FallbackHandler2.handle();
                        return;
                    }
                    ThrowUtils.throwState();
                    return;
                }
                TamperHandler.handle();
                return;
            }
            ThrowUtils.throwError();
            return;
        }
        if (JniBridge.jo(pager, -349580428, -1140029575, 5682455) == null) {
            return;
        }
        adjustOverlay(0.0F, pager.getCurrentItem());
    }

}
