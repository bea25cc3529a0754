/*
 * Set whose elements are the keys of an IndexedHashMap. Each operation delegates to that map, and
 * the mutating bulk operations call checkIsMutable before the inherited BaseMutableSet logic.
 */
package android;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends BaseMutableSet implements Serializable {
	public final IndexedHashMap backing;
	/**
	 * Wraps the shared IndexedHashMap.EMPTY instead of a new map.
	 */
	public static final MapBackedSet EMPTY = new MapBackedSet(IndexedHashMap.EMPTY);

	public MapBackedSet() {
		super(0);
		this.backing = new IndexedHashMap();
	}

	public MapBackedSet(IndexedHashMap backing) {
		super(0);
		this.backing = backing;
	}

	@Override
	public final boolean add(Object element) {
		// Returns true only when addKey returns a non-negative value.
		return this.backing.addKey(element) >= 0;
	}

	@Override
	public final boolean addAll(Collection elements) {
		// The check runs up front, so even an empty collection triggers checkIsMutable.
		this.backing.checkIsMutable();
		return super.addAll(elements);
	}

	@Override
	public final void clear() {
		this.backing.clear();
	}

	@Override
	public final boolean contains(Object element) {
		return this.backing.containsKey(element);
	}

	@Override
	public final boolean isEmpty() {
		return this.backing.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return new IndexedHashMapIterator(this.backing, 1);
	}

	@Override
	public final int getSize() {
		return this.backing.keyCount;
	}

	@Override
	public final boolean remove(Object element) {
		this.backing.checkIsMutable();
		// A negative findKey result means the element is absent, and the method returns false
		// without changing the map.
		int i = this.backing.findKey(element);
		if (i < 0) {
			return false;
		} else {
			this.backing.removeKeyAt(i);
			return true;
		}
	}

	@Override
	public final boolean removeAll(Collection elements) {
		this.backing.checkIsMutable();
		return super.removeAll(elements);
	}

	@Override
	public final boolean retainAll(Collection elements) {
		this.backing.checkIsMutable();
		return super.retainAll(elements);
	}
}
