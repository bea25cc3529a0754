/*
 * Presents the range [start, end) of an int array as a fixed-size List of Integer, boxing on read
 * and writing straight into the array on set. The array is held by reference, so views made by
 * subList share it and see each other's writes. Search, equality and hashing work over that range
 * only, with indexes given relative to start.
 */
package android;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    /**
     * Exclusive upper bound into values; start is the inclusive lower bound.
     */
    public final int end;
    public final int[] values;
    public final int start;

    /**
     * Takes the bounds as given, with no range checks here.
     */
    public IntArrayView(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object o) {
        // Non-Integer arguments, null included, give false without searching.
        return (o instanceof Integer) && ColorResolver.indexOf(this.values, ((Integer) o).intValue(), this.start, this.end) != -1;
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntArrayView)) {
            // Any other list is compared by AbstractList's element-by-element rule.
            return super.equals(o);
        }
        IntArrayView other = (IntArrayView) o;
        int size = size();
        if (other.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Each view's own start is added, so views at different offsets of one array can still
            // compare equal.
            if (this.values[this.start + i] != other.values[other.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int index) {
        // The index is relative to start and is checked against size before the array is read.
        DeviceUtils.checkIndex(index, size());
        return Integer.valueOf(this.values[this.start + index]);
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public final int hashCode() {
        int hash = 1;
        for (int i = this.start; i < this.end; i++) {
            // This matches List.hashCode for boxed ints, since an Integer's hash is its value; for
            // example, [1, 2] gives (1*31+1)*31+2 = 994.
            hash = ((hash) * 31) + this.values[i];
        }
        return hash;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int indexOf(Object o) {
        if (!(o instanceof Integer)) {
            return -1;
        }
        int value = ((Integer) o).intValue();
        int end = this.end;
        int[] values = this.values;
        int start = this.start;
        int found = ColorResolver.indexOf(values, value, start, end);
        if (found >= 0) {
            // The found index is treated as absolute and start is subtracted; for example, a match
            // at 7 with start 5 returns 2.
            return found - start;
        }
        return -1;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return false;
    }

    @Override // java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object o) {
        if (!(o instanceof Integer)) {
            return -1;
        }
        int value = ((Integer) o).intValue();
        // Scanning runs from the end backwards, so the last matching position wins.
        for (int i = this.end - 1; i >= this.start; i--) {
            if (this.values[i] == value) {
                int start = this.start;
                if (i >= 0) {
                    return i - start;
                }
                return -1;
            }
        }
        return -1;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object set(int index, Object obj) {
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException
        // at intValue.
        Integer value = (Integer) obj;
        DeviceUtils.checkIndex(index, size());
        int previous = this.values[this.start + index];
        this.values[this.start + index] = value.intValue();
        return Integer.valueOf(previous);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.end - this.start;
    }

    @Override // java.util.AbstractList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        DeviceUtils.checkRange(fromIndex, toIndex, size());
        // An empty range returns the shared immutable Collections.EMPTY_LIST rather than a view.
        if (fromIndex != toIndex) {
            int start = this.start;
            return new IntArrayView(start + fromIndex, start + toIndex, this.values);
        }
        return Collections.EMPTY_LIST;
    }

    @Override // java.util.AbstractCollection
    public final String toString() {
        // Reserves about five characters per element as a starting capacity.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(this.values[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            sb.append(", ");
            sb.append(this.values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
