/*
 * Runs a home tab screen on a RecyclerView whose ConcatAdapter shows an inflated header layout
 * ahead of the rows from rowAdapter. The header holds a banner carousel, the Pe image list and the
 * e1 block; when webHolder.bindViews takes the view, an embedded web page replaces the list. Data
 * arrives as JSON strings read from UpdateManager, passed to the public entry points, or taken
 * from built-in fallback strings. loadFeed, applyJsonData, applyShelves, parseCategoryJson and
 * loadBannerJson parse them into banners, subCategories, subItems and bannerItems, and submitRows
 * and buildRows turn the first three into adapter rows. Lifecycle callbacks set resumed,
 * menuVisible and notHidden, which updateVisibilityState combines into isVisibleToUser to drive
 * banner autoplay, banner image loading and prefetchNext; updateHeaderLayout, updateWaveColor and
 * updateLayoutMargins recompute header, wave colour and margins after data or layout changes.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.main.mine.setting.activity.Activity_Player_Settings;
import com.video.utils.banner.CustomizedBanner;
import com.video.view.PullDownRefreshLayout;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Home tab fragment: banner carousel, category rows and an optional embedded web page.
 */
public class HomeVideoFragment extends BaseFragment {
    /**
     * Category sections (CategoryFilmResponse.getCategories) from the latest feed JSON. submitRows
     * treats null as an empty list, and buildRows turns each section that has items into a header
     * row plus item rows.
     */
    public List banners;
    /**
     * Passed as a flag into the first HeaderItem of the sub-item block in buildRows.
     * parseCategoryJson sets it to true when a grid page came back with items; loadPage and
     * checkAndRefresh set it to false.
     */
    public boolean hasMorePages;
    /**
     * The K0 view found by findHeaderViews; loadBannerImage draws the current banner bitmap into
     * it, and updateHeaderViews sets its visibility.
     */
    public View emptyView;
    /**
     * HeaderViewAdapter that wraps rootView so the header layout appears as a list item.
     * updateBottomBar adds it to or removes it from concatAdapter, and listAttached records which
     * of the two happened last.
     */
    public HeaderViewAdapter placeholderAdapter;
    /**
     * Holds the feed JSON string stored by setTabKey; onQueryChanged passes it
     * UpdateManager.feedJson. loadFeed parses it as a CategoryFilmResponse.
     */
    public String pendingTabKey;
    /**
     * Main row adapter inside concatAdapter. onDestroy sets it to null, and every path that
     * submits rows checks it first, so late callbacks after destruction submit nothing.
     */
    public ItemAdapter2 rowAdapter;
    /**
     * Grid items parsed from ResponseModel2. buildRows shows the first min(subItemCount, size) of
     * them, and hasSubItems needs them to be non-empty together with a positive subItemCount.
     */
    public List subItems;
    /**
     * The J0 header box found by findHeaderViews; updateHeaderLayout rewrites its layout height on
     * every pass.
     */
    public View headerView;
    /**
     * Tab list read from the static SearchResultsFragment.getItems() in onCreateView,
     * updateVisibilityState and reload; tabPosition indexes into it, and ItemRules takes it with
     * tabPosition for every per-tab lookup.
     */
    public List itemList;
    /**
     * Wrapper whose inner concatAdapter is the adapter set on recyclerView. It keeps its own
     * adapters and listeners lists and an observer, which updateBottomBar keeps in step when it
     * removes the header adapter.
     */
    public ConcatAdapterWrapper concatAdapter;
    /**
     * Banner carousel inside rootView. onDestroy tears down its pager, adapter and listeners and
     * then sets this field to null, so later banner calls skip their work on the null check.
     */
    public CustomizedBanner bannerView;
    /**
     * Combined visibility computed only in updateVisibilityState from resumed, menuVisible and
     * notHidden. It gates banner autoplay, banner image loading, header progress updates and the
     * first prefetchNext.
     */
    public boolean isVisibleToUser;
    /**
     * Set to true when updateItems binds ScrollSync to a RubberBandHorizontalRecyclerView;
     * updateItems binds only while it is false, so only one binding is made per fragment instance.
     */
    public boolean blurCaptured;
    /**
     * Index of this fragment's tab in itemList, read from the arguments in onCreateView with a
     * default of 0. Several data paths branch on it: cached banner JSON, loadFeed, prefetch and
     * the grid request in prefetchNext.
     */
    public int tabPosition;
    /**
     * Set by saveTabKey when the key matches UpdateManager.shelvesKey while shelvesReady holds.
     * loadFeed then passes currentTabKey, the shelf JSON, to parseList instead of null.
     */
    public boolean tabKeyChanged;
    /**
     * Key of the rows last shown in the Pe image list. updateItems does nothing when it gets the
     * same key, and setupAdapter sets it to null so the next updateItems rebuilds.
     */
    public String lastRowsKey;
    /**
     * Non-null banners currently set on bannerView. preloadBanner and loadBannerImage index it by
     * banner position, and resetViews sets it to null.
     */
    public ArrayList bannerItems;
    public View bottomBar;
    /**
     * True while placeholderAdapter is part of concatAdapter. onViewCreated sets it after adding
     * the header; updateBottomBar sets it on re-adding and clears it on removal.
     */
    public boolean listAttached;
    /**
     * SearchResultsFragment cached by findHostCallback. The host's header height sets the list's
     * top padding, and its updateProgress receives header progress values.
     */
    public SearchResultsFragment hostCallback;
    /**
     * Shelf JSON used by the last successful loadFeed. Together with lastFeedJson it lets loadFeed
     * skip reparsing when neither input has changed.
     */
    public String lastCategoryId;
    public View bottomBarTitle;
    /**
     * Whether SpacingItemDecoration2 has been added to the Pe list. Without this flag every new
     * adapter would stack another decoration; setupAdapter clears it together with the adapter.
     */
    public boolean decorationAdded;
    /**
     * Header layout Res.layout.fq, inflated in onViewCreated; it is not the fragment's own view
     * returned by getView. It appears in the list through placeholderAdapter, and resetViews,
     * showBanner and updateLayoutMargins look up e1, vq and Pe inside it.
     */
    public View rootView;
    /**
     * Upper bound on how many subItems buildRows shows. loadPage sets it from
     * ItemRules.scoreBucket and also uses it as the GridCache key; parseCategoryJson sets it from
     * getCountOrDefault.
     */
    public int subItemCount;
    public RecyclerView recyclerView;
    /**
     * Gap in pixels computed from a dp value when updateItems first builds the Pe adapter; it
     * feeds the spacing formula and SpacingItemDecoration2.
     */
    public int headerGapPx;
    /**
     * Cached vq container in rootView. Several methods fall back to findViewById when it is null
     * and then store the result here.
     */
    public View headerContainer;
    /**
     * Pull-to-refresh wrapper found in onViewCreated. Its listeners, wave colour, header anchor
     * and content translation are driven from this class; the translation enters the header height
     * math.
     */
    public PullDownRefreshLayout pullRefreshLayout;
    /**
     * Extra horizontal spacing for Pe items, computed in updateItems; setupAdapter resets it to 0.
     * A change from the previous value makes updateItems rebind every row.
     */
    public int itemSpacing;
    /**
     * Last banner JSON that loadBannerJson showed successfully; an identical string is skipped.
     */
    public String lastBannerJson;
    /**
     * Feed JSON used by the last successful loadFeed. When empty, onViewCreated also calls
     * loadPage and loadDefault so the screen has content.
     */
    public String lastFeedJson;
    /**
     * Shelf lists (film schedule days) from parseList. buildRows puts all of them into one row
     * when any has items.
     */
    public List subCategories;
    /**
     * Shelf JSON copied from UpdateManager.shelvesJson by saveTabKey. It is used by loadFeed only
     * while tabKeyChanged passes its check.
     */
    public String currentTabKey;
    /**
     * Adapter of the Pe image list, created lazily by updateItems. null means the next updateItems
     * builds and attaches a new adapter; setupAdapter sets it to null.
     */
    public ImageListAdapter sectionAdapter;
    /**
     * Set in onCreateView from comparing ThemeManager.isMaxStyle with 1. setupAdapter and
     * updateItems check it before building the Pe image list.
     */
    public boolean useTabletLayout = true;
    /**
     * Also derived from ThemeManager.isMaxStyle in onCreateView. setupAdapter uses it to choose
     * whether its FlagRunnable first passes through AppDatabase.executor or runs directly.
     */
    public boolean isLightMode = true;
    /**
     * Main-looper handler given to the banner as its external handler. onDestroy removes all its
     * callbacks and messages.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to true by prefetch and prefetchNext before their requests go out. prefetch, and
     * updateVisibilityState's call to prefetchNext, only proceed while it passes as unset.
     */
    public boolean prefetching = false;
    /**
     * Grid page to request next. onViewCreated resets it to 1, parseCategoryJson sets it to 2
     * after a first page with items, and prefetchNext passes it to GridPageTask.
     */
    public int pageNumber = 1;
    /**
     * Layout mode for the sub-item grid in buildRows: 3 puts all items in one row, 2 makes rows of
     * three, and any other value makes rows of two.
     */
    public int spanMode = 1;
    public boolean menuVisible = true;
    public boolean notHidden = true;
    public boolean resumed = false;
    /**
     * Holds location arrays and the GradientOverlay that updateHeaderLayout reuses on every call
     * instead of allocating them again.
     */
    public final AnchorState anchorState = new AnchorState();
    /**
     * Counter that finishLoading reassigns on each call that gets past its hasSearch check.
     */
    public int retryCount = 0;
    /**
     * Blocks prefetch and the tab-0 shortcut in prefetchNext; finishLoading clears it once its
     * counter condition passes.
     */
    public boolean hasSearch = false;
    /**
     * Web page controller. Its isActive state picks, in most methods here, between web-page
     * handling and list handling.
     */
    public final WebPageController webHolder = new WebPageController(this);
    /**
     * Handler passed to the ItemAdapter2 that onViewCreated creates; onDestroy clears
     * rowAdapter.callback.
     */
    public final SearchActionHandler loadCallback = new SearchActionHandler(this);

