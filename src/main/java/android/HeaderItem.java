package android;

import java.util.List;

/** One row of the home feed list: its view type, the section it heads or belongs to, and the cells it shows. */
public final class HeaderItem implements DelegateAdapter.Typed {
    public final int type;
    public final CategoryFilmResponse.CategoryGroup category;
    public final List entries;
    public final List queryKeys;
    public final int spanCount;
    public final boolean fixedTitle;
    public final boolean showMore;
    public final List items;

    public HeaderItem(int type, CategoryFilmResponse.CategoryGroup category, List entries, List queryKeys, int spanCount,
            boolean fixedTitle, boolean showMore, List items) {
        this.type = type;
        this.category = category;
        this.entries = entries;
        this.queryKeys = queryKeys;
        this.spanCount = spanCount;
        this.fixedTitle = fixedTitle;
        this.showMore = showMore;
        this.items = items;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
