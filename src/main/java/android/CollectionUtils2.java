package android;

import java.util.Collection;

public final class CollectionUtils2 {
    /** The size of a Collection, or defaultSize for any other Iterable (size not known). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
