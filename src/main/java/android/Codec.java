package android;

import java.util.Objects;

/** Small collection helpers of the Kotlin-derived code: null-safe equality and finishing a built set. */
public final class Codec {
    private Codec() {
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Finishes a set filled row by row: an empty one is replaced by the shared empty set. */
    public static MapBackedSet distinct(MapBackedSet set) {
        return set.isEmpty() ? MapBackedSet.EMPTY : set;
    }
}
