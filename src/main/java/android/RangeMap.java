/*
 * Maps non-overlapping ranges to values using a TreeMap keyed by each range's lower bound; each
 * KeyValueEntry holds the full range and the value. put trims or splits any stored range that
 * overlaps the new one and clears every entry that starts inside it, so stored ranges stay
 * disjoint. Because of that, getEntry needs only the floor entry to find the range holding a
 * value.
 */
package android;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class RangeMap {
    public final TreeMap entries;

    public RangeMap() {
        this.entries = new TreeMap<>();
    }

    public final Map.Entry getEntry(Long value) {
        // The floor entry is the stored range with the greatest lower bound not above the probe.
        // Since ranges do not overlap, it is the only range that could hold value.
        Map.Entry floorEntry = this.entries.floorEntry(new RangeBound(value, 2));
        if (floorEntry != null) {
            EntryKey key = ((KeyValueEntry) floorEntry.getValue()).key;
            // Null is returned when that range does not reach value, or when no range starts at or
            // below it.
            if (key.lowerBound.isLessThan(value) && !key.upperBound.isLessThan(value)) {
                return (Map.Entry) floorEntry.getValue();
            }
        }
        return null;
    }

    public final Map asMapOfRanges() {
        return new TransformedMap(this, (Collection) this.entries.values());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof RangeMap) {
            return asMapOfRanges().equals(((RangeMap) obj).asMapOfRanges());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return asMapOfRanges().hashCode();
    }

    public final void put(EntryKey range, Object obj) {
        RangeBound lower = range.lowerBound;
        RangeBound upper = range.upperBound;
        // A range with equal bounds is empty and is ignored; its value is not checked for null.
        if (!lower.equals(upper)) {
            Objects.requireNonNull(obj);
            TreeMap entries = this.entries;
            if (!lower.equals(upper)) {
                // Trim or split an existing range that overlaps the new one.
                Map.Entry lowerEntry = entries.lowerEntry(lower);
                if (lowerEntry != null) {
                    EntryKey existing = ((KeyValueEntry) lowerEntry.getValue()).key;
                    RangeBound existingUpper = existing.upperBound;
                    // Example: with 0..10 stored and new 3..5, the old range passes 3. So 5..10 is
                    // re-added with the old value because its end exceeds 5, and 0..3 replaces the
                    // old entry.
                    if (existingUpper.compareBound(lower) > 0) {
                        if (existingUpper.compareBound(upper) > 0) {
                            putRange(upper, existingUpper, ((KeyValueEntry) lowerEntry.getValue()).value);
                        }
                        putRange(existing.lowerBound, lower, ((KeyValueEntry) lowerEntry.getValue()).value);
                    }
                }
                // A range that starts inside the new one and runs past its end keeps its tail from
                // upper onward.
                Map.Entry upperEntry = entries.lowerEntry(upper);
                if (upperEntry != null) {
                    KeyValueEntry upperValue = (KeyValueEntry) upperEntry.getValue();
                    if (upperValue.key.upperBound.compareBound(upper) > 0) {
                        putRange(upper, upperValue.key.upperBound, ((KeyValueEntry) upperEntry.getValue()).value);
                    }
                }
                // Removes every entry whose lower bound lies from lower up to but not including
                // upper. The tail placed at upper survives, and the new range is stored at lower
                // next.
                entries.subMap(lower, upper).clear();
            }
            entries.put(lower, new KeyValueEntry(range, obj));
        }
    }

    public final void putRange(RangeBound lower, RangeBound upper, Object obj) {
        this.entries.put(lower, new KeyValueEntry(new EntryKey(lower, upper), obj));
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.entries.values().toString();
    }
}
