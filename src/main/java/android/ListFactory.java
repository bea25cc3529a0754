package android;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * Makes the empty list for a new key in a map (computeIfAbsent): kind 4 a CopyOnWriteArrayList
 * for listeners that may be added while others run, kind 5 a plain ArrayList.
 */
public final class ListFactory implements Function<Object, Object> {
    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return kind == 4 ? new CopyOnWriteArrayList<>() : new ArrayList<>();
    }
}
