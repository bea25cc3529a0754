/*
 * A RecyclerView adapter built on DelegateAdapter that starts with an empty list and registers
 * seven view types, each drawn by its own delegate. The callback passed in is handed to three of
 * the delegates and is also used by the click listeners bindRow sets. bindRow fills the cells of a
 * horizontal row from a HeaderItem, taking queryKeys when that list is non-empty and entries
 * otherwise. inflateCells creates those cells with equal weights; bindRow skips any position with
 * no child, so a row whose cells were not inflated first binds nothing.
 */
package android;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each registerDelegate call ties one view type to the delegate that draws rows of that type;
 * each HeaderItem names its own type.
 */
public final class ItemAdapter2 extends DelegateAdapter {
    /**
     * Declared as RowCallback, but bindRow casts it to SearchActionHandler; the constructor only
     * ever assigns a SearchActionHandler.
     */
    public RowCallback callback;

    public ItemAdapter2(SearchActionHandler callback) {
        super(new ArrayList<>());
        this.callback = callback;
        registerDelegate(1, new ContentItemDelegate(this));
        registerDelegate(2, new CategoryAdapter(this));
        registerDelegate(3, new RowItemDelegate(this));
        registerDelegate(4, new StaticItemDelegate());
        registerDelegate(5, new CopyrightHeaderBinder(this, callback));
        // The last two view types use values from ConstEncrypt.a rather than literals, and must
        // not collide with 1 to 5 or a delegate would be replaced.
        registerDelegate(ConstEncrypt.a(-2002186414, -539300274), new FilmScheduleAdapter(this, callback));
        registerDelegate(ConstEncrypt.a(-1284715045, -467718970), new RecentHotStripAdapter(this, callback));
        // Row view types come from HeaderItem.getItemType().
    }

