package android;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Orders by sortKey through ColorResolver.compareKeys. Both arguments must be
        // SortableItem, or the cast throws.
        return ColorResolver.compareKeys(((SortableItem) obj).sortKey, ((SortableItem) obj2).sortKey);
    }
}
