/*
 * An entry-set view over a backing map whose kind picks the backing type: 0 treats the map as a
 * Multimap that keeps its data in a delegate and a store, and any other value treats it as a
 * TransformedMap. Size, emptiness and clear go straight to the backing map, so the view holds no
 * state of its own. Membership is checked against the map, and removal deletes the entry's key,
 * which drops that key's whole mapping. Bulk removal and retention fall back to per-entry or
 * key-based work when the superclass path is unsupported.
 */
package android;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends AbstractMultiset {
    public final AbstractMap backingMap;
    /**
     * 0 selects the Multimap path in contains, getBackingMap, iterator and remove; any other value
     * selects the TransformedMap path.
     */
    public final int kind;

    public MapEntrySet(AbstractMap backingMap, int j) {
        super();
        this.kind = j;
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        getBackingMap().clear();
    }

    @Override
    public boolean contains(Object o) {
        // Kind 0 asks the Multimap delegate's own entry set; a ClassCastException or
        // NullPointerException from that lookup counts as not found instead of escaping.
        switch (kind) {
            case 0:
                Collection collection = ((Multimap) backingMap).delegate.entrySet();
                collection.getClass();
                boolean found = false;
                try {
                    found = collection.contains(o);
                } catch (ClassCastException | NullPointerException e) {
                }
                return found;
            default:
                return containsEntry(o);
        }
    }

    public final Map getBackingMap() {
        switch (kind) {
            case 0:
                return (Multimap) backingMap;
            default:
                return (TransformedMap) backingMap;
        }
    }

    /**
     * Removes only when the entry is present and is a Map.Entry, and then by key through keySet,
     * so the key's mapping goes whatever its value.
     */
    public final boolean removeEntry(Object entry) {
        return (contains(entry) && (entry instanceof Map.Entry)) ? getBackingMap().keySet().remove(((Map.Entry) entry).getKey()) : false;
    }

    @Override
    public final boolean isEmpty() {
        return getBackingMap().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new MapIterator((Multimap) backingMap);
            default:
                return ((TransformedMap) backingMap).createIterator();
        }
    }

    /**
     * Looks the key up and compares values; a null looked-up value counts only when containsKey
     * confirms the key, so with no key "a" the entry ("a", null) is not contained even though get
     * returns null.
     */
    public final boolean containsEntry(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object key = entry.getKey();
        Map map = getBackingMap();
        map.getClass();
        Object value = null;
        try {
            value = map.get(key);
        } catch (ClassCastException | NullPointerException e) {
        }

        return ColorResolver.equal(value, entry.getValue()) && (value != null || getBackingMap().containsKey(key));
    }

    @Override
    public boolean remove(Object entry) {
        switch (kind) {
            case 0:
                // Kind 0 takes the key's collection out of the store's map, empties it and
                // subtracts its size from totalSize, keeping the store's running count in step;
                // removing a key with 3 values lowers totalSize by 3.
                if (!contains(entry)) {
                    return false;
                }
                Map.Entry entry2 = (Map.Entry) entry;
                Objects.requireNonNull(entry2);
                MapBackedStore wrappedCollection = ((Multimap) backingMap).store;
                Object key = entry2.getKey();
                Map map = wrappedCollection.map;
                map.getClass();
                Object removed = null;
                try {
                    removed = map.remove(key);
                } catch (ClassCastException | NullPointerException e) {
                }
                Collection collection2 = (Collection) removed;
                if (collection2 != null) {
                    int size = collection2.size();
                    collection2.clear();
                    wrappedCollection.totalSize -= size;
                }
                return true;
            default:
                return removeEntry(entry);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            // The superclass removal runs first; on UnsupportedOperationException each element
            // goes through remove and the results are OR-ed, so true means at least one entry was
            // removed.
            boolean result = super.removeAll((Collection<?>) collection);
            return result;
        } catch (UnsupportedOperationException e) {
            Iterator iterator = collection.iterator();
            boolean result = false;
            while (iterator.hasNext()) {
                result |= remove(iterator.next());
            }
            return result;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            // Unsupported fallback: keys of present entries are gathered into a HashSet sized for
            // the input and the map keeps only those keys; an empty input retains none.
            boolean result2 = super.retainAll((Collection<?>) collection);
            return result2;
        } catch (UnsupportedOperationException e) {
            int size = collection.size();
            HashSet hashSet = new HashSet(CollectionUtils.capacityFor(size));
            for (Object entry : collection) {
                if (contains(entry) && (entry instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) entry).getKey());
                }
            }
            return getBackingMap().keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return getBackingMap().size();
    }
}
