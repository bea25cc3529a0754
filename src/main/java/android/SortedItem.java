package android;

/** A value kept in a list ordered by its meta priority (lower first). */
public final class SortedItem {
    public final Meta meta;
    public final Object value;

    public SortedItem(int priority, Object value) {
        this.meta = new Meta(priority);
        this.value = value;
    }

    @Override
    public String toString() {
        return meta.priority + " " + value;
    }

    /** Ordering data of an item. */
    public static final class Meta {
        public final int priority;

        public Meta(int priority) {
            this.priority = priority;
        }
    }
}
