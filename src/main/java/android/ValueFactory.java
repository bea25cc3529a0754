package android;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Makes the per-thread scratch objects of DanmakuView's pools: 4 a list, 5 a key builder,
 * 6 an item, 7 a deque.
 */
public final class ValueFactory implements Supplier<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                return new ArrayList<>();
            case 5:
                return new StringBuilder();
            case 6:
                return new DanmakuItem();
            default:
                return new ArrayDeque<>();
        }
    }
}
