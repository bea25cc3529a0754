/*
 * Stateless empty sequence shared through INSTANCE. Iterating yields nothing, and qx returns the
 * same instance whatever its argument.
 */
package android;

import java.util.Collections;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptyIterable implements Sequence, Iterable2 {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public final Sequence qx(int i) {
        return INSTANCE;
    }
}