    /**
     * Builds a new list for a detail page. It starts with an optional title entry for detail, adds
     * up to two shortcut entries depending on FeatureFlags.current(), then an entry depending on
     * fromVod, and finally every element of list in its original order. list is only read through
     * addAll, so the caller's list is not changed, and the fixed entries always come before the
     * caller's.
     */
    public static ArrayList buildSectionItems(ArrayList list, SourceListResponse.VideoSource detail, boolean fromVod) {
        ArrayList result = new ArrayList<>();
        // The title entry is built only when the checks on detail and on the name pass. It has id
        // -1 and is the only entry here that carries detail as its last argument.
        if (JniBridge.jo(detail, 1928841637, -75214698, -570394583) != null) {
            String name = detail.getVideoName();
            if (JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, 880728348, 540569832, 1127565550) == 0
                    && StringGuard.test(name, 1588772142, -1866159509, -1727662497) == 0) {
                Integer episode;
                // The label is the trimmed video name, followed by an episode suffix when
                // ChannelResolver2.episodeCount returns a count that passes its checks. The suffix
                // is a StringEncrypt prefix plus either the plain count or a Locale.US format of
                // it, chosen by comparing the count with a ConstEncrypt bound. Locale.US keeps the
                // digits the same whatever the device locale is.
                result.add(new ItemEntry(-1,
                        StringGuard.builder(JniBridge.jo(detail.getVideoName(), -2048498291, -1009285856, 289538487) == null
                        ? StringEncrypt.r(new int[0], 1426161718) : detail.getVideoName().trim())
                        .append(JniBridge.jo(episode = ChannelResolver2.episodeCount(detail), -2057645070, -505687414,
                        871555170) != null
                        && JniBridge.jge(episode.intValue(), 1, 1004622502, -48840598, -1853590570)
                        ? new StringBuilder().append(StringEncrypt.r(new int[]{1704, 48981, 29910}, 1426161718))
                        .append(!JniBridge.jgt(episode.intValue(), ConstEncrypt.a(-256415583, -1480291918), -1647621141,
                        1920460786, -1194373885)
                        ? String.format(Locale.US, StringEncrypt.r(new int[]{1709, 48968, 29892, 9181}, 1426161718),
                        episode) : Integer.toString(episode.intValue())).toString()
                        : StringEncrypt.r(new int[0], 1426161718)).toString(), Res.drawable.kr, 0, null, null, null,
                        detail));
            }
        }
        // The feature config is read once, so both shortcut checks see the same snapshot.
        FeatureConfig status = FeatureFlags.current();
        if (JniBridge.ji(status.hasPrimaryShortcut() ? 1 : 0, 583547240, -915301827, -1127595441) != 0) {
            result.add(new ItemEntry(ConstEncrypt.a(-8962202, 1476075905),
                    StringEncrypt.r(new int[]{29029, 60703}, 1426161718), Res.drawable.qw, 0, null, null, null, null));
        }
        if (JniBridge.ji(status.hasSecondaryShortcut() ? 1 : 0, 852163647, -570172371, -1145388792) != 0) {
            result.add(new ItemEntry(ConstEncrypt.a(1834932365, -976042391),
                    StringEncrypt.r(new int[]{28796, 56277}, 1426161718), Res.drawable.qk, 0, null, null, null, null));
        }
        // The fromVod entry is added after the shortcuts and before the caller's list, which fixes
        // its place in the order.
        if (JniBridge.ji(fromVod ? 1 : 0, 1264491736, 1279218062, 1343368268) != 0) {
            result.add(new ItemEntry(ConstEncrypt.a(-2036654305, 773259769),
                    StringEncrypt.r(new int[]{18568, 12815, 1021}, 1426161718), Res.drawable.tc, 0, null, null, null,
                    null));
        }
        result.addAll(list);
        return result;
    }

    /**
     * Opens Activity_Video_Search with the keyword as an extra. Nothing happens when the fragment
     * has no activity or when the keyword fails the TextUtils.isEmpty check, so a blank query
     * opens no screen.
     */
    public static void openSearch(HomeVideoFragment fragment, String keyword) {
        if (JniBridge.jo(fragment.getActivity(), -454168085, -2018226893, 875191746) != null
                && JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, 593419615, 1907054060, 92694953) == 0) {
            Intent intent = new Intent(fragment.getActivity(), Activity_Video_Search.class);
            intent.putExtra(StringEncrypt.r(new int[]{1766, 48921, 29851, 9180}, 1426161718), keyword);
            fragment.startActivity(intent);
        }
    }

    /**
     * Replaces the shelf list from schedule JSON and rebuilds the rows through refreshData.
     * parseList returns null for empty input, a null response or a parse error, so a bad payload
     * clears subCategories and the next row build leaves out the shelf row.
     */
    public static void applyShelves(HomeVideoFragment fragment, String json) {
        // Native integrity check: any non-zero result aborts through a guard handler.
        int x1 = JniBridge.x1(-1283198077);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        // The second bridge call sits between parsing and assignment. A non-zero code there throws
        // the parsed list away and leaves subCategories as it was.
        List shelves = parseList(json);
        int x = JniBridge.x(-581445556);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        fragment.subCategories = shelves;
        fragment.refreshData();
    }

    /**
     * Builds a text key that covers every rendered field of every entry, in list order. Per entry
     * it appends the id, a separator char, the title through KeyBuilder.appendField, iconRes, a
     * char, getKind(), a char, then subtitle, iconUrl, the hash of extra and a closing char. It
     * returns null on a non-zero guard code.
     */
    public static String buildCacheKey(ArrayList list) {
        int x2 = JniBridge.x2(1567440575);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                        return null;
                    }
                    GuardResponses.onCodeThree();
                    return null;
                }
                SecondaryGuard.respond();
                return null;
            }
            GuardResponses.onCodeOne();
            return null;
        }
        // StringBuilder(int) only sets an initial capacity, here the JniBridge.h result on the
        // entry count; it adds no text to the key.
        StringBuilder builder = new StringBuilder(JniBridge.h(list.size(), ConstEncrypt.a(-43402902, -1441114032)));
        Iterator iterator = list.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 218505782, 1006840412, 1719069040) != 0) {
            ItemEntry entry = (ItemEntry) iterator.next();
            int id = entry.id;
            String extra = entry.extra;
            String iconUrl = entry.iconUrl;
            String subtitle = entry.subtitle;
            builder.append(id);
            builder.append((char) ConstEncrypt.a(-348123583, -1137447100));
            KeyBuilder.appendField(-965519859, -1862224120, entry.title, builder);
            builder.append(entry.iconRes);
            builder.append((char) ConstEncrypt.a(-813282023, -1728730084));
            builder.append(entry.getKind());
            builder.append((char) ConstEncrypt.a(-1186517281, -298528806));
            // When the check on subtitle, or later on iconUrl, returns null, the value is replaced
            // by a StringEncrypt value before appending. A null field and that value therefore
            // produce the same key text.
            Object checked = JniBridge.jo(subtitle, 2098222772, -921900711, -479240457);
            int hash = 0;
            if (checked == null) {
                subtitle = StringEncrypt.r(new int[0], 1426161718);
            }
            KeyBuilder.appendField(310952445, 1174085880, subtitle, builder);
            if (JniBridge.jo(iconUrl, 943212289, 1078777376, 789016635) == null) {
                iconUrl = StringEncrypt.r(new int[0], 1426161718);
            }
            KeyBuilder.appendField(952591412, 1874101553, iconUrl, builder);
            // extra contributes only its hashCode, and hash stays 0 when the check on extra
            // returns null. So a null extra and any string whose hashCode is 0 give identical
            // keys.
            if (JniBridge.jo(extra, -246968808, 1761549495, -825527371) != null) {
                hash = extra.hashCode();
            }
            builder.append(hash);
            builder.append((char) ConstEncrypt.a(44332884, 1440192050));
        }
        return builder.toString();
    }

    /**
     * Sets the bottom margin on a view whose layout params are MarginLayoutParams. setLayoutParams
     * requests a new layout, so it is called only inside the branch where the current margin
     * differs from the new one; repeated calls with the same value cost nothing.
     */
    public static void setBottomMargin(int bottomMargin, View view) {
        if (JniBridge.jo(view, -104047774, -1495332610, 140554886) != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(layoutParams, ViewGroup.MarginLayoutParams.class) ? 1 : 0, 2003011730,
                    -1349873907, -1885673851) != 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                if (!JniBridge.jeq(params.bottomMargin, bottomMargin, -581809897, 1250736369, -1062399748)) {
                    params.bottomMargin = bottomMargin;
                    view.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Trims input and maps both null and blank results to null. Example: "  abc " gives "abc", and
     * "   " gives null.
     */
    public static String trimToNull(String input) {
        if (JniBridge.jo(input, 1581600738, -862333669, -978355229) == null) {
            return null;
        }
        String trimmed = input.trim();
        if (JniBridge.ji(trimmed.isEmpty() ? 1 : 0, -1235648703, 1455442505, -1209347054) != 0) {
            return null;
        }
        return trimmed;
    }

    /**
     * Turns search items into row entries. Each entry has a fixed title and
     * TabIconRes.DEFAULT_ICON, and carries the item's trimmed name, icon and selected icon. A null
     * items list gives an empty result.
     */
    public static ArrayList toRowItems(List items) {
        ArrayList result = new ArrayList<>();
        if (JniBridge.jo(items, 2022123738, -661835832, -143006200) != null) {
            // The loop starts at index 1, so element 0 of items never becomes an entry. A second
            // condition compares result.size() with a ConstEncrypt limit, which caps the output.
            // Each entry's id is its index in items, so filtered elements leave gaps: in a list of
            // size 5 where index 2 is dropped, the ids are 1, 3 and 4.
            for (int i = 1; !JniBridge.jge(i, items.size(), 611009940, 1477222489, 722732247)
                    && !JniBridge.jge(result.size(), ConstEncrypt.a(-962680036, -1846720000), 844963423, -2108346325,
                    -411316370); i++) {
                // The cast assumes every element is a SearchResponse.SearchItem. Any other element type
                // throws ClassCastException.
                SearchResponse.SearchItem item = (SearchResponse.SearchItem) items.get(i);
                // readLevel's result does two jobs: it decides through the check whether the
                // element is kept, and it is passed on as the entry's kind argument.
                int type = ItemRules.readLevel(item);
                if (JniBridge.ji(type, 1387320553, 981131386, 1069143433) != 0) {
                    // name, icon and selected icon go through trimToNull, so blank strings from
                    // the response reach ItemEntry as null.
                    result.add(new ItemEntry(i, StringEncrypt.r(new int[0], 1426161718), TabIconRes.DEFAULT_ICON, type,
                            trimToNull(item.getName()), trimToNull(item.getIcon()), trimToNull(item.getSelectedIcon()),
                            null));
                }
            }
        }
        return result;
    }

    /**
     * getVisibility reads only this view's own flag. Unlike View.isShown, this does not look at
     * parents or window attachment.
     */
    public static boolean isShown(View view) {
        return JniBridge.jo(view, -1402550827, 1302072029, -1232523758) != null
                && JniBridge.ji(view.getVisibility(), 1206468022, 232740200, 491096516) == 0;
    }

    /**
     * Parses feed JSON and rebuilds the rows from it. It runs only while the fragment is attached
     * and rowAdapter exists. Unlike loadFeed it does not record lastFeedJson, so a later loadFeed
     * with the same string is not skipped.
     */
    public static void applyJsonData(HomeVideoFragment fragment, String json) {
        if (JniBridge.ji(fragment.isAttachedToContext() ? 1 : 0, 606262797, 1929924266, 5863869) != 0
                && JniBridge.jo(fragment.rowAdapter, 1199666129, 920811768, 638642739) != null) {
            // The raw JSON is written to HomeCache before parsing, so a payload that later fails
            // to parse is still cached.
            HomeCache.saveFeed(json);
            try {
                CategoryFilmResponse response = (CategoryFilmResponse) new JsonParser().parse(json,
                        new TypeRef<>(CategoryFilmResponse.class));
                List sections;
                if (JniBridge.jo(response, -1840080378, 171844987, -820027801) != null
                        && JniBridge.jo(response.getCategories(), -359218163, 345672444, -1451249685) != null) {
                    sections = response.getCategories();
                } else {
                    sections = Collections.EMPTY_LIST;
                }
                // banners is set even when the rows are not rebuilt below, so a later submitRows
                // works from these sections.
                fragment.banners = sections;
                // Rows are rebuilt when any of three sources can fill them: the new sections, a
                // non-empty shelf, or the sub-item grid that hasSections reports. When all three
                // are empty, the adapter keeps its previous rows instead of going blank; a parse
                // error does the same.
                if (JniBridge.ji(sections.isEmpty() ? 1 : 0, -133820669, -1521379204, 170161765) == 0
                        || JniBridge.ji(hasNonEmptySection(fragment.subCategories) ? 1 : 0, 1175143351, 80299643,
                        363979990) != 0
                        || JniBridge.ji(fragment.hasSections() ? 1 : 0, -2012178514, 1632330406, -1104669678) != 0) {
                    ImagePrefetcher.prefetch(fragment.getActivity(), sections);
                    // Both flags true: includeBanners is passed into every section header row, and
                    // a trailing type-5 row is added.
                    fragment.rowAdapter.submitList(fragment.buildRows(sections, fragment.subCategories, true, true),
                            null);
                    return;
                }
            } catch (Exception e) {
                StringEncrypt.r(new int[]{1728, 48919, 29851, 9180, 57863, 45571, 19459, 1219, 52920, 43360, 28463,
                        9519}, 1426161718);
                StringEncrypt.r(new int[]{1769, 48904, 29830, 9173, 57912, 45601, 19459, 1219, 52912, 43343, 28466,
                        9524, 37874, 53615, 871, 23631, 38483, 57082, 22629, 39960}, 1426161718);
            }
        }
    }

    /**
     * Returns true at the first schedule day whose item list is non-null and non-empty. Null
     * input, an empty list, and a list holding only null or empty days give false. Elements are
     * cast to FilmScheduleDay, so any other element type throws ClassCastException.
     */
    public static boolean hasNonEmptySection(List shelves) {
        if (JniBridge.jo(shelves, 1644530825, -1090555722, -1953948379) != null
                && JniBridge.ji(shelves.isEmpty() ? 1 : 0, -433378961, -394690126, 1495353799) == 0) {
            Iterator iterator = shelves.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1460469132, -411597188, -418866454) != 0) {
                CategoryFilmResponse.FilmScheduleDay shelf = (CategoryFilmResponse.FilmScheduleDay) iterator.next();
                if (JniBridge.jo(shelf, 698683589, -317581287, -1815811642) != null
                        && JniBridge.jo(shelf.getItems(), 1248210318, 781059774, 865847850) != null
                        && JniBridge.ji(shelf.getItems().isEmpty() ? 1 : 0, 236091547, 53815686, 1515499527) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Parses JSON and returns its film schedule list. Empty input, a null response and any parse
     * exception all give null, so callers cannot tell those cases apart.
     */
    public static List parseList(String json) {
        if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, 990471412, -37203833, -1850550935) != 0) {
            return null;
        }
        try {
            CategoryFilmResponse response = (CategoryFilmResponse) new JsonParser().parse(json,
                    new TypeRef<>(CategoryFilmResponse.class));
            if (JniBridge.jo(response, 412891810, -1384408579, -493600187) != null) {
                return response.getFilmSchedule();
            }
        } catch (Exception e) {}
        return null;
    }

    /**
     * Starts background loads of banner images that are not cached yet, so swiping to another
     * banner can use a ready bitmap. It returns early on a non-zero guard code, an empty
     * bannerItems list or a missing activity.
     */
    public final void preloadBanner() {
        int x2 = JniBridge.x2(-1630074854);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        if (JniBridge.jo(bannerItems, -1617776145, -1067578961, 146757978) != null
                && JniBridge.ji(bannerItems.isEmpty() ? 1 : 0, -1917955862, 1457834293, -1942390587) == 0
                && JniBridge.jo(getActivity(), -956434933, -345191876, 2061688109) != null) {
            // urls maps banner index to image URL and skips empty URLs. The keys stay the real
            // banner positions, which BitmapCacheUtil and BannerBitmapTarget are keyed by: URLs at
            // 0 and 2 with an empty one at 1 give keys 0 and 2.
            HashMap urls = new HashMap<>();
            for (int i = 0; !JniBridge.jge(i, bannerItems.size(), 1650734727, -1974761759, -1084468868); i++) {
                String url = ((BannerResponse.Banner) bannerItems.get(i)).getImageUrl();
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -708396964, 552137347, -1570919483) == 0) {
                    urls.put(i, url);
                }
            }
            if (JniBridge.ji(urls.isEmpty() ? 1 : 0, -844353635, 1201724857, -578874562) == 0) {
                // tab is the string from getTabPosition. Together with the position it keys the
                // shared BitmapCacheUtil entries, so the same position under different tab strings
                // stays separate.
                String tab = getTabPosition();
                FragmentActivity activity = getActivity();
                Handler cacheHandler = BitmapCacheUtil.mainHandler;
                if (JniBridge.jo(activity, -216551206, 633876166, -2119401722) != null
                        && JniBridge.jo(urls, -978443642, -1277360383, 553698461) != null
                        && JniBridge.ji(urls.isEmpty() ? 1 : 0, 134899091, -1415743478, -186319741) == 0) {
                    Iterator iterator = urls.entrySet().iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2092496591, 906220160, 499696981) != 0) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        int position = (Integer) entry.getKey();
                        String value = (String) entry.getValue();
                        if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 730782520, 269271880, 1827797354) != 0) {
                            continue;
                        }
                        // A position is skipped when BitmapCacheUtil.getBoolean returns TRUE for
                        // it, or when getBitmap returns a bitmap that passes the checks and is not
                        // recycled. Calling this again therefore starts requests only for
                        // positions that have neither.
                        Boolean loading = BitmapCacheUtil.getBoolean(position, tab);
                        if (JniBridge.ji(Boolean.TRUE.equals(loading) ? 1 : 0, -588151345, -21770601, 1966189122) != 0) {
                            continue;
                        }
                        Bitmap bitmap = BitmapCacheUtil.getBitmap(position, tab);
                        if (JniBridge.jo(bitmap, -1004093762, 747809226, -1077414290) != null
                                && JniBridge.ji(bitmap.isRecycled() ? 1 : 0, -1302480172, 2069369314, -1636414932) == 0) {
                            continue;
                        }
                        try {
                            // Glide decodes at the two ConstEncrypt sizes, caches with
                            // DiskCacheStrategy.ALL and delivers to a BannerBitmapTarget for this
                            // position and tab. An exception while starting a request is swallowed
                            // for that position only, so the loop continues with the rest.
                            com.bumptech.glide.Glide.with(activity).asBitmap().load(value)
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                    .override(ConstEncrypt.a(1696056436, 845424574), ConstEncrypt.a(1047531365, 1761865359))
                                    .into(new BannerBitmapTarget(position, tab));
                        } catch (Exception e) {}
                    }
                }
            }
        }
    }

    /**
     * Puts the header into a state without banners. It sets e1 and the vq container to
     * ConstEncrypt visibility values, empties the banner and stops its autoplay, and clears
     * bannerItems. It then refreshes header layout, bottom bar, margins and wave colour.
     */
    public final void resetViews() {
        if (JniBridge.jo(rootView, 1511933634, -309156277, -520158829) == null) {
            return;
        }
        View bottomNav = rootView.findViewById(Res.id.e1);
        if (JniBridge.jo(bottomNav, 1635007916, -1603297445, -1771551763) != null) {
            bottomNav.setVisibility(ConstEncrypt.a(-100690481, -1366526755));
        }
        View header;
        if (JniBridge.jo(this.headerContainer, -261515072, -270461313, 1224437669) != null) {
            header = this.headerContainer;
        } else {
            header = rootView.findViewById(Res.id.vq);
        }
        // The container is stored in headerContainer so later calls can skip findViewById.
        this.headerContainer = header;
        if (JniBridge.jo(header, 582979182, -1752878263, -498508739) != null) {
            header.setVisibility(ConstEncrypt.a(707321981, 2103116143));
        }
        if (JniBridge.jo(bannerView, 757703547, 1718047918, 473765583) != null) {
            bannerView.setAutoPlayAble(false);
            // setData with two empty lists removes all pages and titles but keeps the banner view
            // and its listeners.
            bannerView.setData(new ArrayList<>(), new ArrayList<>());
        }
        bannerItems = null;
        updateHeaderLayout();
        // In the branch without a web page and without an active item, the bottom bar alpha and
        // the host's header progress are fixed at 1.0, instead of the scroll-derived value that
        // updateHeaderViews would compute.
        if (JniBridge.ji(webHolder.isActive() ? 1 : 0, 1771061320, 2021892520, 1180696826) == 0
                && JniBridge.ji(ItemRules.isActiveItem(getCurrentItem()) ? 1 : 0, 993605160, -1153617188,
                -680008210) == 0) {
            findHeaderViews();
            if (JniBridge.jo(bottomBar, -324144350, -1899007822, 890331786) != null) {
                bottomBar.setAlpha(1.0F);
            }
            SearchResultsFragment host = findHostCallback();
            if (JniBridge.jo(host, 704780766, -1384985667, -805096583) != null) {
                host.updateProgress(1.0F, true, true);
            }
        }
        // Margins and wave colour come last because updateLayoutMargins reads e1's visibility and
        // updateWaveColor reads the active-item state, and this method has just changed both.
        updateLayoutMargins();
        updateWaveColor();
    }

    /**
     * Finds the SearchResultsFragment host in a fixed order: the cached field, then the nearest
     * ancestor of that type, then a fragment found by tag in the activity's support manager. A
     * successful lookup is cached. It returns null on a non-zero guard code without touching the
     * cache.
     */
    public final SearchResultsFragment findHostCallback() {
        int x = JniBridge.x(-1566168247);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                    } else {
                        GuardResponses.onCodeThree();
                    }
                } else {
                    SecondaryGuard.respond();
                }
            } else {
                GuardResponses.onCodeOne();
            }
            return null;
        }
        if (JniBridge.jo(hostCallback, 627506299, -1086263367, -850005288) != null) {
            return hostCallback;
        }
        // Walks up the parent chain one level at a time, so the nearest SearchResultsFragment
        // ancestor wins, however deep it is.
        for (Fragment parentFragment = getParentFragment(); JniBridge.jo(parentFragment, -1422345283, 471435472,
                -531443081) != null; parentFragment = parentFragment.getParentFragment()) {
            if (JniBridge.ji(JniBridge.i(parentFragment, SearchResultsFragment.class) ? 1 : 0, 1159994169, -1824886973,
                    -2123524768) != 0) {
                return hostCallback = (SearchResultsFragment) parentFragment;
            }
        }
        // If the tagged fragment is not a SearchResultsFragment, hostCallback stays null and the
        // whole lookup runs again on the next call.
        FragmentActivity activity = getActivity();
        if (JniBridge.ji(JniBridge.i(activity, FragmentActivity.class) ? 1 : 0, -428414572, -2021038951, 915172375) != 0) {
            Fragment fragment = activity.getSupportFragmentManager()
                    .findFragmentByTag(StringEncrypt.r(new int[]{1774, 48968}, 1426161718));
            if (JniBridge.ji(JniBridge.i(fragment, SearchResultsFragment.class) ? 1 : 0, -1156880276, -1352835308,
                    1126553186) != 0) {
                hostCallback = (SearchResultsFragment) fragment;
            }
        }
        return hostCallback;
    }

    /**
     * Keeps sub-item state consistent with the tab. On the tab where ItemRules.isFinalAt holds,
     * the grid data is kept. On any other tab, leftover sub-items are cleared and the rows rebuilt
     * without the grid. Margins are refreshed in both cases.
     */
    public final void checkAndRefresh() {
        List itemList = this.itemList;
        if (JniBridge.ji(ItemRules.isFinalAt(tabPosition, itemList) ? 1 : 0, 2146890235, 1901939541,
                1507351476) != 0) {
            updateLayoutMargins();
            return;
        }
        if (JniBridge.ji(hasSubItems() ? 1 : 0, 1796115625, -98978618, -966469259) != 0) {
            subItems = null;
            subItemCount = 0;
            hasMorePages = false;
            refreshData();
        }
        updateLayoutMargins();
    }

    /**
     * Tells pullRefreshLayout where its header anchor starts. For a web page this is the top
     * padding of the cf view inside the fragment's view; otherwise it is the list's top padding.
     * Both are clamped at 0. If the web branch finds no cf view, no call is made and the old
     * anchor stays.
     */
    public final void updateHeaderAnchor() {
        int x1 = JniBridge.x1(-1666452890);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        if (JniBridge.jo(pullRefreshLayout, -1292082793, -1438925362, 1337212227) != null) {
            if (JniBridge.ji(webHolder.isActive() ? 1 : 0, -459576121, -1938102046, 1066558783) != 0) {
                View anchor;
                if (JniBridge.jo(getView(), -2000493818, -1994317689, 1452286619) != null) {
                    anchor = getView().findViewById(Res.id.cf);
                } else {
                    anchor = null;
                }
                if (JniBridge.jo(anchor, 469658188, -1099579127, -218609057) != null) {
                    pullRefreshLayout.setHeaderAnchorTopPx(Math.max(0, anchor.getPaddingTop()));
                    return;
                }
            } else if (JniBridge.jo(recyclerView, -1823241775, -916419330, 222356533) != null) {
                pullRefreshLayout.setHeaderAnchorTopPx(Math.max(0, recyclerView.getPaddingTop()));
                return;
            }
        }
    }

    /**
     * For a web page the host header is collapsed; otherwise the header views follow the list's
     * scroll progress.
     */
    public final void syncPullState() {
        if (JniBridge.ji(webHolder.isActive() ? 1 : 0, -1015776867, -524249664, 1959202119) != 0) {
            collapseHeader(true);
            return;
        }
        updateHeaderViews();
    }

    /**
     * Shows a list of banners. It makes e1 and the header container visible, drops null items, and
     * sets the data, autoplay timings and listeners on bannerView. It then draws the current image
     * if the fragment is visible and refreshes the header. A null or empty list, a detached
     * fragment or a guard code changes nothing.
     */
    public final void showBanner(List items) {
        int x2 = JniBridge.x2(305311094);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        if (JniBridge.jo(items, -1135025002, 1847900413, -2062566031) != null
                && JniBridge.ji(items.isEmpty() ? 1 : 0, 1578603911, -662541433, -773447910) == 0
                && JniBridge.ji(isAttachedToContext() ? 1 : 0, -278643763, 1984460469, -832590750) != 0) {
            // root is used only for its null check; header comes from the cached headerContainer
            // or from a new findViewById on vq.
            Object root = JniBridge.jo(rootView, 52963237, 1782284640, 1046497247);
            View empty = null;
            View header;
            if (root != null) {
                if (JniBridge.jo(this.headerContainer, 1438078951, -2022268441, -2051926246) != null) {
                    header = this.headerContainer;
                } else {
                    header = rootView.findViewById(Res.id.vq);
                }
            } else {
                header = null;
            }
            if (JniBridge.jo(rootView, -1099156832, 951644336, -776527094) != null) {
                empty = rootView.findViewById(Res.id.e1);
            }
            if (JniBridge.jo(empty, 1025298322, 796237773, 1159377221) != null) {
                // Visibility 0 is View.VISIBLE, so e1 and the container are shown before the
                // banner data is set.
                empty.setVisibility(0);
            }
            if (JniBridge.jo(header, -1346916759, 1834983839, -1784942868) != null) {
                this.headerContainer = header;
                header.setVisibility(0);
            }
            // valid and titles stay index-aligned because each kept banner adds exactly one title;
            // a null title is replaced by a StringEncrypt value.
            ArrayList valid = new ArrayList<>();
            ArrayList titles = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2025768839, 1857174835, 1098849198) != 0) {
                BannerResponse.Banner item = (BannerResponse.Banner) iterator.next();
                if (JniBridge.jo(item, 1209172182, 329731437, 214314145) != null) {
                    valid.add(item);
                    titles.add(JniBridge.jo(item.getTitle(), 748312713, 966840591, 1112107164) != null ? item.getTitle()
                            : StringEncrypt.r(new int[0], 1426161718));
                }
            }
            // Nothing on the banner changes when every item was null or bannerView is null.
            // bannerItems is assigned before preloadBanner because preloadBanner reads it.
            if (JniBridge.ji(valid.isEmpty() ? 1 : 0, 337474006, 1244002734, 155937122) == 0
                    && JniBridge.jo(this.bannerView, 1433199927, -259491611, -224953144) != null) {
                bannerItems = valid;
                preloadBanner();
                this.bannerView.setAutoPlayAble(true);
                this.bannerView.setAutoPalyTime(ConstEncrypt.a(-2071714403, -738731065));
                this.bannerView.setPageChangeDuration(ConstEncrypt.a(-445904727, -1306531237));
                this.bannerView.setData(valid, titles);
                CustomizedBanner bv = this.bannerView;
                // A ResetTask of kind 5 is stored in the banner adapter's items field when the
                // adapter exists. The click listener is a separate ResetTask of kind 0.
                ResetTask bl = new ResetTask(this, 5);
                if (JniBridge.jo(bv.adapter, -1222619292, -920506181, 695312069) != null) {
                    bv.adapter.items = bl;
                }
                if (JniBridge.jo(this.bannerView, 1474023931, -1079903424, -1089877087) != null) {
                    this.bannerView.setOnPageChangeCallback(new HomeBannerPageListener(this));
                }
                this.bannerView.setOnItemClickListener(new ResetTask(this, 0));
                // The current image is drawn only while the fragment is visible. Otherwise
                // updateVisibilityState calls loadBannerImage once isVisibleToUser becomes true.
                if (JniBridge.ji(isVisibleToUser ? 1 : 0, -1773223062, 2126200350, -1081729938) != 0) {
                    loadBannerImage();
                }
                updateBannerVisibility();
                updateLayoutMargins();
                updateHeaderLayout();
                updateWaveColor();
            }
        }
    }

    /**
     * Returns the itemList element at tabPosition. It returns null when itemList is null or the
     * index is negative or out of range. Unlike getCurrentItemOrNull, it reads only the field, not
     * the static SearchResultsFragment list.
     */
    public final SearchResponse.SearchItem getCurrentItem() {
        if (JniBridge.jo(itemList, 1562715297, 1165577170, 1328516713) != null) {
            int position = this.tabPosition;
            if (position >= 0 && JniBridge.jlt(position, itemList.size(), -1455517537, 180530834, -191897833)) {
                return (SearchResponse.SearchItem) itemList.get(this.tabPosition);
            }
        }
        return null;
    }

    /**
     * Applies the cached home data for key q. It stores UpdateManager's feed JSON with setTabKey,
     * lets saveTabKey pick up ready shelves for q, and then calls loadFeed. The two setters must
     * run first because loadFeed reads pendingTabKey, tabKeyChanged and currentTabKey. On the
     * isFinalAt tab, the grid JSON is also parsed into sub-items.
     */
    public final void onQueryChanged(String q) {
        String searchKey;
        // The lock covers only the read of feedJson; setTabKey runs after it is released.
        synchronized (UpdateManager.LOCK) {
            searchKey = UpdateManager.feedJson;
        }
        setTabKey(searchKey);
        saveTabKey(q);
        loadFeed();
        List itemList = this.itemList;
        if (JniBridge.ji(ItemRules.isFinalAt(tabPosition, itemList) ? 1 : 0, 1210838011, -535570896,
                -11805487) != 0) {
            String json = UpdateManager.getGridJson();
            if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -825422421, -508310412, 2014126277) == 0) {
                parseCategoryJson(json);
            }
        }
    }

    /**
     * Requests the tab configuration in the background for this tab's ItemRules.countAt id. A
     * non-positive id means no request; finishLoading runs instead, so the loading state still
     * gets its completion call. Guard codes before or after computing the id return without a
     * request.
     */
    public final void requestTabConfig() {
        int x1 = JniBridge.x1(57564153);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        List itemList = this.itemList;
        int tabId = ItemRules.countAt(tabPosition, itemList);
        if (tabId <= 0) {
            finishLoading();
            return;
        }
        String tabPos = String.valueOf(tabId);
        int x = JniBridge.x(-1721441342);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        ConfigRepository repo = new ConfigRepository();
        ResultCallbackAdapter callback = new ResultCallbackAdapter(this, 1);
        // The result comes back through ResultCallbackAdapter kind 1 on this fragment.
        TaskExecutor.execute(new DispatchTask2(repo, tabPos, null, callback, 10));
    }

    /**
     * Copies shelf JSON for key from UpdateManager when key matches shelvesKey while shelvesReady
     * holds. key.equals throws NullPointerException for a null key. The lock is released around
     * the guard call and taken again, so the second block compares key with shelvesKey again
     * before reading shelvesJson. currentTabKey is then set, to null if that second comparison
     * fails.
     */
    public final void saveTabKey(String key) {
        Object lock = UpdateManager.LOCK;
        int matches;
        synchronized (lock) {
            matches = JniBridge.ji(key.equals(UpdateManager.shelvesKey) ? 1 : 0, 426220585, -1301643288, -58850597) != 0
                    && JniBridge.ji(UpdateManager.shelvesReady ? 1 : 0, -1268470721, -453228249, 132842498) != 0 ? 1 : 0;
        }
        if (JniBridge.ji(matches, -257800646, -857230525, 1798706275) != 0) {
            tabKeyChanged = true;
            int x1 = JniBridge.x1(-1411954867);
            if (x1 != 0) {
                if (x1 != 1) {
                    if (x1 != 2) {
                        if (x1 != 3) {
                            GuardFallback.respond();
                            return;
                        }
                        GuardResponses.onCodeThree();
                        return;
                    }
                    SecondaryGuard.respond();
                    return;
                }
                GuardResponses.onCodeOne();
                return;
            }
            String shelvesJson;
            synchronized (lock) {
                if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -2077993219, -1245542193, 1721057064) == 0
                        && JniBridge.ji(TextUtils.equals(key, UpdateManager.shelvesKey) ? 1 : 0, 295569501, 1633622690,
                        666039269) != 0) {
                    shelvesJson = UpdateManager.shelvesJson;
                } else {
                    shelvesJson = null;
                }
            }
            currentTabKey = shelvesJson;
            // Only a non-empty shelf string is saved to HomeCache; a null or empty one still
            // overwrites currentTabKey above.
            if (JniBridge.ji(TextUtils.isEmpty(shelvesJson) ? 1 : 0, -301666637, -803877850, 1768080271) == 0) {
                HomeCache.saveShelves(currentTabKey);
            }
        }
    }

    /**
     * The banner is told it is visible only when both isVisibleToUser and isMainTabActive pass
     * their checks. This is the flag that lets it run autoplay.
     */
    public final void updateBannerVisibility() {
        if (JniBridge.jo(bannerView, 1425638476, 1252780246, 1226935680) == null) {
            return;
        }
        boolean active = JniBridge.ji(isVisibleToUser ? 1 : 0, 619857137, -1470748692, -606633465) != 0
                && JniBridge.ji(isMainTabActive() ? 1 : 0, 491838100, 1847418022, 608069416) != 0;
        bannerView.setFragmentVisible(active);
    }

    /**
     * Reapplies theme-dependent styling. For a web page it tints the progress bar, themes the
     * container, sets dark mode on the WebView settings for the current item and, when page.plural
     * and page.unit pass their checks, runs the script from ThemeColors.buildThemeDescription;
     * then it returns. Otherwise it restyles the header root, reapplies the top inset and
     * refreshes header background, views, layout, banner image and wave colour.
     */
    public final void applyWebContent() {
        Context ctx = requireContext();
        WebPageController web = this.webHolder;
        int handled;
        if (JniBridge.ji(web.isActive() ? 1 : 0, -578726092, -2119886669, 190295709) != 0
                && JniBridge.jo(ctx, 1576315783, -297727209, -456769142) != null) {
            WebViewUtils.applyProgressTint(web.progressBar, ctx);
            web.applyTheme();
            web.applyBottomPadding();
            WebView webView = web.webView;
            TextFormatter page = web.getCurrentPage();
            SearchResponse.SearchItem item = web.host.getCurrentItemOrNull();
            if (JniBridge.jo(webView, 194289427, 1550927382, 9844767) != null
                    && JniBridge.jo(ctx, -1066908362, 479853699, -1954391889) != null) {
                WebViewUtils.applyDarkMode(webView.getSettings(), ctx, item);
                if (JniBridge.jo(page, 1562080826, -482484419, -380286947) != null
                        && JniBridge.ji(page.plural ? 1 : 0, -609887489, -303702331, 1630790944) != 0
                        && JniBridge.ji(WebViewHelper.isSupportedUrl(page.unit) ? 1 : 0, -1357360312, 986026594,
                        -1028775888) != 0) {
                    webView.evaluateJavascript(ThemeColors.buildThemeDescription(ctx), null);
                }
            }
            handled = 1;
        } else {
            handled = 0;
        }
        // handled separates the two modes, so the list-side styling below never runs while the web
        // page is handled.
        if (JniBridge.ji(handled, 1713495123, -355142856, -611922319) != 0) {
            return;
        }
        if (JniBridge.jo(this.rootView, 496735085, -1620578034, -712014983) != null) {
            View root = this.rootView;
            CardStyler.applyStyle(getContext(), root);
            View header;
            if (JniBridge.jo(this.headerContainer, -1515633215, 972821640, -886656941) != null) {
                header = this.headerContainer;
            } else {
                header = this.rootView.findViewById(Res.id.vq);
            }
            this.headerContainer = header;
            if (JniBridge.jo(header, -1182284520, -1019768257, 767800893) != null) {
                InsetsHelper.applyTopInset(getContext(), header);
            }
        }
        updateHeaderBackground();
        updateHeaderViews();
        updateHeaderLayout();
        if (JniBridge.ji(isBannerVisible() ? 1 : 0, 867865913, 1860481326, 170771725) != 0) {
            loadBannerImage();
        }
        updateWaveColor();
    }

    /**
     * Sets up one of two modes after a guard check. If webHolder.bindViews accepts the view, only
     * the pull listeners, the header anchor and the host's top padding are set, and the method
     * returns. Otherwise it builds the list in a fixed order: header lookups, insets, adapters,
     * the inflated header root, the banner, pull listeners, touch and scroll listeners, and the
     * first data load.
     */
    @Override
    public final void onViewCreated(View view) {
        int x1 = JniBridge.x1(-224736466);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        pullRefreshLayout = (PullDownRefreshLayout) view.findViewById(Res.id.Fq);
        updateWaveColor();
        this.recyclerView = (RecyclerView) view.findViewById(Res.id.gd);
        findHostCallback();
        // In web mode the pull offset listener is removed, and refresh uses a ResetTask of kind 3
        // instead of the kind 1 set for the list further down.
        if (JniBridge.ji(webHolder.bindViews(view) ? 1 : 0, -2006007779, -532405562, 1062798273) != 0) {
            if (JniBridge.jo(pullRefreshLayout, 824200489, 180742615, 1821787620) != null) {
                pullRefreshLayout.setOnPullOffsetChangeListener(null);
                pullRefreshLayout.setOnRefreshListener(new ResetTask(this, 3));
                updateWaveColor();
            }
            updateHeaderAnchor();
            if (JniBridge.jo(hostCallback, -755257658, 615991186, -1589704626) != null) {
                setTopPadding(hostCallback.getHeaderHeight());
            }
            return;
        }
        updateHeaderAnchor();
        if (JniBridge.jo(getActivity(), -1679639032, -1103460944, 1923865250) != null) {
            findHeaderViews();
            updateHeaderBackground();
            updateHeaderViews();
        }
        // applyListInsets manages only the bottom padding. setTopPadding later keeps that bottom
        // padding when it changes the top, so the two do not overwrite each other.
        applyListInsets(this.recyclerView);
        Context ctx = getContext();
        if (JniBridge.jo(ctx, 1107294244, 1535728028, 1292189858) != null
                && JniBridge.jo(this.recyclerView, 1863911364, -1840631654, -1440688572) != null) {
            // The list background is cleared. The fragment view gets color Cg when
            // ThemeHelper.hasPageBackground passes its check, and 0 otherwise.
            this.recyclerView.setBackgroundColor(0);
            View fragView = getView();
            if (JniBridge.jo(fragView, -562475623, -9629547, 1986509846) != null) {
                fragView.setBackgroundColor(JniBridge.ji(ThemeHelper.hasPageBackground(ctx) ? 1 : 0, -1592562511,
                        1186065957, -1328454770) != 0 ? ContextCompat.getColor(ctx, Res.color.Cg) : 0);
            }
        }
        if (JniBridge.jo(hostCallback, 1625028161, 1986974195, 1103546024) != null) {
            setTopPadding(hostCallback.getHeaderHeight());
        }
        // pageNumber is reset before any loads start, so grid paging for this view begins at page
        // 1.
        pageNumber = 1;
        // rowAdapter is handed to the wrapper first. The header adapter is added before it, and
        // listAttached records that it is in.
        ItemAdapter2 adapter = rowAdapter = new ItemAdapter2(loadCallback);
        // recyclerView is given the wrapper's inner ConcatAdapter, not the wrapper itself; the
        // wrapper is kept in concatAdapter so headers can be added and removed later.
        ConcatAdapter.Config config = ConcatAdapter.Config.DEFAULT;
        ConcatAdapterWrapper wrapper = concatAdapter = new ConcatAdapterWrapper(adapter, null, config);
        this.recyclerView.setAdapter(wrapper.concatAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        FragmentActivity activity = getActivity();
        requireContext();
        View root = rootView = View.inflate(activity, Res.layout.fq, null);
        CardStyler.applyStyle(requireContext(), root);
        HeaderViewAdapter headerAdapter = placeholderAdapter = new HeaderViewAdapter(rootView);
        concatAdapter.addHeader(headerAdapter);
        listAttached = true;
        setupAdapter();
        View container = rootView.findViewById(Res.id.vq);
        headerContainer = container;
        if (JniBridge.jo(container, 1263099147, 659199510, 997206535) != null) {
            InsetsHelper.applyTopInset(getContext(), container);
            container.addOnLayoutChangeListener(new LayoutChangeListener(3, this));
            updateHeaderLayout();
        }
        pullRefreshLayout.setOnRefreshListener(new ResetTask(this, 1));
        Context pCtx = getContext();
        int defaultOffset = JniBridge.jo(pCtx, -535682385, 1858651995, -643234578) != null
                ? InsetsHelper.statusBarHeight(pCtx)
                : (int) (ConstEncrypt.c(-1602012184, -1259283726) * getResources().getDisplayMetrics().density);
        pullRefreshLayout.setOnPullOffsetChangeListener(new PullOffsetListener(defaultOffset, 0, this));
        (bannerView = (CustomizedBanner) rootView.findViewById(Res.id.aH)).setExternalHandler(mainHandler);
        // The banner starts with the current isVisibleToUser value so it does not autoplay before
        // updateVisibilityState runs.
        bannerView.setFragmentVisible(isVisibleToUser);
        // The labelled block lets the cached-JSON path break out and skip the built-in fallback.
        // Without an active item the banner is reset. Otherwise the image is drawn when visible,
        // and banner JSON is taken from UpdateManager.getBannerJson when the tabPosition and
        // hasCountAt checks pass and it is non-empty; if not, the built-in BannerResponse string
        // is shown.
        bannerSetup: {
            if (JniBridge.ji(ItemRules.isActiveItem(getCurrentItem()) ? 1 : 0, -1233453656, 1684581586,
                    -2057195424) == 0) {
                resetViews();
                updateBannerVisibility();
            } else {
                updateBannerVisibility();
                if (JniBridge.ji(isBannerVisible() ? 1 : 0, 1810438079, -679695086, -337224777) != 0) {
                    loadBannerImage();
                }
                if (JniBridge.ji(tabPosition, -176690155, 1324676785, -319751234) == 0) {
                    List itemList = this.itemList;
                    if (JniBridge.ji(ItemRules.hasCountAt(tabPosition, itemList) ? 1 : 0, -1404718338,
                            1006697946, -952717762) != 0) {
                        String json = UpdateManager.getBannerJson(tabPosition);
                        if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, 160081104, -114684217, -1479324915) == 0) {
                            loadBannerJson(json);
                            break bannerSetup;
                        }
                    }
                }
                try {
                    showBanner(((BannerResponse) new JsonParser()
                            .parse(StringEncrypt.r(new int[]{1779, 48986, 29845, 9174, 57893, 45588, 19520, 1182, 52981,
                            43316, 28525, 9593, 37880, 53575, 885, 23672, 38416, 57004, 22572, 39975, 54543, 712, 16861,
                            38823, 11550, 58927, 43421, 18610, 3390, 49721, 45604, 28713, 10128, 65103, 46924, 31056,
                            48023, 64820, 13256, 24797, 41002, 63136, 3667, 18499, 34871, 60362, 9570, 25486, 20838,
                            7941, 50854, 40908, 22610, 6559, 39613, 21851, 4291, 49530, 36628, 21801, 28557, 43468,
                            60137, 2807, 17473, 32968, 63098, 15977, 26073, 47917, 63834, 15250, 32031, 13386, 61843,
                            42667, 27812, 13472, 52186, 35424, 19439, 11352, 59173, 44737, 5992, 23794, 39854},
                            1426161718), new TypeRef<>(BannerResponse.class))).getBanners());
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{1728, 48919, 29851, 9180, 57863, 45571, 19459, 1219, 52920, 43360, 28463,
                            9519}, 1426161718);
                    StringEncrypt.r(new int[]{1761, 48918, 29855, 9165, 57859, 45584, 19468, 1226, 52912, 43383, 28438,
                            9522, 37864, 53582, 839, 23672, 38489, 57075, 22600, 39965, 54619, 649}, 1426161718);
                }
            }
        }
        RecyclerView list = this.recyclerView;
        ResetTask touchCallback = new ResetTask(this, 4);
        // Item touches go through a TouchInterceptor wrapping a ResetTask of kind 4.
        list.addOnItemTouchListener(new TouchInterceptor(list, touchCallback));
        // Picks the first data load. On the branch where tabPosition and hasCountAt pass, cached
        // data is applied through onQueryChanged and prefetch starts. Then loadPage and
        // loadDefault run when no feed was recorded, or loadPage alone when subItems is still null
        // on the isFinalAt tab. Every other branch calls loadPage then loadDefault.
        if (JniBridge.ji(tabPosition, -386369563, 737502615, -1803619480) == 0) {
            List itemList = this.itemList;
            if (JniBridge.ji(ItemRules.hasCountAt(tabPosition, itemList) ? 1 : 0, 683908202, 304068565,
                    1840237221) != 0) {
                String tabKey = getTabPosition();
                onQueryChanged(tabKey);
                prefetch();
                if (JniBridge.ji(TextUtils.isEmpty(lastFeedJson) ? 1 : 0, -780379023, 947941641, -1097872286) != 0) {
                    loadPage();
                    loadDefault();
                } else if (JniBridge.jo(subItems, 1529713608, -1258710149, -1196955223) == null) {
                    List tabs = this.itemList;
                    if (JniBridge.ji(ItemRules.isFinalAt(tabPosition, tabs) ? 1 : 0, -475458658,
                            485783061, -1473346415) != 0) {
                        loadPage();
                    }
                }
                // Posting to the list runs TabKeyRunnable kind 2 with this tabKey after messages
                // already queued on the main thread.
                this.recyclerView.post(new TabKeyRunnable(this, tabKey, 2));
            } else {
                loadPage();
                loadDefault();
            }
        } else {
            loadPage();
            loadDefault();
        }
        // The scroll listener is added last, after the adapters and the first data are in place.
        this.recyclerView.addOnScrollListener(new BannerScrollListener(this));
    }

    /**
     * Keeps the header adapter in the list only while rootView's e1 or Pe block is shown; it
     * applies only in list mode with both adapters present. If either is shown, rootView is made
     * visible and placeholderAdapter is re-added if it was detached. If neither is shown and the
     * adapter is attached, it is removed and the list scrolls to the top.
     */
    public final void updateBottomBar() {
        if (JniBridge.jo(this.rootView, 445567996, 1721131392, 728453990) != null
                && JniBridge.ji(webHolder.isActive() ? 1 : 0, -992039505, 595037230, -1327841125) == 0
                && JniBridge.jo(rowAdapter, 224421924, 1198266051, 494903293) != null
                && JniBridge.jo(this.concatAdapter, 1028284454, -1822127052, -111342328) != null) {
            if (JniBridge.ji(JniBridge.jo(this.rootView, 292240024, 1400729586, 358986864) == null
                    || JniBridge.ji(isShown(this.rootView.findViewById(Res.id.e1)) ? 1 : 0, 1734446420, 1950910099,
                    1146809053) == 0 && JniBridge.ji(isShown(this.rootView.findViewById(Res.id.Pe)) ? 1 : 0, 1311703753,
                    1748602094, 1902473021) == 0 ? 0 : 1, 1026681737, -986042456, -1351080645) != 0) {
                this.rootView.setVisibility(0);
                // The re-add branch runs only when listAttached is unset, so the adapter is never
                // added twice to concatAdapter.
                if (JniBridge.ji(listAttached ? 1 : 0, 951723537, -319616846, -2093297735) == 0) {
                    if (JniBridge.jo(this.placeholderAdapter, 1399089858, -313309541, -381366973) == null) {
                        this.placeholderAdapter = new HeaderViewAdapter(this.rootView);
                    } else {
                        HeaderViewAdapter adapter = this.placeholderAdapter;
                        View root = this.rootView;
                        int x2 = JniBridge.x2(-878685339);
                        if (x2 != 0) {
                            if (x2 != 1) {
                                if (x2 != 2) {
                                    if (x2 != 3) {
                                        GuardFallback.respond();
                                        return;
                                    }
                                    GuardResponses.onCodeThree();
                                    return;
                                }
                                SecondaryGuard.respond();
                                return;
                            }
                            GuardResponses.onCodeOne();
                            return;
                        }
                        // Reusing the existing adapter keeps a single instance. headerView is
                        // pointed at the current rootView and item 0 is rebound to show it.
                        adapter.headerView = root;
                        adapter.notifyItemChanged(0);
                    }
                    this.concatAdapter.addHeader(this.placeholderAdapter);
                    listAttached = true;
                    return;
                }
            } else if (JniBridge.ji(listAttached ? 1 : 0, -107833769, 2028953218, -703714865) != 0) {
                if (JniBridge.jo(this.placeholderAdapter, 706358810, 353439238, 1752744198) != null) {
                    ConcatAdapterWrapper wrapper = this.concatAdapter;
                    BaseListAdapter adapter = this.placeholderAdapter;
                    ArrayList appended = wrapper.adapters;
                    ArrayList all = wrapper.listeners;
                    BaseListAdapter main = wrapper.contentAdapter;
                    // Detach the header adapter and hand its observer to the new last adapter.
                    if (adapter != main) {
                        // The wrapper's adapters and listeners lists are kept in step with
                        // ConcatAdapter.removeAdapter. The wrapper's observer is taken off the
                        // removed adapter and put on the last remaining appended adapter, or on
                        // contentAdapter when none remain.
                        wrapper.concatAdapter.removeAdapter(adapter);
                        all.remove(adapter);
                        appended.remove(adapter);
                        AdapterObserver observer = wrapper.observer;
                        if (observer != null) {
                            List observers = adapter.observers;
                            if (observers != null) {
                                observers.remove(observer);
                            }
                            if (appended.isEmpty()) {
                                main.addObserver(observer);
                            } else {
                                ((BaseListAdapter) CollectionUtils.last(appended)).addObserver(observer);
                            }
                        }
                    }
                }
                // listAttached is cleared even when nothing was removed. The scroll back to
                // position 0 puts the first content row at the top once the header is gone.
                listAttached = false;
                if (JniBridge.jo(this.recyclerView, -24737809, -940156700, 1845706257) != null) {
                    this.recyclerView.scrollToPosition(0);
                }
            }
        }
    }

    /**
     * Restores a paused web page. It needs an active web page with a WebView that is attached and
     * whose timersPaused flag passes its check. WebView.resumeTimers affects every WebView in the
     * process, and any Throwable from it is swallowed. When needsRestore is set, it is cleared
     * before use so the restore happens once.
     */
    public final void resumeWebView() {
        int x = JniBridge.x(-1767902491);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        WebPageController web = this.webHolder;
        if (JniBridge.ji(web.isActive() ? 1 : 0, 513743988, 1091894885, 150471435) != 0
                && JniBridge.jo(web.webView, 1693615635, -1730469301, -1420147390) != null
                && JniBridge.ji(web.timersPaused ? 1 : 0, 2107497887, 1509808481, 1930683876) == 0
                && JniBridge.ji(web.isAttached() ? 1 : 0, -82344374, -306538297, 1105133463) != 0) {
            WebView webView = web.webView;
            SlimWebViewClient config = WebViewUtils.defaultWebViewClient;
            if (JniBridge.jo(webView, 536615695, -1046239411, -1993581224) != null) {
                try {
                    webView.resumeTimers();
                } catch (Throwable e) {}
            }
            if (JniBridge.ji(web.needsRestore ? 1 : 0, -49635035, -1862988962, 982272865) != 0) {
                web.needsRestore = false;
                // Unless the last load failed, a snapshot is taken if none is cached, then the
                // scroll is restored and the WebView is made visible (0 is View.VISIBLE).
                if (JniBridge.ji(web.loadFailed ? 1 : 0, -1604618374, 171004751, -48642769) == 0) {
                    if (JniBridge.jo(web.cachedBitmap, 1292490272, 1672323446, 2044171852) == null) {
                        web.captureSnapshot();
                    }
                    web.restoreScroll();
                    web.webView.setVisibility(0);
                    web.updateVisibility();
                }
            }
        }
    }

    /**
     * Guarded entry point for the host; after the guard passes it defers to findHostCallback and
     * its cache.
     */
    public final SearchResultsFragment getHostCallback() {
        int x1 = JniBridge.x1(633561947);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                    } else {
                        GuardResponses.onCodeThree();
                    }
                } else {
                    SecondaryGuard.respond();
                }
            } else {
                GuardResponses.onCodeOne();
            }
            return null;
        }
        return findHostCallback();
    }

    /**
     * Combines the tabPosition check with the null check on itemList. setupAdapter and updateItems
     * build the Pe image list only when this returns false.
     */
    public final boolean isEmptyState() {
        return JniBridge.ji(tabPosition, 1476442234, -449847881, -363035433) != 0
                || JniBridge.jo(itemList, -1052446212, 933467053, -1584102581) == null;
    }

    /**
     * Applies the host header height as top padding, to the web container for a web page and to
     * the list otherwise. Only a positive top is applied, so 0 or a negative value leaves the
     * padding unchanged. The other three paddings are kept, which preserves the bottom inset
     * padding set by applyListInsets.
     */
    public final void setTopPadding(int top) {
        WebPageController web = this.webHolder;
        int active = JniBridge.ji(web.isActive() ? 1 : 0, 1193328896, -6043721, -269424723);
        int applied;
        if (active != 0 && JniBridge.jo(web.container, 385443144, -593418426, -1658084588) != null && top > 0) {
            if (!JniBridge.jeq(web.container.getPaddingTop(), top, -84368113, 2121639800, -738270355)) {
                View container = web.container;
                container.setPadding(container.getPaddingLeft(), top, web.container.getPaddingRight(),
                        web.container.getPaddingBottom());
            }
            applied = 1;
        } else {
            applied = 0;
        }
        if (JniBridge.ji(applied, -1675723207, 1546485636, -1757355865) != 0) {
            updateHeaderAnchor();
            return;
        }
        if (JniBridge.jo(this.recyclerView, -1819605959, -799007945, 345570836) != null && top > 0
                && !JniBridge.jeq(this.recyclerView.getPaddingTop(), top, 499276133, -2114833421, -884765812)) {
            // atTop is read before setPadding changes the layout, so it reflects where the user
            // actually was.
            int atTop = JniBridge.ji(this.recyclerView.computeVerticalScrollOffset(), -1117808991, 529614201,
                    -172150078) != 0 ? 0 : 1;
            View list = this.recyclerView;
            list.setPadding(list.getPaddingLeft(), top, this.recyclerView.getPaddingRight(),
                    this.recyclerView.getPaddingBottom());
            if (JniBridge.ji(atTop, -1533669165, -35023131, 235693868) != 0) {
                // A list that was at the top is scrolled back to item 0 with offset 0 after the
                // padding change, so it stays at the top instead of opening partly scrolled.
                RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
                if (JniBridge.ji(JniBridge.i(layoutManager, LinearLayoutManager.class) ? 1 : 0, -1938075093,
                        -2020989378, 1552061711) != 0) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                }
            }
            // The anchor and header layout both depend on the list's top padding, so they are
            // recomputed after it changes.
            updateHeaderAnchor();
            updateHeaderLayout();
        }
    }

    /**
     * Chooses the pull-to-refresh wave colour. For a web page: a ConstEncrypt colour when the
     * item's theme colour parses and ThemeColors gives a positive score, otherwise color ve,
     * except that the night-mode branch keeps -1. For the list: color ve without an active item,
     * otherwise a ConstEncrypt colour or -1 depending on the CardStyler.isEnabled check.
     */
    public final void updateWaveColor() {
        int x = JniBridge.x(1189780157);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        if (JniBridge.jo(this.pullRefreshLayout, -804862379, -976608521, 1119815096) != null
                && JniBridge.jo(getContext(), -518955892, -1559077117, 359719573) != null) {
            Context ctx = getContext();
            int active = JniBridge.ji(webHolder.isActive() ? 1 : 0, -992359466, 2082967516, -275929840);
            int color = -1;
            if (active != 0) {
                PullDownRefreshLayout layout = this.pullRefreshLayout;
                SearchResponse.SearchItem item = getCurrentItem();
                if (ThemeColors.getValidityScore(item) > 0.0F && JniBridge.jo(ThemeColors.parseColorOrNull(
                        JniBridge.jo(item, 97960159, 717028370, 2014961111) != null ? item.getThemeColor() : null),
                        -1386798568, -882639284, 826752334) != null) {
                    color = ConstEncrypt.a(398395666, -1506600969);
                } else if (JniBridge.ji(ThemeManager.isNightModeOn(ctx) ? 1 : 0, -1725685322, -2046314612, 1213232928)
                        == 0) {
                    color = ContextCompat.getColor(ctx, Res.color.ve);
                }
                layout.setWaveColor(color);
                return;
            }
            int noBanner = JniBridge.ji(JniBridge.ji(ItemRules.isActiveItem(getCurrentItem()) ? 1 : 0, -1834423741,
                    -1570878565, 1736786114) != 0 ? 0 : 1, 1084705732, 179354902, 493098952);
            PullDownRefreshLayout layout = this.pullRefreshLayout;
            if (noBanner != 0) {
                layout.setWaveColor(ContextCompat.getColor(ctx, Res.color.ve));
                return;
            }
            layout.setWaveColor(JniBridge.ji(CardStyler.isEnabled(ctx) ? 1 : 0, 910351379, 1086562459, 569548178) == 0
                    ? ConstEncrypt.a(-2004308613, 956609438) : color);
        }
    }

    /**
     * Shows banner JSON unless it is empty or equal to lastBannerJson. It is saved to HomeCache
     * before the attachment and parse checks, so even a payload that is not shown gets cached.
     */
    public final void loadBannerJson(String json) {
        if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, -1897312697, 1819099974, -1242043365) == 0
                && JniBridge.ji(TextUtils.equals(json, this.lastBannerJson) ? 1 : 0, -386541985, 731846077, -1810291976)
                == 0) {
            HomeCache.saveBanner(json);
            if (JniBridge.ji(isAttachedToContext() ? 1 : 0, -682497591, -787534520, 1361913243) != 0
                    && JniBridge.jo(bannerView, -1044595473, 1078055650, -695300329) != null) {
                try {
                    BannerResponse resp = (BannerResponse) new JsonParser().parse(json,
                            new TypeRef<>(BannerResponse.class));
                    List data;
                    if (JniBridge.jo(resp, -999725266, -1709751087, 151896805) != null) {
                        data = resp.getBanners();
                    } else {
                        data = null;
                    }
                    if (JniBridge.jo(data, -1428891801, -1760707715, 1789562112) != null
                            && JniBridge.ji(data.isEmpty() ? 1 : 0, -478440239, 1509518785, -302966774) == 0) {
                        showBanner(data);
                        // lastBannerJson is recorded only after a non-empty list was shown, so an
                        // empty or failing payload is tried again on the next call.
                        this.lastBannerJson = json;
                        return;
                    }
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{1728, 48919, 29851, 9180, 57863, 45571, 19459, 1219, 52920, 43360, 28463,
                            9519}, 1426161718);
                    StringEncrypt.r(new int[]{1769, 48904, 29830, 9173, 57912, 45619, 19459, 1226, 52923, 43360, 28467,
                            9501, 37870, 53577, 876, 23635, 38465, 57081, 22626, 39989, 54601, 702, 16839, 38889, 11527,
                            58916}, 1426161718);
                }
            }
        }
    }

    /**
     * After a guard check, colours bottomBar with Cg, the same colour the fragment view and the
     * header gradient use.
     */
    public final void updateHeaderBackground() {
        int x = JniBridge.x(-414840247);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        findHeaderViews();
        if (JniBridge.jo(bottomBar, 1599246802, -1813615779, -1681450091) != null
                && JniBridge.jo(getActivity(), 965806069, -2033884731, -400062678) != null) {
            bottomBar.setBackgroundColor(ContextCompat.getColor(getActivity(), Res.color.Cg));
        }
    }

    /**
     * Parses pendingTabKey as feed JSON, plus the shelf JSON in currentTabKey when tabKeyChanged
     * passes, and submits the rows built from both. It runs only on the tabPosition branch with
     * rowAdapter present and a non-empty pendingTabKey.
     */
    public final void loadFeed() {
        if (JniBridge.ji(tabPosition, -104195010, -1896694425, 541802563) == 0
                && JniBridge.jo(rowAdapter, -394042951, -1841983496, 767889243) != null
                && JniBridge.ji(TextUtils.isEmpty(this.pendingTabKey) ? 1 : 0, 495286713, -749681811, -1717150770) == 0) {
            String banner;
            if (JniBridge.ji(tabKeyChanged ? 1 : 0, -880666933, 354585293, -1982628580) != 0) {
                banner = this.currentTabKey;
            } else {
                banner = null;
            }
            String category = this.pendingTabKey;
            int x = JniBridge.x(1493277343);
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            GuardFallback.respond();
                            return;
                        }
                        GuardResponses.onCodeThree();
                        return;
                    }
                    SecondaryGuard.respond();
                    return;
                }
                GuardResponses.onCodeOne();
                return;
            }
            // The parse is skipped only when the feed string equals lastFeedJson and the shelf
            // string equals lastCategoryId; a change in either reparses both. Example: the same
            // feed arriving again after saveTabKey supplied shelves gives a new shelf value, so
            // the rows are rebuilt with the shelf row.
            if (JniBridge.ji(isAttachedToContext() ? 1 : 0, 184529536, -1693773433, -964214243) != 0
                    && JniBridge.jo(rowAdapter, -1575806739, -968933120, 861911287) != null
                    && (JniBridge.ji(TextUtils.equals(category, lastFeedJson) ? 1 : 0, 196737221, -627332454,
                    -2041466043) == 0
                    || JniBridge.ji(TextUtils.equals(banner, lastCategoryId) ? 1 : 0, -226216897, -1393920214,
                    152936975) == 0)) {
                try {
                    CategoryFilmResponse d = (CategoryFilmResponse) new JsonParser().parse(category,
                            new TypeRef<>(CategoryFilmResponse.class));
                    List feedData;
                    if (JniBridge.jo(d, -947116228, 995334124, -1414770230) != null
                            && JniBridge.jo(d.getCategories(), 1109464657, -2116857616, -1803442245) != null) {
                        feedData = d.getCategories();
                    } else {
                        feedData = Collections.EMPTY_LIST;
                    }
                    // banner holds shelf JSON here; parseList returns null when it is null, so the
                    // shelf row is dropped.
                    List categoryData = parseList(banner);
                    if (JniBridge.ji(feedData.isEmpty() ? 1 : 0, -1718661739, 1706292597, -1420862982) == 0
                            || JniBridge.ji(hasNonEmptySection(categoryData) ? 1 : 0, -1975356622, -382109519,
                            872999577) != 0
                            || JniBridge.ji(hasSections() ? 1 : 0, 15301358, -1717054039, -834843043) != 0) {
                        banners = feedData;
                        subCategories = categoryData;
                        ImagePrefetcher.prefetch(getActivity(), feedData);
                        rowAdapter.submitList(buildRows(feedData, categoryData, true, true), null);
                        // Both keys are recorded only after a successful submit, so an all-empty
                        // result or a parse error is retried on the next call.
                        lastFeedJson = category;
                        lastCategoryId = banner;
                        return;
                    }
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{1728, 48919, 29851, 9180, 57863, 45571, 19459, 1219, 52920, 43360, 28463,
                            9519}, 1426161718);
                    StringEncrypt.r(new int[]{1769, 48904, 29830, 9173, 57912, 45628, 19463, 1238, 52914, 43360, 28453,
                            9501, 37877, 53588, 882, 23661, 38502, 57079, 22638, 39994, 54602, 653, 16834}, 1426161718);
                }
            }
        }
    }

    /**
     * Rebuilds rows from the stored fields with banners in the headers and the trailing type-5
     * row, unless the guard code is non-zero.
     */
    public final void refreshData() {
        int x2 = JniBridge.x2(1256737481);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        submitRows(true, true);
    }

    /**
     * Recomputes isVisibleToUser and reacts to it. For a web page, becoming visible while the host
     * header is not hidden calls web.onShow and collapses the header. For the list, itemList is
     * re-read and banner visibility updated. When visible, the list is reloaded, prefetchNext runs
     * once, and the banner image, header background, layout and pull state are refreshed.
     */
    public final void updateVisibilityState() {
        isVisibleToUser = JniBridge.ji(resumed ? 1 : 0, 2117952368, 773818051, 122750121) != 0
                && JniBridge.ji(menuVisible ? 1 : 0, 1601436268, 879905988, 1014126514) != 0
                && JniBridge.ji(notHidden ? 1 : 0, -521461848, 728728340, -1661502042) != 0;
        WebPageController web = this.webHolder;
        if (JniBridge.ji(web.isActive() ? 1 : 0, -258258317, 1700597888, -1028277271) != 0) {
            if (JniBridge.ji(isVisibleToUser ? 1 : 0, -1025285709, -1013575564, 1443270877) != 0) {
                SearchResultsFragment host = findHostCallback();
                if (JniBridge.jo(host, -1455454364, -760245203, 753136211) != null
                        && JniBridge.ji(host.isHeaderHidden() ? 1 : 0, -1795254671, -1442014297, 1770122444) == 0) {
                    web.onShow();
                    collapseHeader(true);
                    return;
                }
            }
        } else {
            // itemList is re-read on every visibility change in list mode, so a tab list replaced
            // in SearchResultsFragment while hidden is picked up here.
            itemList = SearchResultsFragment.getItems();
            if (JniBridge.ji(isVisibleToUser ? 1 : 0, 928085299, 1086712046, 552041671) != 0) {
                reload();
            }
            updateBannerVisibility();
            if (JniBridge.ji(isVisibleToUser ? 1 : 0, -2089662751, 1308287911, -1711586212) != 0) {
                // prefetchNext is gated on prefetching, which both prefetch and prefetchNext set
                // before their requests; visibility changes after the first fetch do not start
                // another while the flag stays set.
                if (JniBridge.ji(web.isActive() ? 1 : 0, 641541392, 1793118257, 464393275) == 0
                        && JniBridge.ji(prefetching ? 1 : 0, -1579909049, -1830661599, 1682256764) == 0
                        && JniBridge.ji(isVisibleToUser ? 1 : 0, 1025080835, -543280903, -1242255392) != 0) {
                    prefetchNext();
                }
                loadBannerImage();
                updateHeaderBackground();
                updateHeaderLayout();
                syncPullState();
            }
        }
    }

    /**
     * Snapshots the web page so it can be shown while the WebView is hidden or paused. It needs an
     * attached, visible, non-empty WebView with a container and no failed load, and runs when no
     * snapshot was taken yet or the cached bitmap is gone.
     */
    public final void captureWebSnapshot() {
        WebPageController web = this.webHolder;
        int x1 = JniBridge.x1(861110398);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        if (JniBridge.ji(web.isActive() ? 1 : 0, -775715518, 1677612502, -447860338) != 0
                && JniBridge.jo(web.webView, -2019689732, 1481319933, -2002436581) != null
                && JniBridge.ji(web.isAttached() ? 1 : 0, -1194287253, -1823124467, 2096507516) != 0) {
            int x2 = JniBridge.x2(943010166);
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            GuardFallback.respond();
                            return;
                        }
                        GuardResponses.onCodeThree();
                        return;
                    }
                    SecondaryGuard.respond();
                    return;
                }
                GuardResponses.onCodeOne();
                return;
            }
            if (JniBridge.ji(JniBridge.jo(web.webView, -52951445, 1310632236, -441102755) != null
                    && JniBridge.ji(web.loadFailed ? 1 : 0, -569476260, 1076823980, -917332502) == 0
                    && JniBridge.jo(web.container, 1205620666, -861492046, -603389422) != null
                    && JniBridge.ji(web.webView.getVisibility(), -1225666821, -1497707811, 1194911036) == 0
                    && web.webView.getWidth() > 0 && web.webView.getHeight() > 0 ? 1 : 0, -2110742991, 840340199,
                    -413798964) != 0 && (JniBridge.ji(web.snapshotTaken ? 1 : 0, 556143772, 77430810, 1925739932) == 0
                    || JniBridge.jo(web.cachedBitmap, -1736384314, -765353646, 496148622) == null)) {
                // The scroll position is saved before the old bitmap is recycled and the new one
                // captured.
                web.savedScrollY = web.webView.getScrollY();
                web.recycleBitmap();
                web.captureSnapshot();
                // When the page is scrolled and SDK_INT is not below a ConstEncrypt level, the
                // WebView's on-screen pixels are also copied from the window with PixelCopy. This
                // request overload exists from API 26. The copy completes on web.mainHandler
                // through SnapshotCopyListener, which receives the new bitmap.
                if (web.savedScrollY > 0 && !JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1561400746, -174257322),
                        -2012583087, -814247343, 269359130)) {
                    Activity activity = web.host.getActivity();
                    if (JniBridge.jo(activity, 239523809, -1152335563, -496633906) != null
                            && JniBridge.jo(activity.getWindow(), 2007716861, -1720078155, -1180630446) != null
                            && JniBridge.jo(web.webView, 912974287, -928799370, -1447385693) != null) {
                        int width = web.webView.getWidth();
                        int height = web.webView.getHeight();
                        if (width > 0 && height > 0) {
                            try {
                                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                int[] location = new int[2];
                                web.webView.getLocationInWindow(location);
                                int left;
                                int top;
                                // The source rect is the view's window position plus its size: a
                                // location of (0, 210) with 1080 x 1500 gives Rect(0, 210, 1080,
                                // 1710).
                                Rect rect = new Rect(left = location[0], top = location[1], width + left, height + top);
                                PixelCopy.request(activity.getWindow(), rect, bitmap,
                                        new SnapshotCopyListener(web, bitmap, 0), web.mainHandler);
                            } catch (Throwable e) {}
                        }
                    }
                }
                // snapshotTaken is set even when PixelCopy was skipped or threw, so the next call
                // captures again only if cachedBitmap is null.
                web.snapshotTaken = true;
            }
        }
    }

    /**
     * Moves the bottom margin to the lowest shown block of the header layout and then re-decides
     * whether the header adapter stays in the list. It applies only in list mode with rootView
     * present, and returns early on guard codes.
     */
    public final void updateLayoutMargins() {
        int x1 = JniBridge.x1(-380202816);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        if (JniBridge.jo(rootView, 1737203403, 302980322, 586638131) != null
                && JniBridge.ji(webHolder.isActive() ? 1 : 0, -1404027322, 2086059440, -2022350100) == 0) {
            View bottomNav = rootView.findViewById(Res.id.e1);
            View bottomTitle = rootView.findViewById(Res.id.Pe);
            int x11 = JniBridge.x1(400991456);
            if (x11 != 0) {
                if (x11 != 1) {
                    if (x11 != 2) {
                        if (x11 != 3) {
                            GuardFallback.respond();
                            return;
                        }
                        GuardResponses.onCodeThree();
                        return;
                    }
                    SecondaryGuard.respond();
                    return;
                }
                GuardResponses.onCodeOne();
                return;
            }
            // TypedValue unit 1 is COMPLEX_UNIT_DIP, so the ConstEncrypt value is in dp and scales
            // with density; for a value of 16 at density 3.0 the margin is 48 px.
            int marginPx = (int) TypedValue.applyDimension(1, ConstEncrypt.c(396771782, 32874716),
                    getResources().getDisplayMetrics());
            // Both margins are zeroed first so at most one block carries the margin. Pe gets it
            // when shown, otherwise e1 when shown; with neither shown the target is null, which
            // setBottomMargin's own check on the view handles. Example: e1 shown and Pe hidden
            // gives the margin to e1.
            setBottomMargin(0, bottomNav);
            setBottomMargin(0, bottomTitle);
            // The lowest visible block gets the bottom margin.
            View target = JniBridge.ji(isShown(bottomNav) ? 1 : 0, -1178970968, -1655209018, 1939748468) == 0 ? null
                    : bottomNav;
            setBottomMargin(marginPx, JniBridge.ji(isShown(bottomTitle) ? 1 : 0, -2065456821, 1975346068, -1506991163)
                    == 0 ? target : bottomTitle);
            // updateBottomBar runs after the margins because it decides from the same e1 and Pe
            // visibility whether the header adapter stays attached.
            updateBottomBar();
        }
    }

    @Override
    public final int getLayoutId() {
        return Res.layout.rs;
    }

    /**
     * Loads the cached grid for the isFinalAt tab. checkAndRefresh runs first, then it returns on
     * other tabs. spanMode comes from the tab item's kind, or 0 after a non-zero guard code.
     * subItemCount comes from ItemRules.scoreBucket and is also the GridCache key. The parsed
     * items become subItems with hasMorePages false, and rows are submitted without banners or the
     * trailing row.
     */
    public final void loadPage() {
        int x2 = JniBridge.x2(-220909929);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        checkAndRefresh();
        List itemList = this.itemList;
        if (JniBridge.ji(ItemRules.isFinalAt(this.tabPosition, itemList) ? 1 : 0, -908693341,
                -1733892319, 100890264) == 0) {
            return;
        }
        try {
            List tabs = this.itemList;
            int position = this.tabPosition;
            int x = JniBridge.x(1965733334);
            int mode;
            if (x != 0) {
                if (x != 1) {
                    if (x != 2) {
                        if (x != 3) {
                            GuardFallback.respond();
                        } else {
                            GuardResponses.onCodeThree();
                        }
                    } else {
                        SecondaryGuard.respond();
                    }
                } else {
                    GuardResponses.onCodeOne();
                }
                mode = 0;
            } else {
                mode = ItemRules.classifyKind(ItemRules.itemAt(position, tabs));
            }
            spanMode = mode;
            List tabs2 = this.itemList;
            String json = GridCache.load(subItemCount = ItemRules.scoreBucket(this.tabPosition, tabs2));
            ResponseModel2 resp = (ResponseModel2) new JsonParser().parse(json, new TypeRef<>(ResponseModel2.class));
            // subItems becomes null when the response is null; hasSubItems then reports nothing
            // and buildRows omits the grid block.
            subItems = JniBridge.jo(resp, 1204551284, 703335977, 961810759) != null ? resp.getItems() : null;
            hasMorePages = false;
            submitRows(false, false);
            return;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{1728, 48919, 29851, 9180, 57863, 45571, 19459, 1219, 52920, 43360, 28463, 9519},
                    1426161718);
            StringEncrypt.r(new int[]{1761, 48918, 29855, 9165, 57875, 45588, 19457, 1217, 52923, 43377, 28425, 9524,
                    37864, 53617, 872, 23661, 38490, 57040, 22637, 39959, 54602, 684, 16839, 38897, 11535}, 1426161718);
            return;
        }
    }

    /**
     * Posts one HomePrefetchTask to UpdateManager.handler, carrying callbacks for feed
     * (TabKeyRunnable kind 0), banner (kind 3), shelves (kind 1) and grid (FlagRunnable kind 1),
     * plus the active-item and isFinalAt results for this tab. prefetching is set before the post,
     * so a second call before it completes does nothing.
     */
    public final void prefetch() {
        if (JniBridge.ji(prefetching ? 1 : 0, -720095521, -1692442722, 427329627) == 0
                && JniBridge.ji(tabPosition, 1765724504, -1192337340, -2036117498) == 0
                && JniBridge.ji(hasSearch ? 1 : 0, -279368585, -2145922130, 943529667) == 0) {
            List itemList = this.itemList;
            if (JniBridge.ji(ItemRules.hasCountAt(tabPosition, itemList) ? 1 : 0, 1996375271, 382734651,
                    928888006) != 0) {
                prefetching = true;
                String tabPos = getTabPosition();
                List tabs = this.itemList;
                boolean isCr = ItemRules.isActiveItem(ItemRules.itemAt(tabPosition, tabs));
                List tabs2 = this.itemList;
                boolean isFt = ItemRules.isFinalAt(tabPosition, tabs2);
                TabKeyRunnable onFeed = new TabKeyRunnable(this, tabPos, 0);
                TabKeyRunnable onBanner = new TabKeyRunnable(this, tabPos, 3);
                TabKeyRunnable onShelves = new TabKeyRunnable(this, tabPos, 1);
                FlagRunnable onGrid = new FlagRunnable(this, isFt, 1);
                UpdateManager.handler.post(new HomePrefetchTask(onFeed, isCr, onBanner, onShelves, isFt, onGrid, tabPos));
            }
        }
    }

    /**
     * Stores the feed JSON for loadFeed and saves it with HomeCache.saveFeed, the same store
     * applyJsonData writes. An empty key returns early, so the previous pendingTabKey survives.
     */
    public final void setTabKey(String key) {
        int x1 = JniBridge.x1(-406933544);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -323158145, 601143578, -1743018113) != 0) {
            return;
        }
        this.pendingTabKey = key;
        HomeCache.saveFeed(key);
    }

    /**
     * Collapses the header without smoothing unless a host is found whose header is already
     * hidden. collapseHeader repeats the same host check.
     */
    public final void maybeHideHeader() {
        int x = JniBridge.x(-2028141426);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        SearchResultsFragment p = findHostCallback();
        if (JniBridge.jo(p, 380419605, 104378893, 1206381826) != null
                && JniBridge.ji(p.isHeaderHidden() ? 1 : 0, -1492632735, 1853121470, -1643136571) != 0) {
            return;
        }
        collapseHeader(false);
    }

    /**
     * Reads the tab setup before super.onCreateView inflates the layout, so onViewCreated already
     * sees tabPosition, itemList and the two layout flags. A missing argument key leaves
     * tabPosition at 0.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object args = JniBridge.jo(getArguments(), -1236984677, 1127979432, -1576180695);
        if (args != null) {
            tabPosition = getArguments()
                    .getInt(StringEncrypt.r(new int[]{1788, 48913, 29826, 9173, 57892, 45614, 19474, 1227, 52902, 43372,
                    28469, 9522, 37875, 53576}, 1426161718), 0);
        }
        itemList = SearchResultsFragment.getItems();
        int themeMode = ThemeManager.isMaxStyle(inflater.getContext());
        // useTabletLayout and isLightMode both come from the same isMaxStyle value: one from
        // comparing it with 1, the other from its own check.
        useTabletLayout = !JniBridge.jeq(themeMode, 1, -2145299336, 192382941, -601541953);
        isLightMode = JniBridge.ji(themeMode, 1760089928, 167491493, 912294391) == 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Releases everything held across views after a guard check. The web snapshot is hidden, the
     * bitmap recycled and the WebView reset; the banner's autoplay, handler, pager callback and
     * adapter are torn down; mainHandler is cleared; cached views and the host reference are
     * dropped; rowAdapter is detached from its callback.
     */
    @Override
    public final void onDestroy() {
        int x = JniBridge.x(-1974167427);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        super.onDestroy();
        WebPageController web = this.webHolder;
        web.hideSnapshot();
        web.recycleBitmap();
        web.resetWebView();
        if (JniBridge.jo(this.bannerView, 921102056, 859057886, 1386293548) != null) {
            CustomizedBanner bv = this.bannerView;
            int x2 = JniBridge.x2(1545043592);
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            GuardFallback.respond();
                            return;
                        }
                        GuardResponses.onCodeThree();
                        return;
                    }
                    SecondaryGuard.respond();
                    return;
                }
                GuardResponses.onCodeOne();
                return;
            }
            bv.stopAutoPlay();
            // The banner's own handler is cleared here, separately from mainHandler, which is
            // cleared further down.
            bv.handler.removeCallbacksAndMessages(null);
            if (JniBridge.jo(bv.viewPager, 1570964218, -1123275612, -1210265788) != null) {
                bv.viewPager.unregisterOnPageChangeCallback(bv.pageListener);
                bv.viewPager.setAdapter(null);
            }
            bv.items = null;
            bv.titles = null;
            bv.adapter = null;
            bv.itemClickListener = null;
            bv.pageChangeCallback = null;
            this.bannerView = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
        bannerItems = null;
        headerView = null;
        emptyView = null;
        bottomBar = null;
        bottomBarTitle = null;
        headerContainer = null;
        hostCallback = null;
        if (JniBridge.jo(rowAdapter, -963431238, -1780863274, 70974326) != null) {
            // Clearing the callback removes the adapter's reference to loadCallback, and with it
            // to this fragment, before the field is dropped.
            rowAdapter.callback = null;
            rowAdapter = null;
        }
    }

    /**
     * Resets the web page state and detaches the WebView from its parent before
     * super.onDestroyView. A View can have only one parent, so it has to be removed before it can
     * be added to another container. Container, progress bar and image views are dropped; webView
     * itself stays referenced by webHolder.
     */
    @Override
    public final void onDestroyView() {
        int x2 = JniBridge.x2(1861460184);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        WebPageController web = this.webHolder;
        int x21 = JniBridge.x2(2046339147);
        if (x21 != 0) {
            if (x21 != 1) {
                if (x21 != 2) {
                    if (x21 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        // The pending auto-hide task is removed first, so it cannot run against views that are
        // being dropped.
        web.mainHandler.removeCallbacks(web.autoHideTask);
        web.loadTask = null;
        web.timersPaused = false;
        web.needsRestore = false;
        web.savedScrollY = 0;
        web.snapshotTaken = false;
        web.hideSnapshot();
        if (JniBridge.jo(web.webView, 1868784773, -1161361576, -2099805497) != null) {
            ViewParent parent = web.webView.getParent();
            if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -530024227, 518663848, -1443776657) != 0) {
                ((ViewGroup) parent).removeView(web.webView);
            }
        }
        if (JniBridge.jo(web.progressBar, -479499830, -1267382550, 7196218) != null) {
            web.progressBar.setVisibility(ConstEncrypt.a(-1755002921, -1072224571));
            web.progressBar.setProgress(0);
        }
        web.placeholderView = null;
        web.container = null;
        web.progressBar = null;
        web.imageView = null;
        super.onDestroyView();
    }

    /**
     * Updates notHidden from the hidden flag after a guard check, then recomputes combined
     * visibility.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        int x2 = JniBridge.x2(1018562007);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        super.onHiddenChanged(hidden);
        notHidden = JniBridge.ji(hidden ? 1 : 0, -1928717205, 1955220247, -1359759770) == 0;
        updateVisibilityState();
    }

    /**
     * resumed is cleared before super.onPause, so updateVisibilityState turns off banner
     * visibility while the fragment is still paused.
     */
    @Override
    public final void onPause() {
        resumed = false;
        updateVisibilityState();
        super.onPause();
    }

    /**
     * Sets resumed and then recomputes visibility through VisibilityRunnable kind 1. Posting it to
     * the view defers it until after messages already queued on the main thread; with no view it
     * runs at once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        View view = getView();
        VisibilityRunnable task = new VisibilityRunnable(this, 1);
        if (JniBridge.jo(view, -457725878, -927030299, 2071653045) != null) {
            view.post(task);
            return;
        }
        task.run();
    }

    /**
     * Fades the header with scroll. t comes from ThemeHelper.headerAlpha over the scroll progress
     * within headerHeightPx. With a fixed header the K0 and L0 views get a ConstEncrypt visibility
     * and the bar stays at alpha 1; otherwise they get 0 and the bar's alpha is t. When visible,
     * the host receives t as header progress.
     */
    public final void updateHeaderViews() {
        if (JniBridge.jo(this.recyclerView, 320968360, 1673081102, 669730492) != null
                && JniBridge.jo(getContext(), -608235615, 499977338, -1862147391) != null) {
            findHeaderViews();
            // A non-positive header height, which a guard code in headerHeightPx produces, skips
            // all updates.
            int headerHeight = headerHeightPx();
            if (headerHeight > 0) {
                SearchResponse.SearchItem item = getCurrentItem();
                Context ctx = getContext();
                RecyclerView list = this.recyclerView;
                int visibility = 0;
                float t = ThemeHelper.headerAlpha(ctx, item, ProgressMath.scrollProgress(false, item, list, headerHeight),
                        0.0F);
                Context ctx1 = getContext();
                View empty = this.emptyView;
                View title = this.bottomBarTitle;
                View bar = this.bottomBar;
                int x = JniBridge.x(877634046);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                GuardFallback.respond();
                                return;
                            }
                            GuardResponses.onCodeThree();
                            return;
                        }
                        SecondaryGuard.respond();
                        return;
                    }
                    GuardResponses.onCodeOne();
                    return;
                }
                int fixedHeader = ThemeHelper.isFixedHeader(ctx1, item) ? 1 : 0;
                if (JniBridge.ji(fixedHeader, -887599272, 636694887, -1181180123) != 0) {
                    visibility = ConstEncrypt.a(-1078973927, -389821685);
                }
                if (JniBridge.jo(empty, 416875094, -1241125443, -105967887) != null) {
                    empty.setVisibility(visibility);
                }
                if (JniBridge.jo(title, 1029835489, 90479833, 1869969186) != null) {
                    title.setVisibility(visibility);
                }
                if (JniBridge.jo(bar, 180768093, -1115487232, -533288889) != null) {
                    bar.setAlpha(JniBridge.ji(fixedHeader, -1700043477, 313496009, -545843720) != 0 ? 1.0F : t);
                }
                if (JniBridge.ji(isVisibleToUser ? 1 : 0, -774554189, 745283563, -1429552318) != 0) {
                    SearchResultsFragment host = findHostCallback();
                    if (JniBridge.jo(host, 704780766, -1384985667, -805096583) != null) {
                        host.updateProgress(t, true, true);
                    }
                }
            }
        }
    }

    /**
     * True only when subItems is non-empty and subItemCount is positive; with a count of 0,
     * fetched items still show no grid.
     */
    public final boolean hasSubItems() {
        return JniBridge.jo(subItems, -770144558, -255325953, 1973645111) != null
                && JniBridge.ji(subItems.isEmpty() ? 1 : 0, -1438413714, -1631606558, 1670366614) == 0
                && subItemCount > 0;
    }

    /**
     * Looks up the four header views again only when bottomBar is null or detached from its
     * window, and otherwise keeps the cached references. A view that was recreated is picked up
     * once the old bar detaches.
     */
    public final void findHeaderViews() {
        View root = getView();
        if (JniBridge.jo(root, 2036382335, 1039872628, 333998353) != null) {
            View bar = this.bottomBar;
            if (JniBridge.jo(bar, -1673355627, -617250451, 268762850) == null
                    || JniBridge.ji(bar.isAttachedToWindow() ? 1 : 0, 804538367, 1296736567, 902629330) == 0) {
                headerView = root.findViewById(Res.id.J0);
                emptyView = root.findViewById(Res.id.K0);
                bottomBarTitle = root.findViewById(Res.id.L0);
                this.bottomBar = root.findViewById(Res.id.M0);
                return;
            }
        }
    }

    /**
     * Moves the host header to progress 1.0 unless there is no host or its header is already
     * hidden; smooth is passed through as the animation flag.
     */
    public final void collapseHeader(boolean smooth) {
        int x = JniBridge.x(67017845);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        SearchResultsFragment p = findHostCallback();
        if (JniBridge.jo(p, 952265654, 1414092738, 1006165358) != null
                && JniBridge.ji(p.isHeaderHidden() ? 1 : 0, -1599035679, -456250485, 319646832) == 0) {
            p.updateProgress(1.0F, smooth, true);
        }
    }

    /**
     * True when the activity is not a MainActivity, or when its fragmentHidden flag fails the
     * check. The cast runs only when the first test fails, because || short-circuits.
     */
    public final boolean isMainTabActive() {
        return JniBridge.ji(JniBridge.i(getActivity(), MainActivity.class) ? 1 : 0, 1793070955, -84481635, -949674004)
                == 0 || JniBridge.ji(((MainActivity) getActivity()).fragmentHidden ? 1 : 0, 1274383333, -783448772,
                -842272829) == 0;
    }

    /**
     * Parses a grid page. spanMode is set from ItemRules.pickValueOr with the tab item's kind and
     * the response's span mode (null when the response is null), and the JSON is saved with a
     * SpanModeCallback. A page with items replaces subItems; an empty page clears the grid. Parse
     * errors are swallowed and leave the fields as they were.
     */
    public final void parseCategoryJson(String json) {
        try {
            ResponseModel2 resp = (ResponseModel2) new JsonParser().parse(json, new TypeRef<>(ResponseModel2.class));
            List tabs = this.itemList;
            int position = this.tabPosition;
            Integer index = JniBridge.jo(resp, 1969818139, -327090423, -828763128) != null ? resp.getSpanMode() : null;
            int mode = spanMode = ItemRules.pickValueOr(
                    ItemRules.classifyKind(ItemRules.itemAt(position, tabs)), index);
            // The save runs before the attachment check, so the grid JSON is cached even when the
            // fragment cannot show it.
            HomeCache.saveGrid(json, new SpanModeCallback(mode, 2));
            if (JniBridge.ji(isAttachedToContext() ? 1 : 0, -1149692427, -1172329297, 1444239424) != 0
                    && JniBridge.jo(rowAdapter, 1337617392, 332229003, 184869729) != null) {
                List si;
                if (JniBridge.jo(resp, -518844186, 1742227529, -776422987) != null) {
                    si = resp.getItems();
                } else {
                    si = null;
                }
                if (JniBridge.jo(si, -867955791, 1581913779, -981599208) != null
                        && JniBridge.ji(si.isEmpty() ? 1 : 0, -899796560, 1499958118, -1001759796) == 0) {
                    subItems = si;
                    List tabs1 = this.itemList;
                    subItemCount = ItemRules.getCountOrDefault(ItemRules.itemAt(this.tabPosition, tabs1));
                    hasMorePages = true;
                    refreshData();
                    // pageNumber becomes 2 after the first page is shown, so the next GridPageTask
                    // started by prefetchNext receives 2.
                    pageNumber = 2;
                    return;
                }
                // An empty or missing page clears all grid state, so buildRows drops the grid
                // block on the following refresh.
                subItems = null;
                subItemCount = 0;
                hasMorePages = false;
                refreshData();
            }
            return;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{1728, 48919, 29851, 9180, 57863, 45571, 19459, 1219, 52920, 43360, 28463, 9519},
                    1426161718);
            StringEncrypt.r(new int[]{1769, 48904, 29830, 9173, 57912, 45602, 19463, 1221, 52903, 43366, 28457, 9481,
                    37885, 53576, 874, 23635, 38465, 57081, 22626}, 1426161718);
            return;
        }
    }

    /**
     * Prepares the Pe image list in rootView. With useTabletLayout set and a non-empty state, a
     * FlagRunnable kind 0 carries the playback setting forward. Otherwise all image-list state is
     * reset and Pe is given a ConstEncrypt visibility. Nothing happens when Pe or the activity is
     * missing.
     */
    public final void setupAdapter() {
        if (JniBridge.jo(JniBridge.jo(rootView, -1257072646, -1363061514, 1285562902) != null
                ? (RecyclerView) rootView.findViewById(Res.id.Pe) : null, -1608739516, -1852820932, 1728005730) != null
                && JniBridge.jo(getActivity(), 450709845, 1085821808, 219609919) != null) {
            if (JniBridge.ji(useTabletLayout ? 1 : 0, -716402129, 1451924372, -726275935) != 0
                    && JniBridge.ji(isEmptyState() ? 1 : 0, -829023555, 451043976, -2096654033) == 0) {
                FragmentActivity activity = requireActivity();
                boolean enabled = Activity_Player_Settings.isPlaybackEnabled(requireContext());
                FlagRunnable fallback = new FlagRunnable(this, enabled, 0);
                if (JniBridge.ji(isLightMode ? 1 : 0, 546731238, 191532130, 2089752990) != 0) {
                    // With isLightMode the FlagRunnable first passes through AppDatabase.executor
                    // and then runs on the main thread through runOnUiThread. activity and
                    // fallback are captured before the hop, so the lambda does not call
                    // requireActivity later.
                    AppDatabase.executor.execute(() -> activity.runOnUiThread(fallback));
                    return;
                }
                fallback.run();
                return;
            }
            // Resetting these lets a later updateItems start fresh: a null lastRowsKey forces a
            // rebuild, a null sectionAdapter creates a new adapter, and decorationAdded false
            // allows the decoration again.
            lastRowsKey = null;
            sectionAdapter = null;
            decorationAdded = false;
            headerGapPx = 0;
            itemSpacing = 0;
            if (JniBridge.jo(rootView, -24810954, 272108681, -1177647195) != null) {
                View imageList = (RecyclerView) rootView.findViewById(Res.id.Pe);
                if (JniBridge.jo(imageList, 409160236, -1605311963, -280999661) != null) {
                    imageList.setVisibility(ConstEncrypt.a(882533331, 1676247745));
                }
                updateLayoutMargins();
                updateBottomBar();
            }
        }
    }

    /**
     * After a guard check, reports whether webHolder is active; it returns false on non-zero
     * codes.
     */
    public final boolean isWebReady() {
        int x1 = JniBridge.x1(2118814868);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                        return false;
                    }
                    GuardResponses.onCodeThree();
                    return false;
                }
                SecondaryGuard.respond();
                return false;
            }
            GuardResponses.onCodeOne();
            return false;
        }
        return webHolder.isActive();
    }

    /**
     * Prefers the static SearchResultsFragment list, which may be newer than the itemList field,
     * and falls back to getCurrentItem when that list is null or too short for tabPosition. It
     * returns null on guard codes.
     */
    public final SearchResponse.SearchItem getCurrentItemOrNull() {
        int x = JniBridge.x(-418646998);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        GuardFallback.respond();
                        return null;
                    }
                    GuardResponses.onCodeThree();
                    return null;
                }
                SecondaryGuard.respond();
                return null;
            }
            GuardResponses.onCodeOne();
            return null;
        }
        List l = SearchResultsFragment.getItems();
        if (JniBridge.jo(l, 68000388, 2138849184, 738346046) != null) {
            int position = this.tabPosition;
            if (position >= 0 && !JniBridge.jge(position, l.size(), 1869475051, -1704313099, -1569443068)) {
                return (SearchResponse.SearchItem) l.get(this.tabPosition);
            }
        }
        return getCurrentItem();
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        this.menuVisible = menuVisible;
        updateVisibilityState();
    }

    /**
     * Returns ItemRules.countAt for this tab as a string. It is used as the tab key for bitmap
     * caches and config requests; a non-positive count still gives a string such as "0".
     */
    public final String getTabPosition() {
        List itemList = this.itemList;
        return String.valueOf(ItemRules.countAt(tabPosition, itemList));
    }

    /**
     * Builds the ordered row list. An optional sub-item grid block comes first (a type-1 header
     * with hasMorePages, then rows by spanMode), then a single shelf row, then a header and item
     * rows per section, and a type-5 row when reloadCategory is set. Each guard code, including
     * those inside loops, returns null instead of a partial list.
     */
    public final ArrayList buildRows(List sections, List shelves, boolean includeBanners, boolean reloadCategory) {
        int x2 = JniBridge.x2(559763551);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                        return null;
                    }
                    GuardResponses.onCodeThree();
                    return null;
                }
                SecondaryGuard.respond();
                return null;
            }
            GuardResponses.onCodeOne();
            return null;
        }
        ArrayList rows = new ArrayList<>();
        if (JniBridge.ji(hasSections() ? 1 : 0, 1419189672, 841633045, 835629479) != 0) {
            int limit = this.subItemCount;
            List items = this.subItems;
            // count caps the grid at subItemCount: 10 items with subItemCount 6 show 6. The grid
            // is built only when count is positive.
            int count = Math.min(limit, items.size());
            if (count > 0) {
                boolean more = this.hasMorePages;
                rows.add(new HeaderItem(1, null, null, null, 1, true, more, null));
                int mode = this.spanMode;
                // spanMode 3 puts all count items in one row. 2 makes rows of three: count 7 gives
                // slices [0,3), [3,6), [6,7). Any other mode steps i by 2, with slice ends from
                // JniBridge.f capped at count.
                if (JniBridge.jeq(mode, 3, -284423572, 1283449553, -201324121)) {
                    List part = this.subItems.subList(0, count);
                    rows.add(new HeaderItem(ConstEncrypt.a(1811864424, 1015888501), null, null, part, mode, false, false,
                            null));
                } else if (JniBridge.jeq(mode, 2, 892426489, -788210172, -1287231513)) {
                    int i = 0;
                    while (!JniBridge.jge(i, count, 1754858214, 1975600743, 1244374427)) {
                        List all = this.subItems;
                        int next = i + 3;
                        List part = all.subList(i, Math.min(next, count));
                        int x = JniBridge.x(326880011);
                        if (x != 0) {
                            if (x != 1) {
                                if (x != 2) {
                                    if (x != 3) {
                                        GuardFallback.respond();
                                        return null;
                                    }
                                    GuardResponses.onCodeThree();
                                    return null;
                                }
                                SecondaryGuard.respond();
                                return null;
                            }
                            GuardResponses.onCodeOne();
                            return null;
                        }
                        i = next;
                        rows.add(new HeaderItem(2, null, null, part, mode, false, false, null));
                    }
                } else {
                    for (int i = 0; !JniBridge.jge(i, count, 2129219728, 1835456736, 1157392746); i += 2) {
                        List part = this.subItems.subList(i, Math.min(JniBridge.f(i, 2), count));
                        rows.add(new HeaderItem(3, null, null, part, mode, false, false, null));
                    }
                }
            }
        }
        if (JniBridge.ji(hasNonEmptySection(shelves) ? 1 : 0, -514602871, 908750829, -2146810242) != 0) {
            // All shelves go into one row rather than one row per shelf, and its type comes from
            // ConstEncrypt.
            rows.add(new HeaderItem(ConstEncrypt.a(-2025872049, -800308141), null, null, null, 1, false, false, shelves));
        }
        // Sections are cast to CategoryGroup and skipped when they have no items, so an empty
        // section adds no header.
        Iterator iterator = sections.iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -416451288, -1776765017, 642130837) != 0) {
            CategoryFilmResponse.CategoryGroup section = (CategoryFilmResponse.CategoryGroup) iterator.next();
            List items = section.getItems();
            if (JniBridge.jo(items, -282906737, 1300006846, -181647061) != null
                    && JniBridge.ji(items.isEmpty() ? 1 : 0, -1194419207, -1169684325, 1442148984) == 0) {
                // A recommended section shows exactly its first three items in one type-4 row.
                // subList(0, 3) needs at least three items, so the size check before it drops
                // smaller sections entirely, header included.
                if (JniBridge.ji(section.isRecommended() ? 1 : 0, -1539910778, -1092383138, 1302772930) != 0) {
                    if (!JniBridge.jge(items.size(), 3, 536885647, -985202872, -1305139235)) {
                        continue;
                    }
                    rows.add(new HeaderItem(1, section, null, null, 1, false, includeBanners, null));
                    List part = items.subList(0, 3);
                    rows.add(new HeaderItem(4, section, part, null, 1, false, false, null));
                    continue;
                }
                // A special section gets type-3 rows of two: 5 items give [0,2), [2,4), [4,5).
                if (JniBridge.ji(section.isSpecial() ? 1 : 0, -2079163839, -1679333744, 1216806347) != 0) {
                    rows.add(new HeaderItem(1, section, null, null, 1, false, includeBanners, null));
                    int next;
                    for (int i = 0; !JniBridge.jge(i, items.size(), -945462332, 984577657, -1434848089); i = next) {
                        next = i + 2;
                        List part = items.subList(i, Math.min(next, items.size()));
                        rows.add(new HeaderItem(3, section, part, null, 1, false, false, null));
                    }
                    continue;
                }
                // Any other section gets type-2 rows, stepping i by 3 with slice ends from
                // JniBridge.f capped at items.size().
                rows.add(new HeaderItem(1, section, null, null, 1, false, includeBanners, null));
                for (int i = 0; !JniBridge.jge(i, items.size(), 765472395, -999730115, -1095066708); i += 3) {
                    List part = items.subList(i, Math.min(JniBridge.f(i, 3), items.size()));
                    int x1 = JniBridge.x1(-1380116055);
                    if (x1 != 0) {
                        if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    GuardFallback.respond();
                                    return null;
                                }
                                GuardResponses.onCodeThree();
                                return null;
                            }
                            SecondaryGuard.respond();
                            return null;
                        }
                        GuardResponses.onCodeOne();
                        return null;
                    }
                    rows.add(new HeaderItem(2, section, part, null, 1, false, false, null));
                }
            }
        }
        // The trailing type-5 row is added only for callers that pass reloadCategory; loadPage and
        // loadDefault pass false.
        if (JniBridge.ji(reloadCategory ? 1 : 0, 1684329814, -96754136, -919825820) != 0) {
            int x21 = JniBridge.x2(-2054639781);
            if (x21 != 0) {
                if (x21 != 1) {
                    if (x21 != 2) {
                        if (x21 != 3) {
                            GuardFallback.respond();
                            return null;
                        }
                        GuardResponses.onCodeThree();
                        return null;
                    }
                    SecondaryGuard.respond();
                    return null;
                }
                GuardResponses.onCodeOne();
                return null;
            }
            rows.add(new HeaderItem(5, null, null, null, 1, false, false, null));
        }
        return rows;
    }

    /**
     * Returns tabPosition, or 0 on a non-zero guard code, which is the same value as the first
     * tab.
     */
    public final int getPosition() {
        int x2 = JniBridge.x2(-1222238002);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                    } else {
                        GuardResponses.onCodeThree();
                    }
                } else {
                    SecondaryGuard.respond();
                }
            } else {
                GuardResponses.onCodeOne();
            }
            return 0;
        }
        return tabPosition;
    }

    /**
     * True only on the isFinalAt tab with usable sub-items. It returns false on guard codes, which
     * makes buildRows omit the grid.
     */
    public final boolean hasSections() {
        int x2 = JniBridge.x2(11178037);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                    } else {
                        GuardResponses.onCodeThree();
                    }
                } else {
                    SecondaryGuard.respond();
                }
            } else {
                GuardResponses.onCodeOne();
            }
            return false;
        }
        List itemList = this.itemList;
        return JniBridge.ji(ItemRules.isFinalAt(tabPosition, itemList) ? 1 : 0, -1888384672, 1817781617,
                -1269084917) != 0
                && JniBridge.ji(hasSubItems() ? 1 : 0, 719447814, -1071144336, -1112169364) != 0;
    }

    /**
     * Shows rows in the Pe image list and sizes their spacing. It needs useTabletLayout, an added
     * fragment, rootView and a non-empty state, and a rowsKey different from lastRowsKey. The
     * first call builds and attaches a new adapter; later calls submit to the existing one.
     */
    public final void updateItems(String rowsKey, ArrayList rows) {
        if (JniBridge.ji(useTabletLayout ? 1 : 0, 1872956813, -174585371, -850860686) != 0
                && JniBridge.ji(isAdded() ? 1 : 0, -555473039, -1573320346, 732876557) != 0
                && JniBridge.jo(rootView, 1465443537, -36969176, -35594013) != null
                && JniBridge.ji(isEmptyState() ? 1 : 0, 1734931327, 2082764271, 1279223690) == 0) {
            RecyclerView imageList = (RecyclerView) rootView.findViewById(Res.id.Pe);
            if (JniBridge.jo(imageList, 257982487, 1800811354, 860181079) != null
                    && JniBridge.ji(rowsKey.equals(this.lastRowsKey) ? 1 : 0, -736740706, -1362337109, 766097711) == 0) {
                this.lastRowsKey = rowsKey;
                // An empty list only gives Pe a ConstEncrypt visibility and refreshes the margins;
                // sectionAdapter keeps its old rows.
                if (JniBridge.ji(rows.isEmpty() ? 1 : 0, 828984556, 2103264441, 457697615) != 0) {
                    imageList.setVisibility(ConstEncrypt.a(-595720050, -1962022500));
                    updateLayoutMargins();
                    return;
                }
                if (JniBridge.ji(rows.isEmpty() ? 1 : 0, 1757556366, -774722679, -295476195) != 0) {
                    imageList.setVisibility(ConstEncrypt.a(-739136575, -2071835949));
                    updateLayoutMargins();
                    return;
                }
                imageList.setVisibility(0);
                // On the tabPosition branch without an active item, Pe gets dimen k4 as its top
                // margin; the cast throws ClassCastException if Pe's params are not
                // MarginLayoutParams.
                if (JniBridge.ji(tabPosition, -2001488784, 1516881857, -2052484437) == 0
                        && JniBridge.ji(ItemRules.isActiveItem(getCurrentItem()) ? 1 : 0, -570095995, -1620093347,
                        370782658) == 0) {
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageList.getLayoutParams();
                    lp.topMargin = getResources().getDimensionPixelSize(Res.dimen.k4);
                    imageList.setLayoutParams(lp);
                }
                // headerGapPx is computed only while no adapter exists, so it keeps the value from
                // the first build.
                if (JniBridge.jo(sectionAdapter, -1440724653, -1296429774, 1340712315) == null) {
                    this.headerGapPx = (int) TypedValue.applyDimension(1, ConstEncrypt.c(-1114124416, -1413206374),
                            imageList.getResources().getDisplayMetrics());
                }
                // singleColumn ends at 1 only if every entry's id passes the check against 1; the
                // loop stops at the first entry that fails. Any failing entry sets the spacing to
                // 0.
                Iterator iterator = rows.iterator();
                int singleColumn;
                while (true) {
                    if (JniBridge.ji(iterator.hasNext() ? 1 : 0, -2085988538, -964529593, 308003867) == 0) {
                        singleColumn = 1;
                        break;
                    }
                    if (!JniBridge.jge(((ItemEntry) iterator.next()).id, 1, -1780267389, -1972486358, 1224644787)) {
                        singleColumn = 0;
                        break;
                    }
                }
                int previousSpacing = this.itemSpacing;
                int newSpacing;
                if (JniBridge.ji(singleColumn, 1415788196, 770300462, 788073872) != 0) {
                    int count = rows.size();
                    int gap = this.headerGapPx;
                    int x = JniBridge.x(1102234408);
                    if (x != 0) {
                        if (x != 1) {
                            if (x != 2) {
                                if (x != 3) {
                                    GuardFallback.respond();
                                    return;
                                }
                                GuardResponses.onCodeThree();
                                return;
                            }
                            SecondaryGuard.respond();
                            return;
                        }
                        GuardResponses.onCodeOne();
                        return;
                    }
                    // Width falls back from getWidth to getMeasuredWidth to the screen width, so a
                    // list not yet laid out still gets a spacing estimate, minus start and end
                    // padding.
                    if (count > 0) {
                        int vw = imageList.getWidth();
                        if (vw <= 0) {
                            vw = imageList.getMeasuredWidth();
                        }
                        int availW = (vw <= 0 ? imageList.getResources().getDisplayMetrics().widthPixels : vw)
                                - imageList.getPaddingStart() - imageList.getPaddingEnd();
                        if (availW > 0) {
                            DisplayMetrics displayMetrics = imageList.getResources().getDisplayMetrics();
                            // extra is the width left after JniBridge.h of the count and a dp item
                            // width, and JniBridge.h of the gap and count - 1.
                            int extra = JniBridge.g(availW,
                                    JniBridge.h(count,
                                    (int) TypedValue.applyDimension(1, ConstEncrypt.c(482156806, 167428124),
                                    displayMetrics))) - JniBridge.h(gap, count - 1);
                            if (extra > 0) {
                                int max = imageList.getContext().getResources().getDimensionPixelSize(Res.dimen.o4);
                                // The remaining width is split into two halves per item and capped
                                // at dimen o4. Example: extra 120 with 3 items gives 120 / 6 = 20
                                // px, unless o4 is smaller.
                                newSpacing = Math.min(extra / (count * 2), max);
                            } else {
                                newSpacing = 0;
                            }
                        } else {
                            newSpacing = 0;
                        }
                    } else {
                        newSpacing = 0;
                    }
                } else {
                    newSpacing = 0;
                }
                this.itemSpacing = newSpacing;
                if (JniBridge.jo(sectionAdapter, -229039815, -1430393043, 261566222) == null) {
                    // The new adapter gets a copy of rows, so later changes to the caller's list
                    // do not alter what it shows; the update branch below passes rows itself.
                    ArrayList copy = new ArrayList<>(rows);
                    ImageListAdapter adapter = new ImageListAdapter(this, new ArrayList<>());
                    adapter.submitList(copy, null);
                    adapter.listener = new ListenerAdapter(16, this, adapter);
                    sectionAdapter = adapter;
                    RecyclerSetup.attach(requireActivity(), imageList, sectionAdapter);
                    // ScrollSync is bound at most once, and only when Pe is a
                    // RubberBandHorizontalRecyclerView.
                    if (JniBridge.ji(blurCaptured ? 1 : 0, -1607873375, 373820133, -518903970) == 0
                            && JniBridge.ji(JniBridge.i(imageList, RubberBandHorizontalRecyclerView.class) ? 1 : 0,
                            -1909159679, -977204947, 478568758) != 0) {
                        RubberBandHorizontalRecyclerView rb = (RubberBandHorizontalRecyclerView) imageList;
                        blurCaptured = true;
                        ScrollSync.bind(rb, new ResetTask(this, 2));
                    }
                    // The decoration is added only once per list, because each addItemDecoration
                    // stacks another instance.
                    if (JniBridge.ji(decorationAdded ? 1 : 0, 1855950140, 1899322614, 1222193360) == 0) {
                        decorationAdded = true;
                        int gap = this.headerGapPx;
                        imageList.addItemDecoration(new SpacingItemDecoration2(this, gap));
                    }
                } else {
                    // When itemSpacing changed, every row is notified so it is laid out again with
                    // the new spacing; otherwise only the submitted list changes.
                    sectionAdapter.submitList(rows, null);
                    if (!JniBridge.jeq(previousSpacing, this.itemSpacing, 987893746, -1713718114, -196390282)) {
                        sectionAdapter.notifyItemRangeChanged(0, rows.size());
                    }
                }
                updateLayoutMargins();
                return;
            }
        }
    }

    /**
     * Converts a ConstEncrypt dp value to pixels (unit 1 is COMPLEX_UNIT_DIP). It returns 0 on
     * guard codes, which makes updateHeaderViews skip its work.
     */
    public final int headerHeightPx() {
        int x2 = JniBridge.x2(-336922678);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        GuardFallback.respond();
                        return 0;
                    }
                    GuardResponses.onCodeThree();
                    return 0;
                }
                SecondaryGuard.respond();
                return 0;
            }
            GuardResponses.onCodeOne();
            return 0;
        }
        return (int) TypedValue.applyDimension(1, ConstEncrypt.c(-1476081080, -1099486382),
                getResources().getDisplayMetrics());
    }

    /**
     * Sizes the J0 header box and draws the L0 background. Depending on the ThemeManager.isFlagSet
     * check and whether the banner container is laid out, it uses a fixed height (dimen m4 or the
     * status bar) or stretches the box to the banner's bottom with a GradientOverlay. It needs an
     * added fragment with activity, view and rootView.
     */
    public final void updateHeaderLayout() {
        FragmentActivity act = getActivity();
        View frag = getView();
        if (JniBridge.ji(isAdded() ? 1 : 0, 899613843, -565140472, -1128513151) != 0
                && JniBridge.jo(act, 1786064191, -162392192, -883631195) != null
                && JniBridge.jo(frag, 2144801266, 687837776, 5989048) != null
                && JniBridge.jo(rootView, -787900045, 224477795, -1961149942) != null) {
            findHeaderViews();
            View header = this.headerContainer;
            if (JniBridge.jo(header, 1465190009, 106743826, 108670833) == null) {
                header = rootView.findViewById(Res.id.vq);
                this.headerContainer = header;
            }
            View title;
            if (JniBridge.jo(this.bottomBarTitle, -1413037296, 1961886177, -2008734741) != null) {
                title = this.bottomBarTitle;
            } else {
                title = frag.findViewById(Res.id.L0);
            }
            int contentTranslationYPx;
            // The pull translation is added to the box height so the header follows the content
            // while it is pulled down.
            if (JniBridge.jo(pullRefreshLayout, -1375171635, -571908353, 613561384) != null) {
                contentTranslationYPx = pullRefreshLayout.getContentTranslationYPx();
            } else {
                contentTranslationYPx = 0;
            }
            int scrollY = JniBridge.jo(recyclerView, -2014745242, -1237697321, 1721807019) != null
                    ? recyclerView.computeVerticalScrollOffset() : 0;
            int dimensionPixelSize;
            // dimensionPixelSize is dimen m4 without an active item and -1 with one; in the
            // fixed-height branches a non-positive value is replaced by the status bar height.
            if (JniBridge.ji(ItemRules.isActiveItem(getCurrentItem()) ? 1 : 0, -1153107538, -705570328, 969326940)
                    == 0) {
                dimensionPixelSize = getResources().getDimensionPixelSize(Res.dimen.m4);
            } else {
                dimensionPixelSize = -1;
            }
            View box = this.headerView;
            if (JniBridge.jo(act, 1580829744, -8477130, -164312292) != null
                    && JniBridge.jo(box, 763648750, 2021322218, 42817054) != null
                    && JniBridge.jo(title, 168592440, -981449261, -1728110351) != null) {
                AnchorState a = this.anchorState;
                if (JniBridge.jo(a, 1168215377, -830610976, -592474709) != null) {
                    if (!JniBridge.jeq(ThemeManager.isFlagSet(act), 1, 1294732161, 984419664, 552789963)) {
                        int sb = InsetsHelper.statusBarHeight(act);
                        if (dimensionPixelSize <= 0) {
                            dimensionPixelSize = sb;
                        }
                        a.height = dimensionPixelSize;
                        // Height is the non-negative pull translation plus the base, at least 1.
                        // Example: base 72 gives 72 with a translation of -10 and 92 with a
                        // translation of 20.
                        int fh = Math.max(1, Math.max(0, contentTranslationYPx) + dimensionPixelSize);
                        ViewGroup.LayoutParams lp = box.getLayoutParams();
                        if (JniBridge.jo(lp, 870475862, -310227379, -1995192575) != null
                                && !JniBridge.jeq(lp.height, fh, 1107799356, -393610124, -33705902)) {
                            lp.height = fh;
                            box.setLayoutParams(lp);
                        }
                        // In the fixed-height branches any title background, including an earlier
                        // GradientOverlay, is removed.
                        if (JniBridge.jo(title.getBackground(), -375042996, 1793788865, -734157161) != null) {
                            title.setBackground(null);
                            title.invalidate();
                            return;
                        }
                    } else if (JniBridge.ji(JniBridge.jo(header, 51488844, -147108594, -1554447272) != null
                            && JniBridge.ji(header.getVisibility(), 205241078, -1706539750, -1056956682) == 0
                            && header.getWidth() > 0 && header.getHeight() > 0 ? 0 : 1, -1706922793, 1522302895,
                            -1752305054) != 0) {
                        int sb = InsetsHelper.statusBarHeight(act);
                        if (dimensionPixelSize <= 0) {
                            dimensionPixelSize = sb;
                        }
                        a.height = dimensionPixelSize;
                        int fh = Math.max(1, Math.max(0, contentTranslationYPx) + dimensionPixelSize);
                        ViewGroup.LayoutParams lp = box.getLayoutParams();
                        if (JniBridge.jo(lp, -1927136579, 1645604422, -1203489311) != null
                                && !JniBridge.jeq(lp.height, fh, -1159167494, -546557423, 855069425)) {
                            lp.height = fh;
                            box.setLayoutParams(lp);
                        }
                        if (JniBridge.jo(title.getBackground(), 218789025, -396051809, -1306710236) != null) {
                            title.setBackground(null);
                            title.invalidate();
                            return;
                        }
                    } else {
                        // Stretch the header box down to the bottom of the banner container.
                        int[] bb = a.anchorLocation;
                        // Screen positions go into reused arrays from anchorState, so no arrays
                        // are allocated during layout.
                        int[] hb = a.boxLocation;
                        header.getLocationOnScreen(bb);
                        box.getLocationOnScreen(hb);
                        int fh = header.getHeight();
                        int st = hb[1];
                        // ts is JniBridge.f of the banner's screen y and the non-negative scroll
                        // offset, minus the pull translation; nc is JniBridge.g of ts + fh and the
                        // box's y, and is raised to 1 when it fails the check.
                        int ts = JniBridge.f(a.anchorLocation[1], Math.max(0, scrollY)) - contentTranslationYPx;
                        int nc = JniBridge.g(ts + fh, st);
                        if (!JniBridge.jge(nc, 1, 1677189738, -725671606, -532995526)) {
                            nc = 1;
                        }
                        a.height = nc;
                        // hn adds the pull translation back: nc 300 with translation 40 gives 340,
                        // floored at 1.
                        int hn = Math.max(1, nc + contentTranslationYPx);
                        ViewGroup.LayoutParams lp = box.getLayoutParams();
                        if (JniBridge.jo(lp, -1706563682, -133491146, 893325490) != null
                                && !JniBridge.jeq(lp.height, hn, -780762201, -166337859, 1880129536)) {
                            lp.height = hn;
                            box.setLayoutParams(lp);
                        }
                        // The ratios locate the banner inside the box. Example: offset 100, fh
                        // 200, hn 400 give a start of 0.25 and an end of 0.75. minT is then
                        // clamped between 0 and a ConstEncrypt limit, and maxT is at least minT
                        // plus a ConstEncrypt step.
                        float offset = ts + contentTranslationYPx - st;
                        float total = hn;
                        float startRatio = offset / total;
                        float endRatio = (offset + fh) / total;
                        float minT = Math.max(0.0F, Math.min(ConstEncrypt.c(227078519, 1703654330), startRatio));
                        float maxT = Math.max(ConstEncrypt.c(651254497, 1278076882) + minT, Math.min(1.0F, endRatio));
                        int bgColor = ContextCompat.getColor(act, Res.color.Cg);
                        GradientOverlay overlay = a.overlay;
                        // An existing overlay whose colour still equals Cg is reused, and only its
                        // start and end move; otherwise a new GradientOverlay is created and
                        // stored for reuse.
                        if (JniBridge.jo(overlay, 1538312300, 219400792, 30466862) != null
                                && JniBridge.jeq(overlay.color, bgColor, 324379071, 454727155, 1597822294)) {
                            overlay.start = minT;
                            overlay.end = maxT;
                            overlay.invalidateSelf();
                        } else {
                            title.setBackground(a.overlay = new GradientOverlay(bgColor, minT, maxT));
                        }
                        header.invalidate();
                        title.invalidate();
                    }
                }
            }
        }
    }

    /**
     * Re-reads the tab list and refreshes the list-mode header: it resets banners without an
     * active item, fixes grid state, then margins, layout, pull state and wave colour. It does
     * nothing for a web page or before rootView exists.
     */
    public final void reload() {
        if (JniBridge.jo(rootView, 1675378024, -1719055900, -1389980266) != null
                && JniBridge.ji(webHolder.isActive() ? 1 : 0, 1132753226, -2076344734, -1865748942) == 0) {
            itemList = SearchResultsFragment.getItems();
            if (JniBridge.ji(ItemRules.isActiveItem(getCurrentItem()) ? 1 : 0, -2105521354, 1496293010,
                    -1931725634) == 0) {
                resetViews();
            }
            checkAndRefresh();
            updateLayoutMargins();
            updateHeaderLayout();
            syncPullState();
            updateWaveColor();
        }
    }

    /**
     * Ends the pull-to-refresh. Because && short-circuits, retryCount is reassigned only on calls
     * that get past the hasSearch check. Once the count check passes, hasSearch is cleared, the
     * pull finishes, and the banner image and header layout are refreshed.
     */
    public final void finishLoading() {
        if (JniBridge.ji(hasSearch ? 1 : 0, 1722964241, -1377222023, -1675036046) != 0
                && !JniBridge.jlt(retryCount = JniBridge.f(retryCount, 1), 4, 651290955, 1210779820, 965279997)) {
            hasSearch = false;
            if (JniBridge.jo(pullRefreshLayout, 2045929085, 398645366, 960716561) != null) {
                pullRefreshLayout.finishPull();
            }
            loadBannerImage();
            updateHeaderLayout();
        }
    }

    /**
     * Both isAdded and a non-null context are needed; the parse callbacks check this before
     * touching adapters.
     */
    public final boolean isAttachedToContext() {
        return JniBridge.ji(isAdded() ? 1 : 0, -299905457, -1111244952, 78614589) != 0
                && JniBridge.jo(getContext(), -120367571, 461531432, -1272783329) != null;
    }

    /**
     * Draws the current banner's image into emptyView. A cached bitmap from BitmapCacheUtil.get
     * for the real position and tab is used when present and not recycled; otherwise
     * BitmapCacheUtil.loadImage fetches the URL. An out-of-range position makes bannerItems.get
     * throw, and the catch swallows it.
     */
    public final void loadBannerImage() {
        if (JniBridge.ji(isBannerVisible() ? 1 : 0, 146270593, 741153073, 1944654250) != 0
                && JniBridge.jo(bannerView, 436809772, -212766248, -1104437010) != null
                && JniBridge.jo(bannerItems, -412674165, 1651093985, -763541648) != null
                && JniBridge.ji(bannerItems.isEmpty() ? 1 : 0, 717169291, 1163726779, 949079082) == 0
                && JniBridge.jo(getActivity(), -578467861, 1482377524, -760352827) != null) {
            try {
                // getCurrentRealPosition gives the index into bannerItems, the same index
                // preloadBanner used as its cache key.
                int rp = bannerView.getCurrentRealPosition();
                int x1 = JniBridge.x1(-1017759941);
                View target;
                if (x1 != 0) {
                    target = null;
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                GuardFallback.respond();
                            } else {
                                GuardResponses.onCodeThree();
                            }
                        } else {
                            SecondaryGuard.respond();
                        }
                    } else {
                        GuardResponses.onCodeOne();
                    }
                } else {
                    findHeaderViews();
                    target = emptyView;
                }
                if (JniBridge.jo(target, 1114245624, -1392498867, -1206267985) != null) {
                    String tab = getTabPosition();
                    Bitmap c = BitmapCacheUtil.get(rp, tab);
                    if (JniBridge.jo(c, 232208757, 644366478, 2093783265) != null
                            && JniBridge.ji(c.isRecycled() ? 1 : 0, 2128672239, 1708962038, 1280287747) == 0) {
                        BitmapCacheUtil.setBitmapToView(c, target);
                        return;
                    }
                    String url = ((BannerResponse.Banner) bannerItems.get(rp)).getImageUrl();
                    BitmapCacheUtil.loadImage(getActivity(), url, rp, target, tab);
                    return;
                }
            } catch (Exception e) {
                StringEncrypt.r(new int[]{1728, 48919, 29851, 9180, 57863, 45571, 19459, 1219, 52920, 43360, 28463,
                        9519}, 1426161718);
                StringEncrypt.r(new int[]{1789, 48904, 29842, 9176, 57909, 45588, 19489, 1233, 52903, 43383, 28452,
                        9525, 37864, 53604, 864, 23671, 38492, 57075, 22654, 39998, 54595, 669, 16852}, 1426161718);
            }
        }
    }

    /**
     * Rebuilds rows from banners, subCategories and the grid when any of them can fill the list.
     * Otherwise the adapter keeps its current rows. Null banners count as empty.
     */
    public final void submitRows(boolean includeBanners, boolean reloadCategory) {
        if (JniBridge.ji(isAttachedToContext() ? 1 : 0, 1705749588, -1132354822, -1906708556) != 0
                && JniBridge.jo(rowAdapter, 725102125, -910762564, -1241705845) != null) {
            List itemsToSubmit;
            if (JniBridge.jo(this.banners, 506645800, 542775506, 1763390688) != null) {
                itemsToSubmit = this.banners;
            } else {
                itemsToSubmit = Collections.EMPTY_LIST;
            }
            if (JniBridge.ji(itemsToSubmit.isEmpty() ? 1 : 0, -1440989801, 1260130640, -1233924643) == 0
                    || JniBridge.ji(hasNonEmptySection(subCategories) ? 1 : 0, 120226797, -1511782938, -172136687) != 0
                    || JniBridge.ji(hasSections() ? 1 : 0, 51669630, -1042700079, -1782701131) != 0) {
                rowAdapter.submitList(buildRows(itemsToSubmit, subCategories, includeBanners, reloadCategory), null);
            }
        }
    }

    /**
     * Starts fresh loads for this tab. On the tabPosition and hasCountAt branch with the hasSearch
     * check passing, it only calls prefetch. Otherwise it sets prefetching and requests, in order:
     * the path for an active item with a code, grid data, the tab config, and banners through
     * BannerTask with callback kind 0. Each branch that makes no request calls finishLoading.
     */
    public final void prefetchNext() {
        if (JniBridge.ji(this.tabPosition, -444697971, -1512979604, 400314619) == 0
                && JniBridge.ji(hasSearch ? 1 : 0, -379859330, 1238967032, -135197284) == 0) {
            List itemList = this.itemList;
            if (JniBridge.ji(ItemRules.hasCountAt(this.tabPosition, itemList) ? 1 : 0, 536187172, 1814993648,
                    615049934) != 0) {
                prefetch();
                return;
            }
        }
        prefetching = true;
        int position;
        SearchResponse.SearchItem item;
        if (JniBridge.jo(this.itemList, -914801262, -1934604895, 314218793) != null && (position = this.tabPosition) >= 0
                && !JniBridge.jge(position, this.itemList.size(), -789858244, 1349881191, -672279487)) {
            item = (SearchResponse.SearchItem) this.itemList.get(this.tabPosition);
        } else {
            item = null;
        }
        // Without an active item the banner is reset right away; with one,
        // ConfigRepository.requestPath is called only for a non-empty code and a positive countAt
        // id.
        if (JniBridge.ji(ItemRules.isActiveItem(item) ? 1 : 0, -2034454621, 962333930, -393002413) == 0) {
            resetViews();
            finishLoading();
        } else {
            String t = item.getCode();
            List tabs = this.itemList;
            int pos = ItemRules.countAt(this.tabPosition, tabs);
            if (JniBridge.ji(TextUtils.isEmpty(t) ? 1 : 0, 1072060999, -747992521, -1140903574) == 0 && pos > 0) {
                String tabPos = String.valueOf(pos);
                new ConfigRepository().requestPath(tabPos, new ResultCallbackAdapter(this, 2));
            } else {
                finishLoading();
            }
        }
        List tabs1 = this.itemList;
        // Grid data: none off the isFinalAt tab, cached UpdateManager JSON on the tabPosition
        // branch, and otherwise a GridPageTask for page pageNumber.
        if (JniBridge.ji(ItemRules.isFinalAt(this.tabPosition, tabs1) ? 1 : 0, 851848827, -517811821,
                -2070470926) == 0) {
            finishLoading();
        } else if (JniBridge.ji(this.tabPosition, -1459722138, -1532337273, 1529342715) == 0) {
            String json = UpdateManager.getGridJson();
            if (JniBridge.ji(TextUtils.isEmpty(json) ? 1 : 0, 1782588012, -697745211, -346389581) == 0) {
                parseCategoryJson(json);
            }
            finishLoading();
        } else {
            List tabs2 = this.itemList;
            int tabId = ItemRules.countAt(this.tabPosition, tabs2);
            if (tabId <= 0) {
                finishLoading();
            } else {
                ConfigRepository repo = new ConfigRepository();
                int page = this.pageNumber;
                GridPageCallback callback = new GridPageCallback(this);
                TaskExecutor.execute(new GridPageTask(repo, tabId, page, 0, callback));
            }
        }
        // The tab config request runs whatever happened above; a guard code after it stops the
        // banner request only.
        requestTabConfig();
        int x1 = JniBridge.x1(-333946973);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        GuardFallback.respond();
                        return;
                    }
                    GuardResponses.onCodeThree();
                    return;
                }
                SecondaryGuard.respond();
                return;
            }
            GuardResponses.onCodeOne();
            return;
        }
        List tabs3 = this.itemList;
        if (JniBridge.ji(ItemRules.hasCountAt(this.tabPosition, tabs3) ? 1 : 0, -1405321495, 864063137,
                -925953710) == 0) {
            finishLoading();
            return;
        }
        String tabPos = getTabPosition();
        if (JniBridge.ji(TextUtils.isEmpty(tabPos) ? 1 : 0, 605016150, -468030415, -1754899075) != 0) {
            finishLoading();
            return;
        }
        ConfigRepository repo = new ConfigRepository();
        ResultCallbackAdapter toLoader = new ResultCallbackAdapter(this, 0);
        TaskExecutor.execute(new BannerTask(repo, tabPos, toLoader, 1));
    }

    /**
     * Fills banners from a built-in CategoryFilmResponse string, clears subCategories and submits
     * rows without banners or the trailing row. A null or empty parse result becomes an empty
     * list, so submitRows relies on the grid alone; a parse error leaves every field unchanged.
     */
    public final void loadDefault() {
        try {
            CategoryFilmResponse d = (CategoryFilmResponse) new JsonParser()
                    .parse(StringEncrypt.r(new int[]{1779, 48986, 29845, 9176, 57909, 45588, 19461, 1227, 52903, 43372,
                    28452, 9512, 37822, 53532, 858, 23650, 38416, 57087, 22632, 40030, 54549, 714, 16772, 38825, 11596,
                    58932, 43399, 18610, 3383, 49710, 45657, 28794, 10207, 65036, 46855, 30999, 48092, 64867, 13199,
                    24736, 41084, 63221, 3587, 18436, 34871, 60362, 9568, 25486, 20840, 7947, 50927, 40858, 22549, 6600,
                    39662, 21851, 4315, 49421, 36687, 21801, 28633, 43417, 60077, 2698, 17421, 32901, 63031, 15918,
                    26073, 47917, 63832, 15250, 32017, 13333, 61897, 42649, 27884, 13533, 52167, 35450, 19435, 11352,
                    59173, 44739, 5992, 23804, 39921, 56025, 6675, 25784, 56349, 5841, 16817, 34652, 52578, 60331,
                    43315, 27435, 13431, 52797, 34525, 29110, 13494, 64800, 47809, 30991, 14477, 34200, 15885, 29141,
                    41175, 58596, 10872, 19213, 34952, 53176, 5608, 28517, 41329, 5000, 54637, 39605, 22591, 6225,
                    57001, 42705, 8153, 53257, 33661, 19876, 3052, 43179, 59254, 11976, 30681, 33019, 49612, 12876,
                    32254, 47233, 63886, 14164, 32011, 17452, 61854, 45793, 25106, 11366, 59556, 35235, 18073, 3470,
                    54056, 41417, 25291, 21971, 39957, 55737, 7756, 22358, 40101, 58153, 21125, 37766, 50679, 3880,
                    22179, 28543, 9376, 60549, 45625, 16975, 15580, 62728, 48948, 31117, 16143, 62901, 50145, 749,
                    45892, 60440, 9734, 28223, 35278, 52315, 1530, 21222, 37127, 57521, 56706, 38419, 22989, 6355,
                    56385, 37420, 25449, 8353, 38723, 19961, 1844, 51649, 59573, 10876, 25327, 45168, 61498, 1861,
                    32402, 46968, 63671, 15189, 31261, 45958, 165, 53061, 30386, 11960, 59624, 43503, 19010, 1421,
                    49941, 37351, 24385, 9607, 39963, 55351, 6875, 23055, 37894, 53280, 8610, 28645, 54614, 2869, 18720,
                    35503, 11746, 58370, 41444, 30218, 16319, 50375, 47889, 31412, 15170, 64907, 47086, 32301, 17970,
                    35843, 13562, 27252, 43631, 60275, 3396, 18418, 37165, 55083, 7187, 39876, 23176, 6338, 50187,
                    40225, 22180, 8614, 58425, 44503, 2827, 51493, 35066, 13583, 28287, 42538, 61643, 13356, 31374,
                    48087, 63865, 16279, 25882, 48944, 61797, 49298, 33336, 19148, 59516, 43108, 28606, 5825, 53075,
                    33149, 21486, 4625, 56215, 55308, 6219, 24152, 34497, 53466, 4561, 25569, 44342, 60332, 18805,
                    34611, 52879, 62582, 40995, 25312, 12884, 64856, 47319, 31115, 14247, 64891, 42115, 28996, 13046,
                    34089, 52332, 30711, 44592, 59382, 11435, 21452, 33107, 50076, 5487, 24477, 42707, 7688, 54288,
                    40083, 17002, 4735, 54061, 42290, 28560, 51533, 36841, 17443, 29577, 45573, 57735, 15525, 29995,
                    48826, 63942, 16383, 30012, 41576, 57758, 12467, 36025, 17966, 3710, 43187, 27773, 9606, 54079,
                    37208, 18387, 7544, 55027, 39173, 6243, 23276, 37553, 50062, 113, 22485, 44731, 59311, 10489, 35625,
                    51898, 1022, 45252, 28735, 9844, 64860, 47246, 31149, 15130, 62823, 46045, 24849, 12245, 63200,
                    52347, 2252, 19020, 60149, 9562, 24814, 37145, 56860, 1430, 23623, 39378, 56030, 55982, 37983,
                    24539, 1606, 53172, 38302, 27493, 10546, 60321, 19626, 1134, 52935, 63055, 15600, 25706, 48070,
                    64015, 15132, 32074, 46896, 65221, 10083, 27828, 19370, 2567, 51706, 38115, 11558, 59011, 37257,
                    22285, 7506, 55834, 39348, 22604, 25759, 40531, 54974, 25, 17215, 36335, 60279, 10594, 26636, 46575,
                    3598, 16828, 28749, 13081, 64246, 48122, 30736, 16324, 50657, 49082, 28853, 9002, 58056, 43630,
                    2284, 18442, 36508, 54710, 28466, 41369, 54068, 7521, 23387, 39067, 54950, 7751, 42024, 20590, 4581,
                    49873, 36219, 18607, 10496, 59071, 44489, 29782, 49642, 33341, 13001, 31762, 42811, 65180, 14147,
                    32181, 33563, 61804, 12915, 25720, 44162, 63098, 52862, 34629, 19629, 5050, 41571, 25424, 5244,
                    57302, 34490, 24395, 5320, 56415, 57915, 4537, 19548, 34297, 53104, 10722, 28526, 42342, 62170,
                    12815, 32981, 15441, 63057, 48686, 31104, 15183, 62915, 33551, 16693, 12517, 60858, 42616, 27026,
                    18616, 35649, 49872, 4979, 20664, 59225, 7628, 22450, 39046, 55468, 6728, 21245, 24606, 8289, 55085,
                    36140, 18210, 2544, 60262, 43601, 25486, 12424, 65169, 17957, 32198, 47194, 63932, 14957, 30165,
                    45826, 49522, 3774, 30118, 44255, 59437, 10951, 35430, 17554, 4048, 53514, 40759, 9685, 56141,
                    39289, 23261, 7210, 54497, 40476, 9894, 28533, 38027, 52067, 2367, 19370, 44033, 59306, 11985,
                    30505, 48221, 1173, 47747, 31206, 15278, 64793, 46879, 16810, 1840, 52421, 43529, 27177, 10413,
                    37993, 52640, 1608, 20974, 37836, 56678, 23180, 39271, 55449, 1441, 24128, 38837, 8316, 58277,
                    43747, 19406, 2304, 53009, 46512, 28545, 8326, 61527, 45568, 31430, 47123, 63693, 16359, 25899,
                    49130, 61765, 963, 17017, 35816, 59620, 9962, 28412, 21842, 212, 49629, 37805, 23862, 58506, 39255,
                    22243, 7861, 50276, 36934, 21123, 25153, 44409, 55219, 2334, 18381, 36209, 62615, 8468, 25152,
                    46156, 64709, 18375, 32364, 14249, 64694, 41976, 29394, 13215, 50222, 36743, 30347, 11788, 58414,
                    44363, 4778, 16725, 33705, 54624, 8088, 39196, 57304, 5308, 16986, 33388, 53495, 60652, 42334,
                    28402, 2397, 51290, 34285, 29435, 12566, 57569, 48369, 30302, 16281, 63555, 15325, 30061, 41917,
                    57609, 14320, 20144, 34359, 51338, 10293, 27245, 41660, 5021, 53338, 34562, 23815, 5987, 55519,
                    23504, 6776, 54241, 32798, 16817, 5760, 44397, 59636, 10536, 19414, 34113, 52230, 12720, 32344,
                    42713, 64586, 14406, 31388, 15175, 62891}, 1426161718), new TypeRef<>(CategoryFilmResponse.class));
            List sections;
            if (JniBridge.jo(d, 904479042, -1405312069, -827980829) != null) {
                sections = d.getCategories();
            } else {
                sections = null;
            }
            banners = JniBridge.jo(sections, 2133457959, 787748208, 112068685) == null
                    || JniBridge.ji(sections.isEmpty() ? 1 : 0, -1475613170, 2117900399, -2126211205) != 0
                    ? Collections.EMPTY_LIST : sections;
            // subCategories is cleared so shelves from earlier loads do not appear next to the
            // built-in sections.
            subCategories = null;
            submitRows(false, false);
            return;
        } catch (Exception e) {
            StringEncrypt.r(new int[]{1728, 48919, 29851, 9180, 57863, 45571, 19459, 1219, 52920, 43360, 28463, 9519},
                    1426161718);
            StringEncrypt.r(new int[]{1761, 48918, 29855, 9165, 57863, 45592, 19472, 1239, 52897, 43349, 28448, 9532,
                    37881, 53605, 864, 23661, 38487, 57073, 22627, 39950, 54598, 653, 16853, 38866, 11527, 58932, 43398,
                    18560, 3386, 49696, 45598, 28676, 10140, 65114, 46922}, 1426161718);
            return;
        }
    }

    /**
     * Draws only while visible, added, resumed and with view and banner present. A fixed header
     * returns false, and otherwise the view must have a window token and visibility 0
     * (View.VISIBLE).
     */
    public final boolean isBannerVisible() {
        if (JniBridge.ji(isVisibleToUser ? 1 : 0, 630290304, 607749502, 1457198052) != 0
                && JniBridge.ji(isAdded() ? 1 : 0, 538787099, 2023514799, 267566766) != 0
                && JniBridge.ji(isResumed() ? 1 : 0, -1309177372, -1345214081, 1230356865) != 0
                && JniBridge.jo(getView(), -1346706834, -1593993293, 1479840967) != null
                && JniBridge.jo(bannerView, -126091103, -1243283149, 451600520) != null) {
            if (JniBridge.jo(getContext(), -2110509249, 760012944, -133484875) != null
                    && JniBridge.ji(ThemeHelper.isFixedHeader(getContext(), getCurrentItem()) ? 1 : 0, 1513446856,
                    -1715540579, -1795665585) != 0) {
                return false;
            }
            View r = getView();
            if (JniBridge.jo(r.getWindowToken(), 910676286, 1314001921, 795223077) != null
                    && JniBridge.ji(r.getVisibility(), -1851482436, 1607059169, -1726039737) == 0) {
                return true;
            }
        }
        return false;
    }

    /** Lets the list scroll under the navigation bar: its bottom padding follows that inset. */
    public final void applyListInsets(RecyclerView list) {
        if (list == null) {
            return;
        }
        // Without clipping to padding, items draw into the bottom padding area and stay visible
        // behind the navigation bar.
        list.setClipToPadding(false);
        // The listener sets only the bottom padding to the navigation bar inset, keeps the other
        // three, and returns the insets unconsumed for other listeners.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(list, (v, insets) -> {
            int bottom = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
            return insets;
        });
        // Asks for insets to be dispatched now so the padding is applied without waiting for the
        // next inset change.
        androidx.core.view.ViewCompat.requestApplyInsets(list);
    }
}
