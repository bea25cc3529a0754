package android;

import java.util.AbstractSet;
import java.util.Iterator;

/** Immutable set whose subclasses supply a read-only iterator and bulk copy. */
public abstract class SetWrapper extends AbstractSet {
    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract boolean isPartial();

    public abstract Object toTrackGroups();

    public abstract int copyIntoArray(int offset, Object[] array);

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }
}
