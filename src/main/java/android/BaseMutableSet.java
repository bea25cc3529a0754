package android;

import java.util.AbstractSet;

/** Mutable set base whose size comes from getSize(). */
public abstract class BaseMutableSet extends AbstractSet {
    protected BaseMutableSet(int flags) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
