package android;

/** An item ordered by its sort key (see ItemComparator). */
public class SortableItem {
    public long sortKey;
}
