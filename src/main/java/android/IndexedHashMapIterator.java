package android;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the live slots of an IndexedHashMap: kind 0 gives entries, 1 keys, 2 values. */
public final class IndexedHashMapIterator implements Iterator {
    public final IndexedHashMap map;
    public final int kind;
    int next;
    int last = -1;

    public IndexedHashMapIterator(IndexedHashMap map, int kind) {
        this.map = map;
        this.kind = kind;
        skip();
    }

    private void skip() {
        while (next < map.keys.size() && map.keys.get(next) == IndexedHashMap.GONE) {
            next++;
        }
    }

    @Override
    public boolean hasNext() {
        return next < map.keys.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        skip();
        Object key = map.keys.get(last);
        Object value = map.values.get(last);
        return kind == 1 ? key : kind == 2 ? value : new AbstractMap.SimpleEntry(key, value);
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.checkIsMutable();
        map.removeKeyAt(last);
        last = -1;
    }
}
