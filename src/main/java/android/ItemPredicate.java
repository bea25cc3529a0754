package android;

import java.util.Collection;
import java.util.function.Predicate;

/** Kind 0: matches the entries of a removal batch, so removeIf drops exactly those. */
public final class ItemPredicate implements Predicate<Object> {
    public final int kind;
    public final Collection removed;

    public ItemPredicate(int kind, Collection removed) {
        this.kind = kind;
        this.removed = removed;
    }

    @Override
    public boolean test(Object item) {
        return removed.contains(item);
    }
}
