package android;

import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/** Sorted live view of the elements of backing that pass predicate. */
public final class PredicateSortedSet extends PredicateSet implements SortedSet {

    public PredicateSortedSet(SortedSet backing, ElementPredicate predicate) {
        super(backing, predicate);
    }

    @Override
    public Comparator comparator() {
        return ((SortedSet) backing).comparator();
    }

    @Override
    public SortedSet subSet(Object from, Object to) {
        return new PredicateSortedSet(((SortedSet) backing).subSet(from, to), predicate);
    }

    @Override
    public SortedSet headSet(Object to) {
        return new PredicateSortedSet(((SortedSet) backing).headSet(to), predicate);
    }

    @Override
    public SortedSet tailSet(Object from) {
        return new PredicateSortedSet(((SortedSet) backing).tailSet(from), predicate);
    }

    @Override
    public Object first() {
        return iterator().next();
    }

    @Override
    public Object last() {
        SortedSet rest = (SortedSet) backing;
        while (!rest.isEmpty()) {
            Object e = rest.last();
            if (predicate.apply(e)) {
                return e;
            }
            rest = rest.headSet(e);
        }
        throw new NoSuchElementException();
    }
}
