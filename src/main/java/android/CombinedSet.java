package android;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Live intersection view: the elements of set1 that set2 also holds. */
public final class CombinedSet extends AbstractSet {
    public final Set set1;
    public final Set set2;

    public CombinedSet(Set set1, Set set2) {
        this.set1 = set1;
        this.set2 = set2;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }

    @Override
    public int size() {
        int n = 0;
        for (Object o : set1) {
            if (set2.contains(o)) {
                n++;
            }
        }
        return n;
    }

    @Override
    public boolean contains(Object o) {
        return set1.contains(o) && set2.contains(o);
    }
}
