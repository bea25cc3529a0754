/*
 * Walks the live name and value arrays of an Attributes object, skipping entries that
 * Attributes.isInvalidName rejects, and builds a fresh Attribute for each entry it returns.
 * expectedSize records the size at creation, so a size change made outside remove() makes hasNext
 * or next throw. remove() deletes the entry last returned by shifting both arrays left, and when a
 * slot block exists it also drops that entry's four-int record from the ranges table.
 */
package android;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

class AttributeIterator implements Iterator {
    public final Attributes element;
    public int expectedSize;
    public int cursor;

    public AttributeIterator(Attributes attributes) {
        element = attributes;
        expectedSize = element.size;
        cursor = 0;
    }

    @Override
    public final boolean hasNext() {
        if (element.size != expectedSize)
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        // next() does not skip invalid names itself, so it relies on hasNext() having moved the
        // cursor past them first.
        while (cursor < element.size && Attributes.isInvalidName(element.names[cursor]))
            cursor++;
        return cursor < element.size;
    }

    @Override
    public final Object next() {
        final Attributes attributes = element;
        if (attributes.size != expectedSize)
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        if (cursor < attributes.size) {
            final Object[] values = attributes.values;
            String name = attributes.names[cursor];
            String value = (String) values[cursor];
            Attribute attr = new Attribute();
            Validator.requireNotNull(name);
            String key = name.trim();
            Validator.requireNotEmpty(key);
            attr.key = key;
            attr.value = value;
            attr.parent = attributes;
            cursor++;
            return attr;
        } else {
            StateLogger.throwNoSuchElement();
        }
        return null;
    }

    @Override
    public final void remove() {
        cursor--; // next() advanced the cursor
        if (cursor >= element.size)
            throw new AssertionFailure("Must be false");

        final SlotTable.SlotBlock slots = element.getSlotBlock();
        final String[] keys = element.names;
        final Object[] values = element.values;
        // Only valid names own a record, so the record index is the count of valid names before
        // the cursor; for example, names [valid, invalid, valid] with cursor 2 give count 1 and a
        // record at offset 4.
        if (slots != null && !Attributes.isInvalidName(keys[cursor])) {
            int count = 0;
            for (int i = 0; i < cursor; i++) {
                if (!Attributes.isInvalidName(keys[i]))
                    count++;
            }
            if (count >= 0) {
                final int[] table = slots.ranges;
                int off = count * 4;
                if (off < table.length) {
                    // Later records move down four places, and the freed last four ints are set to
                    // -1.
                    int len = table.length - off - 4;
                    if (len > 0)
                        System.arraycopy(table, off + 4, table, off, len);
                    Arrays.fill(table, table.length - 4, table.length, -1);
                }
            }
        }

        // Entries after the removed one shift left by one; with size 5 and cursor 1, three entries
        // move.
        int shifts = element.size - cursor - 1;
        if (shifts > 0) {
            System.arraycopy(keys, cursor + 1, keys, cursor, shifts);
            System.arraycopy(values, cursor + 1, values, cursor, shifts);
        }
        element.size--;
        keys[element.size] = null; // release hold
        values[element.size] = null;
        // Keeps the iterator in step with its own removal so the concurrent-modification check
        // still passes.
        expectedSize--;
    }
}