    // Binds the first count cells of a row; query keys are used when present, entries otherwise.
    public static void bindRow(ItemAdapter2 adapter, ItemViewHolder holder, HeaderItem item, int count, boolean filled) {
        int index;
        List queryKeys = item.queryKeys;
        // A null queryKeys list counts as empty here and below, so the entries branch is used.
        if (JniBridge.ji((JniBridge.jo(queryKeys, 274025578, 1091592657, 104254625) == null ? Collections.EMPTY_LIST
                : queryKeys).isEmpty() ? 1 : 0, 2091392391, 560479548, 179552673) == 0) {
            ViewGroup row = (LinearLayout) holder.itemView;
            List keys = item.queryKeys;
            if (JniBridge.jo(keys, 274025578, 1091592657, 104254625) == null) {
                keys = Collections.EMPTY_LIST;
            }
            int spanCount = item.spanCount;
            index = 0;
            while (!JniBridge.jge(index, count, 2008339201, -1043328958, -518577575)) {
                View child = row.getChildAt(index);
                if (JniBridge.jo(child, -803116302, -1359944151, 698510785) == null) {
                    index++;
                    continue;
                }
                // Cells at or past the data size stay INVISIBLE rather than GONE, so the weights
                // keep column widths; with count 4 and two keys, cells 0 and 1 are bound and 2 and
                // 3 are hidden.
                if (JniBridge.jge(index, keys.size(), 962819519, -1954243340, -443283375)) {
                    child.setVisibility(View.INVISIBLE);
                    // Listeners are removed and the image is cleared so a recycled cell neither
                    // shows nor reacts to data from its previous item.
                    child.setOnClickListener(null);
                    child.setOnLongClickListener(null);
                    ImageView img = (ImageView) child.findViewById(ResourceIds.ViewIds.s1);
                    ImageLoader.loadImageSafe(img, null);
                    index++;
                    continue;
                }
                child.setVisibility(View.VISIBLE);
                ResponseModel2.QueryKey entry = (ResponseModel2.QueryKey) keys.get(index);
                ItemViewHolder h = new ItemViewHolder(child);
                // A filled row binds through bindWithSpan using the item's spanCount; otherwise
                // the plain bind is used.
                if (JniBridge.ji(filled ? 1 : 0, -498795813, -1010936140, 1988709749) != 0) {
                    QueryKeyBinder.bindWithSpan(h, entry, true, spanCount);
                } else {
                    QueryKeyBinder.bind(h, entry, true);
                }
                // The lambda captures this cell's entry, so each cell reports its own query key to
                // the search callback.
                child.setOnClickListener(v -> ((SearchActionHandler) adapter.callback).onSearchSelected(entry));
                index++;
            }
            return;
        }
        ViewGroup row = (LinearLayout) holder.itemView;
        List entries = item.entries;
        if (JniBridge.jo(entries, 546061357, -989475103, -1292233770) == null) {
            entries = Collections.EMPTY_LIST;
        }
        index = 0;
        while (!JniBridge.jge(index, count, 790611998, -1471836622, -802576586)) {
            View child = row.getChildAt(index);
            if (JniBridge.jo(child, -497218883, -1254713598, 1604773) == null) {
                index++;
                continue;
            }
            if (JniBridge.jge(index, entries.size(), 920546556, -2127485004, -526603694)) {
                child.setVisibility(View.INVISIBLE);
                child.setOnClickListener(null);
                child.setOnLongClickListener(null);
                ImageView img = (ImageView) child.findViewById(ResourceIds.ViewIds.s1);
                ImageLoader.loadImageSafe(img, null);
                index++;
                continue;
            }
            child.setVisibility(View.VISIBLE);
            ItemEntry key = (ItemEntry) entries.get(index);
            // An unfilled row uses the fallback image key and type, long-click code 5, the Ez
            // title view and a corner view; a filled row uses the main key, code 4, and separate
            // title and subtitle views.
            if (JniBridge.ji(filled ? 1 : 0, 625396317, 833472960, 1134092935) == 0) {
                ImageView img = (ImageView) child.findViewById(ResourceIds.ViewIds.s1);
                String fallbackUrl = UrlKeyBuilder.buildFallbackKey(key);
                ImageLoader.loadImageDefault(img, fallbackUrl, ImageCacheType.fallbackType);
                child.setOnLongClickListener(new ImageLongClickListener(img, fallbackUrl, 5));
                TextView titleView = (TextView) child.findViewById(ResourceIds.ViewIds.Ez);
                // An empty or null title is replaced by the string StringEncrypt.r returns for an
                // empty array, so setText never receives null.
                titleView.setText(JniBridge.ji(TextUtils.isEmpty(key.getTitle()) ? 1 : 0, -222212491, 823611571, -1801060388) != 0
                        ? StringEncrypt.r(new int[]{}, -1420815908) : key.getTitle());
                TextBinder.bindTexts(child, key.getPrimaryTag(), key.getSecondaryTag(), key.getExtraTag());
                View corner = child.findViewById(ResourceIds.ViewIds.H5);
                if (JniBridge.jo(corner, -249771300, 1746653089, -831200153) != null) {
                    // The corner view is optional in the layout, so it is only touched when found.
                    corner.setVisibility(ConstEncrypt.a(1034814408, 1792926426));
                }
            } else {
                ImageView img = (ImageView) child.findViewById(ResourceIds.ViewIds.s1);
                String mainUrl = UrlKeyBuilder.buildKey(key);
                ImageLoader.loadImageDefault(img, mainUrl, ImageCacheType.defaultType);
                child.setOnLongClickListener(new ImageLongClickListener(img, mainUrl, 4));
                TextView titleView = (TextView) child.findViewById(ResourceIds.ViewIds.UA);
                TextView subtitleView = (TextView) child.findViewById(ResourceIds.ViewIds.Qz);
                if (JniBridge.jo(titleView, -2146862217, -1001249525, 321437542) != null) {
                    titleView.setText(JniBridge.ji(TextUtils.isEmpty(key.getTitle()) ? 1 : 0, -796655879, -1070092267, 1204269046) != 0
                            ? StringEncrypt.r(new int[]{}, -1420815908) : key.getTitle());
                }
                if (JniBridge.jo(subtitleView, -68008690, -1886766258, 587964250) != null) {
                    subtitleView.setText(JniBridge.ji(TextUtils.isEmpty(key.getSubtitle()) ? 1 : 0, 946024776, -2066711437, -339694559) != 0
                            ? StringEncrypt.r(new int[]{}, -1420815908) : key.getSubtitle());
                }
                TextBinder.bindTexts(child, key.getPrimaryTag(), key.getSecondaryTag(), key.getExtraTag());
            }
            // The handler receives the filled flag, so a click can tell which of the two cell
            // variants it came from.
            child.setOnClickListener(new ItemClickHandler(adapter, key, filled));
            index++;
        }
    }

    public static void inflateCells(int resId, LinearLayout container, int count) {
        switch (JniBridge.x2(1894941748)) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from(container.getContext());
                int index = 0;
                while (!JniBridge.jge(index, count, 1304694059, -972014730, -592980153)) {
                    // Inflating with the container as parent but not attached yields LinearLayout
                    // layout params, which makes the cast on the next line valid; the cell is
                    // attached by hand afterwards.
                    View cell = inflater.inflate(resId, container, false);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cell.getLayoutParams();
                    // Zero width with weight 1 splits the container width evenly; three cells each
                    // take a third.
                    params.width = 0;
                    params.weight = 1.0f;
                    container.addView(cell);
                    index++;
                }
                return;
            case 1:
                ThrowUtils.throwRuntimeDefault();
                return;
            case 2:
                FallbackHandler.handle();
                return;
            case 3:
                ThrowUtils.throwIllegalStateDefault();
                return;
            default:
                FallbackHandler2.handleDefault();
                return;
        }
    }
}
