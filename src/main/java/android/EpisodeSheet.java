/*
 * Builds a bottom-sheet dialog for choosing an episode, with a row of group chips above a
 * four-column grid of episode cells. The constructor inflates the layout and sets the sheet's
 * maximum height from the space under an anchor view, or from a density-scaled fallback. It then
 * fills the group list through addHeader or inline ItemState objects, and the grid through
 * addItem, which reads EpisodeItem entries from the shared items list. The chosen group is kept in
 * selectedIndex, and ListenerEventTask and AdapterCallback receive this sheet to handle later
 * clicks. The constructor does not display the dialog: show does that, and dismissDialog closes it
 * only while it is showing.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class EpisodeSheet {
    /**
     * Index of the group chip marked checked. It starts at 0 and is set while the groups are
     * built, then picks which slice of items the grid shows.
     */
    public int selectedIndex;
    public final ItemListener callback;
    /**
     * Expected to hold EpisodeItem entries, because addItem casts each element it reads; an
     * element of another type fails there with ClassCastException.
     */
    public final ArrayList items;
    public final AppBottomSheetDialog dialog;

    /**
     * current is treated as a 1-based episode number, as the (current - 1) used for the grid
     * position shows. The dialog is built here but not shown.
     */
    public EpisodeSheet(Context context, ArrayList items, String title, int current, ItemListener callback) {
        ConstEncrypt.a(2147051125, 680167263);
        this.selectedIndex = 0;
        this.callback = callback;
        this.items = items;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        AppBottomSheetDialog appBottomSheetDialog = new AppBottomSheetDialog(context);
        this.dialog = appBottomSheetDialog;
        View viewInflate = layoutInflaterFrom.inflate(ResourceIds.LayoutIds.dialog_episode_list, null);
        appBottomSheetDialog.setContentView(viewInflate);
        BottomSheetBehavior bottomSheetBehavior = this.dialog.getBehavior();
        // Each fallback height is a constant multiplied by this density, so it scales with the
        // screen's pixel density.
        float f = context.getResources().getDisplayMetrics().density;
        int height;
        // The anchor lookup below casts context to Activity, so it is guarded by a check on
        // context against Activity.class. Any other context takes the fixed fallback height.
        if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, 1965520923, -1206226582, -1706104725) != 0) {
            Activity activity = (Activity) context;
            View viewFindViewById = activity.findViewById(ResourceIds.ViewIds.sheet_anchor);
            if (JniBridge.jo(viewFindViewById, 56633767, 1925960358, 651696667) != null) {
                // space left on screen below the anchor view
                int[] iArr = new int[2];
                viewFindViewById.getLocationOnScreen(iArr);
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Math.max keeps the height at or above the density-scaled minimum, so a short or
                // negative remaining space never shrinks the sheet below it.
                height = Math.max(JniBridge.g(JniBridge.g(rect.bottom, iArr[1]), viewFindViewById.getHeight()), (int) (ConstEncrypt.c(-324932111, -124121877) * f));
            } else {
                height = (int) (ConstEncrypt.c(-1128500758, -1475899152) * f);
            }
        } else {
            height = (int) (ConstEncrypt.c(-1158550502, -1370878720) * f);
        }
        bottomSheetBehavior.setMaxHeight(height);
        // skipCollapsed together with state 3 (BottomSheetBehavior.STATE_EXPANDED) opens the sheet
        // fully expanded, with no collapsed stop in between.
        this.dialog.getBehavior().setSkipCollapsed(true);
        this.dialog.getBehavior().setState(3);
        TextView textView = (TextView) viewInflate.findViewById(ResourceIds.ViewIds.sheet_title);
        ImageView imageView = (ImageView) viewInflate.findViewById(ResourceIds.ViewIds.sheet_close);
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(ResourceIds.ViewIds.group_list);
        RecyclerView recyclerView2 = (RecyclerView) viewInflate.findViewById(ResourceIds.ViewIds.episode_list);
        textView.setText(title);
        imageView.setOnClickListener(new ClickDispatcher5(26, this));
        int size = items.size();
        // currentGroup is the group index holding the current episode. It is compared against each
        // group below and is also the scroll target for the chip list.
        int currentGroup = JniBridge.g(current, 1) / ConstEncrypt.a(99028775, 1385491981);
        ArrayList groups = new ArrayList();
        // When this comparison on size passes, a single checked header counting all size items is
        // the only chip.
        if (!JniBridge.jle(size, ConstEncrypt.a(-1428558861, -39187751), 711619073, -1986430612, -192877961)) {
            int groupCount = JniBridge.g(JniBridge.f(size, ConstEncrypt.a(109603670, 1375439484)), 1) / ConstEncrypt.a(191422864, 1545273530);
            for (int group = 0; !JniBridge.jge(group, groupCount, 325682567, -575306000, -1716526483); group++) {
                // Group 0 always gets its chip from addHeader. Each later group gets a label of a
                // start number, a separator string, and an end value; the last group's end is size
                // itself.
                if (JniBridge.ji(group, 1523460215, -1423654426, -1499920245) == 0) {
                    addHeader(ConstEncrypt.a(-1758148838, -1069078992), groups, JniBridge.jeq(currentGroup, group, -1975623189, -724999941, 159703050));
                } else {
                    ItemState itemState = new ItemState(0);
                    itemState.setId(group);
                    int groupSize = ConstEncrypt.a(-1208591115, -528106017);
                    if (!JniBridge.jle(size, JniBridge.f(group, 1) * groupSize, 533882384, -255545259, -1201326241)) {
                        // Java evaluates the product plus 1 as integer addition before joining the
                        // string. With a group size of N, group 2 therefore starts at 2N+1.
                        itemState.setName(ConstEncrypt.a(-1159882478, -307333064) * group + 1 + StringEncrypt.r(new int[]{17649}, 510123951) + JniBridge.h(ConstEncrypt.a(-32144053, -1452907423), group + 1));
                    } else {
                        itemState.setName(ConstEncrypt.a(-1791232822, -1035463200) * group + 1 + StringEncrypt.r(new int[]{17649}, 510123951) + size);
                    }
                    // Only a match on a group after 0 sets selectedIndex. When currentGroup is 0,
                    // the initial value of 0 already selects the first group.
                    if (JniBridge.jeq(currentGroup, group, -1223827464, -1853159311, 1911895699)) {
                        this.selectedIndex = group;
                        itemState.setChecked(true);
                    } else {
                        itemState.setChecked(false);
                    }
                    groups.add(itemState);
                }
            }
        } else {
            addHeader(size, groups, true);
        }
        EpisodeAdapter episodeAdapter = new EpisodeAdapter(ResourceIds.LayoutIds.item_episode_group, 3);
        recyclerView.setAdapter(episodeAdapter);
        RecyclerSetup.bind(context, recyclerView, episodeAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        episodeAdapter.submitList(groups, null);
        // The scroll is posted to run on a later message-loop pass, after the list has been laid
        // out. It is skipped when currentGroup falls outside the chips that were built.
        if (currentGroup >= 0 && !JniBridge.jge(currentGroup, groups.size(), 1436721355, 947077099, 983727674)) {
            recyclerView.post(new ScrollRunnable(recyclerView, currentGroup, 4));
        }
        TagAdapter tagAdapter = new TagAdapter(ResourceIds.LayoutIds.item_episode);
        recyclerView2.setAdapter(tagAdapter);
        RecyclerSetup.bindGrid(context, recyclerView2, tagAdapter);
        // This is set after RecyclerSetup.bindGrid, so the four-column grid is the layout manager
        // in effect.
        recyclerView2.setLayoutManager(new GridLayoutManager(context, 4));
        // Group chip clicks go to ListenerEventTask, which is given this sheet, both adapters and
        // current.
        episodeAdapter.clickListener = new ListenerEventTask(this, episodeAdapter, current, tagAdapter);
        ArrayList episodes = new ArrayList();
        // For a list large enough to be grouped, only the selected group's slice of items fills
        // the grid; otherwise every item does.
        if (JniBridge.jgt(size, ConstEncrypt.a(921401136, 1637389850), 1466703754, -1329813898, -1331472154)) {
            int index = JniBridge.h(this.selectedIndex, ConstEncrypt.a(-905085914, -1652646644));
            while (true) {
                int nextGroup = JniBridge.f(this.selectedIndex, 1);
                // The loop stops at the start of the next group's range. addItem skips indexes
                // past the end, so a last group that ends beyond size adds only the items that
                // exist.
                if (JniBridge.jge(index, ConstEncrypt.a(-667347486, -1890913080) * nextGroup, 1825122470, -269224699, -733397831)) {
                    break;
                }
                addItem(episodes, index, current);
                index++;
            }
        } else {
            for (int i5 = 0; !JniBridge.jge(i5, this.items.size(), 1508613936, 363257621, 457089343); i5++) {
                addItem(episodes, i5, current);
            }
        }
        tagAdapter.submitList(episodes, null);
        // Position of the current episode inside its group's slice. Java's % keeps the sign of the
        // dividend, so current = 0 gives -1, which the >= 0 test rejects.
        int currentPosition = (current - 1) % ConstEncrypt.a(-1387245149, -98324343);
        if (currentPosition >= 0 && !JniBridge.jge(currentPosition, episodes.size(), 2052425521, -1031154508, -273698145)) {
            // The grid scroll is deferred to the dialog's show event. The range check against
            // episodes.size() drops positions beyond the cells actually built.
            this.dialog.setOnShowListener(new ShowPositionListener(recyclerView2, currentPosition));
        }
        tagAdapter.onItemClickListener = new AdapterCallback(24, this, tagAdapter);
    }

    /**
     * A state of 0 from the bridge adds a chip with id 0, a label made of a prefix string and
     * count, and the given checked flag. States 1, 2 and 3 go to ThrowUtils.fail,
     * FallbackHandler.handle and ThrowUtils.abort, and any other value goes to
     * FallbackHandler2.handle. On those paths nothing is added.
     */
    public static void addHeader(int count, ArrayList list, boolean checked) {
        int iX2 = JniBridge.x2(-58613356);
        if (iX2 != 0) {
            if (iX2 != 1) {
                if (iX2 != 2) {
                    if (iX2 != 3) {
                        FallbackHandler2.handle();
                        return;
                    } else {
                        ThrowUtils.abort();
                        return;
                    }
                }
                FallbackHandler.handle();
                return;
            }
            ThrowUtils.fail();
            return;
        }
        ItemState itemState = new ItemState(0);
        itemState.setId(0);
        itemState.setName(StringEncrypt.r(new int[]{17645, 64769}, 510123951) + count);
        itemState.setChecked(checked);
        list.add(itemState);
    }

    /**
     * Adds a cell only for a non-negative index that passes the bound check against items, so
     * callers may loop past the end. The cell's label comes from EpisodeItem.getIndex and its id
     * is index + 1.
     */
    public final void addItem(ArrayList list, int index, int current) {
        if (index >= 0) {
            ArrayList items = this.items;
            if (JniBridge.jlt(index, items.size(), 812001296, -1275786574, -723467336)) {
                ItemInfo itemInfo = new ItemInfo(0);
                itemInfo.setName(((EpisodeItem) items.get(index)).getIndex());
                itemInfo.setChecked(JniBridge.jeq(current, JniBridge.f(index, 1), -2052117021, 1727608789, -1272579284));
                itemInfo.setId(index + 1);
                list.add(itemInfo);
            }
        }
    }

    public final void dismissDialog() {
        AppBottomSheetDialog appBottomSheetDialog = this.dialog;
        // Returns early when the check on the dialog yields null or the dialog is not showing, so
        // calling this twice is harmless.
        if (JniBridge.jo(appBottomSheetDialog, -814924788, -1831831610, 181316304) == null || JniBridge.ji(appBottomSheetDialog.isShowing() ? 1 : 0, 1171178547, 1806109841, 2031757752) == 0) {
            return;
        }
        appBottomSheetDialog.dismiss();
    }

    /** The sheet is a dialog, not a fragment, so the manager is not needed to show it. */
    public final void show(androidx.fragment.app.FragmentManager fragmentManager) {
        dialog.show();
    }
}
