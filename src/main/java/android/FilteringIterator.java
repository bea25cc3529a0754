/*
 * Lazy filtering iterator over one of two sources. In mode 0 it walks a plain iterator and keeps
 * elements accepted by an ElementPredicate. In mode 1 it walks the first set of a CombinedSet and
 * keeps elements also in its second set. hasNext looks ahead and buffers the next match in
 * nextValue, and next hands that value out and resets the state so the following hasNext searches
 * again.
 */
package android;

import java.util.Iterator;

public final class FilteringIterator extends ReadOnlyIterator {
    public Object nextValue;
    // 1 = ready, 2 = not ready, 3 = done, 4 = failed
    public int state = 2;
    public int mode;
    public Object source;
    public Iterator iterator;

    public FilteringIterator(CombinedSet set) {
        this();
        mode = 1;
        source = set;
        iterator = set.set1.iterator();
    }

    @Override
    public final boolean hasNext() {
        // State 4 is set while searching and replaced only when the search finishes. An exception
        // from the source or predicate therefore leaves the iterator failed, and later calls fail
        // this check.
        DeviceUtils.checkState(state != 4);
        int index = ToastHelper2.stateIndex(state);
        // An index of 0 returns true without advancing, and an index of 2 returns false; any other
        // index runs a search.
        if (index != 0) {
            if (index != 2) {
                state = 4;
                Object found = null;
                Object nextCandidate;
                findNext:
                switch (this.mode) {
                    case 0:
                        do {
                            if (!iterator.hasNext()) {
                                state = 3;
                                break findNext;
                            }
                            nextCandidate = iterator.next();
                        } while (!((ElementPredicate) source).apply(nextCandidate));
                        found = nextCandidate;
                        break;
                    default:
                        do {
                            if (!iterator.hasNext()) {
                                state = 3;
                                break findNext;
                            }
                            nextCandidate = iterator.next();
                        } while (!((CombinedSet) source).set2.contains(nextCandidate));
                        found = nextCandidate;
                        break;
                }
                nextValue = found;
                // State 3 set inside the loop means the source ran out; otherwise a match is
                // buffered and state 1 records that.
                if (state != 3) {
                    state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 2;
            Object result = nextValue;
            // Cleared so the iterator does not keep the handed-out element reachable.
            nextValue = null;
            return result;
        }
        ThrowUtils.throwNoSuchElement();
        return null;
    }

    public FilteringIterator(Iterator iterator, ElementPredicate filter) {
        this();
        this.mode = 0;
        this.iterator = iterator;
        this.source = filter;
    }

    public FilteringIterator() {}
}
