/*
 * Map entry whose key and value are fixed at construction; getKey and getValue return the stored
 * fields, and the superclass is built with 0.
 */
package android;

public final class KeyValueEntry extends MapEntryBase {
    public final EntryKey key;
    public final Object value;

    public KeyValueEntry(EntryKey abstractMapEntry, Object obj) {
        super(0);
        this.key = abstractMapEntry;
        this.value = obj;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
