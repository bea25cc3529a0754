/*
 * A List base class for read-only lists: the List mutators in this class throw, and the read
 * operations are built from iterator() and size(). equals and hashCode follow the java.util.List
 * contract, so these lists compare equal to any List with the same elements in order. Subclasses
 * supply element access and size through ListBase; listIterator and subList return views over this
 * same list.
 */
package android;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ListBase implements List {
    public static final ListCompanion Companion = new ListCompanion();

    public ReadOnlyList() {
    }

    public ReadOnlyList(int i) {
    }

    /**
     * Each mutator in this class throws UnsupportedOperationException without looking at its
     * arguments, so even an out-of-range index gives that exception.
     */
    @Override // java.util.List
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public boolean addAll(int i, Collection<Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Sizes are compared first, so both iterators then advance together and neither can run out
     * early; elements are compared through Codec.safeEquals, so null elements do not throw.
     */
    @Override // java.util.Collection, java.util.List
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        if (size() == collection.size()) {
            Iterator otherIterator = collection.iterator();
            Iterator<Object> it = iterator();
            while (it.hasNext()) {
                if (!Codec.safeEquals(it.next(), otherIterator.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.List
    public int hashCode() {
        Iterator<Object> it = iterator();
        int hash = 1;
        while (it.hasNext()) {
            Object element = it.next();
            hash = hash * 31 + (element != null ? element.hashCode() : 0);
        }
        return hash;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                return -1;
            }
            if (Codec.safeEquals(it.next(), obj)) {
                return i;
            }
            i++;
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return new CollectionIterator2(0, this);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        ListIterator<Object> listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Codec.safeEquals(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public List<Object> subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }
}
