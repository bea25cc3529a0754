package android;

import java.util.function.ToIntFunction;

/** Sort key of a search item for ItemRules.sortByPriority (which passes key 2): the item's level, 1..3, else 0. */
public final class IntKeySelector implements ToIntFunction<SearchResponse.SearchItem> {
    public final int key;

    public IntKeySelector(int key) {
        this.key = key;
    }

    @Override
    public int applyAsInt(SearchResponse.SearchItem item) {
        return ItemRules.readLevel(item);
    }
}
