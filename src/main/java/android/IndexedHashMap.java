package android;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Insertion-ordered map whose keys sit at stable indexes; a removed key leaves a hole so the other
 * indexes stay valid. EMPTY is read-only.
 */
public final class IndexedHashMap extends AbstractMap implements Serializable {
    static final Object GONE = new Object();
    public static final IndexedHashMap EMPTY = new IndexedHashMap(true);

    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Object> values = new ArrayList<>();
    final HashMap<Object, Integer> positions = new HashMap<>();
    final boolean readOnly;
    public int keyCount;

    public IndexedHashMap() {
        this(false);
    }

    private IndexedHashMap(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Index of key, or -1 when absent. */
    public int findKey(Object key) {
        Integer i = positions.get(key);
        return i == null ? -1 : i;
    }

    /** Adds key and returns its new index, or -(index + 1) when it is already present. */
    public int addKey(Object key) {
        checkIsMutable();
        Integer i = positions.get(key);
        if (i != null) {
            return -i - 1;
        }
        keys.add(key);
        values.add(null);
        positions.put(key, keys.size() - 1);
        keyCount++;
        return keys.size() - 1;
    }

    /** Drops the slots of removed keys so the indices and keyCount cover live keys only. */
    public void refresh() {
        if (keyCount == keys.size()) {
            return;
        }
        ArrayList<Object> k = new ArrayList<>(), v = new ArrayList<>();
        positions.clear();
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i) != GONE) {
                positions.put(keys.get(i), k.size());
                k.add(keys.get(i));
                v.add(values.get(i));
            }
        }
        keys.clear();
        keys.addAll(k);
        values.clear();
        values.addAll(v);
        keyCount = keys.size();
    }

    public void removeKeyAt(int index) {
        positions.remove(keys.get(index));
        keys.set(index, GONE);
        values.set(index, null);
        keyCount--;
    }

    @Override
    public int size() {
        return keyCount;
    }

    @Override
    public boolean containsKey(Object key) {
        return positions.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        int i = findKey(key);
        return i < 0 ? null : values.get(i);
    }

    @Override
    public Object put(Object key, Object value) {
        int i = addKey(key);
        return values.set(i < 0 ? -i - 1 : i, value);
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int i = findKey(key);
        if (i < 0) {
            return null;
        }
        Object old = values.get(i);
        removeKeyAt(i);
        return old;
    }

    @Override
    public void clear() {
        checkIsMutable();
        keys.clear();
        values.clear();
        positions.clear();
        keyCount = 0;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new IndexedHashMapIterator(IndexedHashMap.this, 0);
            }

            @Override
            public int size() {
                return keyCount;
            }
        };
    }
}
