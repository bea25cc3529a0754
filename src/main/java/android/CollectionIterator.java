/*
 * A fail-fast iterator over an ArrayBackedMap that yields keys, entries or values by type, walking
 * indexes from 0 up to count - 1. It snapshots modCount at creation and raises through ThrowUtils
 * on any mismatch in next or remove. Its own remove adds 32 to the snapshot before calling
 * map.remove, so later calls go on working only if that removal moves modCount by exactly 32.
 */
package android;

import java.util.Iterator;

public final class CollectionIterator implements Iterator {
	// 0 返回键，1 返回条目，其余返回值
	public final int type;
	public final ArrayBackedMap owner;
	public final ArrayBackedMap collection;
	public int expectedModCount;
	public int cursor;
	public int lastReturned;

	public CollectionIterator(ArrayBackedMap map, int type) {
		this.type = type;
		owner = map;
		collection = map;
		expectedModCount = map.modCount;
		// A cursor of -1 means exhausted, so an empty map yields nothing.
		cursor = map.isEmpty() ? -1 : 0;
		lastReturned = -1;
	}

	@Override
	public final void remove() {
		ArrayBackedMap collection = this.collection;
		if (collection.modCount == expectedModCount) {
			// remove resets lastReturned to -1, so two removes without a next between them fail
			// here.
			DeviceUtils.checkState(lastReturned >= 0, "no calls to next() since the last call to remove()");
			expectedModCount += 32;
			int lastReturned = this.lastReturned;
			collection.remove(collection.keyArray()[lastReturned]);
			// Stepping back makes the next call read the same index again. At the end the cursor
			// goes from -1 to -2, and hasNext stays false.
			--cursor;
			this.lastReturned = -1;
			return;
		}
		ThrowUtils.throwConcurrentModification();
	}

	@Override
	public final boolean hasNext() {
		return cursor >= 0;
	}

	@Override
	public final Object next() {
		ArrayBackedMap collection = this.collection;
		if (collection.modCount == expectedModCount) {
			if (hasNext()) {
				int cursor = this.cursor;
				lastReturned = cursor;
				ArrayBackedMap owner = this.owner;
				Object result;
				switch (type) {
					case 0:
						result = owner.keyArray()[cursor];
						break;
					case 1:
						result = new ArrayMapEntry(owner, cursor);
						break;
					default:
						result = owner.valueArray()[cursor];
						break;
				}
				int next = this.cursor + 1;
				// count is read on every step. With count 3 and cursor 2, next is 3 ≥ 3, so the
				// cursor becomes -1.
				this.cursor = next >= collection.count ? -1 : next;
				return result;
			}
			ThrowUtils.throwNoSuchElement();
			return null;
		}
		ThrowUtils.throwConcurrentModification();
		return null;
	}

}
