package android;

import java.util.function.Supplier;

/** Per-thread pool value of DanmakuView, made on first use by its factory; variant names the constructor that made the view. */
public final class ItemPoolLocal extends ThreadLocal<Object> {
    public final Supplier<Object> factory;
    public final int variant;

    public ItemPoolLocal(Supplier<Object> factory, int variant) {
        this.factory = factory;
        this.variant = variant;
    }

    @Override
    protected Object initialValue() {
        return factory.get();
    }
}
