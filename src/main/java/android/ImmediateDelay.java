/*
 * A dispatcher whose schedule ignores non-positive delays; a positive delay throws
 * NullPointerException.
 */
package android;

public final class ImmediateDelay extends DispatcherBase {

    protected ImmediateDelay() {
        super(null);
    }

    @Override
    public final void schedule(long timeMs, Buffer2 continuation) {
        if (timeMs > 0) {
            throw null;
        }
    }
}
