package android;

/**
 * Watches the last list adapter of a ConcatAdapterWrapper, where the footer adapter follows it;
 * it moves to whichever list adapter is last.
 */
public final class AdapterObserver {
    public final ConcatAdapterWrapper wrapper;

    public AdapterObserver(ConcatAdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
