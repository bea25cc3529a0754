package android;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterable implements o02, Iterable2 {
    /**
     * A single shared instance. qx returns this same instance for any argument.
     */
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public final o02 qx(int i) {
        return INSTANCE;
    }
}
