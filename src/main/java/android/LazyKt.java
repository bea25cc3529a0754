package android;

import java.util.function.Supplier;

/**
 * Builds Lazy values: the supplier runs once, under a lock unless the mode is NONE.
 */
public final class LazyKt {
    private LazyKt() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Supplier<?> initializer) {
        return new Lazy() {
            private final Object lock = new Object();
            private volatile boolean done;
            private Object value;

            @Override
            public Object getValue() {
                if (done) return value;
                if (mode == LazyThreadSafetyMode.NONE) {
                    value = initializer.get();
                    done = true;
                    return value;
                }
                synchronized (lock) {
                    if (!done) {
                        value = initializer.get();
                        done = true;
                    }
                    return value;
                }
            }

            @Override
            public boolean isInitialized() {
                return done;
            }
        };
    }
}
