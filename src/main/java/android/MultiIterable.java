/*
 * A Kotlin Sequence whose iterator depends on type. 0 iterates an Iterable and 1 builds a
 * MultiIterableIterator over this object. 2 builds an iterator from a Function2 block via
 * SequencesKt.iterator, 3 returns the stored Iterator itself (the same object on every call), and
 * any other value wraps a String in a LineIterator. source must match the type or the cast throws
 * ClassCastException.
 */
package android;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MultiIterable implements Sequence {
    public final int type;

    public final Object source;

    public MultiIterable(int type, Object obj) {
        this.type = type;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int type = this.type;
        Object source = this.source;
        switch (type) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return new MultiIterableIterator(this);
            case 2:
                return SequencesKt.iterator((Function2) source);
            case 3:
                return (Iterator) source;
            default:
                return new LineIterator((String) source);
        }
    }
}
