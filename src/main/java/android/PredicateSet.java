package android;

import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Live view of the elements of backing that pass predicate. */
public class PredicateSet extends AbstractSet {
    public final Set backing;
    public final ElementPredicate predicate;

    public PredicateSet(Set backing, ElementPredicate predicate) {
        this.backing = backing;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return Iterators.filter(backing.iterator(), predicate::apply);
    }

    @Override
    public int size() {
        return Iterators.size(iterator());
    }

    @Override
    public boolean contains(Object o) {
        try {
            return backing.contains(o) && predicate.apply(o);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public boolean add(Object o) {
        if (!predicate.apply(o)) {
            throw new IllegalArgumentException();
        }
        return backing.add(o);
    }

    @Override
    public boolean remove(Object o) {
        return contains(o) && backing.remove(o);
    }
}
