/*
 * Set view over the keys of a map whose values are collections, kept in step with an owning
 * ItemGroup's totalSize. Lookups, equality, hashing and size go straight to the backing map and
 * its key set. Iteration wraps the map's entry iterator in a MapIterator. remove takes a key's
 * whole collection out of the map, empties it and subtracts its size from the owner's total. clear
 * removes each key through that iterator.
 */
package android;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView extends MapKeySetBase {
    public final Map backingMap;
    public final ItemGroup owner;

    public KeySetView(ItemGroup owner, Map map) {
        super();
        this.owner = owner;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        Iterator iterator = this.iterator();

        while(iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }

    }

    @Override
    public final boolean contains(Object a) {
        return this.backingMap.containsKey(a);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.backingMap.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || this.backingMap.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entries = this.backingMap.entrySet().iterator();
        return new MapIterator(this, entries);
    }

    @Override
    public final boolean remove(Object a) {
        // Values must be Collections. Example: removing a key whose collection holds 3 items
        // lowers totalSize by 3 and returns true; an absent key or an empty collection returns
        // false.
        Collection collection = (Collection)this.backingMap.remove(a);
        int size;
        if (collection != null) {
            size = collection.size();
            collection.clear();
            this.owner.totalSize -= size;
        } else {
            size = 0;
        }

        return size > 0;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
