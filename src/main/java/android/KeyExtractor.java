package android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

/** Makes the empty container for a new key in computeIfAbsent: kind 0 a list, otherwise a map. */
public final class KeyExtractor implements Function {
    public final int kind;

    public KeyExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        return kind == 0 ? new ArrayList() : new HashMap();
    }
}
