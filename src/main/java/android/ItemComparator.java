/*
 * Orders two DanmakuItem objects by their positions at the shared time field. Any other pair is
 * ordered by its SortableItem sort keys through ColorResolver.compareKeys.
 */
package android;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator {
    /** Time at which DanmakuView compares its items' positions. */
    public double time;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        if (obj instanceof DanmakuItem && obj2 instanceof DanmakuItem) {
            return Float.compare(((DanmakuItem) obj).positionAt(time), ((DanmakuItem) obj2).positionAt(time));
        }
        // When the pair is not two DanmakuItem objects, both are cast to SortableItem. A mixed
        // pair, or any other type, therefore fails with ClassCastException.
        return ColorResolver.compareKeys(((SortableItem) obj).sortKey, ((SortableItem) obj2).sortKey);
    }
}
