/*
 * An iterator over three kinds of read-only source, chosen by kind: 0 walks a ReadOnlyList by
 * index, 1 walks an Object array by index, and any other value wraps an Iterator after skipping a
 * leading count of elements. For the first two kinds, position is the next index. For the wrapped
 * iterator it is the number of elements still to skip. Whichever of hasNext or next is called
 * first consumes that skip count. remove throws for every kind.
 */
package android;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CollectionIterator2 implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Chosen once and never checked against source. If the kind does not match the source's actual
     * type, the first hasNext or next call fails with a ClassCastException.
     */
    public final int kind;
    public final Object source;
    /**
     * The two-argument constructor leaves this at 0, so indexing starts at the first element and
     * nothing is skipped.
     */
    public int position;

    /**
     * Builds the skipping form, kind 2. It takes a fresh iterator from the iterable and uses
     * offset as the skip count. For example, offset 3 over [a, b, c, d] yields only d.
     */
    public CollectionIterator2(IterableSource iterable) {
        this.kind = 2;
        this.source = iterable.iterable.iterator();
        this.position = iterable.offset;
    }

    @Override
    public final boolean hasNext() {
        int i = this.kind;
        Object obj = this.source;
        boolean z = false;
        switch (i) {
            case 0:
                return this.position < ((ReadOnlyList) obj).size();
            case 1:
                return this.position < ((Object[]) obj).length;
            default:
                // skip the remaining offset before reporting
                Iterator it = (Iterator) obj;
                int i2 = this.position;
                if (i2 <= 0) {
                    return it.hasNext();
                }
                // The skip stops early if the source runs out. With offset 5 over three elements,
                // i2 ends at 2, position becomes 2 and hasNext returns false.
                while (i2 > 0 && it.hasNext()) {
                    it.next();
                    i2--;
                }
                // Saving the remaining count means the skip is done only once. After a full skip,
                // position is 0 and later calls take the fast path above.
                this.position = i2;
                if (it.hasNext()) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        Object obj;
        int i = this.kind;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                // Goes through hasNext, so the list size is re-read on every call. When nothing is
                // left, StateLogger.throwNoSuchElement runs instead of reading the list.
                if (hasNext()) {
                    obj = ((ReadOnlyList) obj2).get(this.position);
                    this.position++;
                } else {
                    StateLogger.throwNoSuchElement();
                    obj = null;
                }
                return obj;
            case 1:
                // Increments first and relies on the array bounds check. The catch undoes the
                // increment, so position stays at the array length and every later call fails the
                // same way, as NoSuchElementException.
                try {
                    Object[] objArr = (Object[]) obj2;
                    int i2 = this.position;
                    this.position = i2 + 1;
                    return objArr[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                Iterator it = (Iterator) obj2;
                int i3 = this.position;
                if (i3 <= 0) {
                    return it.next();
                }
                while (i3 > 0 && it.hasNext()) {
                    it.next();
                    i3--;
                }
                this.position = i3;
                // When the skip consumed everything, this call to the underlying iterator is what
                // reports exhaustion.
                return it.next();
        }
    }

    @Override
    public final void remove() {
        int i = this.kind;
        switch (i) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * The caller must pair kind with a matching source: a ReadOnlyList for 0, an Object[] for 1,
     * or an Iterator otherwise.
     */
    public CollectionIterator2(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }
}
