package android;

import java.util.Arrays;
import java.util.List;

/**
 * List helpers.
 */
public final class ArrayLists {
    private ArrayLists() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A fixed-size list view of the elements. */
    public static List asList(Object... elements) {
        return Arrays.asList(elements);
    }
}
