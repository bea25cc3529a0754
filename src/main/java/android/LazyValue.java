package android;

/**
 * A view looked up once through its LazyFactory and kept afterwards.
 */
public final class LazyValue implements Lazy {
    public final LazyFactory factory;
    public Object value;
    public boolean initialized;

    public LazyValue(LazyFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object getValue() {
        if (!initialized) {
            value = factory.get();
            initialized = true;
        }
        return value;
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }
}
