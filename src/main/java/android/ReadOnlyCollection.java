/*
 * Base class for read-only collections. Every mutator throws UnsupportedOperationException, and
 * iteration, array copying and list conversion all go through the subclass's readOnlyIterator. A
 * subclass backed by an array can return it from sourceArray along with start and end bounds, so
 * toArray copies that range directly instead of iterating. toReadOnlyList builds a Guava
 * ImmutableList from such an array copy.
 */
package android;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> implements Serializable {
    /**
     * A shared zero-length array; passing it to toArray(Object[]) always yields a new Object[]
     * sized to the collection.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract boolean contains(Object obj);

    public abstract boolean isView();

    public abstract ReadOnlyIterator readOnlyIterator();

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from index i onward and returns the index after the last one written; for
     * example, 3 elements starting at 2 return 5. The array must have room, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyToArray(int i, Object[] objArr) {
        ReadOnlyIterator iterator = readOnlyIterator();
        while (iterator.hasNext()) {
            objArr[i] = iterator.next();
            i++;
        }
        return i;
    }

    public ImmutableList toReadOnlyList() {
        // An empty collection returns ImmutableList.of() without copying anything.
        if (isEmpty()) {
            return ImmutableList.of();
        }
        Object[] objArr = toArray(EMPTY_ARRAY);
        return ImmutableList.copyOf(objArr);
    }

    @Override
    public Iterator iterator() {
        return readOnlyIterator();
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    /**
     * Follows the Collection.toArray(T[]) contract. An array that is too small is replaced by a
     * new one with the same runtime type. An array that is larger gets null just after the last
     * element; for example, size 3 with length 5 fills 0..2 and nulls index 3.
     */
    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            Object[] sourceArray = sourceArray();
            // A subclass that returns a non-null sourceArray must also override sourceArrayStart
            // and sourceArrayEnd, because the base versions throw.
            if (sourceArray != null) {
                return Arrays.copyOfRange(sourceArray, sourceArrayStart(), sourceArrayEnd(), objArr.getClass());
            }
            if (objArr.length != 0) {
                // Shrinking to length 0 and then growing to size gives a fresh array of the same
                // component type with all slots null, so no old contents carry over before
                // copyToArray fills it.
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (objArr.length > size) {
            objArr[size] = null;
        }
        copyToArray(0, objArr);
        return objArr;
    }

    public Object[] sourceArray() {
        return null;
    }

    public int sourceArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int sourceArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }
}
