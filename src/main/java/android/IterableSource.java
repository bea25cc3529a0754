package android;

import java.util.Iterator;

/** An Iterable seen without its first offset elements. */
public final class IterableSource implements Iterable {
    public final Iterable iterable;
    public final int offset;

    public IterableSource(Iterable iterable, int offset) {
        this.iterable = iterable;
        this.offset = offset;
    }

    @Override
    public Iterator iterator() {
        return new CollectionIterator2(this);
    }
}
