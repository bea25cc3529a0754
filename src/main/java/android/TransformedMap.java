/*
 * A Map view whose behavior depends on a mode fixed by the constructor. In mode 0 it wraps a
 * backing Map and passes values through an EntryTransformer on get, iteration and remove, while
 * size, keys and containsKey come straight from the backing map. In mode 1 it looks values up in a
 * RangeMap's entries by an EntryKey's id and iterates the given collection. Most methods switch on
 * mode and cast backing and helper to the matching types, so those two fields are meaningful only
 * together with mode.
 */
package android;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TransformedMap extends AbstractMap {
    public final Object backing;
    public final Object helper;

    public final int mode;

    /**
     * Mode 0: backing is null-checked through getClass; helper is stored without a check.
     */
    public TransformedMap(Map backing, EntryTransformer helper) {
        super();
        this.mode = 0;

        backing.getClass();
        this.backing = (Map) backing;
        this.helper = helper;
    }

    /**
     * Mode 1: size counts helper.entries while iteration walks backing. The two must hold the same
     * entries for size and iteration to agree.
     */
    public TransformedMap(RangeMap helper, Collection backing) {
        super();
        this.mode = 1;

        this.backing = backing;
        this.helper = helper;
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                return ((Map) backing).size();
            default:
                return ((RangeMap) helper).entries.size();
        }
    }

    @Override
    public void clear() {
        switch (mode) {
            case 0: {
                ((Map) backing).clear();
                break;
            }
            default: {
                clearEntries();
            }
        }
    }

    /**
     * Empties the map by removing every element through its iterator. In mode 1, the iterator of
     * the backing collection must support remove.
     */
    public final void clearEntries() {
        Iterator iterator = this.createIterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final Set entrySet() {
        // AbstractMap builds its default keySet, values and remove on this entry set, and mode 1
        // relies on them.
        return new MapEntrySet(this, 1);
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (mode) {
            case 0:
                return ((Map) backing).containsKey(key);
            default:
                // In mode 1, a key mapped to a null value reports as absent.
                return (this.get(key) != null);
        }

    }

    public final Iterator createIterator() {
        switch (mode) {
            case 0:
                Map map0 = ((Map) backing);
                Iterator iter0 = map0.entrySet().iterator();
                EntryTransformer transformer0 = ((EntryTransformer) helper);
                transformer0.getClass();
                // Each backing entry is mapped through a TransformerFunction that wraps the
                // transformer, so iteration yields transformed entries lazily.
                return new MappingIterator(iter0, new TransformerFunction(transformer0));
            default:
                Iterable set1 = (Iterable) backing;
                return set1.iterator();
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (mode) {
            case 0:
                Map map0 = ((Map) backing);
                EntryTransformer transformer = (EntryTransformer) helper;
                Object value = map0.get(obj);
                // The containsKey fallback separates a key mapped to null from a missing key. Only
                // present keys reach the transformer; a missing key returns null.
                if (value != null || map0.containsKey(obj)) {
                    return transformer.transform(obj, value);
                }
                return null;
            default:
                if (obj instanceof EntryKey) {
                    EntryKey key = (EntryKey) obj;
                    RangeMap map1 = (RangeMap) helper;
                    // The entry is found by id, and its key must then equal obj. An EntryKey whose
                    // id leads to an entry with a different key yields null.
                    KeyValueEntry entry1 = (KeyValueEntry) map1.entries.get(key.id);
                    Object o = ((entry1 != null) && entry1.key.equals(obj)) ? entry1.value : null;
                    return o;
                }
                return null;
        }

    }

    @Override
    public Set keySet() {
        switch (mode) {
            case 0:
                return ((Map) backing).keySet();
            default:
                return super.keySet();
        }
    }

    @Override
    public Collection values() {
        switch (mode) {
            case 0:
                return new MapValues(this);
            default:
                return super.values();
        }
    }

    @Override
    public Object remove(Object obj) {

        switch (mode) {
            case 0:
                Map map0 = ((Map) backing);
                EntryTransformer transformer = (EntryTransformer) helper;
                // containsKey is checked before removing, so a missing key returns null without
                // calling the transformer. A present key returns the transformed removed value.
                return map0.containsKey(obj) ? transformer.transform(obj, map0.remove(obj)) : null;
            default:
                return super.remove(obj);
        }
    }
}
