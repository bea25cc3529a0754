package android;

import java.util.function.Supplier;

/**
 * Creates the single instance behind a Lazy; kind picks the class (1: CrashHandler).
 */
public final class InstanceFactory implements Supplier<Object> {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new CrashHandler();
        }
        throw new IllegalArgumentException("unknown instance kind " + kind);
    }
}
